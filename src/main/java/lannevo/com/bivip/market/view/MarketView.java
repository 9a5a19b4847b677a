/*
 * Display hooks the market callbacks call with a loaded list or one coin's detail.
 */
package lannevo.com.bivip.market.view;

import lannevo.com.bivip.model.list.ItemList;
import lannevo.com.bivip.data.market.DataRsp;

public interface MarketView {
    void showMarketList(ItemList market);

    void showMarketDetail(DataRsp coin);
}
