/*
 * Shows one of four shareable cards, chosen by the share_type extra, and turns the card into a
 * bitmap that can be saved or shared. initData reads the intent extras and the theme's close
 * animations. handleIntent then sets shareType, shareData and flashId, and setupShareView inflates
 * the matching ViewStub and fills it through a bind method or updateFlashView. The flash presenter
 * reports back through showMessages or onError. When a button is clicked, buildShareBitmap
 * screenshots the inflated card and caches it in shareBitmap until a data refresh or onDestroy
 * recycles it. The friend and circle buttons also report the share to sharePresenter when the
 * session has a level.
 */
package lannevo.com.bivip.share;

import android.Manifest;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.data.message.MessageItem;
import lannevo.com.bivip.information.presenters.FlashNewDetailPresenter;
import lannevo.com.bivip.information.presenters.impl.FlashNewDetailPresenterImpl;
import lannevo.com.bivip.information.view.MessageListView;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.qrcode.encoding.QrCodeEncoder;
import lannevo.com.bivip.share.views.glide.GlideApp;
import lannevo.com.bivip.share.vp.view.ShareCallback;
import lannevo.com.bivip.share.vp.presenters.SharePresenter;
import lannevo.com.bivip.share.vp.presenters.impl.SharePresenterImpl;
import lannevo.com.bivip.utils.DateUtils;
import lannevo.com.bivip.utils.GlideUtils;
import lannevo.com.bivip.utils.ScreenshotUtils;
import lannevo.com.bivip.utils.ShareUtils;
import lannevo.com.bivip.utils.StatusBarUtils;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.utils.LogUtils;
import lannevo.com.bivip.utils.ToastUtils;

public class ShareActivity extends BaseUpdateActivity implements MessageListView, ShareCallback {
    /**
     * Title from the web_title extra, shown on the project card.
     */
    String webTitle;
    @BindView(R.id.cancelShare)
    TextView cancelShare;
    @BindView(R.id.constraintLayout)
    View shareInviteBottom;
    @BindView(R.id.wechat_friend)
    LinearLayout wechatFriend;
    @BindView(R.id.wechat_circle)
    LinearLayout wechatCircle;
    @BindView(R.id.saveImg)
    LinearLayout saveImg;
    /**
     * Cached capture of the current card. buildShareBitmap builds it on first use and later clicks
     * reuse it. showMessages and onDestroy recycle it and set it to null, so the next use captures
     * the card again.
     */
    Bitmap shareBitmap;
    /**
     * Each stub/view pair below is filled only for the matching shareType; the pairs for other
     * types stay null.
     */
    ViewStub inviteViewStub;
    View inviteView;
    ViewStub projectViewStub;
    View projectView;
    ViewStub redPacketViewStub;
    View redPacketView;
    ViewStub flashNewsViewStub;
    View flashNewsView;
    private String webUrl;
    private String shareImage;
    private String showContent;
    private SharePresenter sharePresenter;
    /**
     * Card selector from share_type, default 1: 1 is invite, 2 is project, 3 is red packet and 4
     * is flash news. Any other value shows an error toast and inflates nothing.
     */
    private int shareType;
    /**
     * Layouts captured for types 1 and 3. For types 2 and 4 the whole inflated stub view is
     * captured instead.
     */
    View inviteLayout;
    View redPacketLayout;
    /**
     * Id sent with the share report in non-flash modes. initData overwrites the empty default with
     * the share_id extra, which is null when that extra is absent.
     */
    private String shareId = "";

    /**
     * Mode sent with the share report: "1" for project cards and "0" for flash cards. Types 1 and
     * 3 leave it null, so no report is sent for them.
     */
    private String shareMode;

    /**
     * Invite code used on the red packet card when the session has no nickname.
     */
    private String redRainInviteCode;
    /**
     * Id of the flash item, copied from shareData in updateFlashView and sent as the share id in
     * mode "0".
     */
    private String flashUrl = "";
    /**
     * Raw flash extra. When it is non-empty, going back also opens MainActivity.
     */
    private String flashId;
    private FlashNewDetailPresenter flashPresenter;
    private MessageItem shareData;

