/*
 * Callback contract for a screen that shows an app list response as news and receives errors.
 */
package lannevo.com.bivip.index.view;

import lannevo.com.bivip.data.app.AppListResponse;
import lannevo.com.bivip.share.vp.view.ErrorCallback;

public interface IndexNewsView extends ErrorCallback {
    void showNews(AppListResponse data);
}
