/*
 * Loads the "native-lib" shared library when the class is initialized and exposes its native
 * getKey and getIv string methods.
 */
package lannevo.com.bivip.utils.encryption;

public class CryptNative {

	static {
		System.loadLibrary("native-lib");
	}

	public static native String getKey();

	public static native String getIv();

}
