/*
 * Debounced listener that forwards the clicked view to ShareSignInActivity.onViewClicked.
 * ButterKnife's base class drops repeat clicks until the main thread has run its reset.
 */
package lannevo.com.bivip.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareSignInCloseClickListener extends DebouncingOnClickListener {
  final ShareSignInActivity_ViewBinding binding;
  final ShareSignInActivity activity;

  ShareSignInCloseClickListener(ShareSignInActivity_ViewBinding binding, ShareSignInActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
