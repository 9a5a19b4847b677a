/*
 * Shows one wallet as a header (chain type, address, name) above a coin list, and lets the user
 * follow it, update it, cancel following, or share it. A non-empty wallet_id extra marks a wallet
 * already followed. In that case onCreate asks the presenter for its data, which comes back
 * through showTransfer. Successful follow, cancel or update calls each show a toast and close the
 * screen through showTip, showResult or showMessage. Only AssetException errors open a dialog.
 * Follow, update and cancel first send users who are not logged in to the login screen.
 */
package lannevo.com.bivip.asset;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.asset.adapters.AssetImportWalletCoinAdapter;
import lannevo.com.bivip.asset.adapters.AssetImportWalletHeaderAdapter;
import lannevo.com.bivip.asset.exception.AssetException;
import lannevo.com.bivip.asset.presenters.WalletAttentionDetailPresenter;
import lannevo.com.bivip.asset.presenters.impl.WalletAttentionDetailPresenterImpl;
import lannevo.com.bivip.asset.view.AssetOperationView;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.dialog.DialogShare;
import lannevo.com.bivip.share.dialog.DialogTip;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.ToastUtils;

import java.util.List;

public class WalletAttentionDetailActivity extends BaseUpdateActivity implements AssetOperationView {

  @BindView(R.id.recyclerWallet) RecyclerView recyclerWallet;
  @BindView(R.id.btnAttention) Button btnAttention;
  @BindView(R.id.tvCancelAttention) TextView tvCancelAttention;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.ivShare) View ivShare;

  /**
   * When non-empty, this selects update/cancel mode, causes onCreate to load the followed wallet,
   * and is sent with updates.
   */
  String walletId;

  private String chainType;
  private String chainAddress;
  private String walletName;
  private String remark;
  private List<CoinAmount> userCoins;
  private boolean isSearch;

  private DelegateAdapter vlayoutAdapter;
  private AssetImportWalletHeaderAdapter headerAdapter;
  private AssetImportWalletCoinAdapter coinAdapter;

  @Override public int initTitleBar() {
    return R.layout.activity_wallet_attention_detail;
  }

  /**
   * Uses the wallet name from the intent when present, otherwise a fixed string resource.
   */
  @Override protected String getTitleText() {
    if (!TextUtils.isEmpty(walletName)) {
      return walletName;
    }
    return getString(R.string.asset_attention_detail_actionbar_title);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // All extras are read before super.onCreate, so the fields are already set when the base
    // class's setup runs.
    isSearch = getIntent().getBooleanExtra("search", false);
    chainType = getIntent().getStringExtra("chain_type");
    walletId = getIntent().getStringExtra("wallet_id");
    chainAddress = getIntent().getStringExtra("chain_address");
    walletName = getIntent().getStringExtra("wallet_name");
    remark = getIntent().getStringExtra("remark");
    userCoins = getIntent().getParcelableArrayListExtra("user_coins");
    super.onCreate(savedInstanceState);

    presenter = new WalletAttentionDetailPresenterImpl(this);
    getLifecycle().addObserver(presenter);

    // Only a wallet that is already followed is loaded from the server; otherwise the header and
    // coins come from the intent alone.
    if (!TextUtils.isEmpty(walletId)) {
      showLoading(getString(R.string.asset_attention_detail_loading));
      presenter.loadWalletAttention(walletId);
    }
  }

  @OnClick(R.id.ivShare)
  public void onShare() {
    String content = "我关注的钱包：" + walletName;
    String title = "";
    // Shares a link to the attention page built from UserSession.getLevel() as userId and the
    // current chainAddress as address.
    String url = ApiService.ATTENTION_URL + "?userId=" + UserSession.getLevel() + "&address=" + chainAddress;
    String imageUrl = "";
    new DialogShare(this, content, url, title, imageUrl).show();
  }

  @Override
  public void initData() {
    // Share stays hidden until showTransfer delivers the server data.
    ivShare.setVisibility(View.GONE);
    // Order matters: initRecycler creates vlayoutAdapter, which initHeader needs, and the header
    // must be added before the coins to sit above them.
    updateButtons();
    initRecycler();
    initHeader();

    showCoinAmounts(userCoins);
  }

  private void initHeader() {
    headerAdapter = new AssetImportWalletHeaderAdapter(chainType, chainAddress, walletName);
    vlayoutAdapter.addAdapter(headerAdapter);
  }

  private void initRecycler() {
    VirtualLayoutManager vlayoutManager = new VirtualLayoutManager(this);
    recyclerWallet.setLayoutManager(vlayoutManager);
    // DelegateAdapter is built on the same VirtualLayoutManager that is set on recyclerWallet.
    vlayoutAdapter = new DelegateAdapter(vlayoutManager, true);
    recyclerWallet.setAdapter(vlayoutAdapter);
  }

  /**
   * Any other Throwable only hides the loading indicator, leaving the screen unchanged.
   */
  @Override public void showError(Throwable e) {
    hideLoading();
    if (e instanceof AssetException) {
      String content = "每位用户最多关注5个钱包";
      DialogTip dialogTip = new DialogTip(this, "提示", content, "联系客服", new ContactServiceClickListener(this));
      dialogTip.show();
    }
  }

  /**
   * Stores the values from the server so that later share, follow and update calls use them, then
   * redraws the header with them.
   */
  @Override public void showTransfer(String chainType, String chainAddress, String walletName) {
    hideLoading();
    ivShare.setVisibility(View.VISIBLE);
    this.chainType = chainType;
    this.chainAddress = chainAddress;
    this.walletName = walletName;
    tvTitle.setText(walletName);
    headerAdapter.setChainName(chainType);
    headerAdapter.setWalletName(walletName);
    headerAdapter.setAddress(chainAddress);
    headerAdapter.notifyDataSetChanged();

  }

  /**
   * Drops the previous coin section before adding a new one so the list never holds two; coins may
   * be the intent's list, which can be null.
   */
  @Override public void showCoinAmounts(List<CoinAmount> coins) {
    if (coinAdapter != null) {
      vlayoutAdapter.removeAdapter(coinAdapter);
    }
    coinAdapter = new AssetImportWalletCoinAdapter(coins);
    vlayoutAdapter.addAdapter(coinAdapter);
  }

  @Override public void showTip(String rs) {
    hideLoading();
    ToastUtils.showToast(R.string.asset_attention_detail_attention_success);
    finish();
  }

  @Override public void showResult(String rs) {
    hideLoading();
    ToastUtils.showToast(R.string.asset_attention_detail_cancel_attention_success);
    finish();
  }

  @Override public void showMessage(String rs) {
    hideLoading();
    ToastUtils.showToast(R.string.asset_attention_detail_update_success);
    finish();
  }

  WalletAttentionDetailPresenter presenter;

  /**
   * Follow mode applies only when the screen was opened from search with no walletId. For example,
   * isSearch false with walletId null shows the update label, yet onAttentionOrUpdate still takes
   * the follow branch because it checks walletId alone.
   */
  private void updateButtons() {
    if (isSearch && TextUtils.isEmpty(walletId)) {
      btnAttention.setText(R.string.asset_attention_detail_attention);
      tvCancelAttention.setVisibility(View.GONE);
    } else {
      btnAttention.setText(R.string.asset_attention_detail_update);
      tvCancelAttention.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.tvCancelAttention) public void onCancelAttention() {
    StatTracker.trackCancelAttentionWalletClick(this);
    // A null level is treated as not logged in, and the login screen is opened instead.
    if (UserSession.getLevel() == null) {
      UserSession.startLoginActivity(this);
      return;
    }

    // Without a walletId there is nothing followed to cancel.
    if (TextUtils.isEmpty(walletId)) {
      return;
    }
    // Cancelling happens only through the dialog's positive button, handled by
    // CancelAttentionConfirmListener.
    new AlertDialog.Builder(this).setTitle(R.string.asset_attention_detail_cancel_dialog_title)
        .setMessage(R.string.asset_attention_detail_cancel_dialog_message)
        .setPositiveButton(R.string.asset_import_wallet_delete_dialog_positive_text, new CancelAttentionConfirmListener(this))
        .setNegativeButton(R.string.asset_import_wallet_delete_dialog_negative_text, new AttentionCancelDialogNoopListener(this))
        .show();
  }

  @OnClick(R.id.btnAttention) public void onAttentionOrUpdate() {
    if (UserSession.getLevel() == null) {
      UserSession.startLoginActivity(this);
      return;
    }

    // A null from collectCoins stops here without a message; collectCoins is called again below,
    // so each call gathers the coins afresh.
    if (coinAdapter.collectCoins() == null) return;

    // An empty walletId saves a new follow; otherwise the existing entry is updated.
    if (TextUtils.isEmpty(walletId)) {
      showLoading("关注中...");
      presenter.saveWalletAttention(chainType, chainAddress, headerAdapter.getWalletName(), coinAdapter.collectCoins());
      StatTracker.trackAttentionWalletClick(this);
    } else {
      // The name-width limit of 10 is checked only on the update path and is skipped for an empty
      // name.
      if (!TextUtils.isEmpty(headerAdapter.getWalletName()) && NumberFormatUtils.exceedsWidth(headerAdapter.getWalletName(), 10)) {
        ToastUtils.showToast("钱包名称不能大于10个字符！");
        return;
      }
      showLoading("修改中...");
      presenter.updateWalletAttention(walletId, headerAdapter.getWalletName(), coinAdapter.collectCoins());
      StatTracker.trackAttentionUpdateClick(this);
    }
  }
}
