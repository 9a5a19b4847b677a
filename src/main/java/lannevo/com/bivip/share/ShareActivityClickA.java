/*
 * Debounced click listener (the ButterKnife base class drops rapid repeat taps) that hands each
 * accepted click, with its view, to ShareActivity.onViewClicked.
 */
package lannevo.com.bivip.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareActivityClickA extends DebouncingOnClickListener {
    final ShareActivity_ViewBinding binding;
    final ShareActivity activity;

    ShareActivityClickA(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
