/*
 * Click handler bound through the manual import view binding that passes the clicked View to
 * AssetImportManualActivity.onChangeStore, the same target as the other change-store handler.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeStoreTapListener extends DebouncingOnClickListener {
    final AssetImportManualActivity_ViewBinding binding;
    final AssetImportManualActivity activity;

    ChangeStoreTapListener(AssetImportManualActivity_ViewBinding binding, AssetImportManualActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onChangeStore(view);
    }
}
