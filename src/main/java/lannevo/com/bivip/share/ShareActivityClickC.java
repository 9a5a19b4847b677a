/*
 * Debounced click listener whose doClick forwards the clicked view to ShareActivity.onViewClicked;
 * rapid repeat taps are filtered by the ButterKnife base class.
 */
package lannevo.com.bivip.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareActivityClickC extends DebouncingOnClickListener {
    final ShareActivity_ViewBinding binding;
    final ShareActivity activity;

    ShareActivityClickC(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
