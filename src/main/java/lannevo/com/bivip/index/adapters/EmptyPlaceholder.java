/*
 * Package-private class that declares no fields or methods.
 */
package lannevo.com.bivip.index.adapters;

class EmptyPlaceholder {
}
