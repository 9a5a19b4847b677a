/*
 * Callback contract through which five kinds of list data reach a screen, one method per list
 * type, alongside the inherited error callback.
 */
package lannevo.com.bivip.index.view;

import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.data.homepage.NewsInfo;
import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

import java.util.List;

public interface IndexListView extends ErrorCallback {
    void showEventList(List<Bourse> data);

    void showExchangeList(List<ProjectItem> data);

    void showLabelList(List<AppInfo> data);

    void showNewsList(List<EventItem> data);

    void showTopicList(List<NewsInfo> data);
}
