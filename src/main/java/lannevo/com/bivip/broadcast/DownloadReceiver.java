/*
 * Reacts to DownloadManager broadcasts: a completed download is looked up and handed to the
 * package installer through an ACTION_VIEW intent, and a click on the download notification opens
 * the system downloads list. getDownloadedFile is public and static, so it can resolve a
 * successful download's local file without a receiver instance.
 */
package lannevo.com.bivip.broadcast;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

import lannevo.com.bivip.account.UserSession;
import lannevo.com.bivip.utils.LogUtils;

public class DownloadReceiver extends BroadcastReceiver {

    /**
     * Returns null when the id is -1, when no successful download has that id, or when its local
     * URI column is empty; otherwise the file path is taken from that URI.
     */
    public static File getDownloadedFile(Context context, long downloadId) {
        DownloadManager mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        File fileLocation = null;
        if (downloadId != -1L) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            // Filtering on STATUS_SUCCESSFUL makes a pending or failed download yield an empty
            // cursor.
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = mDownloadManager.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(uriString)) {
                        fileLocation = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return fileLocation;
    }

    private void installApk(Context context, long downloadId) {
        DownloadManager dMgr = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        // DownloadManager returns a null URI when the download did not finish successfully, which
        // the check below relies on.
        Uri uri = dMgr.getUriForDownloadedFile(downloadId);
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File apkFile = getDownloadedFile(context, downloadId);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // a failed download has no local file
            if (apkFile != null) {
                install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
        }
        // When the URI is present, its data and type replace any file URI set in the block above,
        // and the id is saved in UserSession before the installer starts.
        if(uri != null) {
            UserSession.saveDownloadId(downloadId);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
        } else {
            LogUtils.debugTagged("DownloadManager", "download error");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            // -1 is the same sentinel that getDownloadedFile treats as no download.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            installApk(context, downloadId);
        } else if(intent.getAction().equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
            Intent it = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }
    }
}
