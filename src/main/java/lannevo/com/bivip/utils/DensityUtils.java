/*
 * Converts dp and sp values to pixels using the display's density and scaled density.
 */
package lannevo.com.bivip.utils;

import android.content.res.Resources;

public class DensityUtils {

    public static float dpToPx(Resources resources, float dp){
        final float scale = resources.getDisplayMetrics().density;
        // The 0.5 makes a caller's int cast round: 10 dp at density 2.75 gives 28.0, which casts
        // to 28 instead of 27.
        return dp *scale+ 0.5f;
    }

    public static float spToPx(Resources resources, float sp){
       return sp * resources.getDisplayMetrics().scaledDensity;
    }
}
