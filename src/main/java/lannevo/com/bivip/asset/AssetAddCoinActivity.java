/*
 * Lets the user enter a coin's name, amount and cost and returns them to the caller as an activity
 * result. The caller picks the mode with the coin_edit_mode extra: in edit mode the delete button
 * shows and the fields are filled from a user_coin parcel. The coin name is set from
 * CoinPickActivity, which is started with request code 8195 and read back in onActivityResult.
 * Saving returns the coin under result_edit_coin or result_add_coin, and deleting returns
 * result_delete_coin set to true; both finish with RESULT_OK.
 */
package lannevo.com.bivip.asset;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.share.BaseActivity;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.utils.ToastUtils;

public class AssetAddCoinActivity extends BaseActivity {

    @BindView(R.id.tvCoinName)
    TextView tvCoinName;
    @BindView(R.id.etCoinNum)
    EditText etCoinNum;
    @BindView(R.id.etCoinCost)
    EditText etCoinCost;
    @BindView(R.id.btnDelete)
    Button btnDelete;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Set once in initTitleBar and read again in onAddCoin to choose the result key.
     */
    private boolean editMode;

    private void initTitleBar() {
        editMode = getIntent().getBooleanExtra("coin_edit_mode", false);
        if (editMode) {
            btnDelete.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.asset_add_coin_edit_title);
            CoinAmount coin = getIntent().getParcelableExtra("user_coin");
            // With no coin parcel the screen stays in edit mode, with the delete button shown but
            // the fields empty.
            if (coin == null) return;
            tvCoinName.setText(coin.getCoinName());
            etCoinNum.setText(String.valueOf(coin.getNum()));
            etCoinCost.setText(coin.getCost());
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.asset_add_coin_actionbar_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8195 must match the request code used in onPickCoin; a cancelled pick or a result
        // without the extra leaves the name unchanged.
        if (requestCode == 8195 && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("result_pick_coin")) {
                tvCoinName.setText(data.getStringExtra("result_pick_coin"));
            }
        }
    }

    @OnClick(R.id.btnAdd)
    public void onAddCoin() {
        // The checks run in the order name, amount, cost, and only the first empty field is
        // reported.
        if (TextUtils.isEmpty(tvCoinName.getText())) {
            ToastUtils.showToast(R.string.asset_add_coin_error_type_empty);
            return;
        }

        if (TextUtils.isEmpty(etCoinNum.getText())) {
            ToastUtils.showToast(R.string.asset_add_coin_error_num_empty);
            return;
        }

        if (TextUtils.isEmpty(etCoinCost.getText())) {
            ToastUtils.showToast(R.string.asset_add_coin_error_cost_empty);
            return;
        }

        CoinAmount coin = new CoinAmount();
        coin.setCoinName(tvCoinName.getText().toString());
        coin.setNum(etCoinNum.getText().toString());
        coin.setCost(etCoinCost.getText().toString());
        Intent data = new Intent();
        // The key tells the caller whether this is an edited coin or a new one, for the same
        // CoinAmount payload.
        data.putExtra(editMode ?
                "result_edit_coin"
                : "result_add_coin", coin);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before initTitleBar, because initTitleBar reads the
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_add_coin);
        ButterKnife.bind(this);
        initTitleBar();
    }

    @OnClick(R.id.btnDelete)
    public void onDeleteCoin() {
        StatTracker.trackCoinInfoDelete(this);
        Intent intent = new Intent();
        intent.putExtra("result_delete_coin", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.llCoinName)
    public void onPickCoin() {
        Intent intent = new Intent(this, CoinPickActivity.class);
        // The current name, which may be empty, is passed to the picker under coin_picked.
        intent.putExtra("coin_picked", tvCoinName.getText().toString());
        startActivityForResult(intent, 8195);
    }
}
