/*
 * Holds the numeric "fee" and "least" values with a string list and content text from one
 * response; missing numbers read as 0.0, and a missing list or content reads as null.
 */
package lannevo.com.bivip.data.transfer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeeRsp {

    @SerializedName("fee")
    private double fee;
    @SerializedName("least")
    private double least;
    @SerializedName("list")
    private List<String> list;
    @SerializedName("content")
    private String content;

    public double getFee() {
        return fee;
    }

    public double getLeast() {
        return least;
    }

    public List<String> getList() {
        return list;
    }

    public String getContent() {
        return content;
    }
}
