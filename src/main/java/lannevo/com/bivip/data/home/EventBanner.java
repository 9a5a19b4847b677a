package lannevo.com.bivip.data.home;

import com.google.gson.annotations.SerializedName;

/**
 * 首页活动横幅; the same keys as an event item, path is appended to the event detail URL.
 */
public class EventBanner {
    @SerializedName("id")
    private String id;
    @SerializedName("path")
    private String path;
    @SerializedName("title")
    private String title;
    @SerializedName("img")
    private String img;
    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return img;
    }

    public String getDescription() {
        return description;
    }
}
