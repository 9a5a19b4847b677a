/*
 * Decodes a "data" array of BourseBrief entries from a response; getData returns null if that key
 * is missing.
 */
package lannevo.com.bivip.data.bourselist;

import com.google.gson.annotations.SerializedName;

import lannevo.com.bivip.model.BourseBrief;

import java.util.List;

public class DataListRsp {

    @SerializedName("data")
    private List<BourseBrief> data;

    public List<BourseBrief> getData() {
        return data;
    }
}
