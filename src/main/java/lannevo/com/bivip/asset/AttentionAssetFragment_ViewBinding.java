/*
 * Connects AttentionAssetFragment's address field, chain label, list, refresh layout and scan
 * label to views found in the given root. It also sets debounced click listeners on four views:
 * the chain label and its arrow open the chain picker, the scan label starts scanning, and the
 * search button runs the search. unbind nulls the fields, removes all four listeners, and may run
 * only once.
 */
package lannevo.com.bivip.asset;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lannevo.com.bivip.R;

public class AttentionAssetFragment_ViewBinding implements Unbinder {
  private AttentionAssetFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can remove that view's listener.
   */
  private View tvCoinTypeView;

  private View tvScanView;

  private View btnSearchView;
  private View tvCoinTypeArrowView;

  public AttentionAssetFragment_ViewBinding(final AttentionAssetFragment attentionAssetFragment, View view) {
    this.target = attentionAssetFragment;
    attentionAssetFragment.etWalletAddress = Utils.findRequiredViewAsType(view, R.id.etWalletAddress, "field 'etWalletAddress'", EditText.class);
    // One lookup serves both the tvCoinType field and its click handler; castView then checks the
    // type.
    View findRequiredView = Utils.findRequiredView(view, R.id.tvCoinType, "field 'tvCoinType' and method 'onPickMainChain'");
    attentionAssetFragment.tvCoinType = Utils.castView(findRequiredView, R.id.tvCoinType, "field 'tvCoinType'", TextView.class);
    this.tvCoinTypeView = findRequiredView;
    findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        // onPickMainChain receives the tapped view, though the handler does not read it.
        attentionAssetFragment.onPickMainChain(view);
      }
    });
    attentionAssetFragment.recyclerAsset = Utils.findRequiredViewAsType(view, R.id.recyclerAsset, "field 'recyclerAsset'", RecyclerView.class);
    attentionAssetFragment.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View findRequiredView2 = Utils.findRequiredView(view, R.id.tvScan, "field 'tvScan' and method 'onScan'");
    attentionAssetFragment.tvScan = Utils.castView(findRequiredView2, R.id.tvScan, "field 'tvScan'", TextView.class);
    this.tvScanView = findRequiredView2;
    findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        // onScan takes no arguments, so the tapped view is not passed on.
        attentionAssetFragment.onScan();
      }
    });
    // The search button has a click handler but no field in the fragment.
    View findRequiredView3 = Utils.findRequiredView(view, R.id.btnSearch, "method 'onSearchAddress'");
    this.btnSearchView = findRequiredView3;
    findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        attentionAssetFragment.onSearchAddress();
      }
    });
    // The arrow and the label both lead to the same picker method.
    View findRequiredView4 = Utils.findRequiredView(view, R.id.tvCoinTypeArrow, "method 'onPickMainChain'");
    this.tvCoinTypeArrowView = findRequiredView4;
    findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        attentionAssetFragment.onPickMainChain(view);
      }
    });
  }

  @Override
  public void unbind() {
    AttentionAssetFragment attentionAssetFragment = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (attentionAssetFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    attentionAssetFragment.etWalletAddress = null;
    attentionAssetFragment.tvCoinType = null;
    attentionAssetFragment.recyclerAsset = null;
    attentionAssetFragment.smartRefreshLayout = null;
    attentionAssetFragment.tvScan = null;
    // Removing each listener drops the reference to the fragment held by the anonymous listeners.
    this.tvCoinTypeView.setOnClickListener(null);
    this.tvCoinTypeView = null;
    this.tvScanView.setOnClickListener(null);
    this.tvScanView = null;
    this.btnSearchView.setOnClickListener(null);
    this.btnSearchView = null;
    this.tvCoinTypeArrowView.setOnClickListener(null);
    this.tvCoinTypeArrowView = null;
  }
}
