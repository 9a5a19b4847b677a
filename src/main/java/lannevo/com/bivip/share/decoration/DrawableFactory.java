/*
 * Wraps a colour in a ColorDrawable that fills whatever bounds it is drawn into.
 */
package lannevo.com.bivip.share.decoration;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Divider drawables for RecyclerDecorationBuilder.
 */
public class DrawableFactory {

    /**
     * Used by the builder with a transparent colour for plain gaps.
     */
    public static Drawable fromColor(int color) {
        return new ColorDrawable(color);
    }
}
