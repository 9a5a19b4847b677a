/*
 * Reads a set of stored detection settings from one private SharedPreferences file: voice tips on
 * or off, output image format, detection complexity, random action order and the action sequence.
 * Each getter opens the file through getPrefs and passes it to a typed helper. The helper falls
 * back to a default, so a null Context never throws and simply yields the defaults.
 */
package lannevo.com.bivip.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class LivenessConfigUtils {

    public static final String MUSIC_TIPS_SWICH = "lf_music_tips_switch";
    public static final String SP_LIVENESS = "lf_sp_liveness";

    /**是否开启语音提示*/
    public static boolean isMusicTipsEnabled(Context context) {
        SharedPreferences preferences = getPrefs(context);
        // Voice tips default to on when the key has never been stored.
        return getBooleanPref(preferences, MUSIC_TIPS_SWICH, true);
    }

    private static SharedPreferences getPrefs(Context context) {
        // Mode 0 is MODE_PRIVATE; a null context gives null, which the typed helpers answer with
        // their default value.
        return context != null ? context.getSharedPreferences(SP_LIVENESS, 0) : null;
    }

    public static boolean getBooleanPref(SharedPreferences preferences, String key, boolean defaultValue) {
        return preferences != null ? preferences.getBoolean(key, defaultValue) : defaultValue;
    }

    /**
     * 检测结果的图片格式
     */
    public static final String LF_OUTPUT_TYPE = "lf_output_type";

    public static String getOutputType(Context context, String defaultType) {
        SharedPreferences prefs = getPrefs(context);
        // The caller supplies the default format, which is returned unchanged when nothing is
        // stored or the context is null.
        return getStringPref(prefs, LF_OUTPUT_TYPE, defaultType);
    }

    public static String getStringPref(SharedPreferences preferences, String key, String defaultValue) {
        return preferences != null ? preferences.getString(key, defaultValue) : defaultValue;
    }

    /**检测复杂度*/
    public static final String LF_DETECT_COMPLEXITY = "lf_detect_complexity";

    public static String getDetectComplexity(Context context, String defaultSeq) {
        SharedPreferences prefs = getPrefs(context);
        return getStringPref(prefs, LF_DETECT_COMPLEXITY, defaultSeq);
    }

    /**是否需要随机顺序*/
    public static final String LF_USE_RANDOM_SEQUENCE = "lf_use_random_sequence";

    public static boolean isRandomSequenceEnabled(Context context) {
        SharedPreferences prefs = getPrefs(context);
        // Random order defaults to off when the key is unset.
        return getBooleanPref(prefs, LF_USE_RANDOM_SEQUENCE, false);
    }

    /**活体动作配置项，默认为空*/
    public static final String LF_ACTION_SEQUENCE = "lf_action_sequence";

    public static String getActionSequence(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return getStringPref(prefs, LF_ACTION_SEQUENCE, "");
    }
}
