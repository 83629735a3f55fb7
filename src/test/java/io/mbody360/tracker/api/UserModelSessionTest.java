/*
 * Checks the life of the session token with UserModel against a StubServer loaded from
 * stubs/server/data.json, whose URL becomes the app's base URL through a system property. The
 * token is kept after login, it is sent with later requests to that host, a request is refused
 * after logout, and requests to another host go out without it. Before each test the database
 * singleton is cleared and the server is started. Each test body runs through onWorker, which
 * keeps Room off the main thread while the main looper is drained.
 */
package io.mbody360.tracker.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.MBodyComponent;
import io.mbody360.tracker.api.entities.login.LoginModel;
import io.mbody360.tracker.network.HttpMBodyInterceptor;
import io.mbody360.tracker.network.OkHttpInterceptorsModule;
import io.mbody360.tracker.onboarding.fragments.OnboardingTourFragment;

import it.obleria.fitbit.retrofit.RetrofitException;

import android.os.Looper;

import io.mbody360.tracker.db.MBodyDatabase;

import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * A login through UserModel against the stand-in server keeps the session, and the later
 * requests carry it: the summary, which the server serves only with a session, is read, and after
 * logout the same request is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class UserModelSessionTest {

    /**
     * Started fresh for each test on a free port and stopped after it.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Reflection clears MBodyDatabase's static instance, so each test opens a database in its
        // own application rather than reusing one from an earlier test.
        Field instance = MBodyDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Port 0 lets the server take any free port, and baseUrl then carries the chosen one.
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        // Set before any test body fetches the app component, because HttpMBodyInterceptor fixes
        // its server host once, when it is built.
        System.setProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // Cleared so that this server's URL, which stops next, does not reach later tests.
        System.clearProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void loginKeepsTheSessionForLaterRequests() throws Throwable {
        onWorker(() -> {
        MBodyComponent component = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent();
        UserModel userModel = component.userModel();

        // toBlocking().first() waits on this worker for the first emission, and an error from the
        // observable is thrown here.
        int result = userModel.login("alex@example.com", "secret123").toBlocking().first();

        assertEquals(UserModel.LOGIN_OK, result);
        // The token is stored under AUTH_TOKEN, the key the interceptor reads to build the Bearer
        // header.
        assertNotNull(component.rxSharedPreferences().getString(HttpMBodyInterceptor.AUTH_TOKEN).get());
        LoginModel.SummaryResponse summary = userModel.userSummary().toBlocking().first();
        assertFalse(summary.clients.isEmpty());

        // After logout the same request is expected to come back as a RetrofitException carrying
        // the server's 401.
        userModel.logout();
        try {
            userModel.userSummary().toBlocking().first();
            fail("the summary was served without a session");
        } catch (RetrofitException e) {
            assertEquals(401, e.getErrorCode());
        }
        });
    }

    /**
     * An image from another host (here a server reached as "localhost", the stand-in being
     * "127.0.0.1") goes out without the session, and its 401 leaves the user logged in.
     */
    @Test
    public void imageFromAnotherHostGetsNoSession() throws Throwable {
        // This is an array so the handler lambda can write to it. It keeps "none yet" if no
        // request arrives, and then the assertNull below fails.
        String[] authorization = {"none yet"};
        HttpServer outside = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        outside.createContext("/", exchange -> {
            authorization[0] = exchange.getRequestHeaders().getFirst(HttpMBodyInterceptor.AUTHORIZATION);
            // A length of -1 sends the 401 with no body.
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        outside.start();
        try {
            onWorker(() -> {
                MBodyComponent component = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent();
                component.userModel().login("alex@example.com", "secret123").toBlocking().first();
                OnboardingTourFragment page = new OnboardingTourFragment();
                component.inject(page);
                Picasso picasso = page.getPicasso();
                try {
                    // Picasso's get() loads on this thread and throws IOException for an
                    // unsuccessful response, here the 401.
                    picasso.load("http://localhost:" + outside.getAddress().getPort() + "/thumb.jpg").get();
                    fail("the outside host's 401 gave an image");
                } catch (IOException expected) {
                }
                // A null header means the request arrived without an Authorization header.
                assertNull(authorization[0]);
                // The token is still there, because the interceptor drops it only after a 401 to a
                // request that carried it.
                assertNotNull(component.rxSharedPreferences().getString(HttpMBodyInterceptor.AUTH_TOKEN).get());
            });
        } finally {
            // stop(0) closes the server at once, even when an assertion failed.
            outside.stop(0);
        }
    }

    /** Room refuses the main thread: the body runs on a worker while the main looper is idled. */
    static void onWorker(Body body) throws Throwable {
        Throwable[] failure = new Throwable[1];
        // Any Throwable from the body is caught and kept in failure[0], including assertion
        // errors.
        Thread worker = new Thread(() -> {
            try {
                body.run();
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        worker.start();
        // The loop drains the main looper, then waits up to 20 ms for the worker, until it ends.
        // Work the body posts to the main thread therefore still runs while the test thread waits.
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(20);
        }
        // The failure is rethrown on the test thread so that a failing assertion on the worker
        // fails the test.
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    /**
     * Works like Runnable but may throw, so assertions and checked exceptions reach onWorker.
     */
    interface Body {
        void run() throws Throwable;
    }
}
