/*
 * Serves as a dialog button listener for SettingsActivity that takes no action of its own.
 */
package lannevo.com.bivip.account;

import android.content.DialogInterface;

class SettingsLogoutCancelListener implements DialogInterface.OnClickListener {

    final SettingsActivity settingsActivity;

    SettingsLogoutCancelListener(final SettingsActivity settingsactivity) {
        super();
        this.settingsActivity = settingsactivity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
