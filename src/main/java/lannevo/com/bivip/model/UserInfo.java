/*
 * User profile that Gson fills from the JSON keys on each field and that the app can also change
 * through setters. Keys absent from the JSON leave strings null and ints 0. Only getSessionId and
 * getInviteBg guard against null by returning an empty string; every other getter hands back the
 * field as stored. toString prints every field, using the raw values rather than those guarded
 * getters.
 */
package lannevo.com.bivip.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    /**
     * No-argument constructor that Gson can use to create the instance before setting fields.
     */
    public UserInfo() {

    }

    @SerializedName("birthday")
    private String birthday;
    @SerializedName("img")
    private String img;
    /**
     * sex, cour, level and sign are ints; Gson leaves them at 0 when their keys are missing, so 0
     * cannot be told apart from an absent key.
     */
    @SerializedName("sex")
    private int sex;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("cour")
    private int cour;
    @SerializedName("level")
    private int level;
    @SerializedName("sign")
    private int sign;
    @SerializedName("address")
    private String address;
    @SerializedName("phone")
    private String phone;
    /**
     * The JSON key is userID with a capital ID, read into an int; it also appears under that label
     * in toString.
     */
    @SerializedName("userID")
    private int userId;
    /**
     * Read from session_id; reach it through getSessionId, which never returns null.
     */
    @SerializedName("session_id")
    private String sessionId;
    @SerializedName("invite_code")
    private String inviteCode;
    @SerializedName("invite_bg")
    private String inviteBg;
    /**
     * Key c_level; its getter and setter are spelled getCLevel and setCLevel.
     */
    @SerializedName("c_level")
    private String cLevel;
    /**
     * Key newslevel maps onto newsLevel, an int, unlike the String news field beside it.
     */
    @SerializedName("newslevel")
    private int newsLevel;
    @SerializedName("news")
    private String news;
    @SerializedName("flash")
    private String flash;
    @SerializedName("project")
    private String project;
    @SerializedName("bib")
    private String bib;

    public String getBirthday() {
        return birthday;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getImg() {
        return img;
    }

    public void setCour(int cour) {
        this.cour = cour;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getSex() {
        return sex;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCour() {
        return cour;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getLevel() {
        return level;
    }

    public void setNewsLevel(int newsLevel) {
        this.newsLevel = newsLevel;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getSign() {
        return sign;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getAddress() {
        return address;
    }

    public void setInviteBg(String inviteBg) {
        this.inviteBg = inviteBg;
    }

    public String getPhone() {
        return phone;
    }

    public void setCLevel(String cLevel) {
        this.cLevel = cLevel;
    }

    public int getUserId() {
        return userId;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public String getSessionId() {
        // Null and empty both return "", so a caller building a request never receives null here.
        return TextUtils.isEmpty(sessionId)?"":sessionId;
    }

    public void setFlash(String flash) {
        this.flash = flash;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getInviteBg() {
        // Same guard as getSessionId: a null background value yields "" rather than null.
        return !TextUtils.isEmpty(inviteBg)?inviteBg:"";
    }

    public void setBib(String bib) {
        this.bib = bib;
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
        // The label is "User", and names such as userID and newslevel follow the JSON keys; a null
        // sessionId prints as null here, unlike in getSessionId.
        return "User{" +
                "birthday='" + birthday + '\'' +
                ", img='" + img + '\'' +
                ", sex=" + sex +
                ", nickname='" + nickname + '\'' +
                ", cour=" + cour +
                ", level=" + level +
                ", sign=" + sign +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", userID=" + userId +
                ", sessionId='" + sessionId + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", inviteBg='" + inviteBg + '\'' +
                ", cLevel='" + cLevel + '\'' +
                ", newslevel=" + newsLevel +
                ", news='" + news + '\'' +
                ", flash='" + flash + '\'' +
                ", project='" + project + '\'' +
                ", bib='" + bib + '\'' +
                '}';
    }
}
