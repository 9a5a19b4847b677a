package lannevo.com.bivip.share;

import android.content.Context;

import com.tencent.stat.StatService;

import java.util.Properties;

//事件埋点类 统计使用
public class TrackingEvents {

    /**
     * 项目item点击统计
     *
     * @param projectItemName 项目名
     */
    public static void trackProjectItemClick(Context context, String projectItemName) {
        // Each tracker builds a new Properties holding one key and sends it to
        // StatService.trackCustomKVEvent under a fixed event id, so each method always reports to
        // the same event with the same key.
        Properties properties = new Properties();
        // Properties does not accept a null value and throws NullPointerException, so a null name
        // fails here and nothing is sent.
        properties.setProperty("project_item_name", projectItemName);
        StatService.trackCustomKVEvent(context, "project_item_click", properties);
    }

    /**
     * 应用安装成功统计
     *
     * @param appName 安装的应用名
     */
    public static void trackAppInstalled(Context context, String appName) {
        Properties properties = new Properties();
        properties.setProperty("app_name", appName);
        // Installation and download success both use the key app_name but report under different
        // event ids, so the two counts stay apart.
        StatService.trackCustomKVEvent(context, "app_download_installed", properties);
    }

    /**
     * 应用下载成功统计
     *
     * @param appName 下载的应用名
     */
    public static void trackAppDownloadSucceeded(Context context, String appName) {
        Properties properties = new Properties();
        properties.setProperty("app_name", appName);
        // The event id string is sent exactly as written, and any change to it reports under a
        // different id.
        StatService.trackCustomKVEvent(context, "app_download_sucessed", properties);
    }

    /**
     * 搜索关键词统计
     *
     * @param searchKey 搜索关键词
     */
    public static void trackSearchKey(Context context, String searchKey) {
        Properties properties = new Properties();
        properties.setProperty("key", searchKey);
        // The key here is just "key". The search text is sent as given, including an empty string.
        StatService.trackCustomKVEvent(context, "all_search_key", properties);
    }

    /**
     * 点击交易所名字统计
     */
    public static void trackExchangeNameClick(Context context, String exchangeName) {
        Properties properties = new Properties();
        properties.setProperty("exchange_name", exchangeName);
        StatService.trackCustomKVEvent(context, "exchange_name_click", properties);
    }

    /**
     * 点击广告banner资讯统计
     */
    public static void trackBannerClick(Context context, String bannerUrl) {
        Properties properties = new Properties();
        properties.setProperty("banner_url", bannerUrl);
        // This method and trackIndexBannerClick both send banner_url, but under different event
        // ids, so clicks on the two banners are counted separately.
        StatService.trackCustomKVEvent(context, "event_banner_click", properties);
    }

    /**
     * 点击活动资讯统计
     */
    public static void trackEventClick(Context context, String eventUrl) {
        Properties properties = new Properties();
        properties.setProperty("event_url", eventUrl);
        StatService.trackCustomKVEvent(context, "event_click", properties);
    }

    /**
     * 首页轮播中心点击统计
     */
    public static void trackIndexBannerClick(Context context, String bannerUrl) {
        Properties properties = new Properties();
        properties.setProperty("banner_url", bannerUrl);
        // Differs from trackBannerClick only in the event id.
        StatService.trackCustomKVEvent(context, "index_banner_click", properties);
    }

    /**
     * 项目详情点击统计
     */
    public static void trackProjectDetailClick(Context context, String pro_url) {
        Properties properties = new Properties();
        properties.setProperty("pro_url", pro_url);
        // The property key pro_url matches the parameter name.
        StatService.trackCustomKVEvent(context, "project_detail_click", properties);
    }

    /**
     * 项目投票确认点击统计
     */
    public static void trackProjectVoteConfirmClick(Context context, String pro_vote_name) {
        Properties properties = new Properties();
        properties.setProperty("pro_vote_name", pro_vote_name);
        // Sent with the name passed in. Nothing here checks that the vote itself succeeded.
        StatService.trackCustomKVEvent(context, "project_vote_confirm_click", properties);
    }

    /**
     * 糖果专区下糖果点击事件统计
     */
    public static void trackCandyZoneItemClick(Context context, String candyName) {
        Properties properties = new Properties();
        properties.setProperty("candy_name", candyName);
        // The event id candy_zone_item has no _click suffix, unlike most of the others.
        StatService.trackCustomKVEvent(context, "candy_zone_item", properties);
    }

}
