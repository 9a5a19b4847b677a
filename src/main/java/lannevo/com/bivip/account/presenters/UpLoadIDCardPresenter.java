/*
 * Contract for uploading an identity card image by path and reading back the user's card status.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface UpLoadIDCardPresenter extends BasePresenter {
    //上传身份证
    void uploadIdCard(String mImagePath);

    //读取用户身份证信息
    void loadIdCardStatus();
}
