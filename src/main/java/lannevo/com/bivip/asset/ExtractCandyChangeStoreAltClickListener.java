/*
 * Debounced click handler that passes the clicked view to ExtractCandyActivity.onChangeStore. It
 * behaves the same as ExtractCandyChangeStoreClickListener, so two bound views reach the same
 * handler.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExtractCandyChangeStoreAltClickListener extends DebouncingOnClickListener {
  final ExtractCandyActivity_ViewBinding binding;

  final ExtractCandyActivity activity;

  ExtractCandyChangeStoreAltClickListener(ExtractCandyActivity_ViewBinding binding,
      ExtractCandyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onChangeStore(p0);
  }
}
