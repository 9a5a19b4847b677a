package lannevo.com.bivip.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;


/**
 * Status bar colour and icon shade. Callers use several names for the same two settings: the bar
 * colour (setColor / setStatusBarColor) and the icon shade (dark: setDarkFont / setDarkIcons /
 * setStatusBarDarkIcons / setLightStatusBar; light: setLightFont / setLightIcons /
 * setStatusBarLightIcons).
 */
public class StatusBarUtils {

    public static void init(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    public static void setColor(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    /** alpha 0..255 darkens the colour by that much. */
    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT >= 21) {
            init(activity);
            float a = 1 - alpha / 255f;
            int shaded = Color.argb(Color.alpha(color), (int) (Color.red(color) * a),
                    (int) (Color.green(color) * a), (int) (Color.blue(color) * a));
            activity.getWindow().setStatusBarColor(shaded);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    /** Lets the content draw under a transparent status bar. */
    public static void setTranslucent(Activity activity) {
        setColor(activity, Color.TRANSPARENT, 0);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTranslucent(activity);
    }

    public static void setDarkFont(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setLightFont(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setDarkIcons(Activity activity) {
        setDarkFont(activity);
    }

    public static void setStatusBarDarkIcons(Activity activity) {
        setDarkFont(activity);
    }

    /** A light status bar in the platform's sense: dark icons. */
    public static void setLightStatusBar(Activity activity) {
        setDarkFont(activity);
    }

    public static void setLightIcons(Activity activity) {
        setLightFont(activity);
    }

    public static void setStatusBarLightIcons(Activity activity) {
        setLightFont(activity);
    }

    /** White bar, dark icons. */
    public static void applyDefaultStyle(Activity activity) {
        setColor(activity, Color.WHITE, 0);
        setDarkFont(activity);
    }

    /** The account pages draw their own coloured header under a transparent bar with light icons. */
    public static void applyAccountStyle(Activity activity) {
        setColor(activity, Color.TRANSPARENT, 0);
        setLightFont(activity);
    }

    public static void hideKeyboard(Activity activity, EditText[] editTexts) {
        DisplayUtils.hideKeyboard(activity);
        for (EditText editText : editTexts) {
            editText.clearFocus();
        }
    }
}
