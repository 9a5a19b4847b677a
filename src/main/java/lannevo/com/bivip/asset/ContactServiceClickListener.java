/*
 * Click handler that opens a plain web page at ApiService.CONCAT_URL, using the
 * contact-customer-service string as its title. The attention detail activity is the context for
 * the page.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import lannevo.com.bivip.R;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.WebViewActivity;

class ContactServiceClickListener implements View.OnClickListener {
    final WalletAttentionDetailActivity activity;

    ContactServiceClickListener(WalletAttentionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.openPlainPage(activity,
                activity.getString(R.string.mine_contact_customer_service),
                ApiService.CONCAT_URL);
    }
}
