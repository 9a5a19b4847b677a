package lannevo.com.bivip.event;

/**
 * Wraps a single address string; the setter stores it unchecked.
 */
public class Address {
  private String address;

  /**
   * @param address the address to set
   */
  public void setAddress(String address) {
    this.address = address;
  }
}
