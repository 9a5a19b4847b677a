/*
 * Empty marker class, posted by AuthenticationActivity after a successful authentication.
 */
package lannevo.com.bivip.event;

public class AuthSuccessEvent {
}
