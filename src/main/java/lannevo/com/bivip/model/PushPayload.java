/*
 * Gson holder for the extra data attached to a push message. All six fields are strings,
 * createtime included, and any key the payload lacks leaves its field null. Nothing here checks
 * type against its expected values.
 */
package lannevo.com.bivip.model;

import com.google.gson.annotations.SerializedName;

/**
 * 推送附加数据: type h5 / home / assets / flash, with the page url or the flash message fields.
 */
public class PushPayload {
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * Kept as a string, unlike SystemMessage, whose createtime is a Long.
     */
    @SerializedName("createtime")
    private String createTime;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
