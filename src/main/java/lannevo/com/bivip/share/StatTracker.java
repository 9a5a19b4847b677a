/*
 * Static helpers that each report one named custom event to StatService. Callers pass a Context
 * and choose the method that matches the UI action. Nothing is stored between calls, and the
 * methods can be called in any order.
 */
package lannevo.com.bivip.share;

import android.content.Context;

import com.tencent.stat.StatService;
import com.tencent.stat.e.b;

public class StatTracker {

    /**
     * Reports are grouped by the id string. Renaming a method changes nothing in the data, but
     * editing its string starts a separate event.
     */
    public static void trackImportManualClick(Context context) {
        // Passing null attaches no key-value properties; every method in this class does the same.
        StatService.trackCustomKVEvent(context, "import_manual_click", null);
    }

    public static void trackProjectsMoreClick(Context context) {
        StatService.trackCustomKVEvent(context, "projects_more_click", null);
    }

    public static void trackEventBannerMoreClick(Context context) {
        // This id mixes camel case (eventBanner) with underscores; send it exactly as written.
        StatService.trackCustomKVEvent(context, "eventBanner_more_click", null);
    }

    public static void trackProjectEnterIndexClick(Context context) {
        StatService.trackCustomKVEvent(context, "project_enter_index_click", null);
    }

    /**
     * Separate from project_enter_index_click above; this id ends in btn instead of click, so
     * grouping by a _click suffix will not include it.
     */
    public static void trackProjectVoteEnterButton(Context context) {
        StatService.trackCustomKVEvent(context, "project_vote_enter_btn", null);
    }

    public static void trackHomeSearchClick(Context context) {
        StatService.trackCustomKVEvent(b.getContext(), "home_search_click", null);
    }

    /**
     * share_friend and share_circle are separate ids for the two share targets; neither has a
     * _click suffix.
     */
    public static void trackShareFriend(Context context) {
        StatService.trackCustomKVEvent(context, "share_friend", null);
    }

    public static void trackShareCircle(Context context) {
        StatService.trackCustomKVEvent(context, "share_circle", null);
    }

    public static void trackSaveImg(Context context) {
        StatService.trackCustomKVEvent(context, "save_img", null);

    }

    public static void trackExchangeMoreClick(Context context) {
        StatService.trackCustomKVEvent(context, "exchange_more_click", null);
    }

    /**
     * Unlike most ids here, this one starts with a capital letter; keep it exactly as written.
     */
    public static void trackRegister(Context context) {
        StatService.trackCustomKVEvent(context, "Register", null);
    }

    public static void trackMineTaskZoneClick(Context context) {
        StatService.trackCustomKVEvent(context, "mine_taskzone_click", null);
    }

    public static void trackMineCandiesClick(Context context) {
        StatService.trackCustomKVEvent(context, "mine_candies_click", null);
    }

    public static void trackMineVideoClick(Context context) {
        StatService.trackCustomKVEvent(context, "mine_video_click", null);
    }

    public static void trackMineMarket(Context context) {
        StatService.trackCustomKVEvent(context, "mine_market", null);
    }

    public static void trackMineInvite(Context context) {
        StatService.trackCustomKVEvent(context, "mine_invite", null);
    }

    public static void trackMineSignIn(Context context) {
        StatService.trackCustomKVEvent(context, "mine_sign_in", null);
    }

    public static void trackSearchProjectClick(Context context) {
        StatService.trackCustomKVEvent(context, "search_project_click", null);
    }

    public static void trackProjectsFiltrateClick(Context context) {
        StatService.trackCustomKVEvent(context, "projects_filtrate_click", null);
    }

    public static void trackNotificationOpenClick(Context context) {
        StatService.trackCustomKVEvent(context, "notification_open_click", null);
    }

    /**
     * share_day_sign_in is counted apart from mine_sign_in; the two ids are never merged.
     */
    public static void trackShareDaySignIn(Context context) {
        StatService.trackCustomKVEvent(context, "share_day_sign_in", null);
    }

    public static void trackMineAvatarClick(Context context) {
        StatService.trackCustomKVEvent(context, "mine_avater_click", null);
    }

    public static void trackFlashNewsClick(Context context) {
        StatService.trackCustomKVEvent(context, "flash_news_click", null);
    }

    public static void trackInfoEventClick(Context context) {
        StatService.trackCustomKVEvent(context, "info_event_click", null);
    }

    public static void trackInfoNewsClick(Context context) {
        StatService.trackCustomKVEvent(context, "info_news_click", null);
    }

    public static void trackContactService(Context context) {
        StatService.trackCustomKVEvent(context, "contact_service", null);
    }

