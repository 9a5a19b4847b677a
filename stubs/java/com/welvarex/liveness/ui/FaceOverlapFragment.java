/*
 * Stand-in for the welvarex liveness SDK's FaceOverlapFragment (com.welvarex.liveness.ui): the
 * camera preview and detector of LivenessActivity. Before detecting it checks the SDK licence;
 * no licence ships and the stand-in verifies none, so LivenessActivity gets its licence error
 * (RESULT_SDK_INIT_FAIL_LICENSE_OUT_OF_DATE) and no detection runs.
 */
package com.welvarex.liveness.ui;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvarex.liveness.LFLivenessSDK;

public class FaceOverlapFragment extends Fragment {
    /** The detector's code for "the motion was not done in time". */
    private static final int MOTION_TIMEOUT = -2044447949;

    public interface OnLivenessCallBack {
        void onLivenessDetect(int value, int status, byte[] livenessResult, byte[] videoResult,
                              LFLivenessSDK.LFLivenessImageResult[] imageResults);
    }

    private OnLivenessCallBack callBack;
    private boolean detecting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout preview = new FrameLayout(getActivity());
        preview.setBackgroundColor(Color.BLACK);
        return preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LFLivenessSDK.checkLicense(getActivity()) != LFLivenessSDK.LICENSE_OK) {
            ((LivenessActivity) getActivity()).onErrorHappen(LivenessActivity.RESULT_SDK_INIT_FAIL_LICENSE_OUT_OF_DATE);
        }
    }

    public void registerLivenessDetectCallback(OnLivenessCallBack callBack) {
        this.callBack = callBack;
    }

    public void startLiveness() {
        detecting = true;
    }

    public void stopLiveness() {
        detecting = false;
    }

    public void onTimeEnd() {
        if (detecting && callBack != null) {
            detecting = false;
            callBack.onLivenessDetect(MOTION_TIMEOUT, 0, null, null, null);
        }
    }

    public void addSequentialInfo(int sensorType, float[] values) {
    }
}
