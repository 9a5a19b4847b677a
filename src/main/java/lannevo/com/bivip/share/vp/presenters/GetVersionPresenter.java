/*
 * Presenter contract that checks settings for a given app version string.
 */
package lannevo.com.bivip.share.vp.presenters;

public interface GetVersionPresenter extends BasePresenter {
    void checkVersion(String version);
}
