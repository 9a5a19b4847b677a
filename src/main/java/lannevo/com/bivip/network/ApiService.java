/*
 * Retrofit interface declaring the app's HTTP calls, plus page URLs built from ApiClient base
 * addresses. Each method returns a Retrofit Call that sends nothing until the caller executes or
 * enqueues it; most POST a caller-built RequestBody and expect a NetResult whose data type is the
 * generic argument. Many methods share one path, such as app/user or app/index, and differ only in
 * their app-action header, so that header alone tells those requests apart. Paths starting with
 * "/" resolve from the host root of the base URL, while paths without one resolve beneath its
 * path; the two behave differently only if the base URL has a path.
 */
package lannevo.com.bivip.network;

import java.util.List;

import lannevo.com.bivip.model.AdvertInfo;
import lannevo.com.bivip.model.BvpItem;
import lannevo.com.bivip.model.VideoItem;
import lannevo.com.bivip.data.asset.ItemListRsp;
import lannevo.com.bivip.data.app.AppListResponse;
import lannevo.com.bivip.data.app.AppTagResponse;
import lannevo.com.bivip.data.bvp.BvpListRsp;
import lannevo.com.bivip.data.bvp.BvpRsp;
import lannevo.com.bivip.data.asset.AssetDetailData;
import lannevo.com.bivip.bourse.BourseListRsp;
import lannevo.com.bivip.data.bourselist.BourseGroupRsp;
import lannevo.com.bivip.data.bourselist.DataListRsp;
import lannevo.com.bivip.data.candy.CandyListRsp;
import lannevo.com.bivip.model.storehouse.MyCoinRsp;
import lannevo.com.bivip.data.market.DataRsp;
import lannevo.com.bivip.data.idinfo.IdRsp;
import lannevo.com.bivip.data.module.ModuleConfig;
import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.data.home.HomeData;
import lannevo.com.bivip.data.idcard.UploadIDCardImgRsp;
import lannevo.com.bivip.data.wallet.WalletRsp;
import lannevo.com.bivip.model.login.LoginRsp;
import lannevo.com.bivip.model.list.ItemList;
import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.data.message.MessageItem;
import lannevo.com.bivip.data.message.MessageListResponse;
import lannevo.com.bivip.data.message.NoticeListResponse;
import lannevo.com.bivip.model.userinfo.MyInfo;
import lannevo.com.bivip.model.notice.NoticeRsp;
import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.data.project.ProjectsRsp;
import lannevo.com.bivip.model.exchangerate.ExchangeRateRsp;
import lannevo.com.bivip.data.register.RegisterRsp;
import lannevo.com.bivip.data.homepage.HomeDataRsp;
import lannevo.com.bivip.data.homepage.NewsInfo;
import lannevo.com.bivip.model.sign.SignRsp;
import lannevo.com.bivip.model.message.SystemMessage;
import lannevo.com.bivip.data.tag.ProTagListRsp;
import lannevo.com.bivip.data.idcard.IdCardInfo;
import lannevo.com.bivip.model.project.ProjectListRsp;
import lannevo.com.bivip.data.transfer.CandyRsp;
import lannevo.com.bivip.data.transfer.ExchangeRecord;
import lannevo.com.bivip.data.transfer.FeeRsp;
import lannevo.com.bivip.data.transfer.TransferRecord;
import lannevo.com.bivip.data.transfer.WalletAddressRsp;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * These are plain strings, not Retrofit routes: they are built from ApiClient.BASE_URL and
     * callers append an ID, so BOURSE_DETAIL_URL + "7" ends in getBourseDetail?bourseID=7.
     */
    String BOURSE_DETAIL_URL = ApiClient.BASE_URL + "App/Index/getBourseDetail?bourseID=";
    String EVENT_MEETING_DETAIL_URL = ApiClient.BASE_URL + "App/Index/getEventMeetingDetail?eventID=";
    String PROJECT_DETAIL_URL = ApiClient.BASE_URL + "App/Index/getProjectDetail?projectID=";
    /**
     * Unlike the ID-taking constants around it, NEWS_URL ends without a query key, as do HELP_URL,
     * ABOUT_URL, ATTENTION_URL, CONCAT_URL and HONGBAO_IMAGE_URL.
     */
    String NEWS_URL = ApiClient.BASE_URL + "App/HInformation/getNews";
    /**
     * From here most constants use ApiClient.SITE_URL rather than BASE_URL; those ending in "="
     * expect a value such as a user code appended.
     */
    String REGISTER_URL = ApiClient.SITE_URL + "index/user/indregister?usercode=";
    String INVITE_URL = ApiClient.SITE_URL + "app/app/invite?usercode=";
    String HELP_URL = ApiClient.SITE_URL + "app/app/help";
    String ABOUT_URL = ApiClient.SITE_URL + "app/app/about";
    /**
     * These two end in "/" and take the value as a path segment, so WELFARE_BY_USER_ID_URL + "15"
     * ends in welfare/userID/15.
     */
    String WELFARE_BY_USERCODE_URL = ApiClient.SITE_URL + "app/app/welfare/usercode/";
    String WELFARE_BY_USER_ID_URL = ApiClient.SITE_URL + "app/app/welfare/userID/";
    String RECEIVE_URL = ApiClient.SITE_URL + "app/app/receive?id=";
    /**
     * Built on BASE_URL like the detail URLs above; the news ID is appended as a path segment
     * after the trailing slash.
     */
    String NEWS_DETAIL_URL = ApiClient.BASE_URL + "App/HInformation/getNewsDetail/";
    String ATTENTION_URL = ApiClient.SITE_URL + "app/app/attention";
    String CONCAT_URL = ApiClient.SITE_URL + "app/app/concat.html";
    String HONGBAO_IMAGE_URL = ApiClient.SITE_URL + "hongbao.png";
    String PROJECT_SHOW_URL = ApiClient.SITE_URL + "index/project/show?projectID=";

    /**
     * The leading "/" makes this path resolve from the host root; NetResult<Object> accepts
     * whatever structure the payload holds.
     */
    @POST("/App/MyInfo/feedback")
    Call<NetResult<Object>> sendFeedback(@Body RequestBody body);

    /**
     * The App/Index calls through fetchEventMeetings post to distinct paths and carry no header.
     */
    @POST("App/Index/getIndex")
    Call<NetResult<HomeData>> fetchIndex(@Body RequestBody body);

    @POST("App/Index/getBourse")
    Call<NetResult<BourseListRsp>> fetchBourse(@Body RequestBody body);

    @POST("App/Index/getProject")
    Call<NetResult<ProjectsRsp>> fetchProject(@Body RequestBody body);

    @POST("App/Index/getProTag")
    Call<NetResult<ProTagListRsp>> fetchProTags(@Body RequestBody body);

    @POST("App/Index/getBourseIcon")
    Call<NetResult<BourseGroupRsp>> fetchBourseIcon(@Body RequestBody body);

    /**
     * Declared with a raw NetResult, so no payload type is given.
     */
    @POST("App/Index/editBourseIcon")
    Call<NetResult> editBourseIcon(@Body RequestBody body);

    @POST("App/Index/getAPP")
    Call<NetResult<AppTagResponse>> fetchAppList(@Body RequestBody body);

    @POST("App/Index/getMore")
    Call<NetResult<AppListResponse>> fetchMore(@Body RequestBody body);

    @POST("App/Index/getEventMeeting")
    Call<NetResult<NoticeListResponse>> fetchEventMeetings(@Body RequestBody body);

    /**
     * First of the header-routed calls: the app-action header is sent with the request, and it is
     * what separates checkVersion from fetchAdverts, searchAll and the other app/index calls.
     */
    @Headers("app-action: checkVersion")
    @POST("app/index")
    Call<NetResult> checkVersion(@Body RequestBody body);

    @POST("app/app/aliyundun")
    Call<NetResult> verifyAliyunDun(@Body RequestBody body);

    /**
     * Same path as the next two; only the header picks bvpLog, moreBvpList or getBvp, and each has
     * a different payload type.
     */
    @Headers("app-action: bvpLog")
    @POST("app/user")
    Call<NetResult<BvpListRsp>> fetchBvpLog(@Body RequestBody body);

    @Headers("app-action: moreBvpList")
    @POST("app/user")
    Call<NetResult<List<BvpItem>>> fetchMoreBvpList(@Body RequestBody body);

    @Headers("app-action: getBvp")
    @POST("app/user")
    Call<NetResult<String>> fetchBvp(@Body RequestBody body);

    @Headers("app-action: advert")
    @POST("app/index")
    Call<NetResult<List<AdvertInfo>>> fetchAdverts(@Body RequestBody body);

    @Headers("app-action: searchAll")
    @POST("app/index")
    Call<NetResult<HomeDataRsp>> searchAll(@Body RequestBody body);

    /**
     * coinList is sent here to app/user and again below to app/wealth with a different result
     * type; the path, not the header, separates those two.
     */
    @Headers("app-action: coinList")
    @POST("app/user")
    Call<NetResult<MyCoinRsp>> fetchCoinList(@Body RequestBody body);

    @Headers("app-action: inCoin")
    @POST("app/user")
    Call<NetResult> depositCoin(@Body RequestBody body);

    @Headers("app-action: outCoin")
    @POST("app/user")
    Call<NetResult> withdrawCoin(@Body RequestBody body);

    @Headers("app-action: video")
    @POST("app/index")
    Call<NetResult> fetchVideo(@Body RequestBody body);

    @Headers("app-action: daysign")
    @POST("app/index")
    Call<NetResult<SignRsp>> signDaily(@Body RequestBody body);

    @Headers("app-action: refreshCenter")
    @POST("app/user")
    Call<NetResult<MyInfo>> refreshCenter(@Body RequestBody body);

    @Headers("app-action: videoList")
    @POST("app/index")
    Call<NetResult<List<VideoItem>>> fetchVideoList(@Body RequestBody body);

    @Headers("app-action: cid_verify")
    @POST("app/user")
    Call<NetResult<UploadIDCardImgRsp>> fetchCidVerify(@Body RequestBody body);

    @Headers("app-action: cid_verification")
    @POST("app/user")
    Call<NetResult> submitCidVerification(@Body RequestBody body);

    @GET
    Call<ResponseBody> fetchUrl(@Url String url);

    @Headers("app-action: register")
    @POST("app/user")
    Call<NetResult<RegisterRsp>> register(@Body RequestBody body);

    /**
     * Each search_* call returns a bare list of one result type, while searchAll above returns a
     * combined HomeDataRsp.
     */
    @Headers("app-action: search_bourse")
    @POST("app/index")
    Call<NetResult<List<Bourse>>> searchBourse(@Body RequestBody body);

    @Headers("app-action: search_project")
    @POST("app/index")
    Call<NetResult<List<ProjectItem>>> searchProject(@Body RequestBody body);

    @Headers("app-action: search_app")
    @POST("app/index")
    Call<NetResult<List<AppInfo>>> searchApp(@Body RequestBody body);

    @Headers("app-action: search_meeting")
    @POST("app/index")
    Call<NetResult<List<EventItem>>> searchMeeting(@Body RequestBody body);

    @Headers("app-action: search_news")
    @POST("app/index")
    Call<NetResult<List<NewsInfo>>> searchNews(@Body RequestBody body);

    /**
     * Same header and path as updateAccountInfo at the end; this one types the payload as String,
     * while the other leaves NetResult raw.
     */
    @Headers("app-action: modifyAccountInfo")
    @POST("app/user")
    Call<NetResult<String>> modifyAccountInfo(@Body RequestBody body);

    @Headers("app-action: sysList")
    @POST("app/user")
    Call<NetResult<List<SystemMessage>>> fetchSysList(@Body RequestBody body);

    @Headers("app-action: noticeList")
    @POST("app/user")
    Call<NetResult<List<NoticeRsp>>> fetchNoticeList(@Body RequestBody body);

    /**
     * coinList, outwealth, wealthLog, coinConfig and siteList share the app/wealth path and are
     * told apart by header.
     */
    @Headers("app-action: coinList")
    @POST("app/wealth")
    Call<NetResult<List<ExchangeRecord>>> fetchWealthCoinList(@Body RequestBody body);

    @Headers("app-action: outwealth")
    @POST("app/wealth")
    Call<NetResult> withdrawWealth(@Body RequestBody body);

    @Headers("app-action: wealthLog")
    @POST("app/wealth")
    Call<NetResult<List<TransferRecord>>> fetchWealthLog(@Body RequestBody body);

    @Headers("app-action: coinConfig")
    @POST("app/wealth")
    Call<NetResult<FeeRsp>> fetchCoinConfig(@Body RequestBody body);

    @Headers("app-action: siteList")
    @POST("app/wealth")
    Call<NetResult<List<WalletAddressRsp>>> fetchSiteList(@Body RequestBody body);

    /**
     * voteList and voteOutList both return ProjectListRsp; only the header decides which list the
     * request names.
     */
    @Headers("app-action: voteList")
    @POST("app/project")
    Call<NetResult<ProjectListRsp>> fetchVoteList(@Body RequestBody body);

    @Headers("app-action: voteOutList")
    @POST("app/project")
    Call<NetResult<ProjectListRsp>> fetchVoteOutList(@Body RequestBody body);

    @Headers("app-action: vote")
    @POST("app/project")
    Call<NetResult> vote(@Body RequestBody body);

    @Headers("app-action: selfie")
    @POST("app/user")
    Call<NetResult> uploadSelfie(@Body RequestBody body);

    /**
     * The only call routed to app/signin; its header value Signout starts with a capital, and
     * header values are sent exactly as written.
     */
    @Headers("app-action: Signout")
    @POST("app/signin")
    Call<NetResult> signOut(@Body RequestBody body);

    @Headers("app-action: return_userinfo")
    @POST("app/user")
    Call<NetResult<IdCardInfo>> fetchUserInfo(@Body RequestBody body);

    /**
     * app/Reward keeps a capital R; paths are sent exactly as written, so case is part of the
     * route.
     */
    @Headers("app-action: share")
    @POST("app/Reward")
    Call<NetResult> shareReward(@Body RequestBody body);

    @Headers("app-action: indexConfig")
    @POST("app/index")
    Call<NetResult<ModuleConfig>> fetchIndexConfig(@Body RequestBody body);

    @Headers("app-action: getMessage")
    @POST("app/index")
    Call<NetResult<MessageItem>> fetchMessage(@Body RequestBody body);

    /**
     * candyList returns a list of entries, while getCandy returns a single CandyRsp; both go to
     * app/wealth.
     */
    @Headers("app-action: candyList")
    @POST("app/wealth")
    Call<NetResult<List<CandyListRsp>>> fetchCandyList(@Body RequestBody body);

    @Headers("app-action: getCandy")
    @POST("app/wealth")
    Call<NetResult<CandyRsp>> fetchCandy(@Body RequestBody body);

    /**
     * login shares app/user with register and the profile calls; its payload is a LoginRsp.
     */
    @Headers("app-action: login")
    @POST("app/user")
    Call<NetResult<LoginRsp>> login(@Body RequestBody body);

    @Headers("app-action: losePassword")
    @POST("app/user")
    Call<NetResult> resetPassword(@Body RequestBody body);

    @Headers("app-action: sms_send")
    @POST("app/user")
    Call<NetResult<Object>> sendSms(@Body RequestBody body);

    /**
     * From here through fetchInformationMessage every path starts with "/", resolving from the
     * host root, and none carries an app-action header, so the path alone names the operation.
     */
    @POST("/App/Market/marketList")
    Call<NetResult<ItemList>> fetchMarketList(@Body RequestBody body);

    @POST("/App/Market/coinMarketList")
    Call<NetResult<DataRsp>> fetchCoinMarketList(@Body RequestBody body);

    /**
     * fetchAsset and fetchFollowList both return BvpRsp, and fetchHandWallet, searchAddress and
     * fetchFollowDetail all return AssetDetailData, so a response type here is not unique to one
     * call.
     */
    @POST("/App/Asset/getAsset")
    Call<NetResult<BvpRsp>> fetchAsset(@Body RequestBody body);

    /**
     * addLeading, addHand, followAddress and saveFollowAddress return IdRsp; saveLeading,
     * saveHandWallet, deleteHand, deleteLead and unfollowAddress return NetResult<Object>.
     */
    @POST("/App/Asset/addLeading")
    Call<NetResult<IdRsp>> addLeading(@Body RequestBody body);

    @POST("/App/Asset/Leading")
    Call<NetResult<WalletRsp>> fetchLeading(@Body RequestBody body);

    @POST("/App/Asset/saveLeading")
    Call<NetResult<Object>> saveLeading(@Body RequestBody body);

    @POST("/App/Asset/addHand")
    Call<NetResult<IdRsp>> addHand(@Body RequestBody body);

    @POST("/App/Asset/getHandWallet")
    Call<NetResult<AssetDetailData>> fetchHandWallet(@Body RequestBody body);

    @POST("/App/Asset/saveHandWallet")
    Call<NetResult<Object>> saveHandWallet(@Body RequestBody body);

    @POST("/App/Asset/delHand")
    Call<NetResult<Object>> deleteHand(@Body RequestBody body);

    @POST("/App/Asset/delLead")
    Call<NetResult<Object>> deleteLead(@Body RequestBody body);

    @POST("/App/Asset/getBourse")
    Call<NetResult<DataListRsp>> fetchAssetBourse(@Body RequestBody body);

    @POST("/App/Asset/getAllCoin")
    Call<NetResult<ItemListRsp>> fetchAllCoins(@Body RequestBody body);

    @POST("/App/Market/huobiMarket")
    Call<NetResult<ExchangeRateRsp>> fetchHuobiMarket(@Body RequestBody body);

    @POST("/App/Address/search")
    Call<NetResult<AssetDetailData>> searchAddress(@Body RequestBody body);

    @POST("/App/Address/focu")
    Call<NetResult<IdRsp>> followAddress(@Body RequestBody body);

    @POST("/App/Address/saveFocuAdd")
    Call<NetResult<IdRsp>> saveFollowAddress(@Body RequestBody body);

    @POST("/App/Address/focuDetail")
    Call<NetResult<AssetDetailData>> fetchFollowDetail(@Body RequestBody body);

    @POST("/App/Address/unfocu")
    Call<NetResult<Object>> unfollowAddress(@Body RequestBody body);

    @POST("/App/Address/focuList")
    Call<NetResult<BvpRsp>> fetchFollowList(@Body RequestBody body);

    /**
     * This path lies under App/Information, unlike the header-routed getMessage call on app/index
     * above.
     */
    @POST("/App/Information/getMessage")
    Call<NetResult<MessageListResponse>> fetchInformationMessage(@Body RequestBody body);

    /**
     * Same request as modifyAccountInfo but declared with a raw NetResult; choose whichever result
     * typing the caller needs.
     */
    @Headers("app-action: modifyAccountInfo")
    @POST("app/user")
    Call<NetResult> updateAccountInfo(@Body RequestBody body);
}
