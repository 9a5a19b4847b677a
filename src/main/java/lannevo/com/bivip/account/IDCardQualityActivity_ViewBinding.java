/*
 * Looks up the ID-card screen's title, name and two image views for IDCardQualityActivity and
 * attaches click listeners to both images and Next; unbind nulls the four fields, removes the
 * three listeners and throws if called again.
 */
package lannevo.com.bivip.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;

/**
 * Binds the ID-card photo screen; front, back and Next reach IDCardQualityActivity.onViewClicked.
 */
public class IDCardQualityActivity_ViewBinding implements Unbinder {
    private IDCardQualityActivity target;

    /**
     * Held only so unbind can remove each listener; btnNext has no activity field, so btnNextView
     * is its only reference here.
     */
    private View ivFrontView;

    private View ivBackView;

    private View btnNextView;

    public IDCardQualityActivity_ViewBinding(final IDCardQualityActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // Each image is both a field the activity loads into and a click target; a missing view or
        // wrong type throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.ivFront, "field 'ivFront' and method 'onViewClicked'");
        target.ivFront = Utils.castView(view, R.id.ivFront, "field 'ivFront'", ImageView.class);
        ivFrontView = view;
        view.setOnClickListener(new ScanFrontClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new ScanBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
        btnNextView = view;
        view.setOnClickListener(new NextClickListener(this, target));
    }

    @Override
    public void unbind() {
        IDCardQualityActivity target = this.target;
        // A second unbind fails here before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvName = null;
        target.ivFront = null;
        target.ivBack = null;

        // Removing the listeners stops the views from holding the binding and the activity through
        // them.
        ivFrontView.setOnClickListener(null);
        ivFrontView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
