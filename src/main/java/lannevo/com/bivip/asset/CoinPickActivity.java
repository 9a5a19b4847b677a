/*
 * Lets the user pick a coin from a searchable list and returns the choice to the caller. onCreate
 * sets the layout, binds the views, and then builds the list, preselecting the coin name passed in
 * the "coin_picked" extra. Each change to the search text filters the adapter and redraws the
 * list. Every finish, whether from a pick or a back press, returns RESULT_OK with the adapter's
 * selected name under "result_pick_coin".
 */
package lannevo.com.bivip.asset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.vlayout.VirtualLayoutManager;

import lannevo.com.bivip.R;
import lannevo.com.bivip.asset.adapters.CoinPickAdapter;
import lannevo.com.bivip.share.BaseActivity;
import lannevo.com.bivip.utils.DisplayUtils;

public class CoinPickActivity extends BaseActivity implements CoinPickAdapter.OnCoinPickedListener {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.recyclerCoin)
    RecyclerView recyclerCoin;

    private CoinPickAdapter adapter;

    /**
     * Builds the coin list, so it must run after ButterKnife.bind has set recyclerCoin.
     * colorString holds the coin name passed by the caller.
     */
    private void initTitleBar() {
        String colorString = getIntent().getStringExtra("coin_picked");

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerCoin.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Allows up to 20 recycled views of type 0, the one type this list uses.
        viewPool.setMaxRecycledViews(0, 20);
        recyclerCoin.setRecycledViewPool(viewPool);

        // The true flag lets sub-adapters share view types.
        com.alibaba.android.vlayout.DelegateAdapter delegateAdapter = new com.alibaba.android.vlayout.DelegateAdapter(layoutManager, true);
        adapter = new CoinPickAdapter();
        adapter.setOnCoinPickedListener(this);
        // Marks the incoming coin as selected before the list is shown.
        adapter.selectCoin(colorString);
        delegateAdapter.addAdapter(adapter);

        recyclerCoin.setAdapter(delegateAdapter);
    }

    @Override
    public void onCoinPicked(String coinName) {
        finish();
    }

    @Override
    public void finish() {
        // Any finish, a back press included, sends RESULT_OK with the current selection. adapter
        // must already exist, which is the case after onCreate.
        Intent intent = new Intent();
        intent.putExtra("result_pick_coin", adapter.getSelectedName());
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.asset_pick_coin_actionbar_title);
    }

    @OnClick(R.id.tvClear)
    public void onClearSearch() {
        // Setting empty text fires onSearch with "", which resets the filter.
        etSearch.setText("");
        etSearch.clearFocus();
        DisplayUtils.hideKeyboard(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_pick);
        ButterKnife.bind(this);
        initTitleBar();
    }

    @OnTextChanged(R.id.etSearch)
    public void onSearch(CharSequence s, int start, int before, int count) {
        // The filter is set first, then the whole list is redrawn.
        adapter.setFilter(s.toString());
        adapter.notifyDataSetChanged();
    }
}
