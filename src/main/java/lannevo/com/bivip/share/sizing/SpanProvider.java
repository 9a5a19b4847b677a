/*
 * Gives the span for an item; ofConstant builds a provider that returns one span value for every
 * index and view type.
 */
package lannevo.com.bivip.share.sizing;

public abstract class SpanProvider {
	public static SpanProvider ofConstant(int span) {
		return new ConstantSpan(span);
	}

	public abstract int getSpan(int index, int viewType);

	private static class ConstantSpan extends SpanProvider {
		private final int span;

		ConstantSpan(int span) {
			this.span = span;
		}

		@Override
		public int getSpan(int index, int viewType) {
			return span;
		}
	}


}
