/*
 * Holds one page of ProjectItem results together with the paging numbers "pages", "count" and
 * "page". Only the list has a getter; the three counters are visible solely through toString and
 * default to 0 when missing.
 */
package lannevo.com.bivip.data.project;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectsRsp {

    @SerializedName("pages")
    private int pages;
    @SerializedName("count")
    private int count;
    @SerializedName("page")
    private int page;
    @SerializedName("list")
    private List<ProjectItem> list;

    public List<ProjectItem> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "ProjectsRsp{" +
                "pages=" + pages +
                ", count=" + count +
                ", page=" + page +
                ", list=" + list +
                '}';
    }
}
