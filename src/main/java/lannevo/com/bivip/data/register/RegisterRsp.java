/*
 * Holds user profile and session values decoded from a response, each taken from its annotated
 * JSON key and returned unchanged by a getter. The numeric fields mix types: userId is a boxed
 * Integer that stays null when "userID" is absent, while sex, level, cour and sign are primitives
 * that fall back to 0.
 */
package lannevo.com.bivip.data.register;

import com.google.gson.annotations.SerializedName;

public class RegisterRsp {

    @SerializedName("phone")
    private String phone;
    @SerializedName("img")
    private String img;
    /**
     * Boxed so that a missing id reads as null rather than 0; unboxing a null getUserId() into an
     * int throws NullPointerException.
     */
    @SerializedName("userID")
    private Integer userId;
    @SerializedName("inviteCode")
    private String inviteCode;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("sex")
    private int sex;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("sessionID")
    private String sessionId;
    @SerializedName("address")
    private String address;
    @SerializedName("level")
    private int level;
    @SerializedName("cour")
    private int cour;
    @SerializedName("sign")
    private int sign;
    /**
     * Kept as a string from "c_level", unlike the int level field, so comparing the two needs a
     * parse first.
     */
    @SerializedName("c_level")
    private String cLevel;
    @SerializedName("bib")
    private String bib;

    public String getPhone() {
        return phone;
    }

    public String getImg() {
        return img;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAddress() {
        return address;
    }

    public int getLevel() {
        return level;
    }

    public int getCour() {
        return cour;
    }

    public int getSign() {
        return sign;
    }

    public String getCLevel() {
        return cLevel;
    }

    public String getBib() {
        return bib;
    }

    @Override
    public String toString() {
        return "RegisterRsp{" +
                "phone='" + phone + '\'' +
                ", img='" + img + '\'' +
                ", userID=" + userId +
                ", inviteCode='" + inviteCode + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", birthday='" + birthday + '\'' +
                ", sessionID='" + sessionId + '\'' +
                ", address='" + address + '\'' +
                ", level=" + level +
                ", cour=" + cour +
                ", sign=" + sign +
                ", cLevel=" + cLevel +
                ", bib=" + bib +
                '}';
    }
}
