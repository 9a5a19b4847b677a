/*
 * Downloads an apk on a worker thread into a ".part" file, renames it when complete, and reports
 * through a main-looper Handler. Each instance tracks one direct download at a time, because
 * download cancels the previous call first. The install step relies on findDownloadedApk having
 * recorded the apk's package name. It uses that name to wait for the matching package-added
 * broadcast and then reports state 3.
 */
package lannevo.com.bivip.utils.file;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import lannevo.com.bivip.BHApplication;
import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.utils.LogUtils;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads apks (directly, or through the system DownloadManager) and hands them to the
 * installer. Progress and states reach the listener on the UI thread: -1 failed, 0 idle
 * (cancelled), 1 downloading (through onProgressChanged), 2 downloaded, 3 installed.
 */
public class AppDownloadManage {

    public interface DownloadStatusListener {
        void onStatusChanged(int id, int status);

        void onProgressChanged(int id, int progress);
    }

    /**
     * Shared by every instance, so all downloads reuse one client.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final Context context;
    private final DownloadStatusListener listener;
    /**
     * Lets the worker thread hand every callback to the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The call started by the latest download, or null after cancel.
     */
    private Call call;
    /**
     * The part file of the latest download; a cancelled download compares against it before
     * deleting its own.
     */
    private File partFile;
    /** The receiver waiting for each package's install, so a new attempt replaces its own. */
    private final Map<String, BroadcastReceiver> installReceivers = new HashMap<>();
    /** The package of each app's apk, by the apk's path (noted as the rows look their apks up). */
    private static final Map<String, String> packages = Collections.synchronizedMap(new HashMap<String, String>());

    public AppDownloadManage(Context context, DownloadStatusListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns "" instead of failing when the package cannot be found.
            return "";
        }
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    static File getApkFile(Context context, String name) {
        // Apks go under files/Download in internal storage, so name "Foo" gives
        // ".../Download/Foo.apk"; the folder is created on each call if needed.
        File dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return new File(dir, name + ".apk");
    }

    /** The path of the app's downloaded apk, or null when there is none. */
    public static String findDownloadedApk(AppInfo app) {
        File file = getApkFile(BHApplication.getInstance(), app.getAppName());
        // The package is recorded even when no apk exists yet, so update can find it once the
        // download finishes; apps with the same name share one path and the last one recorded
        // wins.
        packages.put(file.getPath(), app.getPackName());
        return file.exists() ? file.getPath() : null;
    }

    public void download(final int id, String url, String name) {
        // Stops any earlier download first; its thread then ends in the cancelled branch below.
        cancel();
        final File file = getApkFile(context, name);
        final File part = new File(file.getPath() + ".part");
        final Call current = client.newCall(new Request.Builder().url(url).build());
        call = current;
        partFile = part;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Response response = current.execute()) {
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    long done = 0;
                    int shown = -1;
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // For example, 500000 of 2000000 bytes gives 25; an unknown length
                            // (-1) keeps progress at 0, and only a change of percent is posted, so
                            // there are at most 101 progress posts.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != shown) {
                                shown = progress;
                                postProgress(id, progress);
                            }
                        }
                    }
                    part.renameTo(file);
                    postStatus(id, 2);
                } catch (Exception e) {
                    LogUtils.error("download " + e);
                    // A real failure (network or HTTP status) discards the partial file and
                    // reports -1.
                    if (!current.isCanceled()) {
                        part.delete();
                        postStatus(id, -1);
                        return;
                    }
                    // The cancel check runs on the main thread, where call and partFile are read;
                    // otherwise the partial file is removed and the row reports 0.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // a newer download of the same app now owns the part file
                            if (call != null && call != current && part.equals(partFile)) {
                                return;
                            }
                            part.delete();
                            listener.onStatusChanged(id, 0);
                        }
                    });
                }
            }
        }).start();
    }

    public void downloadWithoutWifiCheck(int id, String url, String name) {
        download(id, url, name);
    }

    public void cancel() {
        // Cancelling makes the running execute or read throw, and the download thread treats that
        // as a cancellation.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = null;
    }

    /** Opens the installer for the apk at path; state 3 follows once the package is added. */
    public void update(final int id, String path) {
        // Reports -1 when there is no apk at the path.
        if (path == null || !new File(path).exists()) {
            postStatus(id, -1);
            return;
        }
        // Null when findDownloadedApk never saw this path; the installer still opens, but no
        // receiver waits, so state 3 never arrives.
        final String pack = packages.get(path);
        File file = new File(path);
        Intent install = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // Needed because the context may not be an Activity.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BroadcastReceiver waiting = pack == null ? null : installReceivers.remove(pack);
        if (waiting != null) {
            // Drops the receiver left by an earlier attempt for the same package, so one install
            // reports once.
            context.getApplicationContext().unregisterReceiver(waiting);
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package-added broadcasts carry a package: URI, so the filter needs this scheme to match.
        filter.addDataScheme("package");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // another package added leaves this row waiting
                if (!intent.getData().getSchemeSpecificPart().equals(pack)) {
                    return;
                }
                c.unregisterReceiver(this);
                installReceivers.remove(pack);
                // Refreshes the installed list so that resolveDownloadStatus then marks the app as
                // installed.
                ApkUtils.cacheInstalledPackages(c);
                listener.onStatusChanged(id, 3);
            }
        };
        if (pack != null) {
            installReceivers.put(pack, receiver);
            // Registered on the application context so that it outlives the caller's screen.
            context.getApplicationContext().registerReceiver(receiver, filter);
        }
        context.startActivity(install);
    }

    public void installDownloadedApk(int id, String path) {
        update(id, path);
    }

    /** Returns the system download's id, or -1 when it could not be queued. */
    public long enqueueSystemDownload(String url, String fileName, String description) {
        try {
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(fileName);
            request.setDescription(description);
            request.setMimeType("application/vnd.android.package-archive");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Saves into the app's external files Download folder under fileName; the system shows
            // a notification that stays after completion.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            return manager.enqueue(request);
        } catch (Exception e) {
            LogUtils.error("enqueue " + e);
            // Any failure, including a malformed URL, is logged and reported as -1.
            return -1;
        }
    }

    public void cancelSystemDownload(long downloadId) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Removing the id stops the system download and deletes its file.
        manager.remove(downloadId);
    }

    /**
     * Both post helpers move listener calls from the download thread to the main thread.
     */
    private void postProgress(final int id, final int progress) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProgressChanged(id, progress);
            }
        });
    }

    private void postStatus(final int id, final int status) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStatusChanged(id, status);
            }
        });
    }
}
