/*
 * Handles clicks on the clear button: the DebouncingOnClickListener base hands each click to
 * doClick, which calls onClearSearch on the activity given at construction.
 */
package lannevo.com.bivip.bourse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearSearchListener extends DebouncingOnClickListener {
    final BoursePickActivity_ViewBinding binding;
    final BoursePickActivity target;

    ClearSearchListener(BoursePickActivity_ViewBinding binding, BoursePickActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClearSearch();
    }
}
