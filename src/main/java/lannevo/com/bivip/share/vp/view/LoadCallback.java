/*
 * View callbacks for hiding a loading state and signalling load completion.
 */
package lannevo.com.bivip.share.vp.view;

public interface LoadCallback {
    void hideLoading();
    void onLoadFinish();
}
