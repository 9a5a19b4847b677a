/*
 * Callback contract for a screen that shows an app tag response as news detail and receives
 * errors.
 */
package lannevo.com.bivip.index.view;

import lannevo.com.bivip.data.app.AppTagResponse;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface IndexNewsDetailView extends ErrorCallback {
    void showNewsDetail(AppTagResponse data);
}
