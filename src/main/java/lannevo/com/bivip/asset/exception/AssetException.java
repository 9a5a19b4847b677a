/*
 * Checked exception for asset operations, with an optional message.
 */
package lannevo.com.bivip.asset.exception;

public class AssetException extends Exception {

    public AssetException() {
    }

    public AssetException(String msg) {
        super(msg);
    }
}
