/*
 * Runs after a flash-news row has been laid out. It copies the current height of the row's line
 * container to its vertical line, so both end up the same height.
 */
package lannevo.com.bivip.information.adapters;

import android.view.ViewGroup;

class VerticalLineSync implements Runnable {
  final FlashNewsAdapter adapter;
  final FlashNewsAdapter.MessageViewHolder holder;

  VerticalLineSync(FlashNewsAdapter flashNewsAdapter, FlashNewsAdapter.MessageViewHolder holder) {
    this.adapter = flashNewsAdapter;
    this.holder = holder;
  }

  @Override
  public void run() {
    ViewGroup.LayoutParams layoutParams = holder.verticalLine.getLayoutParams();
    layoutParams.height = holder.llLine.getHeight();
    holder.verticalLine.setLayoutParams(layoutParams);
  }
}
