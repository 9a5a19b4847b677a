package lannevo.com.bivip.event;

/**
 * Wraps a single keyword string; the setter stores it unchecked.
 */
public class SearchKeyword {
  private String keyword;

  /**
   * @param keyword the keyword to set
   */
  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }
}
