/*
 * Callback contract for a screen that shows an exchange list response as an ad and also gets the
 * inherited error callback.
 */
package lannevo.com.bivip.index.view;

import lannevo.com.bivip.bourse.BourseListRsp;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface IndexAdView extends ErrorCallback {
    void showAd(BourseListRsp data);
}
