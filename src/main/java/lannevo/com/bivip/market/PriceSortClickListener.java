/*
 * Forwards a debounced click from the cl_price header to the fragment's onClick, which maps that
 * view id to sort type 2 and reloads.
 */
package lannevo.com.bivip.market;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PriceSortClickListener extends DebouncingOnClickListener {
  final MarketListFragment_ViewBinding binding;
  final MarketListFragment fragment;

  PriceSortClickListener( MarketListFragment_ViewBinding binding, MarketListFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
