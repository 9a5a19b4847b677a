/*
 * Builds and signs JSON request bodies for one backend reached through two Retrofit hosts, and
 * hands back un-run Retrofit Calls for the caller to enqueue with a ResponseCallback. Each public
 * request method fills a fresh JsonObject and passes it to buildSignedBody or buildEncryptedBody,
 * which add the timestamp, the current UserSession.getLevel() value as userID, and a computeSign
 * hash. Calls to the API host send signed plain JSON, while calls to the site host send that JSON
 * AES-encrypted; verifyCaptcha is the only site call that sends it signed only. ResponseCallback
 * then sorts each reply into onSuccess, a toast plus onError, or onError alone.
 */
package lannevo.com.bivip.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import lannevo.com.bivip.BHApplication;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.asset.exception.AssetException;
import lannevo.com.bivip.data.app.AppListResponse;
import lannevo.com.bivip.data.app.AppTagResponse;
import lannevo.com.bivip.data.bourselist.BourseGroupRsp;
import lannevo.com.bivip.data.bourselist.DataListRsp;
import lannevo.com.bivip.data.bvp.BvpListRsp;
import lannevo.com.bivip.data.bvp.BvpRsp;
import lannevo.com.bivip.data.transfer.CandyRsp;
import lannevo.com.bivip.data.transfer.ExchangeRecord;
import lannevo.com.bivip.data.transfer.FeeRsp;
import lannevo.com.bivip.data.transfer.TransferRecord;
import lannevo.com.bivip.data.transfer.WalletAddressRsp;
import lannevo.com.bivip.data.market.DataRsp;
import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.data.home.HomeData;
import lannevo.com.bivip.data.idcard.IdCardInfo;
import lannevo.com.bivip.data.asset.ItemListRsp;
import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.data.message.MessageItem;
import lannevo.com.bivip.data.message.MessageListResponse;
import lannevo.com.bivip.data.message.NoticeListResponse;
import lannevo.com.bivip.data.module.ModuleConfig;
import lannevo.com.bivip.data.homepage.HomeDataRsp;
import lannevo.com.bivip.data.homepage.NewsInfo;
import lannevo.com.bivip.bourse.BourseListRsp;
import lannevo.com.bivip.data.asset.AssetDetailData;
import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.data.project.ProjectsRsp;
import lannevo.com.bivip.data.candy.CandyListRsp;
import lannevo.com.bivip.data.register.RegisterRsp;
import lannevo.com.bivip.data.tag.ProTagListRsp;
import lannevo.com.bivip.data.idcard.UploadIDCardImgRsp;
import lannevo.com.bivip.model.userinfo.MyInfo;
import lannevo.com.bivip.model.message.SystemMessage;
import lannevo.com.bivip.data.idinfo.IdRsp;
import lannevo.com.bivip.data.wallet.WalletRsp;
import lannevo.com.bivip.model.AdvertInfo;
import lannevo.com.bivip.model.BvpItem;
import lannevo.com.bivip.model.CoinAmount;
import lannevo.com.bivip.model.VideoItem;
import lannevo.com.bivip.model.exchangerate.ExchangeRateRsp;
import lannevo.com.bivip.model.list.ItemList;
import lannevo.com.bivip.model.login.LoginRsp;
import lannevo.com.bivip.model.notice.NoticeRsp;
import lannevo.com.bivip.model.project.ProjectListRsp;
import lannevo.com.bivip.model.sign.SignRsp;
import lannevo.com.bivip.model.storehouse.MyCoinRsp;
import lannevo.com.bivip.utils.LogUtils;
import lannevo.com.bivip.utils.ToastUtils;
import lannevo.com.bivip.utils.encryption.AesCrypt;
import lannevo.com.bivip.utils.encryption.VerifyUtils;

/**
 * Lazy singleton holding one Retrofit per host, both sharing the converter and interceptor setup
 * from createService and createHttpClient.
 */
public class ApiClient {
    /**
     * Read only when apiRetrofit is built, so a change after the first API request has no effect
     * on the cached Retrofit.
     */
    public static String BASE_URL = "https://api.coinhub.example/";
    /**
     * Read only when siteRetrofit is built; createGsonRetrofit also reads it on every call.
     */
    public static String SITE_URL = "https://www.coinhub.example/";

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ApiClient instance;

    boolean initialized = false;
    /**
     * Caches the API-host service proxy; the site-host proxy is not cached and is recreated on
     * each getSiteService call.
     */
    private ApiService apiService;
    /**
     * Each is built at most once after both exist, and each keeps the OkHttpClient that was
     * current when it was built.
     */
    private Retrofit apiRetrofit, siteRetrofit;

