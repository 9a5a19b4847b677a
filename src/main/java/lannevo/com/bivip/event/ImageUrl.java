package lannevo.com.bivip.event;

/**
 * Wraps a single URL string; the setter stores it unchecked.
 */
public class ImageUrl {
  private String url;

  /**
   * @param url the url to set
   */
  public void setUrl(String url) {
    this.url = url;
  }
}
