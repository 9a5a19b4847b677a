/*
 * Holds the single "level" string from a response, null when the key is omitted; toString prints
 * it unquoted.
 */
package lannevo.com.bivip.data.idcard;

import com.google.gson.annotations.SerializedName;

public class UploadIDCardImgRsp {

    @SerializedName("level")
    private String level;

    public String getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return "UploadIDCardImgRsp{" +
                "level=" + level +
                '}';
    }
}
