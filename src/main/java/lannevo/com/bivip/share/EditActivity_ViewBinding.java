/*
 * Binds EditActivity's title, text field and clear icon by id, and attaches click listeners to the
 * clear icon and the confirm button. Both clickable views are kept in fields so unbind can detach
 * their listeners after clearing the target's fields. A second unbind throws
 * IllegalStateException.
 */
package lannevo.com.bivip.share;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class EditActivity_ViewBinding implements Unbinder {
    private EditActivity target;

    private View iconClearView;
    private View btnConformView;

    public EditActivity_ViewBinding(EditActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.iconClear, "field 'view' and method 'onClick'");
        target.view = view;
        iconClearView = view;
        view.setOnClickListener(new EditClickListener(this, target));
        // The confirm button is looked up only to attach its listener; the target has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.btnConform, "method 'onClick'");
        btnConformView = view;
        view.setOnClickListener(new EditClickListenerAlt(this, target));
    }

    @Override
    public void unbind() {
        EditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etContent = null;
        target.view = null;

        iconClearView.setOnClickListener(null);
        iconClearView = null;
        btnConformView.setOnClickListener(null);
        btnConformView = null;
    }
}
