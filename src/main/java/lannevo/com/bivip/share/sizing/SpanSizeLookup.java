/*
 * Maps a position to a span count. getInstance shares one lookup that gives 3 for every position.
 * lastItemSpan builds a new lookup that gives 1 to the position one below spanSize and 3 to every
 * other position.
 */
package lannevo.com.bivip.share.sizing;

public abstract class SpanSizeLookup {
	private static SpanSizeLookup instance;

	public synchronized static SpanSizeLookup getInstance() {
		if (instance == null) {
			instance = new FullSpan();
		}
		return instance;
	}

	public static SpanSizeLookup lastItemSpan() {
		return new LastItemSpan();
	}

	public abstract int getSpan(int spanSize, int position);

	private static class LastItemSpan extends SpanSizeLookup {
		LastItemSpan() {
		}

		/**
		 * Example: with spanSize 5, position 4 gets 1 and positions 0 to 3 get 3.
		 */
		@Override
		public int getSpan(int spanSize, int position) {
			// The last position takes one span, every other one takes three
			if (position == spanSize - 1) {
				return 1;
			} else {
				return 3;
			}
		}
	}

	private static class FullSpan extends SpanSizeLookup {
		FullSpan() {
		}

		@Override
		public int getSpan(int spanSize, int position) {
			return 3;
		}
	}
}
