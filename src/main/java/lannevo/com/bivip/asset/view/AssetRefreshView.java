/*
 * ErrorCallback-based screen contract that adds only a loading state.
 */
package lannevo.com.bivip.asset.view;

import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface AssetRefreshView extends ErrorCallback {
    void showLoading();
}
