/*
 * Stores a successful module config response in ConfigManager.config. When the response or its
 * data is null, the previous value is kept. The write holds the MarketPriceStore class lock, the
 * same lock LatchConfigCallback takes when it writes the field.
 */
package lannevo.com.bivip.index.config;

import lannevo.com.bivip.data.module.ModuleConfig;
import lannevo.com.bivip.market.price.MarketPriceStore;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

final class ConfigLoadCallback extends ApiClient.ResponseCallback<NetResult<ModuleConfig>> {
    @Override
    public void onSuccess(NetResult<ModuleConfig> response) {
        if (response == null || response.getData() == null) {
            return;
        }
        synchronized (MarketPriceStore.class) {
            ConfigManager.config = response.getData();
        }
    }
}
