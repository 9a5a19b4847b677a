/*
 * Splits one response into two Bourse lists read from the "commonBourse" and "uncommonBourse"
 * keys. The lists are filled independently, and either one is null when its key is absent.
 */
package lannevo.com.bivip.data.bourselist;

import com.google.gson.annotations.SerializedName;

import lannevo.com.bivip.data.home.Bourse;

import java.util.List;

public class BourseGroupRsp {

    @SerializedName("commonBourse")
    private List<Bourse> commonBourse;
    @SerializedName("uncommonBourse")
    private List<Bourse> uncommonBourse;

    public List<Bourse> getCommonBourse() {
        return commonBourse;
    }

    public List<Bourse> getUncommonBourse() {
        return uncommonBourse;
    }
}
