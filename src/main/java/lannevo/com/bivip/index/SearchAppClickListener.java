/*
 * Handles clicks on the controls inside an app result row, using shared fields on SearchActivity
 * (isLoading, downloadAdapter, downloadManager, appAdapter) rather than state of its own. While
 * isLoading is set, every click except the cancel icon is refused with a toast. The cancel icon
 * stops the current download. Any other click acts on the clicked item's state: state 1 does
 * nothing, 2 updates, 3 opens the installed app, and any other state starts a download.
 */
package lannevo.com.bivip.index;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ToastUtils;

class SearchAppClickListener implements BaseListAdapter.OnItemChildClickListener {
    /**
     * Activity whose download fields and app list this listener reads and writes.
     */
    private final SearchActivity activity;

    SearchAppClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(BaseListAdapter adapter, View v, int position) {
        // The cancel icon is exempt so a running download can still be stopped while isLoading
        // blocks every other click.
        if (activity.isLoading && v.getId() != R.id.ivCancel) {
            ToastUtils.showToast("已有应用正在下载请等待下载完成！");
            return;
        }
        if (v.getId() == R.id.ivCancel) {
            if (activity.downloadManager != null) {
                activity.downloadManager.cancel();
            }
        } else {
            // States other than 1, 2 and 3, including 0 and -1, fall to the default branch and
            // start a fresh download.
            switch (((AppInfo) activity.appAdapter.getItems().get(position)).getState()) {
                default:
                    // isLoading is set before the download starts so that further row clicks are
                    // refused. downloadAdapter is pointed at the app list so code reading it works
                    // on this adapter.
                    activity.isLoading = true;
                    activity.downloadAdapter = activity.appAdapter;
                    // 开始下载应用
                    activity.downloadManager.download(position, ((AppInfo) activity.appAdapter.getItems().get(position)).getAndroidDownload(), ((AppInfo) activity.appAdapter.getItems().get(position)).getAppName());
                    break;
                case 1:
                    break;
                case 2:
                    // Unlike the default branch, this branch leaves isLoading unchanged.
                    activity.downloadAdapter = activity.appAdapter;
                    activity.downloadManager.update(position, ((AppInfo) activity.appAdapter.getItems().get(position)).getVersion());
                    break;
                case 3:// 已经安装成功
                    // The app is launched only when the item has a non-empty package name and a
                    // package manager is available. Otherwise the click does nothing.
                    if (!TextUtils.isEmpty(((AppInfo) activity.appAdapter.getItems().get(position)).getPackName()) && activity.getPackageManager()
                                                                                                                  != null) {
                        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(((AppInfo) activity.appAdapter.getItems()
                                                                                                                       .get(position))
                                                                                                                       .getPackName());
                        if (launchIntent != null) {
                            activity.startActivity(launchIntent);
                        } else {
                            // With no launch intent, the item goes back to state 0. The refreshed
                            // row then shows the install look, and the next click starts a
                            // download.
                            ToastUtils.showToast(activity.getString(R.string.open_app_failed));
                            ((AppInfo) activity.appAdapter.getItems().get(position)).setState(0);
                            activity.appAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }
}
