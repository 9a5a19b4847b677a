/*
 * Contract for loading a video list, plus the teardown inherited from BasePresenter.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface VideoListPresenter extends BasePresenter {

    void loadVideoList();
}
