/*
 * Video entry read by Gson, with title from title and content from content; missing keys leave
 * null.
 */
package lannevo.com.bivip.model;

import com.google.gson.annotations.SerializedName;

/**
 * 视频项
 */

public class VideoItem{

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
