/*
 * Presenter contract for the sign-in request, with destroy inherited from BasePresenter.
 */
package lannevo.com.bivip.share.vp.presenters;

public interface GetSignInPresenter extends BasePresenter {
    void signIn();
}
