/*
 * View callbacks for the share request: success plus the inherited error.
 */
package lannevo.com.bivip.share.vp.view;

public interface ShareCallback extends ErrorCallback {
    void onShared();
}
