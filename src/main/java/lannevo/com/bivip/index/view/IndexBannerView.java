/*
 * Callback contract for a banner screen. It receives a raw network result to display, a bourse
 * group response on click, and the inherited error callback.
 */
package lannevo.com.bivip.index.view;

import lannevo.com.bivip.data.bourselist.BourseGroupRsp;
import lannevo.com.bivip.network.NetResult;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface IndexBannerView extends ErrorCallback {
    void showBanner(NetResult data);

    void onBibClick(BourseGroupRsp data);
}
