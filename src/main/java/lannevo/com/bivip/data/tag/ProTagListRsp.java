/*
 * Decodes a "list" array of ProTag entries; it is null when the key is missing.
 */
package lannevo.com.bivip.data.tag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProTagListRsp {
    @SerializedName("list")
    private List<ProTag> list;

    public List<ProTag> getList() {
        return list;
    }
}
