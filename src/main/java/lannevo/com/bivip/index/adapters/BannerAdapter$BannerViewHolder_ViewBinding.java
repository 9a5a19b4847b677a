/*
 * Binds the single banner view of a banner holder by id and clears it on unbind. The lookup throws
 * if the view is missing or is not a ConvenientBanner. A second unbind throws because target is
 * already null.
 */
package lannevo.com.bivip.index.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.convenientbanner.ConvenientBanner;

public class BannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
    private BannerAdapter.BannerViewHolder target;

    public BannerAdapter$BannerViewHolder_ViewBinding(BannerAdapter.BannerViewHolder target,
            View source) {
        this.target = target;

        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'vpBanner'", ConvenientBanner.class);
    }

    @Override
    public void unbind() {
        BannerAdapter.BannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

        target.vpBanner = null;
    }
}
