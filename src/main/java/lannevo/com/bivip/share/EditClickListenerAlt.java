/*
 * Works the same way as EditClickListener: each click that passes ButterKnife's debounce reaches
 * EditActivity.onClick with its view, so both listeners share one handler.
 */
package lannevo.com.bivip.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditClickListenerAlt extends DebouncingOnClickListener {

    final EditActivity_ViewBinding binding;
    final EditActivity activity;

    EditClickListenerAlt(EditActivity_ViewBinding binding, EditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
