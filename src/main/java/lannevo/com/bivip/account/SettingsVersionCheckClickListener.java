/*
 * Sends debounced clicks to SettingsActivity.onViewClicked along with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsVersionCheckClickListener extends DebouncingOnClickListener {

    final SettingsActivity_ViewBinding settingsBinding;

    final SettingsActivity settingsActivity;

    SettingsVersionCheckClickListener(final SettingsActivity_ViewBinding settingsbinding, final SettingsActivity settingsactivity) {
        super();
        this.settingsBinding = settingsbinding;
        this.settingsActivity = settingsactivity;
    }

    @Override
    public void doClick(final View view) {
        // It shares its target with the about and clear-cache listeners, so onViewClicked decides
        // the action from the view alone.
        this.settingsActivity.onViewClicked(view);
    }
}
