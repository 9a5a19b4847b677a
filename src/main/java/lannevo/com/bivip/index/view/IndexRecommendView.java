/*
 * Callback contract for a screen that shows home data as recommendations and receives errors.
 */
package lannevo.com.bivip.index.view;

import lannevo.com.bivip.data.home.HomeData;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface IndexRecommendView extends ErrorCallback {
    void showRecommend(HomeData data);
}
