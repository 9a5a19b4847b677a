/*
 * View callback receiving the sign-in reply data, which may be null.
 */
package lannevo.com.bivip.share.vp.view;

import lannevo.com.bivip.model.sign.SignRsp;

public interface SignInCallback {
    void onBibClick(SignRsp signInfo);    }
