/*
 * Presenter contract for starting the ad list request, with inherited destroy.
 */
package lannevo.com.bivip.share.vp.presenters;

public interface GetAdsPresenter extends BasePresenter {
    void loadAds();
}
