/*
 * Binds an EventBanner to a page by passing its image URL and R.drawable.blank to
 * GlideUtils.loadRounded for ivBanner.
 */
package lannevo.com.bivip.share.convenientbanner.view;

import android.view.View;
import android.widget.ImageView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.home.EventBanner;
import lannevo.com.bivip.share.convenientbanner.holder.Holder;
import lannevo.com.bivip.utils.GlideUtils;

/**
 * An event banner page: the event's image.
 */
public class EventBannerPageHolder extends Holder<EventBanner> {
    private final ImageView ivBanner;

    public EventBannerPageHolder(View itemView) {
        super(itemView);
        // The view is looked up once per holder, so each bind reuses it.
        ivBanner = (ImageView) itemView.findViewById(R.id.ivBanner);
    }

    @Override
    public void updateUI(EventBanner data) {
        GlideUtils.loadRounded(ivBanner, data.getImageUrl(), R.drawable.blank);
    }
}
