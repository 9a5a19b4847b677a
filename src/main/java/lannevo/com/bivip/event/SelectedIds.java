/*
 * Holds a list of integer ids; the reference is stored and returned as given, without a copy.
 */
package lannevo.com.bivip.event;

import java.util.List;

public class SelectedIds {
  private List<Integer> ids;

  public List<Integer> getIds() {
    return ids;
  }

  public void setIds(List<Integer> ids) {
    this.ids = ids;
  }
}
