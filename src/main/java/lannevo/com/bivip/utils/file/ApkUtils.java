package lannevo.com.bivip.utils.file;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.home.AppInfo;

/**
 * Downloaded apks and the installed-package list that the app rows' states are worked out from.
 */
public class ApkUtils {

    private static final Set<String> installedPackages = new HashSet<>();

    /** The apk the update dialog downloads for a version (named as DialogUpdate names it). */
    public static File getApkFile(Context context, String version) {
        return AppDownloadManage.getApkFile(context, context.getString(R.string.app_name) + version);
    }

    public static void cacheInstalledPackages(Context context) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        synchronized (installedPackages) {
            installedPackages.clear();
            for (PackageInfo info : packages) {
                installedPackages.add(info.packageName);
            }
        }
    }

    private static boolean isInstalled(String packName) {
        synchronized (installedPackages) {
            return !TextUtils.isEmpty(packName) && installedPackages.contains(packName);
        }
    }

    /**
     * Sets each app's state: 3 installed, 2 downloaded (its apk path put in version), else 0.
     */
    public static List<AppInfo> resolveDownloadStatus(List<AppInfo> apps) {
        if (apps == null) {
            return null;
        }
        for (AppInfo app : apps) {
            String apk = AppDownloadManage.findDownloadedApk(app);
            if (isInstalled(app.getPackName())) {
                app.setState(3);
            } else if (apk != null) {
                app.setState(2);
                app.setVersion(apk);
            } else {
                app.setState(0);
            }
        }
        return apps;
    }
}
