/*
 * Reads a file from the app's assets through the BHApplication singleton and decodes it as UTF-8.
 * On an IOException it logs the file name and returns an empty string.
 */
package lannevo.com.bivip;

import lannevo.com.bivip.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    public static String readAsset(String fileName) {
        String json = "";
        InputStream is;
        try {
            is = BHApplication.getInstance().getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            LogUtils.debugTagged("Error", fileName);
            ex.printStackTrace();
            return "";
        }
        return json;
    }
}
