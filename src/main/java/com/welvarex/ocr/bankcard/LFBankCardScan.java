/*
 * Java front end for the native bank card recogniser. The static block loads both native libraries
 * when the class is first used. initBankCardScan reads the config asset, makes sure both model
 * files exist on disk, then creates the native instance and configures it. scanBankCard hands
 * camera frames straight to the native recognize, and releaseIDCardScan destroys the instance. The
 * native methods take no handle, so any instance state is kept on the native side.
 */
package com.welvarex.ocr.bankcard;

import android.content.Context;
import android.graphics.Rect;

import com.welvarex.ocr.LFCardScanUtils;

public class LFBankCardScan {

    static {
        System.loadLibrary("sdk_card");
        System.loadLibrary("lf_bankcard");
    }
    private static final String MODEL_BANKCARD_NAME = "bankcard";
    private static final String MODEL_BANKCARD_VERSION = "2.6";
    private static final String MODEL_BANKCARD_EXTRA_NAME = "bankextra";
    private static final String MODEL_BANKCARD_EXTRA_VERSION = "1.2";


    private static native boolean createInstance(String config, String model, String model_extra);

    private static native void destroyInstance();

    private static native boolean setConfig(int level, String license);

    private static native BankCard recognize(byte[] data, int width, int height, Rect finder, boolean isVertical, boolean isLandscape, boolean isHighRatio);

    public static native byte[] clipNv21Byte(byte[] data, Rect finder, int width, int height);

    public static boolean initBankCardScan(Context context, String configName) {
        String config = LFCardScanUtils.getAssetResource(context, configName);
        String model = LFCardScanUtils.getModelPath(context, LFCardScanUtils.getModelName(MODEL_BANKCARD_NAME, MODEL_BANKCARD_VERSION));
        // Each path is computed first, and the copy ensures a file exists there before
        // createInstance opens it. If a copy fails, the path is still passed on.
        LFCardScanUtils.copyModeIfNeed(context, LFCardScanUtils.getModelName(MODEL_BANKCARD_NAME, MODEL_BANKCARD_VERSION));
        String model_extra = LFCardScanUtils.getModelPath(context, LFCardScanUtils.getModelName(MODEL_BANKCARD_EXTRA_NAME, MODEL_BANKCARD_EXTRA_VERSION));
        LFCardScanUtils.copyModeIfNeed(context, LFCardScanUtils.getModelName(MODEL_BANKCARD_EXTRA_NAME, MODEL_BANKCARD_EXTRA_VERSION));

        // Because && short-circuits, setConfig runs only if createInstance returned true. The
        // result is false if either step fails.
        return createInstance(config, model, model_extra) && setConfig(2, LFCardScanUtils.SDK_VERSION);
    }

    public static BankCard scanBankCard(byte[] data, int width, int height, Rect finder, boolean isVertical, boolean isLandscape, boolean isHighRatio) {
        return recognize(data, width, height, finder, isVertical, isLandscape, isHighRatio);
    }

    public static void releaseIDCardScan() {
        destroyInstance();
    }
}
