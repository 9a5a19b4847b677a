/*
 * Computes lower-case hex MD5 digests of UTF-8 text, optionally joined with a nonce. Also starts
 * the verification SDK's NOCAPTCHA screen, routing its result through CaptchaCallback to a
 * VerifyCallback.
 */
package lannevo.com.bivip.utils.encryption;

import android.content.Context;

import com.alibaba.verificationsdk.ui.VerifyActivity;
import com.alibaba.verificationsdk.ui.VerifyType;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class VerifyUtils {

    public interface VerifyCallback {
        void onSuccess(String sessionId);

        void onFailure(String msg);
    }

    /**
     * Returns a 32-character lower-case hex string for the 16-byte digest; data must be non-null.
     */
    public static String md5(String data) {
        byte[] value = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            value = messageDigest.digest(data.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        StringBuilder result = new StringBuilder(value.length << 1);
        for (byte aValue : value) {
            int intValue = aValue & 0xFF;
            // Bytes below 0x10 get a leading zero, so 0x07 gives "07" rather than "7".
            if (intValue < 0x10)
                result.append("0");

            result.append(Integer.toHexString(intValue));
        }

        return result.toString();
    }

    /**
     * Joins the two strings with '&' before hashing, so ("a", "b") hashes "a&b".
     */
    public static String md5(String originData, String nonce) {
        return md5(originData + "&" + nonce);
    }

    public static void startCaptchaVerify(Context context, VerifyCallback callback) {
        // A new CaptchaCallback wraps the given callback on each call. A null callback is
        // accepted, because the wrapper checks for null before each call.
        VerifyActivity.startSimpleVerifyUI(context, VerifyType.NOCAPTCHA, "0335", null, new CaptchaCallback(callback));
    }

}
