/*
 * Empty marker event; CandiesActivity reacts to it by resetting to page 1 and reloading.
 */
package lannevo.com.bivip.event;

public class LogoutEvent {
}
