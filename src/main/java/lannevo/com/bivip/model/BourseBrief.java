/*
 * Short exchange summary read by Gson, pairing the logo_img value with the bourse_name value;
 * missing keys leave nulls.
 */
package lannevo.com.bivip.model;

import com.google.gson.annotations.SerializedName;

/**
 * 交易所简略
 */

public class BourseBrief{

    @SerializedName("logo_img")
    private String logoImg;
    @SerializedName("bourse_name")
    private String bourseName;

    public String getLogoImg() {
        return logoImg;
    }

    public String getBourseName() {
        return bourseName;
    }
}
