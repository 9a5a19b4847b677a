/*
 * Binds a home Banner to a page by passing its banner image and R.drawable.blank to
 * GlideUtils.loadRounded for ivBanner.
 */
package lannevo.com.bivip.share.convenientbanner.view;

import android.view.View;
import android.widget.ImageView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.home.Banner;
import lannevo.com.bivip.share.convenientbanner.holder.Holder;
import lannevo.com.bivip.utils.GlideUtils;

/**
 * A home banner page: the banner's image.
 */
public class BannerPageHolder extends Holder<Banner> {
    private final ImageView ivBanner;

    public BannerPageHolder(View itemView) {
        super(itemView);
        // The view is looked up once per holder, so each bind reuses it.
        ivBanner = (ImageView) itemView.findViewById(R.id.ivBanner);
    }

    @Override
    public void updateUI(Banner data) {
        GlideUtils.loadRounded(ivBanner, data.getBannerImg(), R.drawable.blank);
    }
}
