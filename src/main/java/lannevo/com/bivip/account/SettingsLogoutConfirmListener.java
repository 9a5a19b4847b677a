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
        // Local login info is cleared first, so it is gone even if the presenter's logout call
        // then fails.
        this.settingsActivity.clearLoginInfo();
        this.settingsActivity.settingsPresenter.logout();
    }
}
