/*
 * Declares a presenter type that adds nothing beyond what BasePresenter declares.
 */
package lannevo.com.bivip.index.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface ExchangeDetailPresenter extends BasePresenter {
}
