/*
 * In-app web page screen. Its static openers pack a URL, title and share options into Intent
 * extras and start it, choosing a share_type per kind of page. At runtime loadContent exposes a
 * JavaScriptObject to the page as "js", whose calls record an invite code, open ShareActivity or
 * WeChat, or save an image. onClick routes the share button by shareType: 3 and 2 open
 * ShareActivity, any other value shows a reused DialogShare.
 */
package lannevo.com.bivip.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.OnClick;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.LoginActivity;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.data.home.Banner;
import lannevo.com.bivip.share.dialog.DialogEventImage;
import lannevo.com.bivip.share.dialog.DialogShare;
import lannevo.com.bivip.utils.ShareUtils;
import lannevo.com.bivip.utils.ToastUtils;

/**
 * 内嵌 WebView Activity
 */
public class WebViewActivity extends BaseWebViewActivity implements View.OnLongClickListener {
    /**
     * 分享弹出窗
     */
    private DialogShare shareDialog;
    /**
     * 活动图片保存弹出窗
     */
    DialogEventImage eventImageDialog;
    /**
     * JS 对象
     */
    private JavaScriptObject jsObject;

    /**
     * 根据广告信息打开网页
     *
     * @param context Context
     * @param banner  广告信息
     */
    public static void openShareParams(Context context, Banner banner) {
        // A null banner or empty URL opens nothing; the method simply returns.
        if (banner == null || TextUtils.isEmpty(banner.getUrl())) {
            return;
        }
        // Extras are filled per banner type first, then the common ones after the chain are
        // written for every type, overriding any earlier value under the same key.
        Intent intent = new Intent(context, WebViewActivity.class);

        // Type matching is exact and case-sensitive; a null, empty or unknown type falls through
        // to the final else branch.
        if (!TextUtils.isEmpty(banner.getBannerType()) && banner.getBannerType().equals("invite")) {
            // An invite banner needs a non-null UserSession.getLevel(). Without it the login
            // screen is started instead.
            if (UserSession.getLevel() == null) {
                // 先打开登录界面
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
            } else {
                // 邀请码广告
                intent.putExtra("web_url", banner.getUrl() + (UserSession.getLevel() != null ? "?userID=" + UserSession.getLevel() : ""));
                // Invite pages take their title from a string resource rather than the banner
                // name.
                intent.putExtra("web_title", context.getString(R.string.mine_invite_mining));
                intent.putExtra("show_title", false);
                intent.putExtra("share_image", banner.getBannerImg());
                intent.putExtra("share_type", 1);
            }
        } else if (!TextUtils.isEmpty(banner.getBannerType()) && banner.getBannerType().equals("project")) {
            // The userID query is added only for a non-null level, e.g. URL "u" with level 42
            // becomes "u?userID=42".
            if (UserSession.getLevel() != null) {
                intent.putExtra("web_url", banner.getUrl() + (UserSession.getLevel() != null ? "?userID=" + UserSession.getLevel() : ""));
            } else {
                // Without a level the banner URL is passed unchanged.
                intent.putExtra("web_url", banner.getUrl());
            }

            intent.putExtra("web_title", banner.getBannerName());
            intent.putExtra("share_type", 2);
            // share_iv_title is set only for the project, activity and news types.
            intent.putExtra("share_iv_title", true);
        } else if (!TextUtils.isEmpty(banner.getBannerType()) && banner.getBannerType().equals("activity")) {
            if (UserSession.getLevel() != null) {
                intent.putExtra("web_url", banner.getUrl() + (UserSession.getLevel() != null ? "?userID=" + UserSession.getLevel() : ""));
            } else {
                intent.putExtra("web_url", banner.getUrl());
            }
            intent.putExtra("web_title", banner.getBannerName());
            intent.putExtra("share_image", banner.getBannerImg());
            // save_image takes getGroupImg(), a separate image from the share image.
            intent.putExtra("save_image", banner.getGroupImg());
            intent.putExtra("share_type", 7);
            intent.putExtra("share_iv_title", true);
        } else if (!TextUtils.isEmpty(banner.getBannerType()) && banner.getBannerType().equals("news")) {
            if (UserSession.getLevel() != null) {
                intent.putExtra("web_url", banner.getUrl() + (UserSession.getLevel() != null ? "?userID=" + UserSession.getLevel() : ""));
            } else {
                intent.putExtra("web_url", banner.getUrl());
            }
            intent.putExtra("web_title", banner.getBannerName());
            intent.putExtra("share_image", banner.getBannerImg());
            intent.putExtra("save_image", banner.getGroupImg());
            intent.putExtra("share_type", 5);
            intent.putExtra("share_iv_title", true);
        } else {
            if (UserSession.getLevel() != null) {
                intent.putExtra("web_url", banner.getUrl() + (UserSession.getLevel() != null ? "?userID=" + UserSession.getLevel() : ""));
            } else {
                intent.putExtra("web_url", banner.getUrl());
            }
            intent.putExtra("web_title", banner.getBannerName());
            // share_type values in this method: invite 1, project 2, activity 7, news 5, and here
            // 3 when getType() is "1", else 6.
            intent.putExtra("share_type", "1".equals(banner.getType()) ? 3 : 6);
        }
        // Written for every branch, so show_title ends up false whatever the type.
        intent.putExtra("show_title", false);
        // show_content and show_action come from the banner for all types, the latter from
        // isShare().
        intent.putExtra("show_content", banner.getBannerContent());
        // Written again with the same getBannerImg() value, so project and default banners also
        // carry share_image.
        intent.putExtra("share_image", banner.getBannerImg());
        intent.putExtra("show_action", banner.isShare());

        context.startActivity(intent);
    }

