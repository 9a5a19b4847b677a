/*
 * Carries server settings that decide which home modules show. App, bourse, hot project, project
 * and meeting each get a ModuleSwitch. Activity gets a ModuleItem with image, name, link, result
 * and open state, and vote carries a status number. Gson fills fields by their SerializedName keys
 * wherever they are declared, so vote and openStatus parse even though they follow the getters.
 */
package lannevo.com.bivip.data.module;

import com.google.gson.annotations.SerializedName;

/**
 * 模块展示控制配置
 */

public class ModuleConfig {

    @SerializedName("app")
    private ModuleSwitch app;
    @SerializedName("bourse")
    private ModuleSwitch bourse;
    @SerializedName("hotproject")
    private ModuleSwitch hotProject;
    @SerializedName("project")
    private ModuleSwitch project;
    @SerializedName("meeting")
    private ModuleSwitch meeting;
    @SerializedName("activity")
    private ModuleItem activity;

    public ModuleSwitch getProject() {
        return project;
    }

    public ModuleSwitch getApp() {
        return app;
    }

    public ModuleSwitch getBourse() {
        return bourse;
    }

    public ModuleSwitch getHotProject() {
        return hotProject;
    }

    public ModuleSwitch getMeeting() {
        return meeting;
    }

    public ModuleItem getActivity() {
        return activity;
    }

    @SerializedName("vote")
    private VoteStatus vote;

    public VoteStatus getVote() {
        return vote;
    }

    /**
     * status stays 0 when "status" is missing, because it is a primitive int.
     */
    public static class VoteStatus {
        @SerializedName("status")
        private int status;

        public int getStatus() {
            return status;
        }
    }

    public static class ModuleItem {
        @SerializedName("img")
        private String img;
        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;
        @SerializedName("result")
        private String result;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getResult() {
            return result;
        }

        /**
         * Kept as a string, unlike the int status in VoteStatus.
         */
        @SerializedName("open_status")
        private String openStatus;

        public String getOpenStatus() {
            return openStatus;
        }
    }
}
