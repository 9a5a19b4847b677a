/*
 * Shows a centered dialog that sends an SMS code to the session user and collects it for an
 * extract request. The host calls onCreateDialog, then onCreateView, which binds views, then
 * onViewCreated, which masks the phone number, builds the presenter and sends the first SMS.
 * Presenter callbacks then drive the resend label: onCountdown posts one CountdownRunnable per
 * tick, and onError resets the label and closes the dialog. The finished code goes from
 * VerificationCodeCallback to the host activity. onDestroyView then releases the bindings and the
 * presenter.
 */
package lannevo.com.bivip.asset.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.asset.ExtractCandyActivity;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.views.edit.VerificationInputCodeView;
import lannevo.com.bivip.share.vp.presenters.impl.SmsPresenterImpl;
import lannevo.com.bivip.share.vp.view.SmsCallback;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.utils.ToastUtils;

public class SendSmsDialog extends DialogFragment implements SmsCallback {

    /**
     * Created in onViewCreated and destroyed in onDestroyView; onSendSms relies on it already
     * existing.
     */
    private SmsPresenterImpl presenter;

    @BindView(R.id.verification)
    VerificationInputCodeView verificationInputCodeView;

    @BindView(R.id.tvCode)
    TextView tvCode;

    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound fields and click listeners.
     */
    Unbinder unbinder;

    /**
     * %s receives the zero-padded seconds from CountdownRunnable, e.g. "09s 后重发".
     */
    String retryFormat = "%ss 后重发";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), R.style.AppDialogForDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The dialog is a fixed 280dp wide and as tall as its content needs, centered on screen.
        lp.width = DisplayUtils.dpToPx(280.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.drawable.blank);
        window.setAttributes(lp);

        return dialog;
    }

    @Override
    public void onCountdown(int seconds) {

        // Presenter callbacks may arrive off the main thread, so the label update is posted to the
        // UI thread, one runnable per tick.
        getActivity().runOnUiThread(new CountdownRunnable(this, seconds));

    }

    @Override
    public void onError() {

        // Re-enables the label that onSendSms disabled, then closes the dialog.
        tvCode.setEnabled(true);
        tvCode.setText("重新发送");

        // Loading and toast handling applies only inside ExtractCandyActivity; other hosts get
        // just the label reset and dismissal.
        if (getActivity() instanceof ExtractCandyActivity) {
            ((ExtractCandyActivity) getActivity()).hideLoading();
        }

        dismiss();

    }

    @Override
    public void onSmsSent() {

        if (getActivity() instanceof ExtractCandyActivity) {
            ((ExtractCandyActivity) getActivity()).hideLoading();
            ToastUtils.showToast("验证码已发送！");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_send_sms, container, false);

        // The field references stay valid only until unbinder.unbind() runs in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Called after unbind, so presenter work must not touch the view fields, which are now
        // null.
        presenter.destroy();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @OnClick(R.id.tvCode)
    public void onSendSms(View view) {

        // Disabled at once so no second request starts before the countdown tick or onError
        // re-enables it.
        tvCode.setEnabled(false);


        if (getActivity() instanceof ExtractCandyActivity) {
            ((ExtractCandyActivity) getActivity()).showLoading2();
        }

        StatTracker.trackExactCandyVerificationClick(getContext());

        // The view argument is never read, which allows the call onSendSms(null) from
        // onViewCreated.
        presenter.sendSms(UserSession.getUserName(), 4);

    }

    @OnClick({R.id.cancel})
    public void onViewClick(View view) {

        // Only R.id.cancel is bound here; any other id does nothing.
        switch (view.getId()) {

            case R.id.cancel:
                dismiss();
                break;

            default:
                break;

        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Mask the middle digits of the phone number
        String phone = UserSession.getUserName();
        // Masks only values of 11 or more characters, e.g. "13812345678" becomes "138****5678" by
        // replacing indices 3 to 6; shorter values appear unmasked.
        StringBuilder sb = new StringBuilder(phone);
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            sb.replace(3, 7, "****");
        }
        tvContent.setText(String.format(getString(R.string.dialog_sms_tip), sb.toString()));

        // The presenter must exist before onSendSms(null) runs on the last line, since that call
        // uses it.
        presenter = new SmsPresenterImpl(this);
        presenter.setListener(new SmsResultCallback(this));

        verificationInputCodeView.setmOnKeyEvent(new VerificationCodeCallback(this));

        // Sends the first SMS as soon as the dialog opens, without a tap.
        onSendSms(null);

    }
}
