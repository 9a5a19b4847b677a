/*
 * Mutable holder for a single title string, which is assigned through setTitle.
 */
package lannevo.com.bivip.event;

public class Title {
  private String title;

  public void setTitle(String title) {
    this.title = title;
  }
}
