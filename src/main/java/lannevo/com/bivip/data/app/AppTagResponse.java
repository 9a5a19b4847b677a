/*
 * Gson fills two lists from one JSON object: app entries under "app" and category tags under
 * "tag".
 */
package lannevo.com.bivip.data.app;

import com.google.gson.annotations.SerializedName;

import lannevo.com.bivip.data.home.AppInfo;

import java.util.List;

/**
 * 热门app和分类标签
 */

public class AppTagResponse {
    @SerializedName("app")
    private List<AppInfo> apps;
    //App分类
    @SerializedName("tag")
    private List<Category> tags;

    public List<AppInfo> getApps() {
        return apps;
    }

    public List<Category> getTags() {
        return tags;
    }
}
