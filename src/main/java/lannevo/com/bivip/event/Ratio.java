package lannevo.com.bivip.event;

/**
 * Stores one float as given, with no range check applied.
 */
public class Ratio {
  private float ratio;

  /**
   * @param ratio the ratio to set
   */
  public void setRatio(float ratio) {
    this.ratio = ratio;
  }
}
