/*
 * Download hook for BaseWebViewActivity. URLs that are empty or end in .apk go to the system
 * download manager when it is enabled, replacing any earlier download tracked in
 * activity.downloadId, and a toast confirms the background download. Any other URL, a disabled
 * manager or an enqueue that returns -1 goes to activity.handleDownload.
 */
package lannevo.com.bivip.share;

import android.text.TextUtils;
import android.webkit.DownloadListener;

import lannevo.com.bivip.utils.SystemUtils;
import lannevo.com.bivip.utils.ToastUtils;
import lannevo.com.bivip.utils.file.AppDownloadManage;

class WebDownloadListener implements DownloadListener {
    final BaseWebViewActivity activity;

    WebDownloadListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        boolean b = TextUtils.isEmpty(url) || url.endsWith(".apk");
        if (b) {
            // Created on first use and stored on the activity, so later downloads reuse the same
            // manager.
            if (activity.downloadManager == null) {
                activity.downloadManager = new AppDownloadManage(activity, activity);
            }
            // A non-zero id means an earlier download was enqueued, and that download is cancelled
            // before the new one starts.
            if (activity.downloadId != 0) {
                activity.downloadManager.cancelSystemDownload(activity.downloadId);
            }
            if (SystemUtils.isDownloadManagerEnabled(activity)) {
                // The file name is the contentDisposition text with .apk appended.
                activity.downloadId = activity.downloadManager.enqueueSystemDownload(url, contentDisposition + ".apk",
                        "下载完成后，点击安装");
                if (activity.downloadId != -1) {
                    ToastUtils.showToast("已在后台下载中...！");
                    return;
                }
            }

        }
        // the system download manager was not used for this url
        activity.handleDownload(url);
    }
}
