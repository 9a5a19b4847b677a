/*
 * Assigns InformationFragment's tab indicator, ViewPager and status-bar spacer from the inflated
 * layout and clears them in unbind. The typed lookups fail when an id is missing or has another
 * type. A second unbind throws IllegalStateException because target is already null.
 */
package lannevo.com.bivip.information;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.views.InformationViewPager;
import lannevo.com.bivip.share.views.LineTabIndicator;

/**
 * 内容： 资讯
 */

public class InformationFragment_ViewBinding implements Unbinder {
    private InformationFragment target;

    public InformationFragment_ViewBinding(InformationFragment target, View source) {
        this.target = target;

        target.tabIndicatorCoinMarket = Utils.findRequiredViewAsType(source, R.id.tabIndicatorInformation, "field 'tabIndicatorCoinMarket'", LineTabIndicator.class);
        target.vpInformation = Utils.findRequiredViewAsType(source, R.id.vpInformation, "field 'vpInformation'", InformationViewPager.class);
        // The spacer is a plain View, so it is looked up without a type cast.
        target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    }

    @Override
    public void unbind() {
        InformationFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tabIndicatorCoinMarket = null;
        target.vpInformation = null;
        target.space = null;
    }
}
