/*
 * Contract for uploading liveness images, passed together as one path string.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface UploadLivenessPresenter extends BasePresenter {

    void uploadLiveness(String imgPaths);
}
