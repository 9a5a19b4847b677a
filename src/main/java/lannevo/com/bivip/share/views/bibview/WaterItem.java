/*
 * Data for one bubble, read from JSON by Gson with "bvp" as its value and "param" as an extra
 * field. It also holds view-side state: a selected flag that blocks taps, and the bubble's index
 * in BIBView's item list.
 */
package lannevo.com.bivip.share.views.bibview;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class WaterItem {

    @SerializedName("bvp") private String value;
    @SerializedName("param") private String param;

    private boolean selected;
    private int position;

    public String getValue() {
        // A null or empty value reads as "0".
        if (TextUtils.isEmpty(value)) {
            return "0";
        } else {
            return value;
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getParam() {
        return param;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getPosition() {
        return position;
    }
}
