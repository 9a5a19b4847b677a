/*
 * Pairs a tag id with its name, both read as strings from "id" and "tag_name" and null when
 * absent; toString prints both quoted.
 */
package lannevo.com.bivip.data.tag;

import com.google.gson.annotations.SerializedName;

public class ProTag {

    @SerializedName("id")
    private String id;
    @SerializedName("tag_name")
    private String tagName;

    public String getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }
    @Override
    public String toString() {
        return "ProTag{" +
                "id='" + id + '\'' +
                ", tagName='" + tagName + '\'' +
                '}';
    }
}
