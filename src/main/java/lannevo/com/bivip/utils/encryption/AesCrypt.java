/*
 * Encrypts text with AES in CBC mode with PKCS7 padding and returns the ciphertext as upper-case
 * hex; decrypt reverses this from hex. buildKeySpec and buildIvSpec force the key and IV strings
 * to exactly 16 characters by padding with '0' or truncating. A key whose characters all take one
 * byte in UTF-8 therefore always becomes a 16-byte AES key. Failures in the cipher steps are
 * printed and turned into null rather than thrown.
 */
package lannevo.com.bivip.utils.encryption;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypt {

    public static String key = "";

    public static String iv = "";


    /**
     * Encodes the text as UTF-8, encrypts it, then hex-encodes the result. For example, a 5-byte
     * input pads to one 16-byte block and returns 32 hex characters.
     */
    public static String encrypt(String data, String key, String iv) {
        byte[] input = null;
        try {
            input = data.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] value = encryptBytes(input, key, iv);

        return toHex(value);
    }

    /**
     * Each byte becomes two hex digits. Masking with 0xff turns negative bytes into 0–255, so byte
     * 0x0A gives "a", padded to "0a", and finally "0A".
     */
    private static String toHex(byte[] value) {
        StringBuilder stringBuilder = new StringBuilder(value.length * 2);
        for (int i = 0; i < value.length; i++) {
            int inte = value[i] & 0xff;
            String hex = Integer.toHexString(inte);
            if (hex.length() == 1) {
                stringBuilder.append("0");
            }
            stringBuilder.append(hex);
        }

        return stringBuilder.toString().toUpperCase();
    }

    @SuppressWarnings("all")
    private static SecretKeySpec buildKeySpec(String secretKey) {

        // A null key is handled the same as an empty one.
        secretKey = secretKey != null ? secretKey : "";

        // key followed by "0" padding up to 16 chars
        StringBuilder stringBuilder = new StringBuilder(16);
        // The loop runs at least once, so the key is always appended, then '0' once per pass until
        // there are 16 characters. For example, "abc" becomes "abc0000000000000", and a
        // 20-character key is cut to its first 16 below.
        do {
            stringBuilder.append(secretKey);
            secretKey = "0";
        } while (stringBuilder.length() < 16);

        if (stringBuilder.length() > 16) {
            stringBuilder.setLength(16);
        }

        byte[] data = null;
        try {
            // 16 single-byte characters give 16 bytes. Multi-byte characters give more, which
            // Cipher.init rejects, so the calling method returns null.
            data = stringBuilder.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new SecretKeySpec(data, "AES");
    }


    @SuppressWarnings("all")
    private static byte[] encryptBytes(byte[] input, String secretKey, String iv) {
        try {

            SecretKeySpec keySpec = buildKeySpec(secretKey);
            IvParameterSpec ivSpec = buildIvSpec(iv);

            // A new Cipher is created on every call, so no cipher state is shared between calls.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

            return cipher.doFinal(input);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Hex to bytes, AES decryption with the same key and IV rules, then UTF-8 text. Returns null
     * when decryption fails; for example, a wrong key usually causes a padding error in doFinal.
     */
    public static String decrypt(String data, String key, String iv) {
        byte[] value = null;
        try {
            // Non-hex characters make hexToBytes throw NumberFormatException, which leaves value
            // null. doFinal then rejects the null input, and decryptBytes returns null.
            value = hexToBytes(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] decrypted = decryptBytes(value, key, iv);

        if (decrypted == null)
            return null;

        String originData = null;
        try {
            originData = new String(decrypted, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return originData;
    }

    @SuppressWarnings("all")
    private static IvParameterSpec buildIvSpec(String secretKey) {

        // Same 16-character padding and truncation as buildKeySpec, applied to the IV. AES in CBC
        // mode needs a 16-byte IV.
        secretKey = secretKey != null ? secretKey : "";

        // iv followed by "0" padding up to 16 chars
        StringBuilder stringBuilder = new StringBuilder(16);
        do {
            stringBuilder.append(secretKey);
            secretKey = "0";
        } while (stringBuilder.length() < 16);

        if (stringBuilder.length() > 16) {
            stringBuilder.setLength(16);
        }

        byte[] data = null;
        try {
            data = stringBuilder.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new IvParameterSpec(data);
    }

    @SuppressWarnings("all")
    private static byte[] decryptBytes(byte[] input, String secretKey, String iv) {
        try {
            SecretKeySpec keySpec = buildKeySpec(secretKey);
            IvParameterSpec ivSpec = buildIvSpec(iv);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            return cipher.doFinal(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads two hex digits per byte and drops an odd trailing digit, so "abc" gives the single
     * byte 0xab.
     */
    private static byte[] hexToBytes(String value) {
        if (value == null || value.length() < 2)
            return new byte[0];

        value = value.toLowerCase();
        byte[] data = new byte[value.length() / 2];
        for (int i = 0; i < data.length; ++i) {
            int index = i * 2;
            // byteValue keeps the low 8 bits, so "ff" (255) becomes byte -1, which toHex turns
            // back into "FF".
            byte tmp = Integer.valueOf(value.substring(index, index + 2), 16).byteValue();
            data[i] = (byte) (tmp & 0xFF);
        }

        return data;
    }

}
