/*
 * Constructing this class logs a line and writes its static OCR endpoint into the shared config
 * class, so the config's URL is set as a side effect of construction.
 */
package lannevo.com.bivip.account.welvarex;

import android.util.Log;

import lannevo.com.bivip.account.welvarex.config.WelvaRexConfig;

public class WelvaRexCardResultPresenter {
    private static String ocrUrl = "https://cloudapi.welvarex.cn/ocr/parse_idcard_ocr_result";
    private static String appId = "YOUR_APP_ID";
    private static String appSecret = "YOUR_APP_SECRET";

    public WelvaRexCardResultPresenter() {
        // 设置在线识别接口地址
        Log.i("LFCardResultPresenter", "LFCardResultPresenter***online");
        WelvaRexConfig.setOcrUrl(ocrUrl);
    }

}
