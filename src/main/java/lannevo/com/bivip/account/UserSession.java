/*
 * Keeps the signed-in user's record in memory and in preferences as Gson JSON under the key
 * "user", building it from login, registration or profile responses. Every getter reads through
 * getUser, which parses the stored JSON once and then serves the in-memory copy, so updates go
 * through saveUser or updateSignature to keep both copies in step. A user counts as logged in when
 * the stored userId is non-zero. The class also stores timestamps that throttle the ad refresh and
 * version check, along with the raw ad JSON and a download id.
 */
package lannevo.com.bivip.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;

import lannevo.com.bivip.BHApplication;
import lannevo.com.bivip.data.register.RegisterRsp;
import lannevo.com.bivip.model.UserInfo;
import lannevo.com.bivip.model.login.LoginRsp;
import lannevo.com.bivip.model.userinfo.MyInfo;
import lannevo.com.bivip.utils.file.AdCacheUtils;
import lannevo.com.bivip.utils.PrefsUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class UserSession {
    /**
     * In-memory copy of the stored user; it is null until the first read and again after
     * saveUser(null).
     */
    private static UserInfo cachedUser;


    /**
     * Returns the cached user, or on the first call parses the stored JSON; a missing or empty
     * value leaves the result null, and once the cache is set preferences are not read again.
     */
    public static UserInfo getUser() {
        if (cachedUser != null) {
            return cachedUser;
        }
        String userJson = PrefsUtils.getString("user", null);
        if (!TextUtils.isEmpty(userJson)) {
            cachedUser = new Gson().fromJson(userJson, UserInfo.class);
        }
        return cachedUser;
    }

    /**
     * Stored under "download_id"; no method in this class reads it back.
     */
    public static void saveDownloadId(long downloadId) {
        PrefsUtils.putLong("download_id", downloadId);
    }

    public static void startLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts the intent only when getLevel finds a non-zero userId, and opens the login screen
     * otherwise.
     */
    public static void startActivityIfLoggedIn(Context context, Intent intent) {
        if (getLevel() != null) {
            context.startActivity(intent);
        } else {
            startLoginActivity(context);
        }
    }

    /**
     * Updates the cache and preferences together; null is written as an empty string, which
     * getUser treats as no user.
     */
    public static void saveUser(UserInfo user) {
        cachedUser = user;
        if (user != null) {
            PrefsUtils.putString2("user", new Gson().toJson(user));
        } else {
            PrefsUtils.putString2("user", "");
        }
    }

    /**
     * Builds a fresh record from the profile response, so any field not copied here is lost; a
     * null response clears the session.
     */
    public static void saveUserFromDetail(MyInfo info) {
        if (info == null) {
            saveUser((UserInfo) null);
        } else {
            UserInfo user = new UserInfo();
            user.setUserId(info.getUserId());
            user.setImg(info.getImg());
            user.setNickname(info.getNickname());
            user.setBirthday(info.getBirthday());
            user.setSex(info.getSex());
            user.setPhone(info.getPhone());
            user.setInviteCode(info.getInviteCode());
            // A session id already stored locally wins over the received one
            user.setSessionId(TextUtils.isEmpty(getAvatarUrl()) ? info.getSessionId() : getAvatarUrl());
            // Balance comes from the response when the stored one reads as zero or the response
            // carries one. Otherwise the stored balance is kept.
            if (getBalance() == 0d || !TextUtils.isEmpty(info.getBib())) {
                user.setBib(info.getBib());
            } else {
                // Reaching this branch means getBalance was non-zero, which requires a stored
                // user, so getUser() cannot be null here. For example, stored "12.5" with an empty
                // response balance keeps "12.5", while stored "0" takes the response value even
                // when it is empty.
                user.setBib(getUser().getBib());
            }
            user.setAddress(info.getAddress());
            user.setCour(info.getCour());
            user.setLevel(info.getLevel());
            user.setSign(info.getSign());
            user.setInviteBg(info.getInviteBg());
            user.setInviteBg(info.getInviteBg());
            user.setCLevel(info.getCLevel());
            user.setNewsLevel(info.getNewsLevel());
            user.setProject(info.getProject());
            user.setNews(info.getNews());
            user.setFlash(info.getFlash());

            saveUser(user);
        }
    }

    /**
     * Copies the registration response into a new record, taking the session id and balance as
     * given; project, news, flash, inviteBg and newsLevel are not copied. A null response clears
     * the session.
     */
    public static void saveRegisterUser(RegisterRsp rsp) {
        if (rsp == null) {
            saveUser((UserInfo) null);
        } else {
            UserInfo user = new UserInfo();
            user.setUserId(rsp.getUserId());
            user.setImg(rsp.getImg());
            user.setPhone(rsp.getPhone());
            user.setNickname(rsp.getNickname());
            user.setBirthday(rsp.getBirthday());
            user.setSex(rsp.getSex());
            user.setInviteCode(rsp.getInviteCode());
            user.setSessionId(rsp.getSessionId());

            user.setAddress(rsp.getAddress());
            user.setCour(rsp.getCour());
            user.setSign(rsp.getSign());
            user.setLevel(rsp.getLevel());
            user.setCLevel(rsp.getCLevel());
            user.setBib(rsp.getBib());

            saveUser(user);
        }
    }

    /**
     * Performs the same copy as saveRegisterUser, but from the login response.
     */
    public static void saveLoginUser(LoginRsp rsp) {
        if (rsp == null) {
            saveUser((UserInfo) null);
        } else {
            UserInfo user = new UserInfo();
            user.setUserId(rsp.getUserId());
            user.setImg(rsp.getImg());
            user.setNickname(rsp.getNickname());
            user.setBirthday(rsp.getBirthday());
            user.setSex(rsp.getSex());
            user.setPhone(rsp.getPhone());
            user.setInviteCode(rsp.getInviteCode());
            user.setSessionId(rsp.getSessionId());

            user.setAddress(rsp.getAddress());
            user.setCour(rsp.getCour());
            user.setSign(rsp.getSign());
            user.setLevel(rsp.getLevel());
            user.setCLevel(rsp.getCLevel());
            user.setBib(rsp.getBib());

            saveUser(user);
        }
    }

    /**
     * Writes the given text into the cached user's nickname field in place and persists the
     * record; with no stored user it writes an empty string.
     */
    public static void updateSignature(String sign) {
        UserInfo user = getUser();
        if (user != null) {
            user.setNickname(sign);
        }
        PrefsUtils.putString2("user", user != null ? new Gson().toJson(user) : "");
    }

    /**
     * Returns the stored userId, or null when no user is stored or the id is 0;
     * startActivityIfLoggedIn treats null as logged out.
     */
    public static Integer getLevel() {
        UserInfo user = getUser();
        return user != null ? (user.getUserId() == 0 ? null : user.getUserId()) : null;
    }

    /**
     * Stores the ad JSON exactly as given; getAdsJson returns an empty string when nothing is
     * stored.
     */
    public static void saveAdsJson(String adsJson) {
        PrefsUtils.putString2("ads_json", adsJson);
    }

    /**
     * Returns the stored phone field, or null when no user is stored.
     */
    public static String getUserId() {
        UserInfo user = getUser();
        return user != null ? user.getPhone() : null;
    }

    /**
     * Returns the stored img field, or null when no user is stored.
     */
    public static String getPhone() {
        UserInfo user = getUser();
        return user != null ? user.getImg() : null;
    }

    /**
     * Returns the stored inviteCode field, or null when no user is stored.
     */
    public static String getNickName() {
        UserInfo user = getUser();
        return user != null ? user.getInviteCode() : null;
    }

    /**
     * Returns the stored sessionId, or an empty string when no user is stored; saveUserFromDetail
     * relies on this to keep an existing session id.
     */
    public static String getAvatarUrl() {
        UserInfo user = getUser();
        return user != null ? user.getSessionId() : "";
    }

    /**
     * Parses the stored bib text as a double; a missing, empty or unparseable value gives 0, so
     * for example "abc" prints a stack trace and returns 0.
     */
    public static double getBalance() {
        UserInfo user = getUser();
        if (user != null && !TextUtils.isEmpty(user.getBib())) {
            try {
                return Double.valueOf(user.getBib());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Returns the stored birthday field, or an empty string when no user is stored.
     */
    public static String getAddress() {
        UserInfo user = getUser();
        return user != null ? user.getBirthday() : "";
    }

    /**
     * Returns the stored phone field, or an empty string rather than null when no user is stored.
     */
    public static String getUserName() {
        UserInfo user = getUser();
        return user != null ? user.getPhone() : "";
    }

    /**
     * Returns the stored news field, or an empty string when no user is stored.
     */
    public static String getBankCard() {
        UserInfo user = getUser();
        return user != null ? user.getNews() : "";
    }

    /**
     * Returns the stored flash field, or an empty string when no user is stored.
     */
    public static String getRealName() {
        UserInfo user = getUser();
        return user != null ? user.getFlash() : "";
    }

    /**
     * Returns the stored project field, or an empty string when no user is stored.
     */
    public static String getIdCard() {
        UserInfo user = getUser();
        return user != null ? user.getProject() : "";
    }

    /**
     * Returns the stored nickname field, which updateSignature overwrites, or an empty string when
     * no user is stored.
     */
    public static String getCity() {
        UserInfo user = getUser();
        return user != null ? user.getNickname() : "";
    }

    /**
     * Returns the stored sex field, or 0 when no user is stored.
     */
    public static int getAge() {
        UserInfo user = getUser();
        return user != null ? user.getSex() : 0;
    }

    /**
     * Returns the stored sign field, or 0 when no user is stored.
     */
    public static int getGender() {
        UserInfo user = getUser();
        return user != null ? user.getSign() : 0;
    }

    /**
     * Returns the stored cour field, or 0 when no user is stored.
     */
    public static int getStatus() {
        UserInfo user = getUser();
        return user != null ? user.getCour() : 0;
    }

    /**
     * Returns the stored level field, defaulting to 1 rather than 0 when no user is stored.
     */
    public static int getRole() {
        UserInfo user = getUser();
        return user != null ? user.getLevel() : 1;
    }

    /**
     * Returns the stored cLevel field, or an empty string when no user is stored.
     */
    public static String getCompany() {
        UserInfo user = getUser();
        return user != null ? user.getCLevel() : "";
    }

    /**
     * Returns the stored address field, or an empty string when no user is stored.
     */
    public static String getIntro() {
        UserInfo user = getUser();
        return user != null ? user.getAddress() : "";
    }

    /**
     * Returns the stored inviteBg field, or an empty string when no user is stored.
     */
    public static String getAddressDetail() {
        UserInfo user = getUser();
        return user != null ? user.getInviteBg() : "";
    }

    /**
     * Returns the stored newsLevel field, or 0 when no user is stored.
     */
    public static int getPoints() {
        UserInfo user = getUser();
        return user != null ? user.getNewsLevel() : 0;
    }

    /**
     * True only when more than two hours have passed since markAdsFetchTime and the ad cache holds
     * at least one file; for example, a fetch three hours ago with no cached files gives false.
     */
    public static boolean shouldRefreshAds() {
        long lastTime = PrefsUtils.getLong("last_ads_time");
        File[] files = AdCacheUtils.getAdCacheFiles(BHApplication.getInstance());
        return System.currentTimeMillis() - lastTime > TimeUnit.HOURS.toMillis(2) && files != null && files.length > 0;
    }

    public static String getAdsJson() {
        return PrefsUtils.getString("ads_json", "");
    }

    public static void markAdsFetchTime() {
        PrefsUtils.putLong("last_ads_time", System.currentTimeMillis());
    }

    /**
     * True once more than one day (86,400,000 ms) has passed since markCheckVersionTime.
     */
    public static boolean shouldCheckVersion() {
        long lastTime = PrefsUtils.getLong("check_version_time");
        return System.currentTimeMillis() - lastTime > TimeUnit.DAYS.toMillis(1);
    }

    public static void markCheckVersionTime() {
        PrefsUtils.putLong("check_version_time", System.currentTimeMillis());
    }
}
