/*
 * Gson maps the JSON "list" array onto app entries, and getItems returns it as is; it is null when
 * the key is absent.
 */
package lannevo.com.bivip.data.app;

import com.google.gson.annotations.SerializedName;

import lannevo.com.bivip.data.home.AppInfo;

import java.util.List;

public class AppListResponse {
    @SerializedName("list")
    private List<AppInfo> items;

    public List<AppInfo> getItems() {
        return items;
    }
}
