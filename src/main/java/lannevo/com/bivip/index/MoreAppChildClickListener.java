/*
 * Handles child-view taps in MoreAppFragment's app list with the same state rules as the recommend
 * fragment. The cancel button stops the current download. State 1 is ignored, and state 2 updates
 * to the item's version. State 3 launches the package. Other states start a download. Rows are
 * read from listAdapter, and the launch intent comes from the fragment's context.
 */
package lannevo.com.bivip.index;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ToastUtils;

class MoreAppChildClickListener implements BaseListAdapter.OnItemChildClickListener {
  private final MoreAppFragment fragment;

  MoreAppChildClickListener(MoreAppFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChildClick(BaseListAdapter adapter, View view, int position) {
    if (view.getId() == R.id.ivCancel) {
      if (fragment.downloadManager != null) {
        fragment.downloadManager.cancel();
      }
      return;
    }
    int state = fragment.listAdapter.getItems().get(position).getState();
    if (state == 1) {
      // 点击无效
    } else if (state == 2) {
      String flag = fragment.listAdapter.getItems().get(position).getVersion();
      fragment.downloadManager.update(position, flag);
    } else if (state == 3) {
      // 完成状态,点击是打开应用
      if (TextUtils.isEmpty(fragment.listAdapter.getItems().get(position).getPackName())) {
        return;
      }
      // A fragment not attached to a context cannot reach a PackageManager or start activities, so
      // the tap is dropped.
      if (fragment.getContext() == null) return;
      Intent intent = fragment.getContext()
          .getPackageManager()
          .getLaunchIntentForPackage(fragment.listAdapter.getItems().get(position).getPackName());
      if (intent != null) {
        fragment.startActivity(intent);
      } else {
        ToastUtils.showToast(fragment.getString(R.string.open_app_failed));
        // 状态值异常
        fragment.listAdapter.getItems().get(position).setState(0);
        fragment.listAdapter.notifyDataSetChanged();
      }
    } else {
      // 初始状态,点击开始下载
      fragment.downloadManager.download(position,
          fragment.listAdapter.getItems().get(position).getAndroidDownload(),
          fragment.listAdapter.getItems().get(position).getAppName());
    }
  }
}
