/*
 * Shows a non-cancellable update prompt for a VersionInfo and drives the download and install of
 * the new package. A download click either hands the file to the system download manager and
 * closes, or, for enforce value 2 or a disabled system manager, downloads through
 * AppDownloadManage while the dialog stays open and shows progress on the button. Before Android N
 * that path first requests storage permissions through UpdatePermissionCallback. Status callbacks
 * then install the file, or delete it and close.
 */
package lannevo.com.bivip.share.dialog;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.model.version.VersionInfo;
import lannevo.com.bivip.share.vp.presenters.BasePresenter;
import lannevo.com.bivip.utils.file.ApkUtils;
import lannevo.com.bivip.utils.file.AppDownloadManage;
import lannevo.com.bivip.utils.DisplayUtils;
import lannevo.com.bivip.utils.SystemUtils;
import lannevo.com.bivip.utils.ToastUtils;

import java.io.File;

public class DialogUpdate extends Dialog implements View.OnClickListener, BasePresenter, AppDownloadManage.DownloadStatusListener {
    android.support.v4.app.FragmentActivity activity;
    /**
     * Id returned by enqueueSystemDownload; it stays 0 until the first enqueue, and a non-zero
     * value makes the next click cancel that download first.
     */
    private long downloadId;
    private VersionInfo versionInfo;
    private AppDownloadManage downloadManager;
    private Button downloadButton;
    private Button cancelButton;
    /**
     * Set by showInstallButton; while true, startDownload installs the existing file instead of
     * fetching it again.
     */
    private boolean downloadCompleted;

    public DialogUpdate(android.support.v4.app.FragmentActivity activity, VersionInfo versionInfo) {
        super(activity, R.style.AppDialogForDialog);
        this.activity = activity;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        activity.getLifecycle().addObserver(this);
        this.versionInfo = versionInfo;
        downloadManager = new AppDownloadManage(activity, this);
    }

    private void initView() {

        final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update, null);
        setContentView(contentView, new ViewGroup.LayoutParams(DisplayUtils.dpToPx(250f), ViewGroup.LayoutParams.WRAP_CONTENT));
        downloadButton = (Button) contentView.findViewById(R.id.download);
        cancelButton = (Button) contentView.findViewById(R.id.cancel);
        TextView tvNote = (TextView) contentView.findViewById(R.id.tvNote);
        TextView tvVersion = (TextView) contentView.findViewById(R.id.tvVersion);
        tvVersion.setText(versionInfo.getNewVersion());
        tvNote.setMovementMethod(ScrollingMovementMethod.getInstance());
        // a forced update cannot be cancelled
        if (versionInfo.getEnforce() == 2) {
            cancelButton.setVisibility(View.GONE);
        }
        // Literal backslash-n pairs in the content become real line breaks, e.g. "a\\nb" shows as
        // two lines; the scrolling method set above lets long notes scroll.
        tvNote.setText(versionInfo.getContent().replace("\\n", "\n"));
        cancelButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
    }

    private void checkPermissionAndDownload() {
        // From API 24 up the download starts at once; below it, write and read external storage
        // are requested with code 1, and the download starts only when they are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startDownload();
        } else {
            com.b.a.a_2.requestPermissions(activity, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new UpdatePermissionCallback(this));
        }
    }

    final void startDownload() {
        if (downloadCompleted) {
            installApk();
            showInstallButton();
            return;
        }

        String downloadUrl = versionInfo.getDownloadUrl();
        if (!TextUtils.isEmpty(downloadUrl) && (downloadUrl.startsWith("http://") || downloadUrl.startsWith("https://"))) {
            downloadButton.setText(getContext().getString(R.string.updating));
            // Request id 0 matches the id installApk passes; the title is the app name followed by
            // the version string.
            downloadManager.downloadWithoutWifiCheck(0, versionInfo.getDownloadUrl(), getContext().getString(R.string.app_name) + versionInfo.getNewVersion());
        } else {
            ToastUtils.showToast("错误的下载地址！");
            downloadButton.setEnabled(true);
            downloadCompleted = false;
        }
    }

    private void showInstallButton() {
        downloadButton.setEnabled(true);
        downloadCompleted = true;
        downloadButton.setText(getContext().getString(R.string.index_recommend_app_install));
    }

    private void installApk() {
        File file = ApkUtils.getApkFile(getContext(), versionInfo.getNewVersion());
        downloadManager.installDownloadedApk(0, file.getPath());
    }


    @Override
    public void onStatusChanged(int downloadRequestId, int status) {
        // Status 2 switches the button to install before launching the installer; status 3 deletes
        // this version's file if present and closes. Other statuses are ignored.
        if (status == 2) {
            showInstallButton();
            installApk();
        } else if (status == 3) {
            if (versionInfo != null) {
                File file = ApkUtils.getApkFile(getContext(), versionInfo.getNewVersion());
                if (file.exists()) {
                    file.delete();
                }
            }
            dismiss();
        }
    }

    @Override
    public void onProgressChanged(int downloadRequestId, int progress) {

        // The value is shown as it is with a percent sign, e.g. 42 becomes "42%".
        downloadButton.setText(String.valueOf(progress + "%"));
    }

    @Override
    public void destroy() {
        dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.download) {
            downloadButton.setEnabled(false);
            // Enforced updates return here without dismissing, so progress and the install step
            // stay visible.
            if (versionInfo.getEnforce() == 2) {
                checkPermissionAndDownload();
                return;
            } else {
                if (downloadId != 0) {
                    downloadManager.cancelSystemDownload(downloadId);
                }
                // With the system manager disabled, the in-dialog download runs instead, and
                // hiding cancel leaves no way to close the dialog mid-download.
                if (!SystemUtils.isDownloadManagerEnabled(getContext())) {
                    cancelButton.setVisibility(View.GONE);
                    checkPermissionAndDownload();
                    return;
                } else {
                    downloadId = downloadManager.enqueueSystemDownload(versionInfo.getDownloadUrl(),
                            getContext().getString(R.string.app_name) + ".apk", "下载完成后，点击安装");
                    // -1 from the enqueue is reported as failure; either way the dialog closes
                    // below.
                    ToastUtils.showToast(downloadId==-1?"下载失败，请重试！":"已在后台下载中...！");
                }
            }
        }
        // Reached by the cancel button and the system-download branch; both in-dialog paths return
        // above.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
