/*
 * Debounced click listener created by IDCardQualityActivity_ViewBinding. It forwards each accepted
 * click, with the clicked view, to the activity's onViewClicked, and DebouncingOnClickListener
 * drops rapid repeat clicks before doClick.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  final IDCardQualityActivity_ViewBinding binding;

  final IDCardQualityActivity activity;

  NextClickListener(IDCardQualityActivity_ViewBinding binding, IDCardQualityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
