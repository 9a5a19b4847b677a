/*
 * Item click handler for a BaseQuickAdapter list that forwards only the tapped position to the
 * activity's walletAdapter.checkPosition. The adapter and view arguments are not used.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ExtractCandyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ExtractCandyActivity activity;

  ExtractCandyItemClickListener(ExtractCandyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
    activity.walletAdapter.checkPosition(pos);
  }
}
