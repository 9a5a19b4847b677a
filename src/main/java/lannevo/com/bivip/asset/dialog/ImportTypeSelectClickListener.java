/*
 * Passes debounced clicks to AssetImportTypeDialog.onImportTypeSelected, the same handler that
 * ImportTypeClickListener calls.
 */
package lannevo.com.bivip.asset.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImportTypeSelectClickListener extends DebouncingOnClickListener {
    final AssetImportTypeDialog_ViewBinding binding;
    final AssetImportTypeDialog dialog;

    ImportTypeSelectClickListener(final AssetImportTypeDialog_ViewBinding binding, final AssetImportTypeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view must reach the handler, since two listeners share it and only the view tells
        // which source fired.
        this.dialog.onImportTypeSelected(view);
    }
}
