/*
 * Wraps the JSON "list" array of a response, decoding each element into a BourseItem; getList
 * returns null when the key is absent.
 */
package lannevo.com.bivip.bourse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BourseListRsp {

    @SerializedName("list")
    private List<BourseItem> list;

    public List<BourseItem> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "IndexBourseRsp{" +
                "list=" + list +
                '}';
    }
}
