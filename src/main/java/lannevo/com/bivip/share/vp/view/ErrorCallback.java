/*
 * View callback reporting that a request failed, without error details.
 */
package lannevo.com.bivip.share.vp.view;

public interface ErrorCallback {
    void onError();
}
