/*
 * Checks that the application boots under Robolectric as its manifest declares. The running
 * application must be the one the app's static accessor returns, and the encryption key and base
 * URL must come from the environment and a system property. The package's launch intent must name
 * the splash screen, which reaches the resumed state once set up.
 */
package lannevo.com.bivip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.share.SplashActivity;
import lannevo.com.bivip.testing.JobTest;
import lannevo.com.bivip.utils.encryption.AesCrypt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTest extends JobTest {

    @Test
    public void appComesUpFromItsManifest() {
        assertSame(RuntimeEnvironment.getApplication(), BHApplication.getInstance());
        String key = System.getenv("BIVIP_AES_KEY");
        // When the environment variable is unset, the key is expected to be an empty string rather
        // than null.
        assertEquals(key == null ? "" : key, AesCrypt.key);
        assertEquals(System.getProperty("bivip.base.url"), ApiClient.BASE_URL);

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.getLifecycle().getCurrentState().isAtLeast(android.arch.lifecycle.Lifecycle.State.RESUMED));
    }
}
