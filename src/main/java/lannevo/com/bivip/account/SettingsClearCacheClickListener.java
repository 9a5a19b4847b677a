/*
 * Passes debounced clicks on to SettingsActivity.onViewClicked together with the view.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsClearCacheClickListener extends DebouncingOnClickListener {

    final SettingsActivity_ViewBinding settingsBinding;

    final SettingsActivity settingsActivity;

    SettingsClearCacheClickListener(final SettingsActivity_ViewBinding settingsbinding, final SettingsActivity settingsactivity) {
        super();
        this.settingsBinding = settingsbinding;
        this.settingsActivity = settingsactivity;
    }

    @Override
    public void doClick(final View view) {
        // The method is shared with the about and version-check listeners, so which action runs
        // depends only on the view passed here.
        this.settingsActivity.onViewClicked(view);
    }
}
