/*
 * Shows the daily sign-in card and lets the user share it as an image. initData loads the
 * animation frame ids, starts the sign-in request through the presenter, and draws the register QR
 * code and the invite code. The presenter answers in onBibClick. With a result, it fills the
 * background and the date fields. With no result and a session gender of 0, it schedules the frame
 * animation. It posts AuthSuccessEvent in both cases. The share button screenshots the card once
 * into shareBitmap and opens a bottom dialog whose buttons act through their own listener objects.
 */
package lannevo.com.bivip.share;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.event.AuthSuccessEvent;
import lannevo.com.bivip.model.sign.SignRsp;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.share.qrcode.encoding.QrCodeEncoder;
import lannevo.com.bivip.share.views.SceneAnimation;
import lannevo.com.bivip.share.views.glide.GlideApp;
import lannevo.com.bivip.share.vp.view.SignInCallback;
import lannevo.com.bivip.share.vp.presenters.GetSignInPresenter;
import lannevo.com.bivip.share.vp.presenters.impl.GetSignInPresenterImp;
import lannevo.com.bivip.utils.DateUtils;
import lannevo.com.bivip.utils.ScreenshotUtils;
import lannevo.com.bivip.utils.StatusBarUtils;

public class ShareSignInActivity extends BaseUpdateActivity implements SignInCallback {
    @BindView(R.id.btnClose)
    ImageView btnClose;
    @BindView(R.id.tvWeel)
    TextView tvWeel;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.tvBias)
    TextView tvBias;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvInviateCode)
    TextView tvInviateCode;
    @BindView(R.id.btnShareSignIn)
    Button btnShareSignIn;
    Bitmap shareBitmap;
    @BindView(R.id.llDate)
    LinearLayout llDate;
    @BindView(R.id.imgBg)
    ImageView imgBg;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.shareSignIn)
    View shareSignIn;
    @BindView(R.id.ivAnim)
    ImageView ivAnim;
    @BindView(R.id.signQrCode)
    ImageView signQrCode;
    /**
     * Frame resource ids in playback order, 25 in all, set in initData.
     */
    Integer[] animFrames;
    SceneAnimation sceneAnimation;
    /**
     * Posted by startSignAnim and removed in onDestroy, so a pending run is dropped when the
     * activity is destroyed.
     */
    Runnable animRunnable = new StartSceneAnimationRunnable(this);
    private GetSignInPresenter signInPresenter;

    /**
     * Wraps the given layout in a zoom-styled dialog that spans the full width at the bottom with
     * a bottom window animation. The layout must contain cancelShare, wechat_friend, wechat_circle
     * and saveImg, because each is looked up and given a listener. Only the cancel listener
     * receives the dialog, so it can dismiss it.
     */
    private void showShareDialog(int layout) {
        //使用一个View将自定义的布局包起来，当作 dialog
        View view = View.inflate(this, layout, null);
        final Dialog dialog = new Dialog(this, R.style.DialogZoomStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        view.findViewById(R.id.cancelShare).setOnClickListener(new DismissDialogClickListener(this, dialog));
        view.findViewById(R.id.wechat_friend).setOnClickListener(new ShareToFriendClickListener(this));
        view.findViewById(R.id.wechat_circle).setOnClickListener(new ShareToTimelineClickListener(this));
        view.findViewById(R.id.saveImg).setOnClickListener(new SaveImageClickListener(this));
        dialog.show();
    }

    final void startSignAnim() {
        // Schedules animRunnable 300 ms later on ivAnim's message queue.
        ivAnim.postDelayed(animRunnable, 300);
    }

    @Override
    public int initTitleBar() {
        return R.layout.activity_share_sign_in;
    }

    @Override
    public void onBibClick(SignRsp signRsp) {
        if (signRsp != null) {
            // The background image loads asynchronously through ShareSignInImageTarget.
            GlideApp.with(this).load(signRsp.getBgImg())
                    .into(new ShareSignInImageTarget(this));
            if (!TextUtils.isEmpty(signRsp.getTime())){
                String timeString=signRsp.getTime();
                try {
                    // The time string is parsed as a long timestamp for the weekday and as an int
                    // for formatDate. A non-numeric value, or one beyond int range, throws before
                    // any field is set, and the catch leaves the date views as laid out.
                    String weekDay = DateUtils.weekdayOf(DateUtils.formatTimestamp(Long.valueOf(timeString), "yyyy-MM-dd"));
                    String date = DateUtils.formatDate(Integer.valueOf(Integer.parseInt(signRsp.getTime())));
                    tvWeel.setText(weekDay);
                    String[] items = date != null ? date.split("-") : null;
                    // Expects at least three dash-separated parts, using the second and third.
                    // Fewer parts throw inside the try and are caught. The separator and the date
                    // background appear only on success.
                    if (items != null&&items[1]!=null&&items[2]!=null){
                        tvMonth.setText(items[1]);
                        tvDay.setText(items[2]);
                        tvBias.setText("/");
                        tvWeel.setBackground(ContextCompat.getDrawable(this,R.drawable.share_date_bg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no result, the animation plays only when the session gender is 0.
            if (UserSession.getGender() == 0) {
                startSignAnim();
            }
        }
        // Posted whether or not a result arrived.
        EventBus.getDefault().post(new AuthSuccessEvent());
    }


    @Override
    protected boolean shouldSkipTitleBar() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void initData() {
        animFrames = new Integer[]{R.mipmap.sign_anim_001, R.mipmap.sign_anim_002, R.mipmap.sign_anim_003, R.mipmap.sign_anim_004, R.mipmap.sign_anim_005, R.mipmap.sign_anim_006, R.mipmap
                .sign_anim_007, R.mipmap.sign_anim_008, R.mipmap.sign_anim_009, R.mipmap.sign_anim_010, R.mipmap.sign_anim_011, R.mipmap.sign_anim_012, R.mipmap.sign_anim_013, R.mipmap
                .sign_anim_014, R.mipmap.sign_anim_015, R.mipmap.sign_anim_016, R.mipmap.sign_anim_017, R.mipmap.sign_anim_018, R.mipmap.sign_anim_019, R.mipmap.sign_anim_020, R.mipmap
                .sign_anim_021, R.mipmap.sign_anim_022, R.mipmap.sign_anim_023, R.mipmap.sign_anim_024, R.mipmap.sign_anim_025};
        // The sign-in request starts here, and the presenter is then registered with addPresenter.
        signInPresenter = new GetSignInPresenterImp(this);
        signInPresenter.signIn();
        addPresenter(signInPresenter);

        StatusBarUtils.setLightStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // Launcher icon passed to the encoder with the register link. The QR image is set only
        // when encoding returns a bitmap. The invite code text is set only when a nickname exists.
        Bitmap shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Bitmap bitmap = QrCodeEncoder.encode(shareBitmap, ApiService.REGISTER_URL + (UserSession.getNickName() == null ? "" : UserSession.getNickName()), false, Color.BLACK);
        if (bitmap != null) {
            signQrCode.setImageBitmap(bitmap);
        }
        if (UserSession.getNickName() != null) {
            tvInviateCode.setText(UserSession.getNickName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending animation start before the cached capture is released.
        ivAnim.removeCallbacks(animRunnable);
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
        }
    }

    @OnClick({R.id.btnClose, R.id.btnShareSignIn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                finish();
                break;
            case R.id.btnShareSignIn:
                StatTracker.trackShareDaySignIn(this);
                // The card is captured on the first share only, and later taps reuse it. A failed
                // capture leaves shareBitmap null, and the dialog still opens.
                if (shareBitmap == null) {
                    try {
                        shareBitmap = ScreenshotUtils.captureView(shareSignIn);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                showShareDialog(R.layout.sign_in_share);
                break;
        }
    }
}
