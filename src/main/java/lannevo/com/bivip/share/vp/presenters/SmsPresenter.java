/*
 * Presenter contract that takes a mobile number and an integer type.
 */
package lannevo.com.bivip.share.vp.presenters;

/**
 * 用于发送短信的Presenter
 *
 */
public interface SmsPresenter extends BasePresenter {
    void sendSms(String mobile, int type);
}
