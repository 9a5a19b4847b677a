/*
 * Presenter contract for the share request, given a type and a sign string.
 */
package lannevo.com.bivip.share.vp.presenters;

public interface SharePresenter extends BasePresenter {
    void share(String overageType, String sign);
}
