package lannevo.com.bivip.event;

/**
 * Wraps a single phone string; the setter stores it unchecked.
 */
public class PhoneNumber {
  private String phone;

  /**
   * @param phone the phone to set
   */
  public void setPhone(String phone) {
    this.phone = phone;
  }
}
