/*
 * Passes debounced clicks to AssetImportTypeDialog.onImportTypeSelected, with the clicked view as
 * the argument.
 */
package lannevo.com.bivip.asset.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImportTypeClickListener extends DebouncingOnClickListener {
    final AssetImportTypeDialog_ViewBinding binding;
    final AssetImportTypeDialog dialog;

    ImportTypeClickListener(final AssetImportTypeDialog_ViewBinding binding, final AssetImportTypeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // ImportTypeSelectClickListener calls the same handler, so the handler must tell its
        // sources apart by the view it receives.
        this.dialog.onImportTypeSelected(view);
    }
}
