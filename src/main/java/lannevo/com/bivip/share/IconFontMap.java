/*
 * Looks up icon glyph strings by name in the asset font/iconfont.json, which is parsed once into a
 * static JSONObject. A failed parse leaves the map null, so the next call reads the asset again.
 * An unknown name or a failed parse returns an empty string.
 */
package lannevo.com.bivip.share;

import org.json.JSONException;
import org.json.JSONObject;

import lannevo.com.bivip.AssetReader;

public class IconFontMap {
    private static JSONObject iconJson = null;

    public static String getIcon(String icon) {
        if (iconJson == null) {
            String json = AssetReader.readAsset("font/iconfont.json");
            try {
                iconJson = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            if (iconJson != null) {
                return iconJson.getString(icon);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
