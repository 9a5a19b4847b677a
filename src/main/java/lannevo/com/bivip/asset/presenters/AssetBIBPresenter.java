/*
 * Contract to load bib data, fetch a bib list by token, and bind a bib by token and code.
 */
package lannevo.com.bivip.asset.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface AssetBIBPresenter extends BasePresenter {
    void loadBib();

    void loadBibList(String token);

    void bindBib(String token, String code);
}
