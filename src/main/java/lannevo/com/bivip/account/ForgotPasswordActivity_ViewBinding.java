/*
 * Finds the reset form's views in the inflated source, stores them in the activity's fields and
 * attaches click listeners for sending the code, toggling each password field's visibility and
 * submitting the reset. unbind undoes this once: it drops the target, nulls the fields and removes
 * the listeners, and a second call throws.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xw.repo.XEditText;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.IconFontTextView;

/**
 * Binds the password reset form and wires its four click targets to the activity.
 */
public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the already-cleared check.
     */
    private ForgotPasswordActivity target;

    /**
     * The four view fields exist only so unbind can remove each listener, including
     * btnChangePassword's, which has no field on the activity.
     */
    private View btnSendCodeView;

    private View btnChangePasswordView;

    private View tvShowOrHidePasswordView;

    private View tvShowOrHideConfirmPasswordView;

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and its typed forms throw when the id is missing from source, putting
        // the quoted description in the message; castView throws when the view is not of the given
        // class.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", XEditText.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rlLayout, "field 'rlLayout'", RelativeLayout.class);
        // The same view becomes both the activity field and the click target kept in
        // btnSendCodeView.
        view = Utils.findRequiredView(source, R.id.btnSendCode, "field 'btnSendCode' and method 'onSendCode'");
        target.btnSendCode = Utils.castView(view, R.id.btnSendCode, "field 'btnSendCode'", TextView.class);
        btnSendCodeView = view;
        view.setOnClickListener(new ForgotPasswordSendCodeClickListener(this, target));
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
        target.etConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmNewPassword, "field 'etConfirmNewPassword'", EditText.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvShowOrHidePassword, "field 'tvShowOrHidePassword' and method 'onShowOrHidePassword'");
        target.tvShowOrHidePassword = Utils.castView(view, R.id.tvShowOrHidePassword, "field 'tvShowOrHidePassword'", IconFontTextView.class);
        tvShowOrHidePasswordView = view;
        view.setOnClickListener(new ForgotPasswordPasswordToggleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvShowOrHideConfirmPassword, "field 'tvShowOrHideConfirmPassword' and method 'onShowOrHideComfirmPassword'");
        target.tvShowOrHideConfirmPassword = Utils.castView(view, R.id.tvShowOrHideConfirmPassword, "field 'tvShowOrHideConfirmPassword'", IconFontTextView.class);
        tvShowOrHideConfirmPasswordView = view;
        view.setOnClickListener(new ForgotPasswordConfirmToggleClickListener(this, target));
        // Only a click target: the activity has no field for this button, so btnChangePasswordView
        // is the only reference to it here.
        view = Utils.findRequiredView(source, R.id.btnChangePassword, "method 'onResetPassword'");
        btnChangePasswordView = view;
        view.setOnClickListener(new ForgotPasswordResetClickListener(this, target));
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated call reports the bindings as cleared even if a later step
        // failed.
        this.target = null;

        target.etPhone = null;
        target.rlLayout = null;
        target.btnSendCode = null;
        target.etCode = null;
        target.line = null;
        target.etNewPassword = null;
        target.etConfirmNewPassword = null;
        target.tvHint = null;
        target.tvTitle = null;
        target.tvShowOrHidePassword = null;
        target.tvShowOrHideConfirmPassword = null;

        // Removing the listeners lets each view drop its listener, which holds both this binding
        // and the activity.
        btnSendCodeView.setOnClickListener(null);
        btnSendCodeView = null;
        btnChangePasswordView.setOnClickListener(null);
        btnChangePasswordView = null;
        tvShowOrHidePasswordView.setOnClickListener(null);
        tvShowOrHidePasswordView = null;
        tvShowOrHideConfirmPasswordView.setOnClickListener(null);
        tvShowOrHideConfirmPasswordView = null;
    }
}
