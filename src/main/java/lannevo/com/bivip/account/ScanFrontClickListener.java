/*
 * Debounced click listener built by IDCardQualityActivity_ViewBinding. Each click that passes
 * DebouncingOnClickListener's repeat filter is passed on, with its view, to the activity's
 * onViewClicked.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanFrontClickListener extends DebouncingOnClickListener {
  final IDCardQualityActivity_ViewBinding binding;

  final IDCardQualityActivity activity;

  ScanFrontClickListener(IDCardQualityActivity_ViewBinding binding, IDCardQualityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
