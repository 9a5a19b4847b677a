/*
 * Decodes one response into two lists, "bvplist" as WaterItem entries and "loglist" as BvpItem
 * entries, each null when its key is absent.
 */
package lannevo.com.bivip.data.bvp;

import com.google.gson.annotations.SerializedName;

import lannevo.com.bivip.model.BvpItem;
import lannevo.com.bivip.share.views.bibview.WaterItem;

import java.util.List;

public class BvpListRsp {

    @SerializedName("bvplist")
    private List<WaterItem> bvpList;
    @SerializedName("loglist")
    private List<BvpItem> logList;

    public List<WaterItem> getBvpList() {
        return bvpList;
    }

    public List<BvpItem> getLogList() {
        return logList;
    }
}
