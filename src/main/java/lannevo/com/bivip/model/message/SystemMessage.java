/*
 * Gson model of a system message with a title, content and creation time.
 */
package lannevo.com.bivip.model.message;

import com.google.gson.annotations.SerializedName;

public class SystemMessage {

    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * createTime is a boxed Long, so an absent key gives null rather than 0, and unboxing it
     * without a check throws.
     */
    @SerializedName("createtime")
    private Long createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
