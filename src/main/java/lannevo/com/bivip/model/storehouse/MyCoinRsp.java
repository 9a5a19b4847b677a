/*
 * Pairs the "mycoin" string with a "list" of BiOrder entries from one response; both stay null
 * when their keys are missing.
 */
package lannevo.com.bivip.model.storehouse;

import com.google.gson.annotations.SerializedName;

import lannevo.com.bivip.model.BiOrder;

import java.util.List;

public class MyCoinRsp {

    @SerializedName("mycoin")
    private String myCoin;
    @SerializedName("list")
    private List<BiOrder> list;

    public String getMyCoin() {
        return myCoin;
    }

    public List<BiOrder> getList() {
        return list;
    }
}
