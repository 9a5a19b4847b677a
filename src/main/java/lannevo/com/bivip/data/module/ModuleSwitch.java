/*
 * One module's display setting: an int "period", plus a string read from the JSON key "swtch" and
 * exposed as getSwitch.
 */
package lannevo.com.bivip.data.module;

import com.google.gson.annotations.SerializedName;

/**
 * 单个模块配置
 */

public class ModuleSwitch {
    @SerializedName("period")
    private int period;
    @SerializedName("swtch")
    private String swtch;

    public int getPeriod() {
        return period;
    }

    public String getSwitch() {
        return swtch;
    }
}
