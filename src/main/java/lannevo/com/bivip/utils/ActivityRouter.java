/*
 * Routes taps on project, banner, exchange and event items to screens. Each entry point records a
 * tracking event, then opens an in-app web page through WebViewActivity, with the URL built from
 * an ApiService base plus the item's id or path. A checked exchange entry is the one exception: it
 * starts an activity chosen by whether UserSession holds a user id. The methods share no state and
 * need no call order.
 */
package lannevo.com.bivip.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import lannevo.com.bivip.account.LoginActivity;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.data.home.Banner;
import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.data.home.EventBanner;
import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.index.ExchangeActivity;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.share.TrackingEvents;
import lannevo.com.bivip.share.WebViewActivity;

public class ActivityRouter {

    /** 项目文章详情 */
    public static void openArticleWebPage(Context context, ProjectItem item) {
        // The detail URL is the project detail base with the item id appended; a null item throws
        // here before any tracking happens.
        String url = ApiService.PROJECT_DETAIL_URL + item.getId();
        TrackingEvents.trackProjectDetailClick(context, url);
        WebViewActivity.openShareContent(context, url, item.getTitle(),
                item.getImageUrl(), item.getDescription(), item.getId());
    }

    public static void openArticleWebPage(Context context, Banner banner) {
        if (banner != null) {
            // The click is tracked before the URL check, so a banner with an empty or null URL is
            // still counted but opens nothing.
            TrackingEvents.trackIndexBannerClick(context, banner.getUrl());
            if (TextUtils.isEmpty(banner.getUrl())) {
                return;
            }
            WebViewActivity.openShareParams(context, banner);
        }
    }

    public static void handleAction(Context context, Bourse bourse) {
        //判断是否登录,是的跳转到兑换专区;否的跳转至登录页
        if (bourse.isChecked()) {
            StatTracker.trackExchangeMoreClick(context);
            Intent intent;
            // A checked entry leaves the web flow entirely, and any non-empty user id in
            // UserSession counts as logged in.
            if (!TextUtils.isEmpty(UserSession.getUserId())) {//已经登录
                intent = new Intent(context, ExchangeActivity.class);
            } else {
                intent = new Intent(context, LoginActivity.class);
            }
            context.startActivity(intent);
            return;
        }
        String url = ApiService.BOURSE_DETAIL_URL + bourse.getId();
        // Redirect type 2 opens the app's own detail page for this exchange; any other value loads
        // the exchange's domain name directly as the page URL.
        if (bourse.getRedirectType() == 2) {
            WebViewActivity.openPlainPage(context, bourse.getBourseName(), url);
        } else {
            WebViewActivity
                    .openPlainPage(context, bourse.getBourseName(),
                            bourse.getDomainName());
        }

    }

    public static void openShareLink(Context context, EventBanner eventBanner) {
        TrackingEvents.trackBannerClick(context, eventBanner.getId());
        // Event banners and event items use the same meeting-detail base joined with the item's
        // path, and both open the page variant that offers image saving.
        String url = ApiService.EVENT_MEETING_DETAIL_URL + eventBanner.getPath();
        WebViewActivity.openSaveImagePage(context, eventBanner.getTitle(), url, eventBanner.getImageUrl(), eventBanner.getDescription());
    }

    public static void openEventItem(Context context, EventItem eventItem) {
        TrackingEvents.trackEventClick(context, eventItem.getId());
        String url = ApiService.EVENT_MEETING_DETAIL_URL + eventItem.getPath();
        WebViewActivity.openSaveImagePage(context, eventItem.getTitle(), url, eventItem.getImageUrl(), eventItem.getDescription());
    }
}
