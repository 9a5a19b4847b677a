/*
 * Passes debounced clicks from the SMS dialog's cancel view to SendSmsDialog.onViewClick, which
 * dismisses the dialog when the view id is R.id.cancel.
 */
package lannevo.com.bivip.asset.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final SendSmsDialog_ViewBinding binding;
    final SendSmsDialog dialog;

    CancelClickListener(final SendSmsDialog_ViewBinding binding, final SendSmsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on because onViewClick picks its action by view id.
        this.dialog.onViewClick(view);
    }
}
