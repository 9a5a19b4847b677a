/*
 * Wraps one VersionInfo, set at construction and exposed through getItem; no method replaces it.
 */
package lannevo.com.bivip.event;

import lannevo.com.bivip.model.version.VersionInfo;

public class ItemWrapper {
  private VersionInfo item;

  public ItemWrapper(VersionInfo item) {
    this.item = item;
  }

  public VersionInfo getItem() {
    return item;
  }
}