    /**
     * Close-transition animation ids read from the theme in initData and applied in finish. Each
     * is 0 when the theme lacks it.
     */
    protected int enterAnim;
    protected int exitAnim;

    /**
     * Fills the flash-news card from shareData and returns early when there is none. It is reached
     * from setupShareView right after the flash stub is inflated, from loadData only once
     * flashNewsView exists, and from showMessages.
     */
    private void updateFlashView() {
        if (shareData == null) {
            return;
        }
        flashUrl = shareData.getId();
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvTime = findViewById(R.id.tvTime);
        TextView tvContent = findViewById(R.id.tvContent);
        ImageView ivCode = findViewById(R.id.ivCode);
        TextView tvInviteCode = findViewById(R.id.tvInviteCode);
        View rlCode = findViewById(R.id.rlCode);
        tvTitle.setText(shareData.getMessageTitle());
        // The ratio uses integer division of the real height by the width. A 2340x1080 screen
        // gives 2 and gets a taller content area, while 1920x1080 gives 1 and keeps the layout's
        // minimum.
        int heightPixels = getScreenHeight();
        int widthPixels = DisplayUtils.getScreenWidth(this);
        double X = heightPixels / widthPixels;
        //判断手机的全面屏设备
        if (X >= 2) {
            // 计算屏幕高度，去掉 navigationbar高度后*0.08
            int content = (int) ((heightPixels - DisplayUtils.getNavigationBarHeight(this)) * 0.08);
            // Example: a height of 2340 with a 126 px navigation bar gives 2214 * 0.08 = 177 px,
            // and 100 dp converted to pixels is added on top.
            tvContent.setMinHeight(content + DisplayUtils.dpToPx(100.0F));
        }
        String dateTime = DateUtils.formatTimestamp(shareData.getTime(), "yyyy-MM-dd");
        // Shows the date, weekday and time. The weekday comes from the item when present and is
        // otherwise computed from the formatted date. The time pattern starts with a space, so two
        // spaces separate weekday and time.
        tvTime.setText(dateTime + " " + (TextUtils.isEmpty(shareData.getWeekTime()) ? DateUtils.weekdayOf(dateTime) : shareData.getWeekTime()) + " " + DateUtils.formatTimestamp(shareData.getTime(), " HH:mm"));
        tvContent.setText(shareData.getMessageContent());
        String inviteCode = "";
        // The session nickname serves as the invite code. Without one, the code row is hidden and
        // the QR code carries the bare register URL.
        if (TextUtils.isEmpty(UserSession.getNickName())) {
            rlCode.setVisibility(View.GONE);
        } else {
            inviteCode = UserSession.getNickName();
            tvInviteCode.setText(inviteCode);
            rlCode.setVisibility(View.VISIBLE);
        }

        // Launcher icon passed to the encoder together with the register link. This local bitmap
        // is separate from the cached shareBitmap field.
        Bitmap shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Bitmap qrImage = QrCodeEncoder.encode(shareBitmap, ApiService.REGISTER_URL + inviteCode, false, Color.BLACK);
        ivCode.setImageBitmap(qrImage);
    }

