/*
 * Callback contract for a screen that shows a home data response as topics and receives errors.
 */
package lannevo.com.bivip.index.view;

import lannevo.com.bivip.data.homepage.HomeDataRsp;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface IndexTopicView extends ErrorCallback {
    void showTopic(HomeDataRsp data);
}
