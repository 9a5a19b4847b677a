package lannevo.com.bivip.index.view;

import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.data.homepage.NewsInfo;
import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

import java.util.List;

/**
 * One callback per list type, each taking the whole list; errors come through ErrorCallback.
 */
public interface IndexListView extends ErrorCallback {
    void showExchangeList(List<Bourse> data);

    void showProjectList(List<ProjectItem> data);

    void showAppList(List<AppInfo> data);

    void showEventList(List<EventItem> data);

    void showNewsList(List<NewsInfo> data);
}
