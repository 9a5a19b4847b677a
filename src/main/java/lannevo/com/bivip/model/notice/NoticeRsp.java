/*
 * Gson model of a notice. Of its fields, content and id have no getter and are read only by
 * toString.
 */
package lannevo.com.bivip.model.notice;

import com.google.gson.annotations.SerializedName;

public class NoticeRsp {

    @SerializedName("content")
    private String content;
    /**
     * Boxed Long, so the value is null when "createtime" is absent.
     */
    @SerializedName("createtime")
    private Long createTime;
    @SerializedName("description")
    private String description;
    /**
     * Declared as double, so a JSON integer id such as 12 prints as 12.0 in toString.
     */
    @SerializedName("id")
    private double id;
    @SerializedName("img")
    private String img;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;

    public Long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "GetNoticeRsp{" +
                "content='" + content + '\'' +
                ", createtime='" + createTime + '\'' +
                ", description='" + description + '\'' +
                ", id=" + id +
                ", img='" + img + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

}