    public static void trackAppMoreClick(Context context) {
        StatService.trackCustomKVEvent(context, "app_more_click", null);
    }

    public static void trackHelpCenter(Context context) {
        StatService.trackCustomKVEvent(context, "help_center", null);
    }

    public static void trackGetCandyClick(Context context) {
        StatService.trackCustomKVEvent(context, "get_candy_click", null);
    }

    public static void trackProjectSliding(Context context) {
        StatService.trackCustomKVEvent(context, "project_sliding", null);
    }

    /**
     * First of five main_* ids, one per method: information, project, asset, mine and index. Each
     * call reports a single choice.
     */
    public static void trackMainInformation(Context context) {
        StatService.trackCustomKVEvent(context, "main_information", null);
    }

    public static void trackMainProject(Context context) {
        StatService.trackCustomKVEvent(context, "main_project", null);
    }

    public static void trackMainAsset(Context context) {
        StatService.trackCustomKVEvent(context, "main_asset", null);
    }

    public static void trackMainMine(Context context) {
        StatService.trackCustomKVEvent(context, "main_mine", null);
    }

    public static void trackMainIndex(Context context) {
        StatService.trackCustomKVEvent(context, "main_index", null);
    }

    public static void trackCandyCollectClick(Context context) {
        StatService.trackCustomKVEvent(context, "candy_collect_click", null);
    }

    /**
     * coin_info_delete, bi_detail_add and bi_detail_delete are distinct ids, so add and delete are
     * reported as separate events rather than one event with a property.
     */
    public static void trackCoinInfoDelete(Context context) {
        StatService.trackCustomKVEvent(context, "coin_info_delete", null);
    }

    public static void trackBiDetailAdd(Context context) {
        StatService.trackCustomKVEvent(b.getContext(), "bi_detail_add", null);
    }

    public static void trackBiDetailDelete(Context context) {
        StatService.trackCustomKVEvent(context, "bi_detail_delete", null);
    }

    /**
     * exact_candy_certain_click, exact_candy_verification_certain_click,
     * exact_candy_verification_click and candy_exact_click are four different ids; use the one for
     * the exact step being tracked.
     */
    public static void trackExactCandyCertainClick(Context context) {
        StatService.trackCustomKVEvent(context, "exact_candy_certain_click", null);
    }

    public static void trackExactCandyVerificationCertainClick(Context context) {
        StatService.trackCustomKVEvent(context, "exact_candy_verification_certain_click", null);
    }

    /**
     * Keeps its capital A; asset_wallet_add_click further down is a different, lower-case id.
     */
    public static void trackAssetMineAddClick(Context context) {
        StatService.trackCustomKVEvent(context, "Asset_mine_add_click", null);
    }

    public static void trackExactRecordExaminClick(Context context) {
        StatService.trackCustomKVEvent(context, "exact_record_examin_click", null);
    }

    public static void trackMyWalletClick(Context context) {
        StatService.trackCustomKVEvent(context, "my_wallet_click", null);
    }

    //我的BIB
    public static void trackMyBibClick(Context context) {
        // BIB is upper case inside an otherwise lower-case id; send it unchanged.
        StatService.trackCustomKVEvent(b.getContext(), "my_BIB_click", null);
    }

    //我的糖果
    public static void trackMyCandyClick(Context context) {
        StatService.trackCustomKVEvent(b.getContext(), "my_candy_click", null);
    }

    //关注钱包点击
    public static void trackAttentionWalletClick(Context context) {
        StatService.trackCustomKVEvent(context, "attention_wallet_click", null);
    }

    //关注列表修改
    public static void trackAttentionUpdateClick(Context context) {
        StatService.trackCustomKVEvent(context, "attention_update_click", null);
    }

    //取消关注钱包
    public static void trackCancelAttentionWalletClick(Context context) {
        StatService.trackCustomKVEvent(context, "cancel_attention_wallet_click", null);
    }

    public static void trackAssetWalletAddClick(Context context) {
        StatService.trackCustomKVEvent(context, "asset_wallet_add_click", null);
    }

    //关注列表搜索
    public static void trackAttentionSearchClick(Context context) {
        StatService.trackCustomKVEvent(context, "attention_search_click", null);
    }

    public static void trackCandyExactClick(Context context) {
        StatService.trackCustomKVEvent(context, "candy_exact_click", null);
    }

    public static void trackExactCandyVerificationClick(Context context) {
        StatService.trackCustomKVEvent(context, "exact_candy_verification_click", null);
    }

    //导入钱包
    public static void trackImportWalletClick(Context context) {
        StatService.trackCustomKVEvent(context, "import_wallet_click", null);
    }

}
