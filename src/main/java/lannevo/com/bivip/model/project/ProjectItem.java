/*
 * Gson model of a project row that is also Parcelable, so it can be passed between components. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor.
 */
package lannevo.com.bivip.model.project;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProjectItem implements Parcelable {

    @SerializedName("logo_img")
    private String logoImg;
    @SerializedName("createtime")
    private long createTime;
    @SerializedName("project_decription")
    private String projectDescription;
    @SerializedName("aurl_text")
    private String aurlText;
    @SerializedName("num")
    private String num;
    @SerializedName("id")
    private int id;
    @SerializedName("status_text")
    private String statusText;
    @SerializedName("project_name")
    private String projectName;
    @SerializedName("vote")
    private int vote;

    /**
     * Reads in writeToParcel's order. Adding, removing or reordering a field in one method without
     * the other shifts every later value.
     */
    protected ProjectItem(Parcel in) {
        logoImg = in.readString();
        createTime = in.readLong();
        projectDescription = in.readString();
        aurlText = in.readString();
        num = in.readString();
        id = in.readInt();
        statusText = in.readString();
        projectName = in.readString();
        vote = in.readInt();
    }

    public String getLogoImg() {
        return logoImg;
    }

    /**
     * The only setter, so vote is the one field changed after parsing.
     */
    public void setVote(int vote) {
        this.vote = vote;
    }

    public String getProjectDescription() {
        return projectDescription;
    }

    public String getNum() {
        return num;
    }

    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getVote() {
        return vote;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logoImg);
        // createTime, aurlText and statusText are written and read even though no getter exposes
        // them, so they survive the round trip.
        dest.writeLong(this.createTime);
        dest.writeString(this.projectDescription);
        dest.writeString(this.aurlText);
        dest.writeString(this.num);
        dest.writeInt(this.id);
        dest.writeString(this.statusText);
        dest.writeString(this.projectName);
        dest.writeInt(this.vote);
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<ProjectItem> CREATOR = new ProjectItemCreator();
}
