/*
 * Passes a debounced click to ProfileEditorActivity.onClick along with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileEditorChangePasswordClickListener extends DebouncingOnClickListener {

    final ProfileEditorActivity_ViewBinding profileEditorBinding;

    final ProfileEditorActivity profileEditorActivity;

    ProfileEditorChangePasswordClickListener(final ProfileEditorActivity_ViewBinding profileEditorbinding, final ProfileEditorActivity profileEditoractivity) {
        super();
        this.profileEditorBinding = profileEditorbinding;
        this.profileEditorActivity = profileEditoractivity;
    }

    @Override
    public void doClick(final View view) {
        // onClick is a shared handler, so the activity picks the action from the view it is given,
        // not from which listener fired.
        this.profileEditorActivity.onClick(view);
    }
}
