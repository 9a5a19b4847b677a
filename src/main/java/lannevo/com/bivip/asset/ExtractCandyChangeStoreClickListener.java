/*
 * Debounced click handler that passes the clicked view to ExtractCandyActivity.onChangeStore, so
 * the activity can tell which bound view fired.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtractCandyChangeStoreClickListener extends DebouncingOnClickListener {
  final ExtractCandyActivity_ViewBinding binding;

  final ExtractCandyActivity activity;

  ExtractCandyChangeStoreClickListener(ExtractCandyActivity_ViewBinding binding,
      ExtractCandyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onChangeStore(p0);
  }
}
