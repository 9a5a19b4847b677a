/*
 * Mutable holder for a single text value, which is assigned through setText.
 */
package lannevo.com.bivip.event;

public class Note {
  private String text;

  public void setText(String text) {
    this.text = text;
  }
}
