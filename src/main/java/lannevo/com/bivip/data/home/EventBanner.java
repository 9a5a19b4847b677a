package lannevo.com.bivip.data.home;

import lannevo.com.bivip.data.message.EventItem;

/**
 * 首页活动横幅: an event item; path is appended to the event detail URL.
 */
public class EventBanner extends EventItem {
}
