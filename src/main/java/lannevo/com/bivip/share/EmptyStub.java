/*
 * Package-private class that declares no fields or methods.
 */
package lannevo.com.bivip.share;

class EmptyStub {
}
