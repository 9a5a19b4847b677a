/*
 * Lets the user pick one bourse from a searchable list and returns the choice to the caller. The
 * name in the "bourse_picked" extra is preselected, typing re-filters the adapter, and a row tap
 * closes the screen; every finish puts the adapter's current selection into "result_pick_bourse"
 * with RESULT_OK.
 */
package lannevo.com.bivip.bourse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import lannevo.com.bivip.R;
import lannevo.com.bivip.bourse.adapters.BoursePickAdapter;
import lannevo.com.bivip.share.BaseActivity;
import lannevo.com.bivip.utils.DisplayUtils;

public class BoursePickActivity extends BaseActivity implements BoursePickAdapter.OnBoursePickListener {

    @BindView(R.id.recyclerBourse)
    RecyclerView recyclerBourse;
    @BindView(R.id.etSearch)
    EditText etSearch;

    private BoursePickAdapter adapter;
    private String pickedBourse;

    @Override
    protected String getTitleText() {
        return getString(R.string.bourse_pick_actionbar_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bourse_pick);
        ButterKnife.bind(this);

        initTitleBar();
    }

    private void initTitleBar() {

        // May be null or empty, in which case nothing is preselected and the result stays null
        // until a row is tapped.
        pickedBourse = getIntent().getStringExtra("bourse_picked");

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerBourse.setLayoutManager(layoutManager);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        adapter = new BoursePickAdapter();
        // Preselection runs before the adapter is attached, so it matches the name against the
        // cached list as it stands at this moment.
        if (!TextUtils.isEmpty(pickedBourse)) {
            adapter.selectBourse(pickedBourse);
        }

        adapter.setListener(this);
        delegateAdapter.addAdapter(adapter);
        recyclerBourse.setAdapter(delegateAdapter);
    }

    /**
     * The adapter has already stored the tapped name before calling here, so finish reads the
     * selection back from the adapter instead of using the argument.
     */
    @Override
    public void onBourseSelected(String bourseName) {
        finish();
    }

    /**
     * Every exit path, a row tap included, reports a result this way, and the extra is null when
     * nothing was picked.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("result_pick_bourse", adapter.getSelectedBourse());
        setResult(RESULT_OK, intent);

        super.finish();
    }

    @OnTextChanged(R.id.etSearch)
    public void onSearch(CharSequence text, int start, int before, int count) {
        // setKeyword finds the selected row's index again in the new filtered list, and the full
        // refresh then redraws the check marks.
        adapter.setKeyword(text.toString());
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tvClear)
    public void onClearSearch() {
        etSearch.setText("");
        // Emptying the text also fires onSearch with an empty keyword, which brings back the
        // unfiltered list.
        etSearch.clearFocus();
        DisplayUtils.hideKeyboard(this);
    }
}
