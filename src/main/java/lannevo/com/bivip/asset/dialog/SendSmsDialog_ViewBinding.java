/*
 * Binds SendSmsDialog's views from an inflated layout and wires click listeners, then undoes all
 * of it in unbind. The constructor fills the dialog's three view fields, routes tvCode clicks to
 * onSendSms and cancel clicks to onViewClick. It keeps the two clicked views so unbind can detach
 * their listeners.
 */
package lannevo.com.bivip.asset.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.edit.VerificationInputCodeView;

public class SendSmsDialog_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; the null value then marks the binding as already cleared.
     */
    private SendSmsDialog target;

    private View tvCodeView;
    private View cancelView;

    public SendSmsDialog_ViewBinding(final SendSmsDialog target, View source) {
        this.target = target;

        target.verificationInputCodeView = Utils.findRequiredViewAsType(source, R.id.verification, "field 'verificationInputCodeView'", VerificationInputCodeView.class);
        View view;
        // A single lookup serves both the tvCode field and its click listener; the description
        // string is used in the error if the view is missing.
        view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onSendSms'");
        target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new SendSmsClickListener(this, target));
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        // Cancel is looked up only for its click handler and is not stored on the dialog.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClick'");
        cancelView = view;
        view.setOnClickListener(new CancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        SendSmsDialog target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verificationInputCodeView = null;
        target.tvCode = null;
        target.tvContent = null;

        // Detaching the listeners drops their references to this binding and the dialog.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
