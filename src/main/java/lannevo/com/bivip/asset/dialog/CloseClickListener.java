/*
 * Passes debounced clicks on a MineCandyDetailDialog view to that dialog's onClickCLose, with the
 * clicked view as the argument.
 */
package lannevo.com.bivip.asset.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final MineCandyDetailDialog_ViewBinding binding;
    final MineCandyDetailDialog dialog;

    CloseClickListener(final MineCandyDetailDialog_ViewBinding binding, final MineCandyDetailDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class filters out rapid repeat taps before doClick runs.
        this.dialog.onClickCLose(view);
    }
}
