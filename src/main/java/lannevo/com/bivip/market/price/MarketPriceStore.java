/*
 * Holds process-wide price data in static fields and derives coin prices from it. loadTickers and
 * loadConfig start asynchronous requests. Their callbacks, TickerCallback and
 * ExchangeConfigCallback, fill prices, count, total and config and count down the given latch, so
 * a caller can wait for both. Until the callbacks have run, every getter returns 0, null or the
 * default coin names.
 */
package lannevo.com.bivip.market.price;

import android.text.TextUtils;

import lannevo.com.bivip.model.CoinPrice;
import lannevo.com.bivip.data.transfer.FeeRsp;
import lannevo.com.bivip.network.ApiClient;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class MarketPriceStore {

    /**
     * Symbol of the reference ticker that convertAmount divides by.
     */
    private static String baseSymbol = "BTCUSDT";
    static List<CoinPrice> prices;
    static FeeRsp config;
    /**
     * Set by TickerCallback from the reply's USDT-to-USD rate.
     */
    static double count;
    /**
     * Set by TickerCallback from the reply's USDT-to-CNY rate.
     */
    static double total;

    /**
     * Divides total by count; for example, total 6.5 and count 1.0 give 6.5. Returns 0 while count
     * is still unset.
     */
    public static synchronized double getAverageRatio() {
        if (count != 0)
            return total / count;
        else
            return 0d;
    }

    /**
     * Divides the amount by total, then by count, then by the BTCUSDT price, e.g. 13000 / 6.5 /
     * 1.0 / 20000 = 0.1. coinId is only checked for emptiness, and the result is 0 when prices are
     * missing or contain no BTCUSDT entry.
     */
    public static synchronized double convertAmount(double dnyAmount, String coinId) {
        if (TextUtils.isEmpty(coinId) || prices == null || prices.isEmpty()) {
            return 0d;
        }
        for (CoinPrice price : prices) {
            if (price.getSymbol().equalsIgnoreCase(baseSymbol)) {
                return dnyAmount / total / count / price.getPrice();
            }
        }
        return 0d;
    }

    /**
     * Looks up the "<coin>usdt" ticker case-insensitively and multiplies its price by total. For
     * example, "ETH" matches "ethusdt", and price 200 with total 6.5 gives 1300. Returns 0 if
     * total is unset or no ticker matches.
     */
    public static synchronized double getUsdtPrice(String coinId) {
        if (TextUtils.isEmpty(coinId) || prices == null || prices.isEmpty() || total == 0) {
            return 0d;
        }
        String symbol = coinId.toLowerCase() + "usdt";
        for (CoinPrice price : prices) {
            if (price.getSymbol().equalsIgnoreCase(symbol)) {
                return price.getPrice() * total;
            }
        }
        return 0d;
    }

    /**
     * Sends the getConfig request; TickerCallback stores prices, count and total from its reply.
     */
    public static void loadTickers(CountDownLatch latch) {
        ApiClient.getInstance().getConfig().enqueue(new TickerCallback(latch));
    }

    /**
     * Sends the getCandyDetail request; ExchangeConfigCallback stores its FeeRsp as config.
     */
    public static void loadConfig(CountDownLatch latch) {
        ApiClient.getInstance().getCandyDetail().enqueue(new ExchangeConfigCallback(latch));
    }


    public static String[] getCoinNames() {

        // falls back to ETH and BTC while no coin list has been loaded
        if (config == null || config.getList() == null || config.getList().size() == 0) {
            return new String[]{"ETH", "BTC"};
        }

        List<String> names = config.getList();
        return names.toArray(new String[names.size()]);
    }


    /**
     * The fee field of the loaded config serves as the USD rate. Returns 0 before config arrives.
     */
    public static double getUsdRate() {
        if (config == null) {
            return 0d;
        }
        return config.getFee();
    }

    /**
     * The least field of the loaded config serves as the CNY rate. Returns 0 before config
     * arrives.
     */
    public static double getCnyRate() {
        if (config == null) {
            return 0d;
        }
        return config.getLeast();
    }

    public static FeeRsp getConfig() {
        return config;
    }
}
