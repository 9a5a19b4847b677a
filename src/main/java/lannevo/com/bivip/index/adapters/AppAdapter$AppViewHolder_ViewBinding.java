/*
 * Binds the five views of an app row holder by resource id and releases them again. The
 * constructor finds each view in the row and stores it in the matching holder field. unbind clears
 * both its own target and those fields.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AppAdapter$AppViewHolder_ViewBinding implements Unbinder {
    private AppAdapter.AppViewHolder target;

    public AppAdapter$AppViewHolder_ViewBinding(AppAdapter.AppViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found in source or the view is not of the
        // given class. The quoted field name goes into that error message.
        target.ivAppIcon = Utils.findRequiredViewAsType(source, R.id.ivAppIcon, "field 'ivAppIcon'", ImageView.class);
        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
        target.tvAppSize = Utils.findRequiredViewAsType(source, R.id.tvAppSize, "field 'tvAppSize'", TextView.class);
        target.btnAppInstall = Utils.findRequiredViewAsType(source, R.id.btnAppInstall, "field 'btnAppInstall'", Button.class);
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    }

    @Override
    public void unbind() {
        AppAdapter.AppViewHolder target = this.target;
        // unbind works once per binding. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the holder no longer references the row's views after
        // unbinding.
        target.ivAppIcon = null;
        target.tvAppName = null;
        target.tvAppSize = null;
        target.btnAppInstall = null;
        target.ivCancel = null;
    }
}
