/*
 * Java front end for the native ID card recogniser. It loads the native libraries, copies the
 * single model file on init, and builds the native instance with needBinary set to false. It then
 * passes frames through to native recognize and destroys the instance on release. Flag constants
 * describe which fields are involved in a scan. The class itself never calls destroyInstance
 * except through releaseIDCardScan.
 */
package com.welvarex.ocr.idcard;

import android.content.Context;
import android.graphics.Rect;

import com.welvarex.ocr.LFCardScanUtils;

public class LFIDCardScan {
    static {
        System.loadLibrary("sdk_card");
        System.loadLibrary("lf_idcard");
    }

    private static final String MODEL_IDCARD_NAME = "idcard";
    private static final String MODEL_IDCARD_VERSION = "3.0.0";

    private static final int LF_IDCARD_UNKNOWN = 0;
    private static final int LF_IDCARD_FRONT = 1;
    private static final int LF_IDCARD_BACK = 2;

    /**
     * Single-bit masks that callers combine with |, for example LF_SCAN_FLAG_ID |
     * LF_SCAN_FLAG_NAME gives 32 | 1 = 33.
     */
    public static final int LF_SCAN_FLAG_VALIDITY = 1 << 7; /* 7 结束日期 */
    public static final int LF_SCAN_FLAG_AUTHORITY = 1 << 6; /* 6 签发机关 */
    public static final int LF_SCAN_FLAG_ID = 1 << 5; /* 5 公民身份证号码 */
    public static final int LF_SCAN_FLAG_ADDRESS = 1 << 4; /* 4 住址 */
    public static final int LF_SCAN_FLAG_BIRTHDAY = 1 << 3; /* 3 出生日期 */
    public static final int LF_SCAN_FLAG_NATION = 1 << 2; /* 2 民族 */
    public static final int LF_SCAN_FLAG_SEX = 1 << 1; /* 1 性别 */
    public static final int LF_SCAN_FLAG_NAME = 1 << 0; /* 0 姓名 */
    public static final int RECOGNIZE_FLAG_ALL = 0; /* all 全部字段 */


    private static native boolean createInstance(String config, String model, boolean needBinary);

    private static native void destroyInstance();

    private static native boolean setConfig(int level, String license);

    private static native IDCard recognize(int side, byte[] data, int width, int height, Rect finder, int noIdcardField, boolean isVertical, boolean isLandscape);

    public static native byte[] clipNv21Byte(byte[] data, Rect finder, int width, int height);

    public static boolean initIDCardScan(Context context, String configName) {
        String config = LFCardScanUtils.getAssetResource(context, configName);
        String model = LFCardScanUtils.getModelPath(context, LFCardScanUtils.getModelName(MODEL_IDCARD_NAME, MODEL_IDCARD_VERSION));
        LFCardScanUtils.copyModeIfNeed(context, LFCardScanUtils.getModelName(MODEL_IDCARD_NAME, MODEL_IDCARD_VERSION));
        // setConfig is reached only after createInstance succeeds, with level 2 and the shared
        // SDK_VERSION string as the license argument.
        return createInstance(config, model, false) && setConfig(2, LFCardScanUtils.SDK_VERSION);
    }

    /**
     * front is passed unchanged as the native side argument and flag as its noIdcardField
     * argument. The side constants above are private, so callers supply the raw ints.
     */
    public static IDCard scanIDCard(int front, byte[] data, int width, int height, Rect finder, int flag, boolean isVertical, boolean isLandscape) {
        return recognize(front, data, width, height, finder, flag, isVertical, isLandscape);
    }

    public static void releaseIDCardScan() {
        destroyInstance();
    }

}
