/*
 * Static screen: it inflates its layout through initTitleBar, and initData sets the title to the
 * contact-customer-service string.
 */
package lannevo.com.bivip.account;

import android.widget.TextView;

import butterknife.BindView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.BaseUpdateActivity;

public class ContactCustomSerActivity extends BaseUpdateActivity {

  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @Override
  public int initTitleBar() {
    return R.layout.activity_contact_custom_ser;
  }

  @Override
  public void initData() {
    tvTitle.setText(getString(R.string.mine_contact_customer_service));
  }
}
