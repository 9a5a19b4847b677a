/*
 * Click handler that opens the invite-mining web page for the current user from AssetBibActivity,
 * then closes that activity's rule dialog.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.WebViewActivity;

class InviteMiningClickListener implements View.OnClickListener {
    final AssetBibActivity activity;

    InviteMiningClickListener(AssetBibActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The user's nick name is appended to INVITE_URL as it stands; with none, nothing is.
        WebViewActivity.openWebPage(activity,
                activity.getString(R.string.mine_invite_mining),
                ApiService.INVITE_URL + (UserSession.getNickName() == null ? "" : UserSession.getNickName()));

        // The dialog is dismissed only after the page has been started, so it stays open if
        // opening the page throws.
        activity.ruleDialog.dismiss();
    }
}
