/*
 * Keeps the bourse list and a name-to-bourse map in static fields, which are filled only when the
 * request started by loadBourses succeeds; until then getBourses and getIconUrl return null.
 */
package lannevo.com.bivip.bourse.cache;

import android.text.TextUtils;

import lannevo.com.bivip.model.BourseBrief;
import lannevo.com.bivip.network.ApiClient;

import java.util.List;
import java.util.Map;

public class BourseCache {
    static List<BourseBrief> bourses;
    static Map<String, BourseBrief> bourseByName;

    public static String getIconUrl(String bourseName) {
        if (TextUtils.isEmpty(bourseName)) {
            return null;
        }

        // An unknown name and a map that has not been loaded yet both give null.
        if (bourseByName != null && bourseByName.containsKey(bourseName)) {
            return bourseByName.get(bourseName).getLogoImg();
        }

        return null;
    }

    public static void loadBourses() {
        ApiClient.getInstance().getCategories().enqueue(new BourseLoadCallback());
    }

    public static List<BourseBrief> getBourses() {
        return bourses;
    }

}
