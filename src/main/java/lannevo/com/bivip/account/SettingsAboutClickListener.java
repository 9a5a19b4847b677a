/*
 * Forwards debounced clicks to SettingsActivity.onViewClicked with the clicked view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsAboutClickListener extends DebouncingOnClickListener {

    final SettingsActivity_ViewBinding settingsBinding;

    final SettingsActivity settingsActivity;

    SettingsAboutClickListener(final SettingsActivity_ViewBinding settingsbinding, final SettingsActivity settingsactivity) {
        super();
        this.settingsBinding = settingsbinding;
        this.settingsActivity = settingsactivity;
    }

    @Override
    public void doClick(final View view) {
        // SettingsClearCacheClickListener and SettingsVersionCheckClickListener call the same
        // method, so onViewClicked must branch on the view it receives.
        this.settingsActivity.onViewClicked(view);
    }
}
