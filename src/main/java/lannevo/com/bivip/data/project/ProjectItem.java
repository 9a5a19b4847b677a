/*
 * Gson model of one project entry that can also be parcelled. It holds four strings and one int.
 * Several getters return the same field, so changing one key or field changes every alias that
 * reads it. Parcel writing and reading follow one fixed order: four strings, then the int.
 */
package lannevo.com.bivip.data.project;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 项目列表条目 (search, home and project lists); getTitle/getName/getProjectName, the image and
 * the description getters each read one field.
 */
public class ProjectItem implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("project_name")
    private String projectName;
    @SerializedName("logo_img")
    private String logoImg;
    @SerializedName("project_introduction")
    private String introduction;
    /**
     * An int, so a missing hatch_state key leaves it at 0.
     */
    @SerializedName("hatch_state")
    private int hatchState;

    public static final Parcelable.Creator<ProjectItem> CREATOR = new ParcelCreator();

    public ProjectItem() {
    }

    /**
     * Four readString calls, then readInt, mirroring writeToParcel. The int must stay last on both
     * sides, or the strings would be read from the wrong positions.
     */
    protected ProjectItem(Parcel parcel) {
        id = parcel.readString();
        projectName = parcel.readString();
        logoImg = parcel.readString();
        introduction = parcel.readString();
        hatchState = parcel.readInt();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return projectName;
    }

    public String getName() {
        return projectName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getImageUrl() {
        return logoImg;
    }

    public String getIconUrl() {
        return logoImg;
    }

    public String getImage() {
        return logoImg;
    }

    public String getDescription() {
        return introduction;
    }

    public String getIntroduce() {
        return introduction;
    }

    public String getSummary() {
        return introduction;
    }

    public int getHatchState() {
        return hatchState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(projectName);
        parcel.writeString(logoImg);
        parcel.writeString(introduction);
        // Written with writeInt, so the reader must use readInt at this same position.
        parcel.writeInt(hatchState);
    }
}
