/*
 * Gson model of a login reply that holds the user's profile and session fields. Gson matches keys
 * exactly, so the mixed-case "userID" and "sessionID" keys must appear in that form. Int fields
 * stay 0 and String fields stay null when their key is absent.
 */
package lannevo.com.bivip.model.login;

import com.google.gson.annotations.SerializedName;

public class LoginRsp {

    @SerializedName("userID")
    private int userId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("img")
    private String img;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("sex")
    private int sex;
    @SerializedName("birthday")
    private String birthday;
    /**
     * The key here is "inviteCode", while MyInfo reads "invite_code".
     */
    @SerializedName("inviteCode")
    private String inviteCode;
    /**
     * The key here is "sessionID", while MyInfo reads its session from "session_id".
     */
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
    @SerializedName("c_level")
    private String cLevel;
    @SerializedName("bib")
    private String bib;

    public int getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getImg() {
        return img;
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

    public String getInviteCode() {
        return inviteCode;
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
        // The result includes phone and sessionId, so logging the object writes them out.
        return "LoginRsp{" +
                "userID=" + userId +
                ", phone='" + phone + '\'' +
                ", img='" + img + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", birthday='" + birthday + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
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
