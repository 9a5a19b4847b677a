/*
 * Passes debounced clicks on the SMS dialog's code label (R.id.tvCode) to SendSmsDialog.onSendSms,
 * which starts a new SMS send.
 */
package lannevo.com.bivip.asset.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendSmsClickListener extends DebouncingOnClickListener {
    final SendSmsDialog_ViewBinding binding;
    final SendSmsDialog dialog;

    SendSmsClickListener(final SendSmsDialog_ViewBinding binding, final SendSmsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops rapid repeat taps, so one burst of taps does not queue
        // several SMS requests.
        this.dialog.onSendSms(view);
    }
}
