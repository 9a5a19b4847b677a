package lannevo.com.bivip.testing;

import java.io.IOException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import lannevo.com.bivip.server.StandInServer;

/** Base of the job tests: the stand-in server, whose seed data each test starts from. */
public abstract class JobTest {

    protected final StandInServer server = StandIn.server();

    /** Runs in the sandbox before the class's first application is made, so it reads the server's address. */
    @BeforeClass
    public static void standIn() {
        StandIn.start();
    }

    /**
     * Drops what earlier tests wrote, so each test starts from the seed data whatever ran before,
     * and the screens that they left open (never destroyed here) hear no more of the app's events.
     */
    @Before
    public void seedData() throws IOException {
        server.load();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }
}
