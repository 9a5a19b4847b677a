/*
 * Gson model with a term number and start and end times kept as unparsed strings; term is an int,
 * so a missing key gives 0.
 */
package lannevo.com.bivip.model.project;

import com.google.gson.annotations.SerializedName;

/**
 * 投票活动期数与时间.
 */
public class ProjectTopInfo {
    @SerializedName("term")
    private int term;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;

    public int getTerm() {
        return term;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
