/*
 * Supplies the drawable for an item, chosen by index and view type. getInstance lazily creates one
 * shared provider that returns the same solid-color placeholder for every item, built from a hex
 * color through DrawableFactory. fromDrawable builds a new provider on each call, and that
 * provider returns the given drawable for every item.
 */
package lannevo.com.bivip.share.sizing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import lannevo.com.bivip.share.decoration.DrawableFactory;

public abstract class DrawableProvider {

	private static DrawableProvider instance;

	/**
	 * Synchronized so that concurrent first calls create only one instance. The Context of later
	 * calls is ignored, and the placeholder provider does not read it either.
	 */
	public synchronized static DrawableProvider getInstance(final Context context) {
		if (instance == null) {
			instance = new PlaceholderDrawableProvider(context);
		}
		return instance;
	}

	public static DrawableProvider fromDrawable(final Drawable drawable) {
		return new FixedDrawableProvider(drawable);
	}

	public abstract Drawable getDrawable(int index, int viewType);

	private static class FixedDrawableProvider extends DrawableProvider {
		private final Drawable drawable;

		FixedDrawableProvider(final Drawable drawable) {
			this.drawable = drawable;
		}

		@Override
		public Drawable getDrawable(final int index, final int viewType) {
			return drawable;
		}
	}

	private static class PlaceholderDrawableProvider extends DrawableProvider {
		private final Drawable placeholder;

		PlaceholderDrawableProvider(final Context context) {
			placeholder = DrawableFactory.fromColor(Color.parseColor("#CFCFCF"));
		}

		@Override
		public Drawable getDrawable(final int index, final int viewType) {
			return placeholder;
		}
	}
}
