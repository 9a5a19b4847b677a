/*
 * Starts feedback submission from a debounced click by calling FeedbackActivity.onSubmit.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackSubmitClickListener extends DebouncingOnClickListener {

    final FeedbackActivity_ViewBinding feedbackBinding;

    final FeedbackActivity feedbackActivity;

    FeedbackSubmitClickListener(final FeedbackActivity_ViewBinding feedbackbinding, final FeedbackActivity feedbackactivity) {
        super();
        this.feedbackBinding = feedbackbinding;
        this.feedbackActivity = feedbackactivity;
    }

    @Override
    public void doClick(final View view) {
        // The clicked view is dropped because onSubmit takes no arguments; the debounce ignores
        // clicks that arrive before the main thread runs its reset.
        this.feedbackActivity.onSubmit();
    }
}
