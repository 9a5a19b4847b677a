/*
 * Category tag read by Gson from "id" and "category_name"; each stays null when its key is absent.
 */
package lannevo.com.bivip.data.app;

import com.google.gson.annotations.SerializedName;

public class Category{
    @SerializedName("id")
    private String id;
    @SerializedName("category_name")
    private String categoryName;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
