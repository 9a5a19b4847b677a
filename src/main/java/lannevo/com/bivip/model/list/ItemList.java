/*
 * Wraps a mutable, initially empty list that getItems returns directly.
 */
package lannevo.com.bivip.model.list;

import java.util.ArrayList;
import java.util.List;

public class ItemList {

    private List<ListItem> items = new ArrayList<>();

    public List<ListItem> getItems() {
        return items;
    }

}
