/*
 * Contract for sending one feedback entry, given its type and its text content.
 */
package lannevo.com.bivip.account.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface Feedbackpresenter extends BasePresenter {
    //提交反馈
    void submitFeedback(String type, String content);

}
