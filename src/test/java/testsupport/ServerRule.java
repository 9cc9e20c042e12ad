package testsupport;

import org.junit.rules.ExternalResource;

import schoolserver.SchoolServer;
import schoolserver.Store;

/**
 * Starts the school-server stand-in (stubs/school-server) in-process on a free loopback port for each test, points
 * the app's server address (ParamsKey.FIRST_ADDRESS and FIRST_ADDRESS_RESOURCE) at it, and gives the test its
 * store, and marks a student paid for the tests that need it. The seeded student (account student01, password
 * Study@2026, userId 3001) is signed in on the server, so screens opened past the login see their data.
 */
public class ServerRule extends ExternalResource {
    private SchoolServer server;

    @Override
    protected void before() throws Throwable {
        server = SchoolServer.start(0);
        server.store.signIn("student01");
        Class<?> params = Class.forName("com.zaltano.acc369common.global.ParamsKey");
        params.getField("FIRST_ADDRESS").set(null, server.url());
        params.getField("FIRST_ADDRESS_RESOURCE").set(null, server.url());
        // FileProvider caches its roots statically, while each Robolectric test has its own data folders
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Override
    protected void after() {
        // Answers still on their way reach this test's screens, not the next test's
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        server.stop();
    }

    public Store store() {
        return server.store;
    }

    /** Grants (or takes back) a student's paid error-book / handbook rights in the store's data. */
    public void setPaid(String userId, boolean paid) {
        server.store.user(userId).addProperty("paid", paid);
    }

    public String url() {
        return server.url();
    }
}
