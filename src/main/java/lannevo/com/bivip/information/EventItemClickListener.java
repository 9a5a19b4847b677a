/*
 * Opens the activity that was tapped. It reads the item at the clicked position from the
 * fragment's current EventAdapter and passes it, with the fragment's context, to
 * ActivityRouter.openEventItem.
 */
package lannevo.com.bivip.information;

import android.view.View;

import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.share.adapters.BaseListAdapter;
import lannevo.com.bivip.utils.ActivityRouter;

/**
 * 内容： 活动点击拦截器
 */

class EventItemClickListener implements BaseListAdapter.OnItemClickListener {
    final EventFragment fragment;

    EventItemClickListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position) {

        // The position indexes the adapter's own item list. This listener is attached only in
        // showDone, so eventAdapter is set whenever it fires.
        EventItem item = (EventItem) fragment.eventAdapter.getItems().get(position);

        ActivityRouter.openEventItem(fragment.getContext(),item);
    }
}
