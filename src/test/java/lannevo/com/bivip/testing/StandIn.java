package lannevo.com.bivip.testing;

import java.io.File;
import java.io.IOException;

import lannevo.com.bivip.server.StandInServer;

/**
 * One stand-in server per JVM on 127.0.0.1 with the seed data; the app reaches it through the
 * system properties bivip.base.url / bivip.site.url (read by BHApplication.onCreate). Call
 * start() from a @BeforeClass method (JobTest's): Robolectric runs it before it creates the
 * application.
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer start() {
        if (server != null) {
            return server;
        }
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
        return server;
    }

    public static StandInServer server() {
        return start();
    }
}
