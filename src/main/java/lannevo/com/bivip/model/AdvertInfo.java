/*
 * Carousel entry read by Gson from JSON, pairing the advert_img image value with the address
 * value.
 */
package lannevo.com.bivip.model;

import com.google.gson.annotations.SerializedName;

/**
 * 轮播图信息
 */
public class AdvertInfo{

    @SerializedName("advert_img")
    private String advertImg;
    @SerializedName("address")
    private String address;

    public String getAdvertImg() {
        return advertImg;
    }

    public String getAddress() {
        return address;
    }
}