    /**
     * Returns a new client on each call, so each Retrofit built by createService gets its own
     * client with the same three interceptors and 30-second connect, read and write timeouts.
     */
    private OkHttpClient createHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new JsonLogger(this));
        // BODY level logs headers and full bodies, which for encrypted calls means the ciphertext,
        // not the plain parameters.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // OkHttp runs application interceptors in the order they are added, so the logger sees the
        // request as MockInterceptor and HeaderInterceptor pass it on.
        return new OkHttpClient().newBuilder().addInterceptor(new MockInterceptor(this)).addInterceptor(new HeaderInterceptor(this)).addInterceptor(interceptor)
                .connectTimeout(30l, TimeUnit.SECONDS)
                .readTimeout(30l, TimeUnit.SECONDS)
                .writeTimeout(30l, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The first call builds the proxy and later calls return the same one.
     */
    private ApiService getApiService() {
        if (apiService == null) {
            apiService = createService(ApiService.class);
        }

        return apiService;
    }

    /**
     * Unlike getApiService, this asks createService for a new proxy each time, although the
     * Retrofit behind it is reused once both hosts are built.
     */
    private ApiService getSiteService() {
        return createService(ApiService.class, true);
    }

    /**
     * Checks and sets without synchronisation, so it relies on being called from one thread.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Shorthand for the API host, with site set to false.
     */
    private <T> T createService(Class<T> service) {
        return createService(service, false);
    }

    /**
     * Builds the missing Retrofit for the requested host, then creates a proxy for the service
     * interface from it.
     */
    private <T> T createService(Class<T> service, boolean site) {
        // The block runs while either Retrofit is null, but it fills only the one requested. For
        // example, the first getSiteService call builds only siteRetrofit, and the next
        // getApiService call builds apiRetrofit with another new client.
        if (apiRetrofit == null || siteRetrofit == null) {
            OkHttpClient httpClient = createHttpClient();
            // The branch is chosen by the requested host, not by which field is null, so a host
            // that already exists is rebuilt if it is requested again while the other is still
            // null.
            if(!site) {
                apiRetrofit = new Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(DecryptingGsonConverterFactory.create()).client(httpClient).build();
            } else {
                siteRetrofit = new Retrofit.Builder().baseUrl(SITE_URL).addConverterFactory(DecryptingGsonConverterFactory.create()).client(httpClient).build();
            }
        }

        // Both branches rely on the block above having built the requested host on this call or an
        // earlier one.
        return site ? siteRetrofit.create(service) : apiRetrofit.create(service);
    }

    /**
     * Adds timestamp and userID, signs, then adds sign, and returns the object as an
     * application/json body. It also adds these keys to the caller's JsonObject.
     */
    private RequestBody buildSignedBody(JsonObject params) {
        // Wall-clock milliseconds as a string, so it is part of the signature and changes the sign
        // on every call.
        String timestamp = String.valueOf(new Date().getTime());
        params.addProperty("timestamp", timestamp);

        // Any userID the caller already set is replaced with this value when it is non-null. When
        // it is null, a caller's explicit null stays as JSON null.
        Integer userID = UserSession.getLevel();
        if(userID != null) {
            params.addProperty("userID", userID);
        }

        // Must run after timestamp and userID are added so they are covered, and before sign is
        // added so the sign does not hash itself.
        String sign = computeSign(params);
        params.addProperty("sign", sign);
        LogUtils.debugTagged("body", "genRequestBody: " + params.toString());

        MediaType json = MediaType.parse("application/json");

        // The JsonObject is serialized again here, after sign was added, so the body carries every
        // signed key plus sign.
        return RequestBody.create(json, params.toString());
    }

    /**
     * Same steps as buildSignedBody, but it encrypts the finished JSON text with AesCrypt before
     * wrapping it, so the server gets ciphertext under an application/json type.
     */
    private RequestBody buildEncryptedBody(JsonObject params) {
        String timestamp = String.valueOf(new Date().getTime());
        params.addProperty("timestamp", timestamp);

        Integer userID = UserSession.getLevel();
        if(userID != null) {
            params.addProperty("userID", userID);
        }

        // The sign goes inside the plain JSON before encryption, so the server must decrypt before
        // it can check it.
        String sign = computeSign(params);
        params.addProperty("sign", sign);
        LogUtils.debugTagged("body", "genRequestBody: " + params.toString());

        MediaType json = MediaType.parse("application/json");

        // Uses the key and iv held on AesCrypt; the logged text above is the plain version.
        String encrypted = AesCrypt.encrypt(params.toString(), AesCrypt.key, AesCrypt.iv);
        return RequestBody.create(json, encrypted);
    }

    // Sorted key=value pairs (arrays skipped) plus the hashed key, joined with "&" and hashed
    private String computeSign(JsonObject params) {
        // A TreeMap orders keys by natural String order, which is case-sensitive, so the joined
        // text does not depend on insertion order.
        TreeMap<String, String> treeMap = new TreeMap<>();
        for(String key : params.keySet()) {
            JsonElement element = params.get(key);
            // Array values such as data, cost_data or tag_id are never part of the signature.
            if(element.isJsonArray()) continue;
            // getAsString throws for nested objects and JSON null, so those keys are left out of
            // the signature but still go in the body. For example, a null keyword is sent as null
            // and is unsigned.
            try {
                treeMap.put(key, params.get(key).getAsString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Added last, so this value replaces any caller-supplied property that is also named key.
        treeMap.put("key", VerifyUtils.md5("necessary"));
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = treeMap.keySet().iterator();
        while(it.hasNext()) {
            String key = (String) it.next();
            stringBuilder.append(key);
            stringBuilder.append("=");
            stringBuilder.append(treeMap.get(key));
            // No trailing separator. For example, page=1, timestamp=1000 and userID=5 join to
            // key=<hash>&page=1&timestamp=1000&userID=5, because "key" sorts before "page" and
            // "userID" sorts after "timestamp".
            if(it.hasNext()) stringBuilder.append("&");
        }

        // The hash of the whole joined string becomes the sign value.
        return VerifyUtils.md5(stringBuilder.toString());
    }

    /**
     * Base Retrofit callback that turns transport failures, empty bodies and non-success results
     * into onError, and success into onSuccess followed by handling of the result's common block.
     */
    public abstract static class ResponseCallback<T extends NetResult> implements Callback<T> {
        /**
         * Shows the server message when there is a result, then always calls onError, passing null
         * when the failure carries no exception.
         */
        public void handleResult(T t, Throwable throwable) {
            if (t != null) {
                ToastUtils.showToast(t.getMsg());
            }
            // Runs even when throwable is null, so onError overrides must accept null.
            onError(throwable);
        }

        public abstract void onSuccess(T t);

        /**
         * Empty by default; subclasses override it to react to any failure path, including
         * AssetException for code 5.
         */
        public void onError(Throwable throwable) {

        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            LogUtils.debugTagged("Net", t.toString());
            t.printStackTrace();
            // A request that failed on the network tells the open screens (NetStatusReceiver), which
            // close their loading dialogs.
            BHApplication.getInstance().sendBroadcast(new android.content.Intent("lannevo.com.bivip.broadcast.net_status_change")
                    .setPackage(BHApplication.getInstance().getPackageName()));
            // A transport failure has no result, so no toast appears and onError gets the
            // exception.
            handleResult(null, t);
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // Serializes the body again only to log it; a null body logs as null.
            LogUtils.debugTagged("Net", "onResponse = " + new Gson().toJson(response.body()));
            // Retrofit leaves body null for non-2xx replies, so HTTP errors reach onError with
            // null and show no toast.
            if (response.body() == null) {
                handleResult(null, null);
                return;
            }
            T t = response.body();
            // A non-success result returns here, so onSuccess and the common handling never run
            // for it.
            if (t != null && !t.isSuccess()) {
                // code 5 is reported as an asset error instead of a toast
                if (t.getCode() == 5) {
                    onError(new AssetException(t.getMsg()));
                } else {
                    this.handleResult(t, null);
                }
                return;
            }

            // onSuccess runs before the common block is handled, so anything ResultHandler
            // triggers happens after the subclass has seen the result.
            onSuccess(t);

            // Only successful results reach ResultHandler; failed ones skip it.
            if (t != null && t.getCommon() != null) {
                ResultHandler.handleResult(t.getCommon());
            }
        }
    }

    /**
     * Uses the same login endpoint as loginByPassword, sending a verification code instead of a
     * password.
     */
    public Call<NetResult<LoginRsp>> verifyPhone(String phone, String code) {
        JsonObject params = new JsonObject();
        params.addProperty("phone", phone);
        params.addProperty("verifyCode", code);

        return getSiteService().login(buildEncryptedBody(params));
    }

    /**
     * The password is sent only as a VerifyUtils.md5 hash with a fixed second argument, never as
     * plain text.
     */
    public Call<NetResult> resetPassword(String phone, String password,String verifyCode) {
        JsonObject params = new JsonObject();
        params.addProperty("phone", phone);
        // Optional here, because buildEncryptedBody sets the same value again when it is non-null.
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        params.addProperty("password", VerifyUtils.md5(password, "necessary"));
        params.addProperty("verifyCode", verifyCode);
        return getSiteService().resetPassword(buildEncryptedBody(params));
    }

    /**
     * Sends the value under the version key to checkVersion.
     */
    public Call<NetResult> getSettings(String value) {
        JsonObject params = new JsonObject();
        params.addProperty("version", value);
        return getSiteService().checkVersion(buildEncryptedBody(params));
    }

    /**
     * Body holds only timestamp, optional userID and sign.
     */
    public Call<NetResult<DataListRsp>> getCategories() {
        JsonObject params = new JsonObject();
        return getApiService().fetchAssetBourse(buildSignedBody(params));
    }

    /**
     * Sends only the user identity to fetchBourseIcon; the explicit userID is redundant with the
     * builder's.
     */
    public Call<NetResult<BourseGroupRsp>> getSignStatus() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getApiService().fetchBourseIcon(buildSignedBody(params));
    }

    /**
     * Encrypted call to shareReward carrying typeid and id.
     */
    public Call<NetResult> getTypeDetail(String type_id, String id) {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        params.addProperty("typeid", type_id);
        params.addProperty("id", id);
        return getSiteService().shareReward(buildEncryptedBody(params));
    }

    /**
     * ids must not be null, because the for-each would throw. The ids are sent as a data array,
     * which computeSign skips, so they are not covered by the sign.
     */
    public Call<NetResult> getByIdList(String[] ids) {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        JsonArray idArray = new JsonArray();
        for(String id: ids) {
            idArray.add(id);
        }
        params.add("data", idArray);
        return getApiService().editBourseIcon(buildSignedBody(params));
    }

    /**
     * Fetches the index data for the current user, or without userID when no session level is set.
     */
    public Call<NetResult<HomeData>> getMemberInfo() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getApiService().fetchIndex(buildSignedBody(params));
    }

    /**
     * Encrypted fetchUserInfo call whose only parameter is the user identity.
     */
    public Call<NetResult<IdCardInfo>> getUserDetail() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getSiteService().fetchUserInfo(buildEncryptedBody(params));
    }

    /**
     * The page number is sent as a JSON number, and computeSign turns it into its string form,
     * such as page=2.
     */
    public Call<NetResult<MessageListResponse>> getPage(int page) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        return getApiService().fetchInformationMessage(buildSignedBody(params));
    }

    public Call<NetResult<AppTagResponse>> getPageHistory(int page) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        return getApiService().fetchAppList(buildSignedBody(params));
    }


    /**
     * Body has only the builder's fields; the reply is a list of all coins.
     */
    public Call<NetResult<ItemListRsp>> getVersionInfo() {
        JsonObject params = new JsonObject();
        return getApiService().fetchAllCoins(buildSignedBody(params));
    }

    public Call<NetResult<ProTagListRsp>> getServiceInfo() {
        JsonObject params = new JsonObject();
        return getApiService().fetchProTags(buildSignedBody(params));
    }

    /**
     * Both page and app_category are signed; a null category becomes JSON null and is left out of
     * the sign.
     */
    public Call<NetResult<AppListResponse>> getAppsByCategory(int page, String category) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        params.addProperty("app_category", category);
        return getApiService().fetchMore(buildSignedBody(params));
    }

    /**
     * Paged project search where isTodo goes out under the type key.
     */
    public Call<NetResult<ProjectsRsp>> searchByTags(int page, int isTodo, int pageSize, List<Integer> tags, String keyword) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        params.addProperty("type", isTodo);
        params.addProperty("pageSize", pageSize);
        // A null or empty tag list omits tag_id entirely. For example, [3, 7] prints as "[3, 7]",
        // which parses into a JSON array that computeSign then skips.
        if(tags != null && tags.size() != 0) {
            params.add("tag_id", new JsonParser().parse(tags.toString()));
        }
        // Always present; a null keyword becomes JSON null and is unsigned.
        params.addProperty("keyword", keyword);
        return getApiService().fetchProject(buildSignedBody(params));
    }

    /**
     * Builds a new site-host Retrofit on each call with a lenient Gson converter and Retrofit's
     * default OkHttp client. Its services therefore skip the interceptors above and the
     * DecryptingGsonConverterFactory.
     */
    public Retrofit createGsonRetrofit() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(SITE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit;
    }

    /**
     * The flag value is passed to sendSms unchanged, and the phone is signed inside the encrypted
     * body.
     */
    public Call<NetResult<Object>> sendSmsCode(String phone,int flag) {
        JsonObject params = new JsonObject();
        params.addProperty("phone", phone);
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        params.addProperty("flag", flag);
        return getSiteService().sendSms(buildEncryptedBody(params));
    }

    /**
     * The marketname, page, pageSize, sort and asc values are all signed as strings; a null
     * marketname is sent as JSON null and left unsigned.
     */
    public Call<NetResult<ItemList>> getMarketList(String marketname, int page, int pageSize, int sort, int asc) {
        JsonObject params = new JsonObject();
        params.addProperty("marketname", marketname);
        params.addProperty("page", page);
        params.addProperty("pageSize", pageSize);
        params.addProperty("sort", sort);
        params.addProperty("asc", asc);
        return getApiService().fetchMarketList(buildSignedBody(params));
    }

    /**
     * The password is hashed the same way as in register and resetPassword, so the three calls
     * match on the server.
     */
    public Call<NetResult<LoginRsp>> loginByPassword(String phone, String password) {
        JsonObject params = new JsonObject();
        params.addProperty("phone", phone);
        params.addProperty("password", VerifyUtils.md5(password, "necessary"));
        return getSiteService().login(buildEncryptedBody(params));
    }

    /**
     * Registration with the hashed password and SMS code.
     */
    public Call<NetResult<RegisterRsp>> register(String phone, String password, String verifyCode, String invitationCode) {
        JsonObject params = new JsonObject();
        params.addProperty("phone", phone);
        params.addProperty("password", VerifyUtils.md5(password, "necessary"));
        params.addProperty("verifyCode", verifyCode);
        // TextUtils.isEmpty treats null and "" alike, so inviteCode is omitted in both cases.
        if(!TextUtils.isEmpty(invitationCode)) {
            params.addProperty("inviteCode", invitationCode);
        }
        return getSiteService().register(buildEncryptedBody(params));
    }

    /**
     * The arguments are renamed on the wire, for example bi_num becomes bnum and col_add becomes
     * feenum, before the encrypted call to withdrawWealth.
     */
    public Call<NetResult> bindBankCard(String bi_num, String bi_name, String col_add, String pay_add, String verifyCode) {
        JsonObject params = new JsonObject();
        params.addProperty("bnum", bi_num);
        params.addProperty("bname", bi_name);
        params.addProperty("feenum", col_add);
        params.addProperty("pay_add", pay_add);
        params.addProperty("verifyCode", verifyCode);
        return getSiteService().withdrawWealth(buildEncryptedBody(params));
    }

    /**
     * assets must not be null. Each entry is turned into JSON by CoinAmount.toJsonObject and sent
     * in cost_data, which is unsigned because it is an array.
     */
    public Call<NetResult<IdRsp>> submitWithdraw(String wallet_type,String address, String remark,List<CoinAmount> assets) {
        JsonObject params = new JsonObject();
        params.addProperty("type", wallet_type);
        params.addProperty("address", address);
        params.addProperty("walletname", remark);
        // Unlike the guarded calls, this is unconditional; with no level, userID goes out as JSON
        // null and is left out of the sign.
        params.addProperty("userID", UserSession.getLevel());
        JsonArray array = new JsonArray();
        for(CoinAmount coinAmount : assets) {
            array.add(coinAmount.toJsonObject());
        }
        params.add("cost_data", array);
        return getApiService().followAddress(buildSignedBody(params));
    }

    /**
     * Posts to addHand with walletname; createMarket posts to the same endpoint with marketname
     * instead.
     */
    public Call<NetResult<IdRsp>> createWallet(String walletName, String remark,List<CoinAmount> assets) {
        JsonObject params = new JsonObject();
        params.addProperty("userID", UserSession.getLevel());
        params.addProperty("walletname", walletName);
        params.addProperty("remark", remark);
        JsonArray array = new JsonArray();
        for(CoinAmount coinAmount : assets) {
            array.add(coinAmount.toJsonObject());
        }
        params.add("data", array);
        return getApiService().addHand(buildSignedBody(params));
    }

    /**
     * Same body shape and endpoint as createWallet, except that the name goes under marketname.
     */
    public Call<NetResult<IdRsp>> createMarket(String marketname, String remark,List<CoinAmount> assets) {
        JsonObject params = new JsonObject();
        params.addProperty("userID", UserSession.getLevel());
        params.addProperty("marketname", marketname);
        params.addProperty("remark", remark);
        JsonArray array = new JsonArray();
        for(CoinAmount coinAmount : assets) {
            array.add(coinAmount.toJsonObject());
        }
        params.add("data", array);
        return getApiService().addHand(buildSignedBody(params));
    }

    /**
     * Signed fetchLeading lookup by id for the current user.
     */
    public Call<NetResult<WalletRsp>> getDetailById(String id) {
        JsonObject params = new JsonObject();
        params.addProperty("userID", UserSession.getLevel());
        params.addProperty("id", id);
        return getApiService().fetchLeading(buildSignedBody(params));
    }

    /**
     * Encrypted depositCoin call that sends all four account fields under their own names.
     */
    public Call<NetResult> bindCollectionAccount(String bi_name,String bi_num,String col_add,String pay_add) {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        params.addProperty("bi_name", bi_name);
        params.addProperty("bi_num", bi_num);
        params.addProperty("col_add", col_add);
        params.addProperty("pay_add", pay_add);
        return getSiteService().depositCoin(buildEncryptedBody(params));
    }

    /**
     * Sends name and cid encrypted to submitCidVerification.
     */
    public Call<NetResult> bindIdentity(String name,String cid) {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        params.addProperty("name", name);
        params.addProperty("cid", cid);
        return getSiteService().submitCidVerification(buildEncryptedBody(params));
    }

    public Call<NetResult> addPayAccount(String bi_name,String bi_num,String pay_add) {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        params.addProperty("bi_name", bi_name);
        params.addProperty("bi_num", bi_num);
        params.addProperty("pay_add", pay_add);
        return getSiteService().withdrawCoin(buildEncryptedBody(params));
    }

    public Call<NetResult> uploadDataUrl(String data_url) {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        params.addProperty("data_url", data_url);
        return getSiteService().uploadSelfie(buildEncryptedBody(params));
    }

    public Call<NetResult<UploadIDCardImgRsp>> uploadImage(String image) {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        params.addProperty("image", image);
        return getSiteService().fetchCidVerify(buildEncryptedBody(params));
    }

    /**
     * The id and userID are signed; the reply is parsed as AssetDetailData, as in getOrderDetail
     * and getAddressInfo.
     */
    public Call<NetResult<AssetDetailData>> getProductById(String id) {
        JsonObject params = new JsonObject();
        params.addProperty("id", id);
        params.addProperty("userID", UserSession.getLevel());
        return getApiService().fetchFollowDetail(buildSignedBody(params));
    }

    public Call<NetResult<AssetDetailData>> getOrderDetail(String id) {
        JsonObject params = new JsonObject();
        params.addProperty("id", id);
        params.addProperty("userID", UserSession.getLevel());
        return getApiService().fetchHandWallet(buildSignedBody(params));
    }

    /**
     * The id argument is sent under the address key.
     */
    public Call<NetResult<AssetDetailData>> getAddressInfo(String type, String id) {
        JsonObject params = new JsonObject();
        params.addProperty("type", type);
        params.addProperty("address", id);
        params.addProperty("userID", UserSession.getLevel());
        return getApiService().searchAddress(buildSignedBody(params));
    }

    public Call<NetResult<BvpRsp>> getAccountInfo() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getApiService().fetchAsset(buildSignedBody(params));
    }

    public Call<NetResult<BvpRsp>> getWalletCount() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getApiService().fetchFollowList(buildSignedBody(params));
    }

    /**
     * The page size is fixed at 20 and lastID acts as a cursor; there is no userID here beyond
     * what the builder adds.
     */
    public Call<NetResult<List<BvpItem>>> getHistoryAfter(String id) {
        JsonObject params = new JsonObject();
        params.addProperty("num",20);
        params.addProperty("lastID", id);
        return getSiteService().fetchMoreBvpList(buildEncryptedBody(params));
    }

    public Call<NetResult<BvpListRsp>> getUserBalance() {
        JsonObject params = new JsonObject();
        params.addProperty("userID", UserSession.getLevel());
        return getSiteService().fetchBvpLog(buildEncryptedBody(params));
    }

    public Call<NetResult<NoticeListResponse>> getNoticeList(int page) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        return getApiService().fetchEventMeetings(buildSignedBody(params));
    }

    /**
     * Signed feedback with the message and email; a null email is sent as JSON null and is
     * unsigned.
     */
    public Call<NetResult<Object>> submitFeedback(String message,String email) {
        JsonObject params = new JsonObject();
        params.addProperty("userID", UserSession.getLevel());
        params.addProperty("feedback_content", message);
        params.addProperty("email", email);

        return getApiService().sendFeedback(buildSignedBody(params));
    }

    /**
     * The remark is sent as walletname and the chain type as type to addLeading.
     */
    public Call<NetResult<IdRsp>> bindWallet(String address, String remark,String type) {
        JsonObject params = new JsonObject();
        params.addProperty("userID", UserSession.getLevel());
        params.addProperty("address", address);
        params.addProperty("walletname", remark);
        params.addProperty("type", type);
        return getApiService().addLeading(buildSignedBody(params));
    }

    /**
     * Replaces the wallet's name and cost_data list through saveFollowAddress; assets must not be
     * null.
     */
    public Call<NetResult<IdRsp>> modifyWallet(String id, String remark, List<CoinAmount> assets) {
        JsonObject params = new JsonObject();
        params.addProperty("id", id);
        params.addProperty("walletname", remark);
        params.addProperty("userID", UserSession.getLevel());
        JsonArray array = new JsonArray();
        for(CoinAmount coinAmount : assets) {
            array.add(coinAmount.toJsonObject());
        }
        params.add("cost_data", array);
        return getApiService().saveFollowAddress(buildSignedBody(params));
    }

    /**
     * Signed deleteLead request by id.
     */
    public Call<NetResult<Object>> deleteItem(String id) {
        JsonObject params = new JsonObject();
        params.addProperty("userID", UserSession.getLevel());
        params.addProperty("id", id);
        return getApiService().deleteLead(buildSignedBody(params));
    }

    /**
     * Sends cost_data for the wallet id to saveLeading; assets must not be null.
     */
    public Call<NetResult<Object>> submitDeposit(String id,String remark,List<CoinAmount> assets) {
        JsonObject params = new JsonObject();
        params.addProperty("userID", UserSession.getLevel());
        params.addProperty("id", id);
        params.addProperty("walletname", remark);
        JsonArray array = new JsonArray();
        for(CoinAmount coinAmount : assets) {
            array.add(coinAmount.toJsonObject());
        }
        params.add("cost_data", array);
        return getApiService().saveLeading(buildSignedBody(params));
    }

    public Call<NetResult<Object>> cancelItem(String id) {
        JsonObject params = new JsonObject();
        params.addProperty("id", id);
        params.addProperty("userID", UserSession.getLevel());
        return getApiService().unfollowAddress(buildSignedBody(params));
    }

    /**
     * Sends remark and cost_data to saveHandWallet; assets must not be null.
     */
    public Call<NetResult<Object>> updateOrder(String id, String remark, List<CoinAmount> assets) {
        JsonObject params = new JsonObject();
        params.addProperty("userID", UserSession.getLevel());
        params.addProperty("remark", remark);
        params.addProperty("id", id);
        JsonArray array = new JsonArray();
        for(CoinAmount coinAmount : assets) {
            array.add(coinAmount.toJsonObject());
        }
        params.add("cost_data", array);
        return getApiService().saveHandWallet(buildSignedBody(params));
    }

    /**
     * This is the one site-host call that is signed but not encrypted, so the server gets plain
     * JSON.
     */
    public Call<NetResult> verifyCaptcha(String value,String sessionId,String scene) {
        JsonObject params = new JsonObject();
        params.addProperty("token",value);
        params.addProperty("sessionID", sessionId);
        // The sig field always carries the same fixed platform string, not the caller's value.
        params.addProperty("sig", "Android");
        params.addProperty("scene", scene);

        return getSiteService().verifyAliyunDun(buildSignedBody(params));
    }

    /**
     * Each of the four fields is sent only when non-null and non-empty, so passing "" leaves that
     * attribute out of the update.
     */
    public Call<NetResult> updateProfile(String name, String sex, String birthdate, String headerUrl) {
        JsonObject params = new JsonObject();
        params.addProperty("userID", UserSession.getLevel());
        if(name != null && !name.equals("")) {
            params.addProperty("nickname", name);
        }
        if(sex != null && !sex.equals("")) {
            params.addProperty("sex", sex);
        }
        if(birthdate != null && !birthdate.equals("")) {
            params.addProperty("birthday", birthdate);
        }
        if(headerUrl != null && !headerUrl.equals("")) {
            params.addProperty("img", headerUrl);
        }

        return getSiteService().updateAccountInfo(buildEncryptedBody(params));
    }

    /**
     * Encrypted fetchAdverts call carrying only the user identity.
     */
    public Call<NetResult<List<AdvertInfo>>> getAllAssets() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getSiteService().fetchAdverts(buildEncryptedBody(params));
    }

    public Call<NetResult> getRewardStatus() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getSiteService().fetchVideo(buildEncryptedBody(params));
    }

    public Call<NetResult<List<NoticeRsp>>> getBannerList() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getSiteService().fetchNoticeList(buildEncryptedBody(params));
    }

    public Call<NetResult<List<SystemMessage>>> getUserItems() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getSiteService().fetchSysList(buildEncryptedBody(params));
    }

    public Call<NetResult<MyInfo>> getUserData() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getSiteService().refreshCenter(buildEncryptedBody(params));
    }

    public Call<NetResult<MyCoinRsp>> getRankings() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getSiteService().fetchCoinList(buildEncryptedBody(params));
    }

    public Call<NetResult<List<VideoItem>>> getAnnouncements() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getSiteService().fetchVideoList(buildEncryptedBody(params));
    }

    /**
     * Each search method sends the keyword encrypted to a different site search endpoint; this one
     * uses searchMeeting.
     */
    public Call<NetResult<List<EventItem>>> searchNews(String title) {
        JsonObject params = new JsonObject();
        params.addProperty("keyword", title);
        return getSiteService().searchMeeting(buildEncryptedBody(params));
    }

    public Call<NetResult<List<AppInfo>>> searchAnnouncements(String title) {
        JsonObject params = new JsonObject();
        params.addProperty("keyword", title);
        return getSiteService().searchApp(buildEncryptedBody(params));
    }

    public Call<NetResult<List<NewsInfo>>> searchMarkets(String title) {
        JsonObject params = new JsonObject();
        params.addProperty("keyword", title);
        return getSiteService().searchNews(buildEncryptedBody(params));
    }

    public Call<NetResult<List<ProjectItem>>> searchProducts(String title) {
        JsonObject params = new JsonObject();
        params.addProperty("keyword", title);
        return getSiteService().searchProject(buildEncryptedBody(params));
    }

    public Call<NetResult<List<Bourse>>> searchAssets(String title) {
        JsonObject params = new JsonObject();
        params.addProperty("keyword", title);
        return getSiteService().searchBourse(buildEncryptedBody(params));
    }

    public Call<NetResult<HomeDataRsp>> searchItems(String title) {
        JsonObject params = new JsonObject();
        params.addProperty("keyword", title);
        return getSiteService().searchAll(buildEncryptedBody(params));
    }

    /**
     * Same paging and sort fields as getMarketList, but keyed by coinname and sent to
     * fetchCoinMarketList.
     */
    public Call<NetResult<DataRsp>> getCoinList(String coinname, int page, int pageSize, int sort, int asc) {
        JsonObject params = new JsonObject();
        params.addProperty("coinname", coinname);
        params.addProperty("page", page);
        params.addProperty("pageSize", pageSize);
        params.addProperty("sort", sort);
        params.addProperty("asc", asc);
        return getApiService().fetchCoinMarketList(buildSignedBody(params));
    }

    /**
     * Parameterless signed call to fetchHuobiMarket.
     */
    public Call<NetResult<ExchangeRateRsp>> getConfig() {
        JsonObject params = new JsonObject();
        return getApiService().fetchHuobiMarket(buildSignedBody(params));
    }

    public Call<NetResult<SignRsp>> getTaskStatus() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getSiteService().signDaily(buildEncryptedBody(params));
    }

    /**
     * Paged signed call to fetchBourse.
     */
    public Call<NetResult<BourseListRsp>> getMessageList(int page) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        return getApiService().fetchBourse(buildSignedBody(params));
    }

    public Call<NetResult<ProjectListRsp>> getSummary() {
        JsonObject params = new JsonObject();
        return getSiteService().fetchVoteList(buildEncryptedBody(params));
    }

    public Call<NetResult<ModuleConfig>> getWithdrawList() {
        JsonObject params = new JsonObject();
        return getSiteService().fetchIndexConfig(buildEncryptedBody(params));
    }

    /**
     * The amount goes out as num and the event id as projectID to the vote endpoint.
     */
    public Call<NetResult> claimReward(int amount,String eventID) {
        JsonObject params = new JsonObject();
        params.addProperty("num" , amount);
        params.addProperty("projectID" , eventID);
        return getSiteService().vote(buildEncryptedBody(params));
    }

    public Call<NetResult> getInviteInfo() {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        return getSiteService().signOut(buildEncryptedBody(params));
    }

    /**
     * Parameterless encrypted call; the reply is a list of ExchangeRecord.
     */
    public Call<NetResult<List<ExchangeRecord>>> getHotList() {
        JsonObject params = new JsonObject();
        return getSiteService().fetchWealthCoinList(buildEncryptedBody(params));
    }

    public Call<NetResult<CandyRsp>> collectCandy(String candyID) {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        params.addProperty("candyID", candyID);
        return getSiteService().fetchCandy(buildEncryptedBody(params));
    }

    public Call<NetResult<List<CandyListRsp>>> getRecordList(int page) {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        params.addProperty("page", page);
        return getSiteService().fetchCandyList(buildEncryptedBody(params));
    }

    public Call<NetResult<List<TransferRecord>>> getRankList() {
        JsonObject params = new JsonObject();
        return getSiteService().fetchWealthLog(buildEncryptedBody(params));
    }

    public Call<NetResult<FeeRsp>> getCandyDetail() {
        JsonObject params = new JsonObject();
        return getSiteService().fetchCoinConfig(buildEncryptedBody(params));
    }

    public Call<NetResult<List<WalletAddressRsp>>> getCandyList() {
        JsonObject params = new JsonObject();
        return getSiteService().fetchSiteList(buildEncryptedBody(params));
    }

    /**
     * The message id goes out under mes_id.
     */
    public Call<NetResult<MessageItem>> getMessageDetail(String messageID) {
        JsonObject params = new JsonObject();
        params.addProperty("mes_id", messageID);
        return getSiteService().fetchMessage(buildEncryptedBody(params));
    }

    /**
     * The date string is sent unchanged under day.
     */
    public Call<NetResult<ProjectListRsp>> getDailyStats(String startDate) {
        JsonObject params = new JsonObject();
        params.addProperty("day", startDate);
        return getSiteService().fetchVoteOutList(buildEncryptedBody(params));
    }

    /**
     * Signed deleteHand request for the given id.
     */
    public Call<NetResult<Object>> cancelOrder(String id) {
        JsonObject params = new JsonObject();
        params.addProperty("userID", UserSession.getLevel());
        params.addProperty("id", id);
        return getApiService().deleteHand(buildSignedBody(params));
    }

    /**
     * The image string goes out under img to modifyAccountInfo, and the reply body is a plain
     * string.
     */
    public Call<NetResult<String>> uploadAvatar(String base64str) {
        JsonObject params = new JsonObject();
        if(UserSession.getLevel() != null) {
            params.addProperty("userID", UserSession.getLevel());
        }
        params.addProperty("img", base64str);
        return getSiteService().modifyAccountInfo(buildEncryptedBody(params));
    }

    /**
     * Sends coin_name as bvp and coin_price as param; userID is always set and becomes JSON null
     * with no session.
     */
    public Call<NetResult<String>> getBvpData(String coin_name, String coin_price) {
        JsonObject params = new JsonObject();
        params.addProperty("userID", UserSession.getLevel());
        params.addProperty("bvp", coin_name);
        params.addProperty("param", coin_price);
        return getSiteService().fetchBvp(buildEncryptedBody(params));
    }
}
