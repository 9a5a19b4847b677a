/*
 * Click handler that passes the clicked View to AssetBibActivity.onClick, so the activity can
 * branch on which view fired. The debouncing base class ignores rapid repeat taps.
 */
package lannevo.com.bivip.asset;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssetBibClickListener extends DebouncingOnClickListener {
    final AssetBibActivity_ViewBinding binding;
    final AssetBibActivity activity;

    AssetBibClickListener(AssetBibActivity_ViewBinding binding, AssetBibActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
