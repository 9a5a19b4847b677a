/*
 * Keeps the module config from the server in one static field and reports whether each feature
 * switch is on. loadConfig and loadConfigAndCountDown enqueue the same request. Their callbacks
 * fill config, and the latch variant also counts down its latch on success, empty data or error,
 * so a caller can await it. Until a config arrives, every check returns false.
 */
package lannevo.com.bivip.index.config;

import lannevo.com.bivip.data.module.ModuleConfig;
import lannevo.com.bivip.network.ApiClient;

import java.util.concurrent.CountDownLatch;

/**
 * 配置功能开启管理
 */
public class ConfigManager {

    /**
     * Null until the first response with data.
     */
    static ModuleConfig config;

    public static void loadConfig() {
        ApiClient.getInstance().getWithdrawList().enqueue(new ConfigLoadCallback());
    }

    public static void loadConfigAndCountDown(CountDownLatch latch) {
        ApiClient.getInstance().getWithdrawList().enqueue(new LatchConfigCallback(latch));
    }

    public static boolean isOptionOneEnabled() {
        // A switch is on only when its section exists and its value is exactly the string "1". Any
        // other value or null reads as off. The sixth check reads getOpenStatus instead of
        // getSwitch.
        return config != null && config.getProject() != null && "1".equals(config.getProject().getSwitch());
    }

    public static boolean isOptionTwoEnabled() {
        return config != null && config.getApp() != null && "1".equals(config.getApp().getSwitch());
    }

    public static boolean isOptionThreeEnabled() {
        return config != null && config.getBourse() != null && "1".equals(config.getBourse().getSwitch());
    }

    public static boolean isOptionFourEnabled() {
        return config != null && config.getHotProject() != null && "1".equals(config.getHotProject().getSwitch());
    }

    public static boolean isOptionFiveEnabled() {
        return config != null && config.getMeeting() != null && "1".equals(config.getMeeting().getSwitch());
    }

    public static boolean isOptionSixEnabled() {
        return config != null && config.getActivity() != null && "1".equals(config.getActivity().getOpenStatus());
    }

    public static ModuleConfig getConfig() {
        return config;
    }
}
