package io.mbody360.tracker.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.MBodyComponent;
import io.mbody360.tracker.api.entities.login.LoginModel;
import io.mbody360.tracker.network.HttpMBodyInterceptor;
import io.mbody360.tracker.network.OkHttpInterceptorsModule;

import it.obleria.fitbit.retrofit.RetrofitException;

import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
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

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        System.setProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void loginKeepsTheSessionForLaterRequests() {
        MBodyComponent component = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent();
        UserModel userModel = component.userModel();

        int result = userModel.login("alex@example.com", "secret123").toBlocking().first();

        assertEquals(UserModel.LOGIN_OK, result);
        assertNotNull(component.rxSharedPreferences().getString(HttpMBodyInterceptor.AUTH_TOKEN).get());
        LoginModel.SummaryResponse summary = userModel.userSummary().toBlocking().first();
        assertFalse(summary.clients.isEmpty());

        userModel.logout();
        try {
            userModel.userSummary().toBlocking().first();
            fail("the summary was served without a session");
        } catch (RetrofitException e) {
            assertEquals(401, e.getErrorCode());
        }
    }
}
