/*
 * Debounced click handler that passes the clicked view to ExtractCandyActivity.onPickMainChain.
 * Repeated fast taps are filtered by DebouncingOnClickListener before the handler runs.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtractCandyPickChainClickListener extends DebouncingOnClickListener {
  final ExtractCandyActivity_ViewBinding binding;

  final ExtractCandyActivity activity;

  ExtractCandyPickChainClickListener(ExtractCandyActivity_ViewBinding binding,
      ExtractCandyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onPickMainChain(p0);
  }
}
