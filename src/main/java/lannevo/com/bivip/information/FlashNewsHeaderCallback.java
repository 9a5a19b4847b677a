/*
 * Gives the sticky header decoration its text for a list position. The text is the weekday number
 * of that flash-news item's time, from DateUtils.getWeekdayNumber.
 */
package lannevo.com.bivip.information;

import lannevo.com.bivip.data.message.MessageItem;
import lannevo.com.bivip.share.decoration.StickyHeaderDecoration;
import lannevo.com.bivip.utils.DateUtils;

/**
 * 内容： 快讯悬停栏回调
 */

class FlashNewsHeaderCallback extends StickyHeaderDecoration {
    final FlashNewsFragment fragment;

    FlashNewsHeaderCallback(FlashNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getHeaderText(int position) {
        // Position -1, or a null adapter during the empty state, leaves the text empty and reads
        // no item.
        String text = "";
        if (position != -1 && fragment.flashNewsAdapter != null) {
            MessageItem item = (MessageItem) fragment.flashNewsAdapter.getItems().get(position);
            text += DateUtils.getWeekdayNumber(item.getTime());
        }
        return text;
    }
}
