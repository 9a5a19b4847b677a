/*
 * Binds a RegisterActivity to its layout. The constructor fills the activity's input and button
 * fields from source by id. It also attaches click listeners to the send-code, register,
 * password-icon and login views. unbind clears all of this and may run only once, because a second
 * call finds target already null and throws.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.IconFontTextView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the guard against releasing twice.
   */
  private RegisterActivity target;

  /**
   * The four ...View fields are kept only so unbind can detach the listeners set in the
   * constructor.
   */
  private View btnSendCodeView;

  private View btnRegisterView;

  private View tvShowOrHidePasswordView;

  private View btnLoginView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // A view that is both a field and a click target is fetched once as View and cast with a type
    // check for the field. The same instance is then stored for unbind.
    view = Utils.findRequiredView(source, R.id.btnSendCode, "field 'btnSendCode' and method 'onSendCode'");
    target.btnSendCode = Utils.castView(view, R.id.btnSendCode, "field 'btnSendCode'", TextView.class);
    btnSendCodeView = view;
    view.setOnClickListener(new RegisterSendCodeClickListener(this, target));
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.etInviteCode, "field 'etInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onRegister'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new RegisterSubmitClickListener(this, target));
    // The description names two handler methods, but only one listener object is attached to this
    // view.
    view = Utils.findRequiredView(source, R.id.tvShowOrHidePassword, "field 'tvShowOrHidePassword', method 'onShowOrHidePassword', and method 'onViewClicked'");
    target.tvShowOrHidePassword = Utils.castView(view, R.id.tvShowOrHidePassword, "field 'tvShowOrHidePassword'", IconFontTextView.class);
    tvShowOrHidePasswordView = view;
    view.setOnClickListener(new RegisterPasswordToggleClickListener(this, target));
    // The login view has no field in the activity, only a listener.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onLogin'");
    btnLoginView = view;
    view.setOnClickListener(new RegisterLoginClickListener(this, target));
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check rather than partway
    // through.
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.btnSendCode = null;
    target.etPassword = null;
    target.etInviteCode = null;
    target.btnRegister = null;
    target.tvShowOrHidePassword = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // listeners built with this binder and the activity.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    tvShowOrHidePasswordView.setOnClickListener(null);
    tvShowOrHidePasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
