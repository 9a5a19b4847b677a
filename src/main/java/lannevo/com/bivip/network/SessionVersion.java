/*
 * Gson target for the session and version JSON fields; either may be null, and ResultHandler
 * checks session first.
 */
package lannevo.com.bivip.network;

import com.google.gson.annotations.SerializedName;

import lannevo.com.bivip.model.version.VersionInfo;

/**
 * session和version的json字段
 */

public class SessionVersion{

    @SerializedName("session")
    private ResultParcel session;
    @SerializedName("version")
    private VersionInfo version;

    public ResultParcel getSession() {
        return session;
    }

    public VersionInfo getVersion() {
        return version;
    }
}
