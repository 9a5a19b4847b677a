/*
 * Gson maps the JSON "list" array onto message items, and getItems returns it as is; it is null
 * when the key is absent.
 */
package lannevo.com.bivip.data.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageListResponse {
    @SerializedName("list")
    private List<MessageItem> items;

    public List<MessageItem> getItems() {
        return items;
    }
}