    /**
     * 打开使用分享方案的活动界面
     *
     * @param context
     * @param url
     * @param title
     * @param shareImage
     * @param showContent
     * @param shareId
     */
    public static void openShareContent(Context context, String url, String title, String shareImage, String showContent, String shareId) {
        // Extras match the project-banner case (share_type 2, share_iv_title true) but with
        // show_action forced true, the URL used as given and a share_id added.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", title);
        intent.putExtra("show_title", false);
        intent.putExtra("show_action", true);
        intent.putExtra("share_image", shareImage);
        intent.putExtra("show_content", showContent);
        intent.putExtra("share_id", shareId);
        intent.putExtra("share_type", 2);
        intent.putExtra("share_iv_title", true);
        context.startActivity(intent);
    }

    /**
     * 打开保存图片分享页
     *
     * @param context
     * @param title
     * @param url
     * @param saveImage
     * @param shareImage
     */
    public static void openSaveImagePage(Context context, String title, String url, String saveImage, String shareImage) {
        // Same extra set as the activity banner type, share_type 7, with caller-given save and
        // share images and no userID appended.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", title);
        intent.putExtra("show_title", false);
        intent.putExtra("show_action", true);
        intent.putExtra("save_image", saveImage);
        intent.putExtra("share_image", shareImage);
        intent.putExtra("share_type", 7);
        intent.putExtra("share_iv_title", true);
        context.startActivity(intent);
    }

    /**
     * 打开邀请人界面
     */
    public static void openInvitePage(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The level is appended as text, e.g. URL "u" with level 42 gives "u?userID=42".
        intent.putExtra("web_url", url + "?userID=" + UserSession.getLevel());
        intent.putExtra("web_title", title);
        intent.putExtra("show_title", false);
        intent.putExtra("show_action", true);
        // share_type 3 makes the share button open ShareActivity with the invite code the page
        // reported through js.logshare.
        intent.putExtra("share_type", 3);
        context.startActivity(intent);
    }

    /**
     * 普通分享打开页面
     * @param context
     * @param title
     * @param url
     */
    public static void openWebPage(Context context, String title, String url) {
        // share_type 1 with show_action false; in onClick any shareType other than 2 or 3,
        // including this one, takes the DialogShare path.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", title);
        intent.putExtra("show_title", false);
        intent.putExtra("show_action", false);
        intent.putExtra("share_type", 1);
        context.startActivity(intent);
    }

    /**
     * 带分享图片的分享页
     * @param context
     * @param title
     * @param url
     * @param save_image
     * @param share_image
     */
    public static void openShareImage(Context context, String title, String url, String save_image, String share_image){
        // The save_image argument is stored under share_image and the share_image argument under
        // share_id, with share_type 5.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", title);
        intent.putExtra("show_title", false);
        intent.putExtra("show_action", true);
        intent.putExtra("share_image", save_image);
        intent.putExtra("share_id", share_image);
        intent.putExtra("share_type", 5);
        intent.putExtra("share_iv_title", true);
        context.startActivity(intent);
    }

    /**
     * 打开普通无分享页面
     *
     * @param context
     * @param title
     * @param url
     */
    public static void openPlainPage(Context context, String title, String url) {
        // The only opener that sets show_title true; share_type 8 with the share action off.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", title);
        intent.putExtra("show_title", true);
        intent.putExtra("show_action", false);
        intent.putExtra("share_type", 8);
        context.startActivity(intent);
    }

