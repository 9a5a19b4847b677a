/*
 * Gson model of the current user's profile, holding the same kinds of fields as LoginRsp plus
 * news, flash, project, invite background and news level. Several keys use snake case, such as
 * "invite_code" and "session_id", where LoginRsp uses camel case. Int fields stay 0 and String
 * fields stay null when their key is absent.
 */
package lannevo.com.bivip.model.userinfo;

import com.google.gson.annotations.SerializedName;

public class MyInfo {

    @SerializedName("birthday")
    private String birthday;
    @SerializedName("news")
    private String news;
    @SerializedName("flash")
    private String flash;
    @SerializedName("project")
    private String project;
    @SerializedName("img")
    private String img;
    @SerializedName("address")
    private String address;
    @SerializedName("level")
    private int level;
    @SerializedName("phone")
    private String phone;
    @SerializedName("sex")
    private int sex;
    @SerializedName("cour")
    private int cour;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("sign")
    private int sign;
    @SerializedName("userID")
    private int userId;
    @SerializedName("invite_code")
    private String inviteCode;
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("invite_bg")
    private String inviteBg;
    @SerializedName("c_level")
    private String cLevel;
    /**
     * Read from the all-lowercase key "newslevel".
     */
    @SerializedName("newslevel")
    private int newsLevel;
    @SerializedName("bib")
    private String bib;

    public String getBirthday() {
        return birthday;
    }

    public String getImg() {
        return img;
    }

    public String getAddress() {
        return address;
    }

    public int getLevel() {
        return level;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getCour() {
        return cour;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSign() {
        return sign;
    }

    public int getUserId() {
        return userId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getInviteBg() {
        return inviteBg;
    }

    public String getCLevel() {
        return cLevel;
    }

    public int getNewsLevel() {
        return newsLevel;
    }

    public String getNews() {
        return news;
    }

    public String getFlash() {
        return flash;
    }

    public String getProject() {
        return project;
    }

    public String getBib() {
        return bib;
    }

    @Override
    public String toString() {
        // The result includes phone and sessionId, so logging the object writes them out.
        return "GetMyInfo{" +
                "birthday='" + birthday + '\'' +
                ", news='" + news + '\'' +
                ", flash='" + flash + '\'' +
                ", project='" + project + '\'' +
                ", img='" + img + '\'' +
                ", address='" + address + '\'' +
                ", level=" + level +
                ", phone='" + phone + '\'' +
                ", sex=" + sex +
                ", cour=" + cour +
                ", nickname='" + nickname + '\'' +
                ", sign=" + sign +
                ", userID=" + userId +
                ", inviteCode='" + inviteCode + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", inviteBg='" + inviteBg + '\'' +
                ", cLevel='" + cLevel + '\'' +
                ", newslevel=" + newsLevel +
                ", bib=" + bib +
                '}';
    }
}
