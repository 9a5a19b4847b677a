/*
 * Handles child-view taps in the recommend fragment's app list, branching on the row's state. The
 * cancel button stops the download manager's current download. State 1 does nothing, and state 2
 * calls update with the item's version. State 3 launches the installed package. Any other value
 * starts a download of the item's Android URL under its app name.
 */
package lannevo.com.bivip.index;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import lannevo.com.bivip.R;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ToastUtils;

class IndexRecommendChildClickListener implements BaseListAdapter.OnItemChildClickListener {
  private final IndexRecommendFragment fragment;

  IndexRecommendChildClickListener(IndexRecommendFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onChildClick(BaseListAdapter adapter, View view, int position) {
    // The cancel id is checked before the row is read, so it cancels whatever the manager holds
    // without touching position. It does nothing when no manager exists.
    if (view.getId() == R.id.ivCancel) {
      if (fragment.downloadManager != null) {
        fragment.downloadManager.cancel();
      }
      return;
    }
    int state = fragment.appAdapter.getItems().get(position).getState();
    if (state == 1) {
      // 点击无效
    } else if (state == 2) {
      String flag = fragment.appAdapter.getItems().get(position).getVersion();
      fragment.downloadManager.update(position, flag);
    } else if (state == 3) {
      // 完成状态,点击是打开应用
      if (TextUtils.isEmpty(fragment.appAdapter.getItems().get(position).getPackName())
          || fragment.getActivity() == null || fragment.getActivity().getPackageManager() == null) {
        return;
      }
      Intent intent = fragment.getActivity()
          .getPackageManager()
          .getLaunchIntentForPackage(fragment.appAdapter.getItems().get(position).getPackName());
      if (intent != null) {
        fragment.startActivity(intent);
      } else {
        ToastUtils.showToast(fragment.getString(R.string.open_app_failed));
        // 状态值异常
        fragment.appAdapter.getItems().get(position).setState(0);
        fragment.appAdapter.notifyDataSetChanged();
      }
    } else {
      // 初始状态,点击开始下载
      fragment.downloadManager.download(position,
          fragment.appAdapter.getItems().get(position).getAndroidDownload(),
          fragment.appAdapter.getItems().get(position).getAppName());
    }
  }
}
