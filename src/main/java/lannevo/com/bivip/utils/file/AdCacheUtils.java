/*
 * Keeps a folder of ad images in step with the ad list. File names are derived from the image
 * URLs, stale files are deleted, and missing ones are downloaded one after another with blocking
 * OkHttp calls. Each download goes to a ".part" file, which is renamed into the folder only once
 * it is complete.
 */
package lannevo.com.bivip.utils.file;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lannevo.com.bivip.BHApplication;
import lannevo.com.bivip.model.AdvertInfo;
import lannevo.com.bivip.utils.LogUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The ad images shown by AdActivity. Each image is stored under the Base64 of its URL (the name
 * AdActivity matches a tap against).
 */
public class AdCacheUtils {

    private static File getAdCacheDir(Context context) {
        File dir = new File(context.getFilesDir(), "ads");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String getFileName(String url) {
        // URL_SAFE keeps '/' and '+' out of the name and NO_WRAP keeps out line breaks, so the
        // result is one valid file name; the same URL always maps to the same name.
        return Base64.encodeToString(url.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /** Never null; empty when nothing is cached. */
    public static File[] getAdCacheFiles(Context context) {
        File[] files = getAdCacheDir(context).listFiles();
        // listFiles returns null when the folder cannot be read.
        return files != null ? files : new File[0];
    }

    /**
     * Deletes cached images that are no longer in the ad list and downloads the ones not cached yet.
     * Runs on a background thread.
     */
    public static void clearStaleAdCache(List<AdvertInfo> ads) {
        // A null list leaves the cache untouched, while an empty list deletes every cached image.
        if (ads == null) {
            return;
        }
        File dir = getAdCacheDir(BHApplication.getInstance());
        Set<String> names = new HashSet<>();
        for (AdvertInfo ad : ads) {
            if (ad.getAdvertImg() != null) {
                names.add(getFileName(ad.getAdvertImg()));
            }
        }
        for (File file : getAdCacheFiles(BHApplication.getInstance())) {
            if (!names.contains(file.getName())) {
                file.delete();
            }
        }
        OkHttpClient client = new OkHttpClient();
        for (AdvertInfo ad : ads) {
            if (ad.getAdvertImg() == null) {
                continue;
            }
            File file = new File(dir, getFileName(ad.getAdvertImg()));
            // A cached file is kept as it is, so new content at an unchanged URL is not fetched
            // again.
            if (file.exists()) {
                continue;
            }
            // The part file sits in the folder's parent, so getAdCacheFiles never lists a
            // half-written image.
            File part = new File(dir.getParentFile(), file.getName() + ".part");
            try (Response response = client.newCall(new Request.Builder().url(ad.getAdvertImg()).build()).execute()) {
                if (!response.isSuccessful()) {
                    continue;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                part.renameTo(file);
            } catch (Exception e) {
                // A failed download removes its partial file and moves on to the next ad.
                part.delete();
                LogUtils.error("ad image " + ad.getAdvertImg() + ": " + e);
            }
        }
    }
}