    @Override
    protected void loadContent() {
        // A new bridge is made per load and bound under "js", so page scripts call js.logshare,
        // js.share and js.openWeChat; onClick later reads inviteCode from this same instance.
        jsObject = new JavaScriptObject(this);
        webView.addJavascriptInterface(jsObject, "js");
        // The interface is added before onReady because a WebView exposes it only to pages loaded
        // after registration.
        onReady();
    }

    @OnClick({R.id.ivShare, R.id.btn, R.id.btnRefresh})
    public void onClick(View view) {
        // One handler serves the three bound views, told apart by id.
        switch (view.getId()) {
            // Refresh reloads webUrl, the starting address rather than the page currently shown,
            // then makes webViewContent visible again.
            case R.id.btnRefresh:
                // 刷新页面
                webView.loadUrl(webUrl);
                webViewContent.setVisibility(View.VISIBLE);
                break;
            case R.id.ivShare:
                // With showAction false a share tap does nothing at all.
                if (showAction) {
                    // 显示分享
                    if (shareType == 3) {
                        // 邀请人版分享
                        Intent intent = new Intent(WebViewActivity.this, ShareActivity.class);
                        intent.putExtra("share_type", 3);
                        intent.putExtra("share_image", shareImage);
                        intent.putExtra("web_url", webUrl);
                        // inviteCode is whatever the page last passed to js.logshare, or null if
                        // it has not called it yet.
                        intent.putExtra("red_rain_invite_code", jsObject.inviteCode);
                        startActivity(intent);
                    } else if (shareType == 2) {
                        // 使用分享设计活动
                        Intent intent = new Intent(WebViewActivity.this, ShareActivity.class);
                        intent.putExtra("share_image", shareImage);
                        intent.putExtra("show_content", showContent);
                        // The title is read from the on-screen tvTitle at tap time.
                        intent.putExtra("web_title", tvTitle.getText().toString());
                        intent.putExtra("share_id", shareId);
                        intent.putExtra("share_type", 2);
                        startActivity(intent);
                    } else {
                        // 普通分享
                        if (shareDialog == null) {
                            // The dialog is built on the first tap and reused, so later title or
                            // URL changes never reach it; share_id is read straight from the
                            // launching intent.
                            String shareId = getIntent().getStringExtra("share_id");
                            shareDialog = new DialogShare(WebViewActivity.this, tvTitle.getText().toString(), webUrl, shareImage, showContent, shareId);
                        }
                        shareDialog.show();
                    }
                }
                break;
            case R.id.btn:
                // Built on the first tap with saveImage and a WebViewSaveClickListener bound to
                // this activity, then reused on every later tap.
                if (eventImageDialog == null) {
                    eventImageDialog = new DialogEventImage(WebViewActivity.this, saveImage, new WebViewSaveClickListener(this));
                }
                eventImageDialog.show();
                break;
        }
    }

    static class JavaScriptObject {

        BaseUpdateActivity activity;
        /**
         * Written on the JavaScript thread by logshare and read on the UI thread by onClick.
         */
        private String inviteCode;

        private JavaScriptObject(BaseUpdateActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        @Keep
        public void logshare(String inviteCode) {
            // Only stores the code; it is consumed when the user taps share while shareType is 3.
            this.inviteCode = inviteCode;
        }

        @Keep
        @JavascriptInterface
        public void share(String data) {
            // Opens ShareActivity with share_type 1 as its only extra.
            Intent intent = new Intent(activity, ShareActivity.class);
            intent.putExtra("share_type", 1);
            activity.startActivity(intent);
        }

        @JavascriptInterface
        @Keep
        public void share(String id, String shareBitmap) {
            // The loading text is shown first, then ImageLoadRunnable runs on the UI thread with
            // the id.
            activity.showLoading("保存中...");
            activity.runOnUiThread(new ImageLoadRunnable(this, id));

        }

        @Keep
        @JavascriptInterface
        public void openWeChat(){
            // A null package info is treated as WeChat not installed, giving a toast instead of a
            // launch.
            PackageInfo info=ShareUtils.getWeChatPackageInfo(activity);
            if(info!=null){
                Intent weChatIntent=activity.getPackageManager().getLaunchIntentForPackage(info.packageName);
                activity.startActivity(weChatIntent);
            }else{
                ToastUtils.showToast("请先安装微信！");
            }
        }
    }
}
