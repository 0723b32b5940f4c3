package cn.dratarex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.dratarex.stub.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the back end replacement once per JVM and points the app at it through the zzh.server setting. */
public final class AppTestSupport {
    private static BackendServer server;

    private AppTestSupport() {
    }

    public static synchronized String startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("zzh.server", server.baseUrl());
        }
        return server.baseUrl();
    }

    /** Call once the application exists: library manifests are not merged and Robolectric starts no providers. */
    public static void startProviders() {
        Robolectric.setupContentProvider(ChuckContentProvider.class, "cn.dratarex.zzh.chuck.provider");
    }

    /** Lets the main looper and the app's background requests run for the given time. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " but got " + next);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        idle(300);
        return controller.get();
    }
}
