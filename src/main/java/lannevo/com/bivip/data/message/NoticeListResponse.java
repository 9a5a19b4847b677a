/*
 * Gson maps the JSON "list" array onto EventItem entries, and getItems returns it as is; it is
 * null when the key is absent.
 */
package lannevo.com.bivip.data.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeListResponse {
    @SerializedName("list")
    private List<EventItem> items;

    public List<EventItem> getItems() {
        return items;
    }
}
