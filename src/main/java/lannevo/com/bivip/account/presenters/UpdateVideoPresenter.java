/*
 * Contract with a single no-argument video update request and inherited teardown.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface UpdateVideoPresenter extends BasePresenter {

    void updateVideo();
}
