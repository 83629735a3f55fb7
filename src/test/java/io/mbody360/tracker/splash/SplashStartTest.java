package io.mbody360.tracker.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.nio.file.Paths;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.model.EMBConfigurationListVersion;
import io.mbody360.tracker.login.LoginActivity;
import io.mbody360.tracker.network.OkHttpInterceptorsModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

  private StubServer server;

  @Before
  public void startServer() throws Exception {
    java.lang.reflect.Field instance = MBodyDatabase.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    server = StubServer.start(0, Paths.get("stubs/server/data.json"));
    System.setProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY, server.baseUrl());
  }

  @After
  public void stopServer() {
    System.clearProperty(OkHttpInterceptorsModule.BASE_URL_PROPERTY);
    server.stop();
  }

  @Test
  public void firstStartDownloadsTheConfigurationListsAndOpensLogin() throws Exception {
    MBodyApplication app = (MBodyApplication) RuntimeEnvironment.getApplication();
    Robolectric.buildActivity(SplashActivity.class).setup();

    Intent next = null;
    long end = System.currentTimeMillis() + 20_000;
    while (next == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      next = shadowOf(app).getNextStartedActivity();
      Thread.sleep(20);
    }

    assertNotNull("the splash opened no screen", next);
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    MBodyDatabase db = MBodyDatabase.Companion.getInstance(app);
    int[] versions = new int[1];
    Thread reader = new Thread(() -> versions[0] = EMBConfigurationListVersion.getCount(db));
    reader.start();
    reader.join();
    assertTrue("configuration list versions stored: " + versions[0], versions[0] >= 14);
  }
}
