/*
 * Gson target for the home screen response, holding one list per section: common exchanges, apps,
 * event banners, banners and projects. It also holds the "actiontime" object, read as EmptyRsp.
 * Each getter returns the parsed value directly, or null when its key is missing from the JSON.
 */
package lannevo.com.bivip.data.home;

import com.google.gson.annotations.SerializedName;

import lannevo.com.bivip.data.project.ProjectItem;
import lannevo.com.bivip.data.empty.EmptyRsp;

import java.util.List;

/**
 * 首页信息
 */

public class HomeData {
    @SerializedName("commonBourse")
    private List<Bourse> commonBourses;
    @SerializedName("app")
    private List<AppInfo> apps;
    /**
     * Event banners come from their own "eventBanner" key, apart from the plain "banner" list.
     */
    @SerializedName("eventBanner")
    private List<EventBanner> eventBanners;
    @SerializedName("banner")
    private List<Banner> banners;
    @SerializedName("project")
    private List<ProjectItem> projects;
    @SerializedName("actiontime")
    private EmptyRsp actionTime;


    public List<Bourse> getCommonBourses() {
        return commonBourses;
    }


    public List<AppInfo> getApps() {
        return apps;
    }


    public List<EventBanner> getEventBanners() {
        return eventBanners;
    }


    public List<Banner> getBanners() {
        return banners;
    }


    public List<ProjectItem> getProjects() {
        return projects;
    }

    public EmptyRsp getActionTime() {
        return actionTime;
    }
}
