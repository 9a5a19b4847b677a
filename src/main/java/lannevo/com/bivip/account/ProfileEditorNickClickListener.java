/*
 * Forwards a debounced click on the nickname row to ProfileEditorActivity's shared onClick
 * handler, which decides what to do from the view it receives.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileEditorNickClickListener extends DebouncingOnClickListener {
    final ProfileEditorActivity_ViewBinding binding;
    final ProfileEditorActivity activity;

    ProfileEditorNickClickListener(ProfileEditorActivity_ViewBinding binding, ProfileEditorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base class calls doClick only for the first of several rapid clicks.
        activity.onClick(view);
    }
}
