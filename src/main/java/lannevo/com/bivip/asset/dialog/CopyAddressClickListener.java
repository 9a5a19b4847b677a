/*
 * Passes debounced clicks on a MineCandyDetailDialog view to onCopyAddress on the held dialog.
 */
package lannevo.com.bivip.asset.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyAddressClickListener extends DebouncingOnClickListener {
    final MineCandyDetailDialog_ViewBinding binding;
    final MineCandyDetailDialog dialog;

    CopyAddressClickListener(final MineCandyDetailDialog_ViewBinding binding, final MineCandyDetailDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed along unchanged so the dialog's handler gets the same argument it
        // would from a direct click.
        this.dialog.onCopyAddress(view);
    }
}
