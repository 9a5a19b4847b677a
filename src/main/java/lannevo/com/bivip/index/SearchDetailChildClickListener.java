/*
 * Handles child-view taps in SearchDetailActivity's app results, branching on row state. The
 * cancel button stops the current download. State 1 is ignored, and state 2 updates to the item's
 * version. State 3 launches the installed package through the activity's PackageManager. Any other
 * state downloads the item's Android URL under its app name.
 */
package lannevo.com.bivip.index;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ToastUtils;

class SearchDetailChildClickListener implements BaseListAdapter.OnItemChildClickListener {
  private final SearchDetailActivity activity;

  SearchDetailChildClickListener(SearchDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onChildClick(BaseListAdapter adapter, View view, int position) {
    if (view.getId() == R.id.ivCancel) {
      if (activity.downloadManager != null) {
        activity.downloadManager.cancel();
      }
      return;
    }
    int state = activity.appAdapter.getItems().get(position).getState();
    if (state == 1) {
      // 点击无效
    } else if (state == 2) {
      String flag = activity.appAdapter.getItems().get(position).getVersion();
      activity.downloadManager.update(position, flag);
    } else if (state == 3) {
      // 完成状态,点击是打开应用
      if (TextUtils.isEmpty(activity.appAdapter.getItems().get(position).getPackName())
          || activity.getPackageManager() == null) {
        return;
      }
      Intent intent =
          activity.getPackageManager()
              .getLaunchIntentForPackage(activity.appAdapter.getItems().get(position).getPackName());
      if (intent != null) {
        activity.startActivity(intent);
      } else {
        ToastUtils.showToast(activity.getString(R.string.open_app_failed));
        // 状态值异常
        activity.appAdapter.getItems().get(position).setState(0);
        activity.appAdapter.notifyDataSetChanged();
      }
    } else {
      // 初始状态,点击开始下载
      activity.downloadManager.download(position,
          activity.appAdapter.getItems().get(position).getAndroidDownload(),
          activity.appAdapter.getItems().get(position).getAppName());
    }
  }
}
