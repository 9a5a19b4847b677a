/*
 * Collects a name and an ID-card number, passes them to an authentication presenter, and on
 * success opens the ID-card quality screen. A click on the next button stores both values in
 * fields, shows loading and calls authenticate. The view callbacks navigateToQualityCheck and
 * onError both end the loading state. The success path reads the stored fields to fill the intent
 * extras, so they must be set before that callback arrives.
 */
package lannevo.com.bivip.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.AuthenticationPresenter;
import lannevo.com.bivip.account.presenters.impl.AuthenticationPresenterImpl;
import lannevo.com.bivip.account.view.ZoneView;
import lannevo.com.bivip.event.AuthSuccessEvent;
import lannevo.com.bivip.share.BaseUpdateActivity;

import org.greenrobot.eventbus.EventBus;

public class AuthenticationActivity extends BaseUpdateActivity implements ZoneView {
  @BindView(R.id.tvBack)
  TextView tvBack;
  @BindView(R.id.etIdCard)
  EditText etIdCard;
  @BindView(R.id.etName)
  EditText etName;
  @BindView(R.id.btnNext)
  Button btnNext;
  private AuthenticationPresenter presenter2;
  public static String EXTRA_NAME = "id_card_name";
  public static String EXTRA_ID_CARD = "id_card_cid";
  private String name;
  private String idCard;

  @Override
  public void initData() {
    presenter2 = new AuthenticationPresenterImpl(this);
  }

  @Override
  public int initTitleBar() {
    return R.layout.activity_authentication;
  }

  @OnClick({R.id.btnNext})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btnNext:
        // If either field is blank, the click stops silently, with no toast and no loading shown.
        if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etIdCard.getText())) {
          return;
        }
        name = etName.getText().toString();
        // The ID number is upper-cased before it is stored and sent, so a typed "x" reaches the
        // presenter and the next screen as "X".
        idCard = etIdCard.getText().toString().toUpperCase();
        showLoading2();
        presenter2.authenticate(name, idCard);
        break;
    }
  }

  @Override
  public void navigateToQualityCheck() {
    hideLoading();
    // The screen finishes and posts AuthSuccessEvent before the next activity starts. name and
    // idCard still hold the values from the last submit.
    finish();
    EventBus.getDefault().post(new AuthSuccessEvent());
    Intent intent = new Intent(this, IDCardQualityActivity.class);
    intent.putExtra(EXTRA_NAME, name);
    intent.putExtra(EXTRA_ID_CARD, idCard);
    startActivity(intent);
  }

  @Override
  public void onError() {
    hideLoading();
  }
}
