/*
 * Debounced listener bound to the sign-in share button; each accepted click is passed with its
 * view to ShareSignInActivity.onViewClicked.
 */
package lannevo.com.bivip.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareSignInClickListener extends DebouncingOnClickListener {
    final ShareSignInActivity_ViewBinding binding;
    final ShareSignInActivity activity;

    ShareSignInClickListener(ShareSignInActivity_ViewBinding binding, ShareSignInActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
