/*
 * Holds one banner-like entry from JSON. The alternate names let this class read banners, projects
 * and other items whose image, title and text arrive under different keys. isShare turns the
 * "isshare" string into a boolean.
 */
package lannevo.com.bivip.data.home;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Banner {
    @SerializedName("banner")
    private String banner;
    @SerializedName("url")
    private String url;
    /**
     * Any of these keys fills bannerImg, so a payload that has only "logo_img" or "img_url" still
     * yields an image.
     */
    @SerializedName(value = "banner_img", alternate = {"logo_img", "img_url"})
    private String bannerImg;
    @SerializedName(value = "banner_name", alternate = {"name","project_name","project_description"})
    private String bannerName;
    @SerializedName(value = "banner_content", alternate = {"project_introduction", "introduction"})
    private String bannerContent;
    @SerializedName("banner_type")
    private String bannerType;
    @SerializedName("isshare")
    private String isShare;
    @SerializedName("type")
    private String type;
    @SerializedName("group_img")
    private String groupImg;

    public String getBanner() {
        return banner;
    }

    public String getUrl() {
        return url;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerContent() {
        return bannerContent;
    }

    public String getBannerType() {
        return bannerType;
    }

    /**
     * Returns true only for the exact string "1"; null, "", "0" and "true" all give false.
     */
    public boolean isShare() {
        return !TextUtils.isEmpty(isShare) && "1".equals(isShare);
    }

    public String getType() {
        return type;
    }

    public String getGroupImg() {
        return groupImg;
    }
}
