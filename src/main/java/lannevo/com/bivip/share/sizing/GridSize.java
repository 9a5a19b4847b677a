/*
 * Gives the size of a grid item from its drawable, orientation, index and count. ofFixed returns a
 * new provider that always answers with the given size. getInstance caches one provider that uses
 * the drawable's intrinsic height for vertical orientation and its intrinsic width otherwise.
 */
package lannevo.com.bivip.share.sizing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.OrientationHelper;

import lannevo.com.bivip.R;

public abstract class GridSize {
	private static DrawableGridSize instance;

	public static GridSize ofFixed(int size) {
		return new FixedGridSize(size);
	}

	public synchronized static GridSize getInstance(Context context) {
		if(instance == null) {
			instance = new DrawableGridSize(context);
		}
		return instance;
	}

	public abstract int getSize(Drawable drawable, int orientation, int index, int count);

	private static class FixedGridSize extends GridSize {

		private final int size;

		FixedGridSize(int size) {
			this.size = size;
		}

		@Override
		public int getSize(Drawable drawable, int orientation, int index, int count) {
			return size;
		}

	}

	private static class DrawableGridSize extends GridSize {

		private final int defaultSize;

		DrawableGridSize(Context context) {
			// Read once, from the Context of the first getInstance call; the cached instance keeps
			// this pixel value.
			defaultSize = context.getResources().getDimensionPixelSize(R.dimen.grid_expected_size);
		}

		@Override
		public int getSize(Drawable drawable, int orientation, int index, int count) {
			// Intrinsic size along the orientation, or the dimension resource when unknown
			int size = -1;
			if(drawable != null) {
				size = orientation == OrientationHelper.VERTICAL ? drawable.getIntrinsicHeight() : drawable
						.getIntrinsicWidth();
			}
			// Example: a null drawable, or one with no intrinsic size (reported as -1), falls back
			// to grid_expected_size, while a vertical query on a drawable 48 pixels high returns
			// 48.
			return size == -1 ? defaultSize : size;
		}

	}


}
