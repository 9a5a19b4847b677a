/*
 * Stores and reads values in the private "bh" SharedPreferences file, which is opened once from
 * the application instance when the class loads. Writes of longs go through put, which picks the
 * typed editor method from the value's runtime class. Reads of longs go through get, which picks
 * the typed getter from the class of the default. For any type outside the five handled, put
 * commits an empty edit and get returns null.
 */
package lannevo.com.bivip.utils;

import android.app.Activity;
import android.content.SharedPreferences;

import lannevo.com.bivip.BHApplication;

public class PrefsUtils {

	private static final SharedPreferences prefs = BHApplication.getInstance()
			.getSharedPreferences("bh", Activity.MODE_PRIVATE);

	/**
	 * commit writes on the calling thread before returning. Its boolean result is ignored, and any
	 * exception is printed rather than thrown.
	 */
	@SuppressWarnings("deprecation")
	private static void put(String key, Object value) {
		try {

			SharedPreferences.Editor editor = prefs.edit();

			if (value instanceof Boolean) {
				editor.putBoolean(key, (Boolean) value);
			} else if (value instanceof String) {
				editor.putString(key, (String) value);
			} else if (value instanceof Long) {
				editor.putLong(key, (Long) value);
			} else if (value instanceof Integer) {
				editor.putInt(key, (Integer) value);
			} else if (value instanceof Float) {
				editor.putFloat(key, ((Float) value).floatValue());
			}

			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Commits directly, without put's type dispatch or exception handling.
	 */
	public static void putString2(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	/**
	 * If the value stored under key has a different type than the default, the SharedPreferences
	 * getter throws ClassCastException, and nothing here catches it.
	 */
	private static Object get(String key, Object defaultValue) {

		if (defaultValue instanceof Boolean) {
			return prefs.getBoolean(key, (Boolean) defaultValue);
		} else if (defaultValue instanceof String) {
			return prefs.getString(key, (String) defaultValue);
		} else if (defaultValue instanceof Long) {
			return prefs.getLong(key, (Long) defaultValue);
		} else if (defaultValue instanceof Integer) {
			return prefs.getInt(key, (Integer) defaultValue);
		} else if (defaultValue instanceof Float) {
			return prefs.getFloat(key, (Float) defaultValue);
		} else {
			return null;
		}
	}

	public static void putLong(String key, long value) {
		put(key, Long.valueOf(value));
	}

	/**
	 * A missing key yields the default 0, so a stored 0 and an absent key look the same to
	 * callers.
	 */
	public static long getLong(String key) {
		Object o = get(key, Long.valueOf(0));
		if (null != o && o instanceof Long) {
			return ((Long) o).longValue();
		}
		return 0;
	}

	/**
	 * The second argument is the default, returned when the key is absent.
	 */
	public static  String getString(String key, String value){
		return prefs.getString(key, value);
	}
}
