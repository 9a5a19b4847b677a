/*
 * Debounced ButterKnife click listener: every click that passes the base class's repeat-tap filter
 * is forwarded with its view to ShareActivity.onViewClicked.
 */
package lannevo.com.bivip.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareActivityClickB extends DebouncingOnClickListener {
    final ShareActivity_ViewBinding binding;
    final ShareActivity activity;

    ShareActivityClickB(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
