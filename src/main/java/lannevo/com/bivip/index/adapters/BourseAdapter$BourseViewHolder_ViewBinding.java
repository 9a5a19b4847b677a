/*
 * Binds the five views of an exchange row holder by resource id and clears them on unbind.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class BourseAdapter$BourseViewHolder_ViewBinding implements Unbinder {
    private BourseAdapter.BourseViewHolder target;

    public BourseAdapter$BourseViewHolder_ViewBinding(BourseAdapter.BourseViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not an ImageView or
        // TextView as requested. The quoted field name is used in that message.
        target.logoImg = Utils.findRequiredViewAsType(source, R.id.logoImg, "field 'logoImg'", ImageView.class);
        target.bourseName = Utils.findRequiredViewAsType(source, R.id.bourseName, "field 'bourseName'", TextView.class);
        target.redirect = Utils.findRequiredViewAsType(source, R.id.redirect, "field 'redirect'", TextView.class);
        target.withoutCrossWall = Utils.findRequiredViewAsType(source, R.id.withoutCrossWall, "field 'withoutCrossWall'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        BourseAdapter.BourseViewHolder target = this.target;
        // Only the first unbind succeeds. Later calls throw because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

        // Clearing the fields drops the holder's references to the row's views.
        target.logoImg = null;
        target.bourseName = null;
        target.redirect = null;
        target.withoutCrossWall = null;
        target.content = null;
    }
}
