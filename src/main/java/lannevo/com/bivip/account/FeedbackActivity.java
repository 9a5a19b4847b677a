/*
 * Collects an opinion and an email address, checks them in order, and sends them through a
 * feedback presenter registered as a lifecycle observer. The layout is set and the views are bound
 * here in onCreate, not through initTitleBar and initData. The presenter is created with this
 * activity as its view. Success arrives in onDone, which shows a toast and closes the screen.
 */
package lannevo.com.bivip.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.Feedbackpresenter;
import lannevo.com.bivip.account.presenters.impl.FeedbackPresenterImpl;
import lannevo.com.bivip.account.view.CallbackView;
import lannevo.com.bivip.share.BaseActivity;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.ToastUtils;

public class FeedbackActivity extends BaseActivity implements CallbackView {
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.etOpinion)
  EditText etOpinion;
  @BindView(R.id.etEmail)
  EditText etEmail;
  private Feedbackpresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feedback);
    // Binding has to come after setContentView, because tvTitle on the next line is only non-null
    // once the views are bound.
    ButterKnife.bind(this);
    tvTitle.setText(getString(R.string.feedback_actionbar_title));
    presenter = new FeedbackPresenterImpl(this);
    getLifecycle().addObserver(presenter);
  }

  @OnClick({R.id.btnSubmit})
  public void onSubmit() {
    // Checks run in this order: opinion present, email present, then email format. Each check
    // stops at its own toast, so nothing is submitted until all three pass.
    if (TextUtils.isEmpty(etOpinion.getText())) {
      ToastUtils.showToast(getString(R.string.feedback_input_opinion_toast_hint));
      return;
    }
    if (TextUtils.isEmpty(etEmail.getText())) {
      ToastUtils.showToast(getString(R.string.feedback_input_toast_email_hint));
      return;
    }
    if (!NumberFormatUtils.isEmail(etEmail.getText().toString())) {
      ToastUtils.showToast(getString(R.string.feedback_input_toast_correct_email_hint));
      return;
    }
    presenter.submitFeedback(etOpinion.getText().toString(), etEmail.getText().toString());
  }

  @Override
  public void onDone() {
    ToastUtils.showToast(getString(R.string.feedback_submit_sucess));
    finish();
  }
}
