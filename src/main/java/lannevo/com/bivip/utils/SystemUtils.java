/*
 * Copies plain text to the system clipboard and reports whether the system downloads provider
 * package is enabled.
 */
package lannevo.com.bivip.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

@SuppressWarnings("unused")
public class SystemUtils {

    /**
     * 复制文案到剪切板
     *
     * @param context
     */
    public static void copyToClipboard(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The same text serves as both the clip's label and its data.
        cmb.setPrimaryClip(ClipData.newPlainText(content, content));
    }

    /**
     * 判断是否启用系统downloadmanager
     *
     * @param context context
     */
    @SuppressWarnings("unused")
    public static boolean isDownloadManagerEnabled(Context context) {
        boolean usedDownloadManager = true;
        try {
            PackageManager packageManager = context.getPackageManager();
            // getApplicationEnabledSetting throws IllegalArgumentException when the package is not
            // installed. The catch turns that case into false.
            int status = packageManager.getApplicationEnabledSetting("com.android.providers.downloads");
            // Any of the three disabled states counts as off, while DEFAULT and ENABLED count as
            // on. For example, a user-disabled provider reports
            // COMPONENT_ENABLED_STATE_DISABLED_USER and yields false.
            usedDownloadManager = status != PackageManager.COMPONENT_ENABLED_STATE_DISABLED && status != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER && status != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return usedDownloadManager;
    }
}
