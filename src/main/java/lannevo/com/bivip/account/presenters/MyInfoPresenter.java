/*
 * Contract for two profile requests: uploading an image by path and updating profile fields.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface MyInfoPresenter extends BasePresenter {


    void loadMyInfo(String path);

    void updateMyInfo(String photoUri, String nickname, String oldPswd, String newPswd);
}
