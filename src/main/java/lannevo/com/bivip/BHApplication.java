/*
 * Sets up process-wide state when the app starts. It stores itself as the static instance that
 * other classes reach, takes the API base URLs from system properties, loads the AES key and IV
 * from native code, and installs HTTPS defaults. It then starts the push, vendor, security and
 * statistics SDKs and loads the app's catalogues and config. adPending records whether the
 * start-up ad is still due; MainActivity reads it and clears it.
 */
package lannevo.com.bivip;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityInit;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.vendor.sdk.SdkInitializer;

import lannevo.com.bivip.asset.catalog.AssetCatalog;
import lannevo.com.bivip.bourse.cache.BourseCache;
import lannevo.com.bivip.index.config.ConfigManager;
import lannevo.com.bivip.market.price.MarketPriceStore;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.share.vp.ClearCacheTask;
import lannevo.com.bivip.share.vp.SecurityVerifyTask;
import lannevo.com.bivip.utils.encryption.AesCrypt;
import lannevo.com.bivip.utils.encryption.CryptNative;

import java.security.SecureRandom;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

//应用入口
public class BHApplication extends Application{
    int startCount;
    private boolean adPending = true;

    private static BHApplication instance;
    public static BHApplication getInstance() {
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that anything below that calls getInstance gets this object.
        instance = this;

        // A system property, when set, overrides each default base URL.
        ApiClient.BASE_URL = System.getProperty("bivip.base.url", "https://api.coinhub.example/");
        ApiClient.SITE_URL = System.getProperty("bivip.site.url", "https://app.coinhub.example/");
        AesCrypt.key = CryptNative.getKey();
        AesCrypt.iv = CryptNative.getIv();
        registerLifecycleListener();
        setupSsl();

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);

        SdkInitializer.init(this);

        try {
            // If the security SDK fails, the exception is printed and start-up continues without
            // it.
            SecurityInit.Initialize(this);
        } catch (JAQException jaqException) {
            jaqException.printStackTrace();
        }

        initModules();

        StatConfig.setAutoExceptionCaught(true);
        StatConfig.setDebugEnable(false);
        StatConfig.setTLinkStatus(true);
        StatService.registerActivityLifecycleCallbacks(this);

    }

    private void initModules() {
        AssetCatalog.loadAssets();
        BourseCache.loadBourses();
        ConfigManager.loadConfig();
        MarketPriceStore.loadConfig(new CountDownLatch(1));
        // Each task gets its own newly created cached thread pool, so the two tasks do not wait on
        // each other.
        new ClearCacheTask().executeOnExecutor(Executors.newCachedThreadPool());
        new SecurityVerifyTask(this).executeOnExecutor(Executors.newCachedThreadPool());
    }

    private void registerLifecycleListener() {
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
    }

    public void setAdPending(boolean adPending) {
        this.adPending = adPending;
    }

    public void setupSsl() {
        // The trust manager and hostname verifier both delegate to the platform defaults and
        // become the defaults for HttpsURLConnection from here on. Any exception, including one
        // from the SystemTrustManager constructor, is dropped, and the steps not yet reached are
        // skipped.
        try {
            // Trust manager backed by the system trust store
            TrustManager[] trustManager = new TrustManager[]{new SystemTrustManager(this)};

            // Install it
            SSLContext cx = SSLContext.getInstance("TLS");
            cx.init(null, trustManager, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(cx.getSocketFactory());

            // Host name verifier that defers to the platform default
            HostnameVerifier hostVerifier = new SystemHostnameVerifier(this);
            HttpsURLConnection.setDefaultHostnameVerifier(hostVerifier);

        } catch (Exception e) {
        }
    }

    public boolean getAdPending() {
        return adPending;
    }
}
