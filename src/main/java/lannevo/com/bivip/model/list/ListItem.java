package lannevo.com.bivip.model.list;

import lannevo.com.bivip.data.market.CoinMarketItem;

/**
 * 行情条目 of an exchange (marketList): the same row as a coin's market entry.
 */
public class ListItem extends CoinMarketItem {
}
