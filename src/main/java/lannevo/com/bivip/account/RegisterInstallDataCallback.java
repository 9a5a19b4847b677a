/*
 * Fills RegisterActivity's invite-code field from install data that arrives in onInstall, then
 * logs that data.
 */
package lannevo.com.bivip.account;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import lannevo.com.bivip.model.UserCode;
import lannevo.com.bivip.utils.LogUtils;

class RegisterInstallDataCallback extends com.c.a.g.a_2 {

    final RegisterActivity registerActivity;

    RegisterInstallDataCallback(final RegisterActivity registeractivity) {
        super();
        this.registerActivity = registeractivity;
    }

    @Override
    public void onInstall(final com.c.a.h.a_2 installData) {
        installData.getChannel();
        final String data = installData.getData();
        // Lenient Gson accepts loosely formed JSON. fromJson returns null for null or empty input,
        // which the check below handles; malformed text throws instead.
        final UserCode fromJson = new GsonBuilder().setLenient().create().fromJson(data, UserCode.class);
        // Prefill the invite code from the install data and lock it
        if (fromJson != null && !TextUtils.isEmpty(fromJson.getUsercode())) {
            this.registerActivity.etInviteCode.setText(fromJson.getUsercode());
            this.registerActivity.etInviteCode.setEnabled(false);
        }
        // Logs at debug level whether or not a code was found.
        LogUtils.debug("OpenInstall", "getInstall : installData = " + installData.toString());
    }
}
