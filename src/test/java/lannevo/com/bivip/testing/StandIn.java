package lannevo.com.bivip.testing;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import lannevo.com.bivip.network.ApiClient;

import lannevo.com.bivip.server.StandInServer;

/**
 * One stand-in server per JVM on 127.0.0.1 with the seed data; the app reaches it through the
 * system properties bivip.base.url / bivip.site.url (read by BHApplication.onCreate). Call
 * start() in a static initializer (or a @BeforeClass method) of each Robolectric test class.
 * Robolectric creates the first application before it initialises the test class (it runs
 * @BeforeClass methods before that), so start() also points an ApiClient made before it here.
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer start() {
        if (server == null) {
            try {
                StandInServer s = new StandInServer(new File("stubs/server/seed.json"));
                s.start(0);
                server = s;
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
            String url = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("bivip.base.url", url);
            System.setProperty("bivip.site.url", url);
            if (!url.equals(ApiClient.BASE_URL)) {
                // the application came up first and ApiClient took the default hosts: point it here
                ApiClient.BASE_URL = url;
                ApiClient.SITE_URL = url;
                try {
                    Field instance = ApiClient.class.getDeclaredField("instance");
                    instance.setAccessible(true);
                    instance.set(null, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return server;
    }

    public static StandInServer server() {
        return start();
    }
}
