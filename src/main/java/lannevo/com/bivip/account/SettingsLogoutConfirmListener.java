package lannevo.com.bivip.account;

import android.content.DialogInterface;

class SettingsLogoutConfirmListener implements DialogInterface.OnClickListener {

    final SettingsActivity settingsActivity;

    SettingsLogoutConfirmListener(final SettingsActivity settingsactivity) {
        super();
        this.settingsActivity = settingsactivity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        // The server sign-out runs first; onLogoutSuccess then clears the local login info.
        this.settingsActivity.showLoading2();
        this.settingsActivity.settingsPresenter.loadSettings();
    }
}
