/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package lannevo.com.bivip.event;

public class NicknameUpdatedEvent {
}
