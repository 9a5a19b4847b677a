/*
 * Opens LoginActivity from MainActivity. handleAssetsIntent passes it to the dialog shown when an
 * assets link arrives with no user.
 */
package lannevo.com.bivip;

import android.content.Intent;
import android.view.View;

import lannevo.com.bivip.account.LoginActivity;

class LoginClickListener implements View.OnClickListener {
    final MainActivity activity;

    LoginClickListener(MainActivity activity) {

        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