    /**
     * Returns the cached capture while it is still usable, and otherwise screenshots the layout
     * for shareType. A null layout, an unknown type or a failed capture leaves the result null,
     * which callers turn into a failure toast. hideLoading runs on every path, closing the loading
     * state opened by the caller or by the type 4 branch.
     */
    private Bitmap buildShareBitmap() {
        try {
            if (shareBitmap == null || shareBitmap.isRecycled()) {
                switch (shareType) {
                    case 1:
                        if (inviteLayout != null) {
                            shareBitmap = ScreenshotUtils.captureView(inviteLayout);
                        }
                        break;
                    case 2:
                        if (projectView != null) {
                            shareBitmap = ScreenshotUtils.captureView(projectView);
                        }
                        break;
                    case 3:
                        if (redPacketLayout != null) {
                            shareBitmap = ScreenshotUtils.captureView(redPacketLayout);
                        }
                        break;
                    case 4:
                        // Type 4 has its own catch, so a failed capture there shows a failure
                        // toast. A failure in any other type only reaches the outer catch.
                        try {
                            showLoading("正在生成闪讯图片...");
                            shareBitmap = ScreenshotUtils.captureView(flashNewsView);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToast("生成失败！");
                            hideLoading();
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideLoading();
        return shareBitmap;
    }

    /**
     * Fetches fresh flash details when the item has an id and the flash extra is set; the answer
     * arrives in showMessages or onError. Without an id it redraws from the passed item, but only
     * when flashNewsView exists. On first launch it does not exist yet, because handleIntent runs
     * before setupShareView.
     */
    private void loadData() {
        if (shareData != null && !TextUtils.isEmpty(shareData.getId()) && !TextUtils.isEmpty(this.getIntent().getStringExtra("flash"))) {
            // The presenter is created once and registered as a lifecycle observer, so later
            // intents reuse it.
            if (flashPresenter == null) {
                flashPresenter = new FlashNewDetailPresenterImpl(this);
                getLifecycle().addObserver(flashPresenter);
            }
            showLoading2();
            flashPresenter.loadFlashNewDetail(shareData.getId());
        } else {
            if (shareData != null && !TextUtils.isEmpty(this.getIntent().getStringExtra("flash")) && flashNewsView != null) {
                updateFlashView();
            }
        }
    }

    /**
     * Fills the invite card. The invite title and divider are revealed only when a nickname
     * exists. The name line shows the session city, or a default label when the city is empty.
     */
    private void bindInviteView() {
        TextView tvName = findViewById(R.id.tvShareName);
        TextView nvitationCode = findViewById(R.id.nvitationCodei);
        TextView tvInviteTitle = findViewById(R.id.tvInviteTitle);
        View line = findViewById(R.id.line);
        ImageView qrInviteCode = findViewById(R.id.qrInviteCode);
        ImageView ivShare = findViewById(R.id.ivShare);
        inviteLayout = findViewById(R.id.inviteLayout);
        if (UserSession.getNickName() != null) {
            nvitationCode.setText(UserSession.getNickName());
            tvInviteTitle.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
        tvName.setText(!TextUtils.isEmpty(UserSession.getCity()) ? UserSession.getCity() : "您的朋友");
        inviteView.setVisibility(View.VISIBLE);

        // The image at the session's address-detail value is loaded asynchronously as a bitmap and
        // handed to ShareImageTarget together with ivShare.
        GlideApp.with(this).asBitmap().load(UserSession.getAddressDetail()).into(new ShareImageTarget(this, ivShare));

        // QR code for REGISTER_URL plus the nickname, or for the bare URL when there is no
        // nickname.
        Bitmap qrImage = QrCodeEncoder.encode(ApiService.REGISTER_URL + (UserSession.getNickName() == null ? "" : UserSession.getNickName()), false, Color.BLACK);
        qrInviteCode.setImageBitmap(qrImage);

    }

    /**
     * Fills the project card from the web_title, show_content and share_image extras, revealing
     * the invite title only when a nickname exists.
     */
    private void bindProjectView() {
        TextView tvJoinGroup = findViewById(R.id.tvJoinGroup);
        TextView tvProContext = findViewById(R.id.tvProContext);
        TextView tvPro = findViewById(R.id.tvPro);
        ImageView qrcode = findViewById(R.id.qrCode);
        ImageView ivShare = findViewById(R.id.imgPro);
        TextView inviateCode = findViewById(R.id.tvInviateCode);
        TextView tvProInviteTitle = findViewById(R.id.tvProInviteTitle);

        if (UserSession.getNickName() != null) {
            inviateCode.setText(UserSession.getNickName());
            tvProInviteTitle.setVisibility(View.VISIBLE);

        }
        // The HTML font tag colours the second half of the join line.
        tvJoinGroup.setText(Html.fromHtml("扫码<font color='#FFC222'>下载币会app</font>"));
        tvProContext.setText(showContent);
        tvPro.setText(webTitle);
        Bitmap qrImage = QrCodeEncoder.encode(ApiService.REGISTER_URL + (UserSession.getNickName() == null ? "" : UserSession.getNickName()), false, Color.BLACK);
        qrcode.setImageBitmap(qrImage);

        // ShareLayoutAdjuster is posted to projectView, so it runs on the UI thread after the
        // pending layout pass.
        projectView.post(new ShareLayoutAdjuster(this));

        GlideUtils.load(ivShare, shareImage, R.drawable.ic_project_place_holder);

    }

    /**
     * Fills the red packet card. The invite code prefers the session nickname, then the
     * red_rain_invite_code extra; when both are empty the code row is hidden.
     */
    private void bindRedRainView() {
        TextView redRainCode = findViewById(R.id.redRainCode);
        TextView inviteCode = findViewById(R.id.redRainInviteCode);
        ImageView qrCode = findViewById(R.id.redRainqrCode);
        ImageView imageView = findViewById(R.id.ivShareImage);
        if (!TextUtils.isEmpty(shareImage)) {
            GlideApp.with(this).asBitmap().load(shareImage).into(new ShareBitmapTarget(this, imageView));
        }
        String dataInviteCode;
        if (TextUtils.isEmpty(UserSession.getNickName())) {
            dataInviteCode = redRainInviteCode;
        } else {
            dataInviteCode = UserSession.getNickName();
        }
        if (TextUtils.isEmpty(dataInviteCode)) {
            redRainCode.setVisibility(View.GONE);
        } else {
            inviteCode.setText(dataInviteCode);
        }
        // The QR target is web_url when given, and otherwise the welfare URL plus the invite code,
        // or an empty suffix when there is none.
        Bitmap qrImage = QrCodeEncoder.encode(!TextUtils.isEmpty(webUrl) ? webUrl : ApiService.WELFARE_BY_USERCODE_URL + (dataInviteCode == null ? "" : dataInviteCode), false, Color.BLACK);
        qrCode.setImageBitmap(qrImage);
        redPacketView.setVisibility(View.VISIBLE);
        // Looked up after the stub is inflated; buildShareBitmap captures this layout for type 3.
        redPacketLayout = findViewById(R.id.redPacketLayout);
    }

    @Override
    protected boolean shouldSkipTitleBar() {
        return true;
    }

    @Override
    public int initTitleBar() {
        return R.layout.activity_share;
    }

    /**
     * Success callback of the flash fetch. A non-null item replaces shareData and the cached
     * capture is recycled, so the next share screenshots the refreshed card. A null item only
     * hides loading.
     */
    @Override
    public void showMessages(MessageItem message2) {
        hideLoading();
        if (message2 != null) {
            shareData = message2;
            if (shareBitmap != null && !shareBitmap.isRecycled()) {
                shareBitmap.recycle();
                shareBitmap = null;
            }
            updateFlashView();
        }
    }

    /**
     * Used by initData and onNewIntent. A new intent updates shareType, shareData and flashId and
     * reloads flash data, but setupShareView is not run again, so the card inflated first stays in
     * place.
     */
    public void handleIntent(Intent intent) {
        shareType = intent.getIntExtra("share_type", 1);
        shareData = intent.getParcelableExtra("data");
        flashId = intent.getStringExtra("flash");
        loadData();
    }

    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the theme's close animations to this activity's exit.
        overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public void initData() {
        sharePresenter = new SharePresenterImpl(this);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // Both TypedArrays are recycled once the ids are copied out. A missing
        // attribute yields 0.
        TypedArray a = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        // Reads the theme's window animation style first, then reads the two close animations from
        // that style.
        int windowAnimationStyleResId = a.getResourceId(0, 0);
        a.recycle();
        a = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        enterAnim = a.getResourceId(0, 0);
        exitAnim = a.getResourceId(1, 0);
        a.recycle();
        // Extras are read before handleIntent and setupShareView, because the bind methods use
        // them and setupShareView needs the shareType that handleIntent sets.
        shareImage = getIntent().getStringExtra("share_image");
        webUrl = getIntent().getStringExtra("web_url");
        showContent = getIntent().getStringExtra("show_content");
        webTitle = getIntent().getStringExtra("web_title");
        shareId = getIntent().getStringExtra("share_id");
        redRainInviteCode = getIntent().getStringExtra("red_rain_invite_code");
        handleIntent(getIntent());
        setupShareView();
    }

    public void setupShareView() {
        switch (shareType) {

            case 1:
                inviteViewStub = findViewById(R.id.inviteViewStub);
                inviteView = inviteViewStub.inflate();
                bindInviteView();
                break;
            case 2:
                shareMode = "1";
                projectViewStub = findViewById(R.id.projectViewStub);
                projectView = projectViewStub.inflate();
                bindProjectView();
                break;
            case 3:
                redPacketViewStub = findViewById(R.id.redPacketViewStub);
                redPacketView = redPacketViewStub.inflate();
                bindRedRainView();
                break;
            case 4:
                shareMode = "0";
                flashNewsViewStub = findViewById(R.id.flashNewsViewStub);
                flashNewsView = flashNewsViewStub.inflate();
                updateFlashView();
                break;
            default:
                ToastUtils.showToast("分享错误");
                break;
        }
    }

    /**
     * On API 17 and later getRealMetrics is used. Older versions fall back to getMetrics, which
     * reports the app's usable display size.
     */
    public int getScreenHeight() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics;
        // 获取包含虚拟按键区域在内的屏幕高度
        if (Build.VERSION.SDK_INT >= 17) {
            metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
        } else {
            metrics = new DisplayMetrics();
            display.getMetrics(metrics);
        }
        return metrics.heightPixels;
    }

    @Override
    public void onShared() {
        LogUtils.debugTagged("111", "shareViewSucess: 分享成功");
    }

    @Override
    public void onBackPressed() {
        // The activity finishes first. When it was opened with a flash extra, MainActivity is then
        // started. The cancel button takes this same path.
        super.onBackPressed();
        if (!TextUtils.isEmpty(this.flashId)) {
            this.startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the cached capture, and setting the field to null keeps later checks from
        // reaching a recycled bitmap.
        super.onDestroy();
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @OnClick({R.id.cancelShare, R.id.saveImg, R.id.wechat_friend, R.id.wechat_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelShare:
                onBackPressed();
                break;
            case R.id.saveImg:
                // Saving captures the card first. With no bitmap it stops with a failure toast
                // before asking for storage permission; otherwise SaveImageCallback handles
                // request code 1.
                shareBitmap = buildShareBitmap();
                if (shareBitmap == null) {
                    ToastUtils.showToast("分享失败!");
                    return;
                }
                StatTracker.trackSaveImg(this);
                requestPermissions2(new SaveImageCallback(this), 1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;

            case R.id.wechat_circle:
                // A share report is sent only when the session has a level and shareMode is set.
                // The id is flashUrl in mode "0" and shareId otherwise. The image share below runs
                // whether or not a report was sent.
                if (UserSession.getLevel() != null) {
                    if (shareMode != null) {
                        sharePresenter.share(shareMode, "0".equals(shareMode) ? flashUrl : shareId);
                    } else {
                        LogUtils.debugTagged("error", "onViewClicked: 分享ID为空");
                    }
                }
                // Loading is shown before the capture, and buildShareBitmap hides it again on
                // every path.
                showLoading2();
                shareBitmap = buildShareBitmap();
                if (shareBitmap == null) {
                    ToastUtils.showToast("分享失败!");
                    return;
                }
                StatTracker.trackShareCircle(this);
                // The share call runs while holding a lock on the class object. The flag is true
                // here for the circle target.
                synchronized (ShareActivity.class) {
                    ShareUtils.shareImageToWeChat(this, true, "", shareBitmap);
                }
                hideLoading();
                break;
            case R.id.wechat_friend:
                // Same flow as the circle button, except false is passed as the target flag.
                if (UserSession.getLevel() != null) {
                    if (shareMode != null) {
                        sharePresenter.share(shareMode, "0".equals(shareMode) ? flashUrl : shareId);
                    } else {
                        LogUtils.debugTagged("error", "onViewClicked: 分享ID为空");
                    }
                }
                showLoading2();
                shareBitmap = buildShareBitmap();
                if (shareBitmap == null) {
                    ToastUtils.showToast("分享失败!");
                    return;
                }
                StatTracker.trackShareFriend(this);
                synchronized (ShareActivity.class) {
                    ShareUtils.shareImageToWeChat(this, false, "", shareBitmap);
                }
                hideLoading();
                break;
        }
    }
}
