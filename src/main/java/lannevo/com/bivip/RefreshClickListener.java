/*
 * Click handler for the drawer's refresh button. ButterKnife's debouncing base filters rapid
 * repeat clicks, then doClick forwards the view to MainActivity.onViewClicked.
 */
package lannevo.com.bivip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {

    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    RefreshClickListener(MainActivity_ViewBinding binding, MainActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
