/*
 * Calls SettingsActivity.onLogout for each click that passes ButterKnife's debounce.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsLogoutClickListener extends DebouncingOnClickListener {

    final SettingsActivity_ViewBinding settingsBinding;

    final SettingsActivity settingsActivity;

    SettingsLogoutClickListener(final SettingsActivity_ViewBinding settingsbinding, final SettingsActivity settingsactivity) {
        super();
        this.settingsBinding = settingsbinding;
        this.settingsActivity = settingsactivity;
    }

    @Override
    public void doClick(final View view) {
        // The view is not passed on. Clicks that arrive before the main thread resets the debounce
        // flag are dropped, so onLogout runs once for each accepted tap.
        this.settingsActivity.onLogout();
    }
}
