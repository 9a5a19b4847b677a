/*
 * Contract to load followed assets and to add a new one by name and symbol.
 */
package lannevo.com.bivip.asset.presenters;

import lannevo.com.bivip.share.vp.presenters.BasePresenter;

public interface AttentionAssetPresenter extends BasePresenter{

    void loadAttentionAssets();

    void addAttention(String name, String symbol);
}
