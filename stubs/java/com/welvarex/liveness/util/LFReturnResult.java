/*
 * Stand-in for the welvarex liveness SDK's LFReturnResult (com.welvarex.liveness.util): the
 * result that LivenessActivity hands back (frames and the video's path).
 */
package com.welvarex.liveness.util;

import com.welvarex.liveness.LFLivenessSDK;

import java.io.Serializable;

public class LFReturnResult implements Serializable {
    private LFLivenessSDK.LFLivenessImageResult[] imageResults;
    private String videoResultPath;

    public void setImageResults(LFLivenessSDK.LFLivenessImageResult[] imageResults) {
        this.imageResults = imageResults;
    }

    public void setVideoResultPath(String videoResultPath) {
        this.videoResultPath = videoResultPath;
    }

    public String getVideoResultPath() {
        return videoResultPath;
    }
}
