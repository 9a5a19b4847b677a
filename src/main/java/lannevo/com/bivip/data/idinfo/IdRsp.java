/*
 * Reads one "id" string from a response; it is null if that key is missing.
 */
package lannevo.com.bivip.data.idinfo;

import com.google.gson.annotations.SerializedName;

public class IdRsp {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
