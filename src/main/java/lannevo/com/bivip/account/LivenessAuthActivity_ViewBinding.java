/*
 * Connects LivenessAuthActivity's title and result text fields to the layout, and attaches a
 * debounced click listener to the close view and to the start view. It keeps those two views so
 * unbind can detach them. The constructor needs the inflated layout, because each lookup is
 * required and Butter Knife throws when an id is missing.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

/**
 * Binds the liveness screen; close and start reach LivenessAuthActivity.onViewClicked.
 */
public class LivenessAuthActivity_ViewBinding implements Unbinder {
    private LivenessAuthActivity target;

    private View ivCloseView;

    private View btnStartView;

    public LivenessAuthActivity_ViewBinding(final LivenessAuthActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new LivenessAuthCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnStart, "method 'onViewClicked'");
        btnStartView = view;
        view.setOnClickListener(new LivenessAuthStartClickListener(this, target));
    }

    @Override
    public void unbind() {
        LivenessAuthActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvResult = null;

        // Removing each listener stops the view from holding the listener, and through it the
        // activity, before the view reference is dropped.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        btnStartView.setOnClickListener(null);
        btnStartView = null;
    }
}
