/*
 * On each click, opens ApiService.CONCAT_URL in WebViewActivity, titled with the
 * mine_contact_customer_service string.
 */
package lannevo.com.bivip.account;

import android.view.View;

import lannevo.com.bivip.R;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.WebViewActivity;

class VipGradeServiceClickListener implements View.OnClickListener {

    final VipGradeActivity vipGradeActivity;

    VipGradeServiceClickListener(final VipGradeActivity vipGradeactivity) {
        super();
        this.vipGradeActivity = vipGradeactivity;
    }

    @Override
    public void onClick(final View view) {
        // As a plain View.OnClickListener this is not debounced, so every click calls
        // openPlainPage again.
        WebViewActivity.openPlainPage(this.vipGradeActivity, this.vipGradeActivity.getString(R.string.mine_contact_customer_service), ApiService.CONCAT_URL);
    }
}
