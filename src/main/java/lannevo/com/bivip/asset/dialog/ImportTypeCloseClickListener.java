/*
 * Passes debounced clicks on an AssetImportTypeDialog close view to the dialog's onClose.
 */
package lannevo.com.bivip.asset.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImportTypeCloseClickListener extends DebouncingOnClickListener {
    final AssetImportTypeDialog_ViewBinding binding;
    final AssetImportTypeDialog dialog;

    ImportTypeCloseClickListener(final AssetImportTypeDialog_ViewBinding binding, final AssetImportTypeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, because onClose takes no argument.
        this.dialog.onClose();
    }
}
