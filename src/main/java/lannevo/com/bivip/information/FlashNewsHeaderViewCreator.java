/*
 * Builds the sticky header view for a flash-news position. It inflates the header layout and fills
 * the date text with DateUtils.relativeDayLabel of the item's time and the week text with the
 * item's getWeekTime.
 */
package lannevo.com.bivip.information;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import lannevo.com.bivip.R;
import lannevo.com.bivip.data.message.MessageItem;
import lannevo.com.bivip.share.decoration.StickyHeaderDecoration;
import lannevo.com.bivip.utils.DateUtils;

/**
 * 内容： 快讯悬停栏视图回调
 */

class FlashNewsHeaderViewCreator implements StickyHeaderDecoration.HeaderViewProvider {
    final FlashNewsFragment fragment;

    FlashNewsHeaderViewCreator(FlashNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View createHeaderView(int position) {
        // Position -1 means there is no item to label, so no view is returned.
        if (position == -1) {
            return null;
        }

        MessageItem item = (MessageItem) fragment.flashNewsAdapter.getItems().get(position);
        // The view is inflated without a parent, so the root's layout params from the XML are not
        // applied.
        View headView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.recycler_item_information_message_head, null);
        TextView tvDate = headView.findViewById(R.id.tvDate);
        TextView tvWeek = headView.findViewById(R.id.tvWeek);
        tvDate.setText(DateUtils.relativeDayLabel(item.getTime()));
        tvWeek.setText(item.getWeekTime());
        return headView;
    }
}
