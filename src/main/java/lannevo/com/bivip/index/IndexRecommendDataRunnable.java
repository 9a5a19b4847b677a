/*
 * Rebuilds the recommend fragment's list from a loaded HomeData. It stops the refresh animation
 * and empties the delegate adapter. It then either fills each section that ConfigManager switches
 * on or, when data is null, shows one empty adapter. Sections are added in call order: banner,
 * vote, project, app, event. Exchange items only get setItems together with showDone.
 */
package lannevo.com.bivip.index;

import java.util.List;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.data.home.HomeData;
import lannevo.com.bivip.index.config.ConfigManager;
import lannevo.com.bivip.share.adapters.EmptyAdapter;
import lannevo.com.bivip.utils.file.ApkUtils;

class IndexRecommendDataRunnable implements Runnable {
  private final IndexRecommendFragment fragment;
  private final HomeData data;

  IndexRecommendDataRunnable(IndexRecommendFragment fragment, HomeData data) {
    this.fragment = fragment;
    this.data = data;
  }

  @Override public void run() {
    // Clearing and notifying first means each run starts from an empty list rather than stacking
    // new sections on the previous ones.
    fragment.smartRefreshLayout.finishRefresh();
    fragment.delegateAdapter.clear();
    fragment.delegateAdapter.notifyDataSetChanged();
    if (data != null) {
      fragment.addBannerSection();
      fragment.bannerAdapter.setBanners(data.getBanners());
      if (ConfigManager.isOptionThreeEnabled()) {
        fragment.showDone();
        fragment.exchangeAdapter.setItems(data.getCommonBourses());
      }
      if (ConfigManager.isOptionOneEnabled()) {
        fragment.addVoteBanner();
      }
      if (ConfigManager.isOptionFourEnabled()) {
        fragment.addProjectSection();
        fragment.projectAdapter.replaceAll(data.getProjects());
      }
      if (ConfigManager.isOptionTwoEnabled()) {
        fragment.addAppSection();
        // The adapter receives the list returned by ApkUtils.resolveDownloadStatus, not
        // data.getApps() itself. The row state that the child click listener branches on therefore
        // comes from that call.
        List<AppInfo> newData = ApkUtils.resolveDownloadStatus(data.getApps());
        fragment.appAdapter.replaceAll(newData);
      }
      if (ConfigManager.isOptionFiveEnabled()) {
        fragment.addEventSection();
        fragment.eventBannerAdapter.setBanners(data.getEventBanners());
      }
      // Assigned before showRedPacketRain runs, so the value is already in place when that call
      // happens.
      fragment.redPacketInfo = data.getActionTime();
      fragment.showRedPacketRain(ConfigManager.isOptionSixEnabled());
    } else {
      fragment.emptyAdapter = new EmptyAdapter(fragment.getString(R.string.no_data));
      // The fragment itself is registered to receive child clicks on the empty view.
      fragment.emptyAdapter.setOnItemChildClickListener(fragment);
      fragment.delegateAdapter.addAdapter(fragment.emptyAdapter);
      fragment.delegateAdapter.notifyDataSetChanged();
    }
  }
}
