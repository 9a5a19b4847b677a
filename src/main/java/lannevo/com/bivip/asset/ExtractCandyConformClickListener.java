/*
 * Debounced click handler that passes the clicked view to ExtractCandyActivity.onConform. Repeated
 * fast taps are filtered by DebouncingOnClickListener before reaching it.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtractCandyConformClickListener extends DebouncingOnClickListener {
  final ExtractCandyActivity_ViewBinding binding;

  final ExtractCandyActivity activity;

  ExtractCandyConformClickListener(ExtractCandyActivity_ViewBinding binding,
      ExtractCandyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onConform(p0);
  }
}
