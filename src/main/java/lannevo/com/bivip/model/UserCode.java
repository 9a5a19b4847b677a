/*
 * Wraps the single usercode value that Gson reads from a JSON response.
 */
package lannevo.com.bivip.model;

import com.google.gson.annotations.SerializedName;

public class UserCode {

    @SerializedName("usercode")
    private String usercode;

    public String getUsercode() {
        return usercode;
    }

}
