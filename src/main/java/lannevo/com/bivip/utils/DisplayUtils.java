/*
 * Converts dp sizes to pixels, reads screen dimensions and system bar heights, and handles the
 * soft keyboard and the EditText cursor. getScreenHeight goes through getDisplayMetrics2, which
 * refills one shared DisplayMetrics object on each call, so a caller holding an earlier result
 * sees it change. Status and navigation bar heights come from the platform's named dimension
 * resources. They are 0 below API 19 or when the resource is absent.
 */
package lannevo.com.bivip.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import lannevo.com.bivip.BHApplication;

public class DisplayUtils {

    /**
     * Uses the system resources' density rather than a context's. Adding 0.5 before the int cast
     * rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same rounding as dpToPx(float), but with the density of the given context's resources.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        final Point point = new Point();
        // getSize fills the point with the display size available to the app, which can leave out
        // system decorations.
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = getDisplayMetrics2(context);
        return metrics.heightPixels;
    }

    public static void moveCursorToEnd(EditText editText) {
        Editable etext = editText.getText();
        // A selection can only be placed on a Spannable. Any other Editable is left as it is.
        if (etext instanceof Spannable) {
            Spannable spannable = (Spannable) etext;
            Selection.setSelection(spannable, spannable.length());
        }
    }

    /**
     * Shared by every call to getDisplayMetrics2 and reused instead of allocating a new object
     * each time; not synchronized.
     */
    private static DisplayMetrics metrics;

    /**
     * Returns the context resources' metrics when there is no default display, and the shared
     * instance otherwise. Returns null when any step throws, such as getSystemService on a null
     * context.
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            if (display == null) {
                return context.getResources().getDisplayMetrics();
            }
            if (metrics == null) {
                metrics = new DisplayMetrics();
            }
            display.getMetrics(metrics);
            return metrics;
        } catch (Exception e) {
            return null;
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focusedView = activity.getCurrentFocus();
        // Does nothing when no view has focus, since the window token is taken from the focused
        // view.
        if (inputMethodManager != null && focusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    public static int getStatusBarHeight() {
        int result = 0;

        if (Build.VERSION.SDK_INT < 19) {
            return result;
        }
        // Uses the application context, so callers need not pass one.
        Context mContext = BHApplication.getInstance().getApplicationContext();
        // Looks the dimension up by name in the "android" package. An id of 0 means not found and
        // leaves the result at 0.
        int resourceId1 = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId1 > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId1);
        }
        return result;
    }

    public static int getNavigationBarHeight(Context context) {
        int result = 0;

        if (Build.VERSION.SDK_INT < 19) {
            return result;
        }

        Context mContext = context.getApplicationContext();
        // Same name lookup as the status bar height, on the caller's application context.
        int resourceId1 = mContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId1 > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId1);
        }
        return result;
    }

}
