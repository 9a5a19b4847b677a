/*
 * Click handler bound through the manual import view binding that calls
 * AssetImportManualActivity.onImport. The debouncing base class keeps a fast double tap from
 * importing twice.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImportClickListener extends DebouncingOnClickListener {
    final AssetImportManualActivity_ViewBinding binding;
    final AssetImportManualActivity activity;

    ImportClickListener(AssetImportManualActivity_ViewBinding binding, AssetImportManualActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onImport();
    }
}
