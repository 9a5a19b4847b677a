/*
 * Single record read by Gson from the keys score, createtime, remark and id, with value equality
 * over all four.
 */
package lannevo.com.bivip.model;

import com.google.gson.annotations.SerializedName;

/**
 * BVP数据体
 */
public class BvpItem{

    @SerializedName("score")
    private String score;
    @SerializedName("createtime")
    private long createTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("id")
    private String id;

    public String getScore() {
        return score;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof BvpItem){
            BvpItem item = (BvpItem)o;
            // Strings compare null-safely, so two items with null ids are equal when the other
            // three fields match; createTime compares with ==.
            return (id == null ? item.getId() == null : id.equals(item.getId())) && (score == null ? item.getScore() == null : score.equals(item.getScore())) && item.createTime == createTime && (remark == null ? item.getRemark() == null : remark.equals(item.getRemark()));
        }
        // Reached for null or any other type; the inherited identity check then returns false.
        return super.equals(o);
    }
}
