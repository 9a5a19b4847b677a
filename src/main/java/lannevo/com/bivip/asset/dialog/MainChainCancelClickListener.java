/*
 * Passes debounced clicks to MainChainDialog.onNextOrCancel, the same handler that
 * MainChainClickListener uses.
 */
package lannevo.com.bivip.asset.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainChainCancelClickListener extends DebouncingOnClickListener {
    final MainChainDialog_ViewBinding binding;
    final MainChainDialog dialog;

    MainChainCancelClickListener(final MainChainDialog_ViewBinding binding, final MainChainDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The handler gets the clicked view, so it can choose between next and cancel by view.
        this.dialog.onNextOrCancel(view);
    }
}
