/*
 * Routes a click on one view bound by MineFragment_ViewBinding to the fragment's shared
 * onViewClicked handler.
 */
package lannevo.com.bivip.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineFragmentClickListener12 extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentClickListener12(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Passing the clicked view lets that single handler branch on which view was tapped.
        fragment.onViewClicked(view);
    }
}
