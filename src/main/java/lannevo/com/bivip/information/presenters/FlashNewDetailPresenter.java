/*
 * Declares the presenter contract that asks for one detail record by its string id.
 */
package lannevo.com.bivip.information.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface FlashNewDetailPresenter extends BasePresenter {
    /**
     * 加载 新闻详情
     */
    void loadFlashNewDetail(String id);
}
