/*
 * Starts the liveness SDK's LivenessActivity for a result, uploads the recorded video to OSS and,
 * once onLivenessUploaded reports the upload, posts AuthSuccessEvent and closes. visibleState
 * holds the target URL from the moment the upload starts; SDK start-up failures show a message in
 * tvResult instead.
 */
package lannevo.com.bivip.account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welvarex.liveness.ui.LivenessActivity;
import com.welvarex.liveness.util.LFReturnResult;

import lannevo.com.bivip.R;
import lannevo.com.bivip.account.presenters.UploadLivenessPresenter;
import lannevo.com.bivip.account.presenters.impl.UploadLivenessPresenterImpl;
import lannevo.com.bivip.account.view.LivenessView;
import lannevo.com.bivip.event.AuthSuccessEvent;
import lannevo.com.bivip.network.OssUploader;
import lannevo.com.bivip.share.BaseUpdateActivity;
import lannevo.com.bivip.utils.LivenessConfigUtils;
import lannevo.com.bivip.utils.NumberFormatUtils;
import lannevo.com.bivip.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Last step of real-name authentication: runs the SDK's liveness check and uploads its result.
 * The SDK's licence check decides whether the check can run at all.
 */
public class LivenessAuthActivity extends BaseUpdateActivity implements LivenessView {
    TextView tvTitle;
    TextView tvResult;

    /** The liveness upload presenter. */
    UploadLivenessPresenter passwordVisible;
    /** The URL the liveness result was put to. */
    String visibleState;

    @Override
    public int initTitleBar() {
        return R.layout.activity_liveness_auth;
    }

    @Override
    public void initData() {
        passwordVisible = new UploadLivenessPresenterImpl(this);
        addPresenter(passwordVisible);
        tvTitle.setText(R.string.liveness_title);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.btnStart:
                Intent intent = new Intent(this, LivenessActivity.class);
                // Action sequence and sound setting come from LivenessConfigUtils; the
                // detect-video flag is set because onActivityResult uploads
                // result.getVideoResultPath().
                intent.putExtra(LivenessActivity.EXTRA_MOTION_SEQUENCE, LivenessConfigUtils.getActionSequence(this));
                intent.putExtra(LivenessActivity.SOUND_NOTICE, LivenessConfigUtils.isMusicTipsEnabled(this));
                // The SDK is given a liveness folder under the cache dir for its output.
                intent.putExtra(LivenessActivity.EXTRA_RESULT_PATH, getCacheDir().getPath() + "/liveness/");
                intent.putExtra(LivenessActivity.KEY_DETECT_VIDEO_RESULT, true);
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success with data uploads; of the failure codes only the three SDK start-up failures
        // show a message, and any other result, a cancel included, is ignored.
        if (resultCode == RESULT_OK && data != null) {
            LFReturnResult result = (LFReturnResult) data.getSerializableExtra(LivenessActivity.KEY_DETECT_RESULT);
            String key = "liveness/" + UserSession.getLevel() + "_" + System.currentTimeMillis() + ".mp4";
            // The URL is known before the upload finishes: base URL plus the same key, e.g.
            // <base>liveness/<level>_<millis>.mp4.
            visibleState = NumberFormatUtils.getOssBaseUrl() + key;
            // hideLoading is called in onLivenessUploaded and onError.
            showLoading2();
            new OssUploader(this, new AccountPresenter(this)).upload(key, result.getVideoResultPath());
        } else if (resultCode == LivenessActivity.RESULT_SDK_INIT_FAIL_APPLICATION_ID_ERROR
                || resultCode == LivenessActivity.RESULT_SDK_INIT_FAIL_OUT_OF_DATE
                || resultCode == LivenessActivity.RESULT_SDK_INIT_FAIL_LICENSE_OUT_OF_DATE) {
            tvResult.setText(R.string.liveness_license_invalid);
        }
    }

    @Override
    public void onLivenessUploaded() {
        hideLoading();
        ToastUtils.showToast(R.string.liveness_success);
        // Posted on the default EventBus before finish, so subscribers elsewhere hear of the
        // completed authentication.
        EventBus.getDefault().post(new AuthSuccessEvent());
        finish();
    }

    @Override
    public void onError() {
        // Only the loading is hidden; the user can start the check again.
        hideLoading();
    }
}
