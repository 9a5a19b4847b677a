/*
 * Debounced click listener created by the view binding. It sends each accepted click to the
 * activity's onViewClicked, which receives the clicked view, and quick repeated taps are dropped
 * before doClick.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanBackClickListener extends DebouncingOnClickListener {
  final IDCardQualityActivity_ViewBinding binding;

  final IDCardQualityActivity activity;

  ScanBackClickListener(IDCardQualityActivity_ViewBinding binding, IDCardQualityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
