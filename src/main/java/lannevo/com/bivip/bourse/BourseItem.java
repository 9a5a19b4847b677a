/*
 * Holds one bourse entry decoded by Gson from JSON, with each field filled from the key named in
 * its annotation and left null when that key is absent. Only the name, introduction, logo and tag
 * list have getters; the id, redirect type and domain name are read back only through toString.
 */
package lannevo.com.bivip.bourse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BourseItem {

    @SerializedName("id")
    private String id;
    @SerializedName("bourse_name")
    private String bourseName;
    @SerializedName("bourse_introduction")
    private String bourseIntroduction;
    @SerializedName("redirect_type")
    private String redirectType;
    @SerializedName("domain_name")
    private String domainName;
    @SerializedName("logo_img")
    private String logoImg;
    @SerializedName("tag_name")
    private List<String> tagName;

    public String getBourseName() {
        return bourseName;
    }

    public String getBourseIntroduction() {
        return bourseIntroduction;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public List<String> getTagName() {
        return tagName;
    }

    @Override
    public String toString() {

        return "Bourse{" +
                "id='" + id + '\'' +
                ", bourseName='" + bourseName + '\'' +
                ", bourseIntroduction='" + bourseIntroduction + '\'' +
                ", redirectType='" + redirectType + '\'' +
                ", domainName='" + domainName + '\'' +
                ", logoImg='" + logoImg + '\'' +
                ", tagName=" + tagName +
                '}';
    }
}
