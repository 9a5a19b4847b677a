/*
 * Shows a splash advert picked at random from cached image files, with a skip label counting down
 * from 5 seconds. initData reads the theme's close animations, positions the skip label and calls
 * loadAd. loadAd either shows an image and starts a once-per-second countdown through WeakHandler,
 * or opens MainActivity at once when no cached files exist. Each tick runs updateCountdown, which
 * schedules the next tick until the count reaches 0 and then finishes with RESULT_OK. Tapping the
 * image finds the advert entry whose Base64-named file is shown and opens that entry's address in
 * WebViewActivity.
 */
package lannevo.com.bivip.share;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.model.AdvertInfo;
import lannevo.com.bivip.network.ApiService;
import lannevo.com.bivip.utils.StatusBarUtils;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.utils.file.AdCacheUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

public class AdActivity extends BaseUpdateActivity implements View.OnClickListener {

    private WeakHandler handler;
    /**
     * Seconds left on the skip label; starts at 5 and drops by one on each handler tick.
     */
    private int countdown;

    private Timer timer;

    private File imageFile;

    /**
     * Advert entries parsed from the JSON stored in UserSession; onClick returns early when
     * parsing left this null.
     */
    private List<AdvertInfo> adItems;

    /**
     * Close-transition animation resources read from the theme in initData; 0 when the theme
     * defines none.
     */
    protected int enterAnim;
    protected int exitAnim;
    private Random random;

    @BindView(R.id.tv_skip)
    TextView tvSkip;

    @BindView(R.id.iv_bg)
    ImageView ivBackGround;


    public AdActivity() {
        countdown = 5;
        handler = new WeakHandler(this);
        adItems = new ArrayList<>();
    }


    @Override
    protected boolean shouldSkipTitleBar() {
        return true;
    }

    @Override
    public int initTitleBar() {
        return R.layout.activity_ad;
    }

    /**
     * Applies the theme's close animations whenever this activity finishes, so leaving the advert
     * looks like a normal back transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public void initData() {
        StatusBarUtils.setTranslucent(AdActivity.this);
        StatusBarUtils.setColor(this, 0);
        //维持上一activity的滑动效果
        TypedArray sa = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int backgroundId = sa.getResourceId(0, 0);
        sa.recycle();

        // Reads the close enter and exit animations from inside the window animation style found
        // above; a missing attribute yields 0.
        TypedArray a = getTheme().obtainStyledAttributes(backgroundId, new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        enterAnim = a.getResourceId(0, 0);
        exitAnim = a.getResourceId(1, 0);
        a.recycle();

        random = new Random();


        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) tvSkip.getLayoutParams();
        // The status bar is made translucent above, so the label is pushed down by the status-bar
        // height to stay clear of it. The cast requires the label's parent to be a
        // CoordinatorLayout.
        params.topMargin += DisplayUtils.getStatusBarHeight();
        tvSkip.setLayoutParams(params);
        tvSkip.setOnClickListener(this);
        // Shows the starting count, the skip string followed by "5s".
        tvSkip.setText(getString(R.string.skip) + countdown + "s");

        loadAd();

    }

    /**
     * Runs once per tick. Starting from 5, ticks at 1s to 5s show 4, 3, 2, 1 and 0, and the fifth
     * tick finishes with RESULT_OK instead of scheduling another.
     */
    private void updateCountdown(Message msg) {
        countdown--;
        tvSkip.setText(getString(R.string.skip) + countdown + "s");
        if (countdown <= 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Delivers the countdown ticks while holding only a weak reference, so pending delayed
     * messages do not keep the activity alive. A tick that arrives after the activity is gone or
     * finishing is dropped, which also ends the chain of rescheduled messages.
     */
    private static class WeakHandler extends Handler {
        private WeakReference<AdActivity> activityRef;

        private WeakHandler(AdActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AdActivity activity = activityRef.get();
            if (activity != null) {
                if (activity.isFinishing()) {
                    return;
                }
                activity.updateCountdown(msg);
            }
        }
    }


    /**
     * 加载广告
     */
    public void loadAd() {
        timer = new Timer();
        ivBackGround.setOnClickListener(this);
        //取出所有的广告
        File[] files = AdCacheUtils.getAdCacheFiles(this);

        Gson gson = new GsonBuilder().create();
        Type adListType = new AdListTypeToken(this).getType();

        adItems = gson.fromJson(UserSession.getAdsJson(), adListType);

        //没有广告,直接进入主页
        if (files.length > 0) {

            //随机显示广告
            imageFile = files[random.nextInt(files.length)];
            // imageFile keeps the randomly chosen file so onClick can tell which advert was
            // tapped; with 3 cached files, nextInt(3) picks index 0, 1 or 2.
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            ivBackGround.setImageBitmap(bitmap);
            UserSession.markAdsFetchTime();
            // The first tick comes one second after the image is shown.
            handler.sendEmptyMessageDelayed(0, 1000);
        } else {
            // With no cached files, the main screen opens directly and this activity closes
            // without a countdown.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Skip finishes at once with RESULT_OK. A tap on the image finishes only after a matching
        // entry with a non-empty address is found and a page opened. Any other view, or a failed
        // lookup, returns without finishing.
        switch (v.getId()) {
            case R.id.tv_skip://跳过
                setResult(RESULT_OK);
                break;
            case R.id.iv_bg://广告
                if (adItems == null) {
                    return;
                }
                String address = "";
                for (int i = 0; i < adItems.size(); i++) {

                    try {
                        String imageUrl = adItems.get(i).getAdvertImg();
                        // An entry matches when its image URL, Base64-encoded as AdCacheUtils names the file,
                        // equals the chosen file's name exactly.
                        String base64Url = new String(Base64.encode(imageUrl.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP), "UTF-8");
                        if (imageFile.getName().equals(base64Url)) {
                            address = adItems.get(i).getAddress();
                            break;
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                }
                // When no entry matches the shown file, or its address is empty, the advert stays
                // up and the countdown carries on.
                if (TextUtils.isEmpty(address)) {
                    return;
                }

                // Any address containing "welfare", such as ".../welfare/list", opens the fixed
                // welfare page instead of the address itself; other addresses open as given.
                if (address.contains("welfare")) {
                    WebViewActivity.openInvitePage(this, "红包雨", ApiService.WELFARE_BY_USER_ID_URL);
                } else {
                    WebViewActivity.openPlainPage(this, "", address);
                }


                break;
            default:
                return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

}
