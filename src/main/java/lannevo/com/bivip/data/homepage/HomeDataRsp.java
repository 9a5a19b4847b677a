/*
 * Gathers five content lists, each decoded by Gson from its own JSON key: bourses, projects, apps,
 * active events and news. The getters return the lists as held, and isEmpty reports whether the
 * whole response has nothing in any of them.
 */
package lannevo.com.bivip.data.homepage;

import com.google.gson.annotations.SerializedName;

import lannevo.com.bivip.data.home.AppInfo;
import lannevo.com.bivip.data.home.Bourse;
import lannevo.com.bivip.data.message.EventItem;
import lannevo.com.bivip.data.project.ProjectItem;

import java.util.List;

public class HomeDataRsp {

    /**
     * The field names differ from the JSON keys ("bourse", "project", "app", "active"), so the
     * annotation, not the field name, decides which key fills each list.
     */
    @SerializedName("bourse")
    private List<Bourse> bourses;

    @SerializedName("project")
    private List<ProjectItem> projects;

    @SerializedName("app")
    private List<AppInfo> apps;

    @SerializedName("active")
    private List<EventItem> actives;

    @SerializedName("news")
    private List<NewsInfo> news;

    public List<Bourse> getBourses() {
        return bourses;
    }

    public List<ProjectItem> getProjects() {
        return projects;
    }

    public List<AppInfo> getApps() {
        return apps;
    }

    public List<EventItem> getActives() {
        return actives;
    }

    public List<NewsInfo> getNews() {
        return news;
    }

    /**
     * True only when all five lists are empty. A missing key leaves its list null, and a null
     * list counts as empty here.
     */
    public boolean isEmpty(){
        return (bourses == null || bourses.isEmpty()) && (projects == null || projects.isEmpty()) && (apps == null || apps.isEmpty()) && (actives == null || actives.isEmpty()) && (news == null || news.isEmpty());
    }
}
