/*
 * Forwards a debounced click on the large play button to the activity's shared onClick handler.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayVideoBigPlayClickListener extends DebouncingOnClickListener {
    final PlayVideoActivity_ViewBinding binding;
    final PlayVideoActivity activity;

    PlayVideoBigPlayClickListener(PlayVideoActivity_ViewBinding binding, PlayVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The handler receives the clicked view, so it can tell this button apart from the small
        // play button.
        activity.onClick(view);
    }
}
