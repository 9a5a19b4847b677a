/*
 * Stand-in for the welvarex liveness SDK's LFLivenessSDK (com.welvarex.liveness): the native
 * detector and its licence cannot be had. The licence check stays in force: no licence ships,
 * and this stand-in can verify none, so checkLicense always reports the licence invalid.
 */
package com.welvarex.liveness;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

public class LFLivenessSDK {

    /** The licence file the SDK reads from the app's assets. */
    public static final String LICENSE_FILE_NAME = "welvarex_liveness.lic";

    public static final int LICENSE_OK = 0;
    public static final int LICENSE_MISSING = 1;
    public static final int LICENSE_INVALID = 2;

    public enum LFLivenessMotion {
        BLINK(0), MOUTH(1), NOD(2), YAW(3);

        private final int value;

        LFLivenessMotion(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** One frame that the detector keeps as proof of the live face. */
    public static class LFLivenessImageResult implements Serializable {
    }

    /**
     * Reads the licence from assets. A licence needs the native verifier, which this stand-in
     * lacks, so a present licence is reported invalid and a missing one missing.
     */
    public static int checkLicense(Context context) {
        try {
            InputStream in = context.getAssets().open(LICENSE_FILE_NAME);
            in.close();
        } catch (IOException e) {
            return LICENSE_MISSING;
        }
        return LICENSE_INVALID;
    }
}
