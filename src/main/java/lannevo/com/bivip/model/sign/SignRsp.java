/*
 * Gson model of a sign reply with a time string and a background image URL. Absent keys leave
 * null, and toString labels the output "GetSignRsp".
 */
package lannevo.com.bivip.model.sign;

import com.google.gson.annotations.SerializedName;

public class SignRsp {

    @SerializedName("time")
    private String time;
    @SerializedName("bg_img")
    private String bgImg;

    public String getTime() {
        return time;
    }

    public String getBgImg() {
        return bgImg;
    }

    @Override
    public String toString() {
        return "GetSignRsp{" +
                "time=" + time +
                ", bgImg='" + bgImg + '\'' +
                '}';
    }

}
