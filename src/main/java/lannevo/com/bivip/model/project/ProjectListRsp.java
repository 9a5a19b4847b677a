/*
 * Gson model of one project list reply, holding top info, a list of ProjectItem and a day string.
 * Any field whose key is absent stays null.
 */
package lannevo.com.bivip.model.project;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectListRsp {

    @SerializedName("topinfo")
    private ProjectTopInfo topInfo;
    @SerializedName("list")
    private List<ProjectItem> list;
    @SerializedName("day")
    private String day;

    public ProjectTopInfo getTopInfo() {
        return topInfo;
    }

    public List<ProjectItem> getList() {
        return list;
    }

    public String getDay() {
        return day;
    }
}
