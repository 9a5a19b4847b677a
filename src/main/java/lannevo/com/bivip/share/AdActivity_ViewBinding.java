/*
 * Binds AdActivity's skip label and background image by id when constructed, and clears both
 * fields on unbind; a second unbind throws IllegalStateException.
 */
package lannevo.com.bivip.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

public class AdActivity_ViewBinding implements Unbinder {
    private AdActivity target;

    public AdActivity_ViewBinding(AdActivity target, View source) {
        this.target = target;

        // Each lookup names its field in the description, which appears in the error raised when a
        // required view is missing or has the wrong type.
        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        target.ivBackGround = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBackGround'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSkip = null;
        target.ivBackGround = null;
    }
}
