/*
 * Binds LoginActivity's input fields and the two mode rows, plus eleven click targets, each with
 * its own debounced listener class that forwards to onViewClicked. Four targets are also fields,
 * so a single required lookup is both cast into the activity and kept here. The listener views go
 * into clickViews, so unbind can detach them after nulling every bound field. Unbind may run only
 * once.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.IconFontTextView;

/**
 * Binds the login form; each of the eleven click targets reaches LoginActivity.onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Holds the click targets in the order the constructor fills them, from ivClose at index 0 to
     * tvForgetPassword at index 10. unbind walks every slot, so adding or removing a target means
     * changing the array size and the indices together.
     */
    private View[] clickViews = new View[11];

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is absent from the inflated layout, so a layout
        // missing any of these views fails at bind time rather than on first use.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.llPassword, "field 'llPassword'", View.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", View.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
        clickViews[0] = view;
        view.setOnClickListener(new LoginCloseClickListener(this, target));
        // The description names both the field and the method so that a failed lookup reports both
        // uses; castView then checks the type before the field is set.
        view = Utils.findRequiredView(source, R.id.tvPasswordLogin, "field 'tvPasswordLogin' and method 'onViewClicked'");
        target.tvPasswordLogin = Utils.castView(view, R.id.tvPasswordLogin, "field 'tvPasswordLogin'", TextView.class);
        clickViews[1] = view;
        view.setOnClickListener(new LoginPasswordLoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvCodeLogin, "field 'tvCodeLogin' and method 'onViewClicked'");
        target.tvCodeLogin = Utils.castView(view, R.id.tvCodeLogin, "field 'tvCodeLogin'", TextView.class);
        clickViews[2] = view;
        view.setOnClickListener(new LoginCodeLoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivClearPhone, "method 'onViewClicked'");
        clickViews[3] = view;
        view.setOnClickListener(new LoginClearPhoneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivClearPassword, "method 'onViewClicked'");
        clickViews[4] = view;
        view.setOnClickListener(new LoginClearPasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivClearCode, "method 'onViewClicked'");
        clickViews[5] = view;
        view.setOnClickListener(new LoginClearCodeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvShowOrHidePassword, "field 'tvShowOrHidePassword' and method 'onViewClicked'");
        target.tvShowOrHidePassword = Utils.castView(view, R.id.tvShowOrHidePassword, "field 'tvShowOrHidePassword'", IconFontTextView.class);
        clickViews[6] = view;
        view.setOnClickListener(new LoginPasswordToggleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnSendCode, "field 'btnSendCode' and method 'onViewClicked'");
        target.btnSendCode = Utils.castView(view, R.id.btnSendCode, "field 'btnSendCode'", TextView.class);
        clickViews[7] = view;
        view.setOnClickListener(new LoginSendCodeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onViewClicked'");
        clickViews[8] = view;
        view.setOnClickListener(new LoginSubmitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onViewClicked'");
        clickViews[9] = view;
        view.setOnClickListener(new LoginRegisterClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvForgetPassword, "method 'onViewClicked'");
        clickViews[10] = view;
        view.setOnClickListener(new LoginForgetPasswordClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Nulling target before clearing the fields makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etPassword = null;
        target.etCode = null;
        target.llPassword = null;
        target.llCode = null;
        target.tvPasswordLogin = null;
        target.tvCodeLogin = null;
        target.tvShowOrHidePassword = null;
        target.btnSendCode = null;

        // Removing each listener stops the view from holding its listener, and through it the
        // activity, before the slot is cleared.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
