/*
 * Returns a size for each item index and view type. ofFixed builds a provider that returns its
 * given size for every item. getInstance lazily creates one shared provider that returns 0 for
 * every item and ignores its Context.
 */
package lannevo.com.bivip.share.sizing;

import android.content.Context;

public abstract class SizeProvider {

	private static SizeProvider instance;

	public static SizeProvider ofFixed(final int size) {
		return new FixedSize(size);
	}

	public synchronized static SizeProvider getInstance(final Context context) {
		if (instance == null) {
			instance = new ZeroSize(context);
		}
		return instance;
	}

	public abstract int getSize(final int index, final int viewType);

	private static class FixedSize extends SizeProvider {
		private final int size;

		FixedSize(final int size) {
			this.size = size;
		}

		@Override
		public int getSize(final int index, final int viewType) {
			return size;
		}
	}

	private static class ZeroSize extends SizeProvider {
		private final int size;

		ZeroSize(final Context context) {
			size = 0;
		}

		@Override
		public int getSize(final int index, final int viewType) {
			return size;
		}
	}
}
