/*
 * Stand-in for the welvarex SDK's ConfirmPictureEvent (com.welvarex.event): posted on EventBus
 * when the user accepts the captured card picture.
 */
package com.welvarex.event;

public class ConfirmPictureEvent {
}
