/*
 * Holds one candy entry decoded by Gson; the total and received counts stay strings as sent, while
 * the creation time and vote are numbers. The rule text and creation time have no getters and
 * appear only in toString.
 */
package lannevo.com.bivip.data.candy;

import com.google.gson.annotations.SerializedName;

public class CandyListRsp {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    /**
     * Counts arrive as strings, so any arithmetic on them needs a parse first.
     */
    @SerializedName("total_num")
    private String totalNum;
    @SerializedName("rece_num")
    private String receNum;
    @SerializedName("rece_rule")
    private String receRule;
    @SerializedName("createtime")
    private double createTime;
    @SerializedName("logo")
    private String logo;
    /**
     * Primitive, so a missing "vote" key leaves 0, the same as an explicit zero; createtime
     * likewise defaults to 0.0.
     */
    @SerializedName("vote")
    private int vote;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getReceNum() {
        return receNum;
    }

    public String getLogo() {
        return logo;
    }

    public int getVote() {
        return vote;
    }

    @Override
    public String toString() {
        return "GetCandyListRsp{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", totalNum=" + totalNum +
                ", receNum=" + receNum +
                ", receRule='" + receRule + '\'' +
                ", createtime=" + createTime +
                ", logo='" + logo + '\'' +
                ", vote=" + vote +
                '}';
    }
}
