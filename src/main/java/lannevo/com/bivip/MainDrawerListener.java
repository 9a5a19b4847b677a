/*
 * Listens to the main screen's tag drawer. On open it restores the last saved selection in the tag
 * adapter and records a stats event. On close it reads the flow layout's selection, maps the
 * positions to numeric tag ids and posts them through EventBus in the activity's reused
 * SelectedIds event.
 */
package lannevo.com.bivip;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import lannevo.com.bivip.share.StatTracker;
import lannevo.com.bivip.utils.ListUtils;

import org.greenrobot.eventbus.EventBus;

//侧边栏监听
class MainDrawerListener implements DrawerLayout.DrawerListener {
    final MainActivity activity;

    MainDrawerListener(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        //恢复所选标签
        activity.projectAdapter.setSelectedList(activity.selectedTags);
        StatTracker.trackProjectSliding(activity.context);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {
        if (activity.selectedIndices.size() != 0) {
            activity.selectedIndices.clear();
            activity.selectedTags.clear();
            activity.selectedIds.clear();
        }
        //调用当前选中项
        activity.selectedTags = activity.flowlayout.getSelectedList();
        //将所选保存至List
        activity.selectedIndices.addAll(activity.selectedTags);
        // Positions index into items, whose ids must parse as integers; for example, positions {0,
        // 2} over ids "5" and "9" give [5, 9], and distinct drops repeats before posting.
        for (int i = 0; i < activity.selectedIndices.size(); i++) {
            activity.selectedIds.add(Integer.parseInt(activity.items.get
                    (activity.selectedIndices.get(i)).getId()));
        }

        activity.filterEvent.setIds(ListUtils.distinct(activity.selectedIds));
        EventBus.getDefault().post(activity.filterEvent);
    }
}
