/*
 * Holds identity card verification data read by Gson: an identifier, the holder's name, front,
 * back and video URLs, and a level. Only the two image URLs have getters; the other fields are
 * reachable only through toString.
 */
package lannevo.com.bivip.data.idcard;

import com.google.gson.annotations.SerializedName;

/**
 * 获取身份证信息
 */

public class IdCardInfo {
    @SerializedName("cid")
    private String cid;
    @SerializedName("name")//名字
    private String name;
    @SerializedName("front_url")//正面url
    private String frontUrl;
    @SerializedName("back_url")//反面url
    private String backUrl;
    @SerializedName("video_url")//视频url
    private String videoUrl;
    @SerializedName("c_level")//认证等级
    private String cLevel;


    public String getFrontUrl() {
        return frontUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    @Override
    public String toString() {
        // Prints every field on one line, the name and URLs included; a null field shows as 'null'
        // inside its quotes.
        return "GetIdCardInfo{" +
                "cid='" + cid + '\'' +
                ", name='" + name + '\'' +
                ", frontUrl='" + frontUrl + '\'' +
                ", backUrl='" + backUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", cLevel='" + cLevel + '\'' +
                '}';
    }
}
