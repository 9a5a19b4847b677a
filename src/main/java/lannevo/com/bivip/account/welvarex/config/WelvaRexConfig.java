/*
 * Holds one process-wide OCR endpoint URL in a static field, replaced by each setOcrUrl call.
 */
package lannevo.com.bivip.account.welvarex.config;

public class WelvaRexConfig {

    public static void setOcrUrl(String ocrUrl) {
        WelvaRexConfig.ocrUrl = ocrUrl;
    }

    private static String ocrUrl = "";
}
