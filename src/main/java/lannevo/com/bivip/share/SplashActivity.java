/*
 * Splash screen that starts loading the ad list through a presenter, then after one second opens
 * MainActivity and finishes itself. The delay uses a static Handler that holds the activity
 * weakly, so a pending message does not keep a closed splash alive and is dropped once the
 * activity is collected or finishing.
 */
package lannevo.com.bivip.share;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import lannevo.com.bivip.MainActivity;
import lannevo.com.bivip.R;
import lannevo.com.bivip.share.vp.presenters.GetAdsPresenter;
import lannevo.com.bivip.share.vp.presenters.impl.GetAdsPresenterImpl;

import java.lang.ref.WeakReference;

public class SplashActivity extends BaseUpdateActivity {

    @Override
    public int initTitleBar() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {

        GetAdsPresenter getAdsPresenter = new GetAdsPresenterImpl();

        addPresenter(getAdsPresenter);

        // 请求广告列表
        getAdsPresenter.loadAds();

        SplashHandler splashHandler = new SplashHandler(this);

        // The message code 0 is not inspected; any message delivered here performs the switch.
        splashHandler.sendEmptyMessageDelayed(0, 1000);
    }

    static class SplashHandler extends Handler {

        private WeakReference<SplashActivity> activityRef;

        private SplashHandler(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            SplashActivity splashActivity = activityRef.get();

            // Covers the user leaving during the one-second wait: without it MainActivity would be
            // started from an activity that is already closing or gone.
            if (splashActivity == null || splashActivity.isFinishing()){
                return;
            }

            Intent mainIntent = new Intent(splashActivity, MainActivity.class);

            splashActivity.startActivity(mainIntent);

            splashActivity.finish();
        }
    }
}
