package cn.dratarex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import cn.dratarex.stub.backend.BackendServer;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.data.config.RetrofitServiceFactory;
import cn.dratarex.zzh.data.live.ApiClientFactory;
import cn.dratarex.zzh.data.livenet.LiveApiServiceGenerator;
import cn.dratarex.zzh.data.net.ApiServiceGenerator;
import cn.dratarex.zzh.databinding.ActivityLoginBinding;
import cn.dratarex.zzh.login.activity.LoginActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the back end replacement once per JVM and points the app at it through the zzh.server setting. */
public final class AppTestSupport {
    /** The user in stubs/backend's seed data. */
    public static final String USER_ID = "110101199003071234";
    public static final String USER_PASSWORD = "Zj123456";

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
        // ClickUtil keeps its last tap time across tests while Robolectric's clock starts over for each test:
        // without this, a test's first taps could be ignored as too fast.
        try {
            for (String name : new String[]{"lastClickTime", "lastDoubleClickTime"}) {
                Field field = ClickUtil.class.getDeclaredField(name);
                field.setAccessible(true);
                field.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The in-process back end's state, for test-only reads and stand-ins (steps no screen here has): lock it while a
     * table is touched.
     */
    public static Object backendState() throws Exception {
        java.lang.reflect.Field f = BackendServer.class.getDeclaredField("state");
        f.setAccessible(true);
        return f.get(server);
    }

    /** A table of that state, the live list the back end holds. */
    @SuppressWarnings("unchecked")
    public static List<com.google.gson.JsonObject> table(Object state, String name) throws Exception {
        java.lang.reflect.Method t = state.getClass().getDeclaredMethod("t", String.class);
        t.setAccessible(true);
        return (List<com.google.gson.JsonObject>) t.invoke(state, name);
    }

    /** Taps a view as a finger does: only one that shows, with a size; a greyed (disabled) one takes the tap and does nothing. */
    public static void tap(View v) {
        assertTrue(v + " is not shown", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        if (v.isEnabled()) {
            v.performClick();
        }
    }

    /** Scrolls the adapter's list to the row of its data at the index (after any header), as a finger does; returns the row shown. */
    public static View shownRow(BaseQuickAdapter<?, ?> rows, int index) {
        RecyclerView list = rows.getRecyclerView();
        int position = index + rows.getHeaderLayoutCount();
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + index + " is not shown", row != null);
        return row.itemView;
    }

    /** Taps the row of the adapter's data at the index, scrolled to as a finger does. */
    public static void tapRow(BaseQuickAdapter<?, ?> rows, int index) {
        tap(shownRow(rows, index));
    }

    /** Idles the main looper until done holds (an answer of the back end may be slow on a loaded machine), at most millis. */
    public static void idleUntil(java.util.function.BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(100);
        }
    }

    /** The text of the last toast (ToastUtil puts it in its own view), waiting for one as a user does; null when none shows. */
    public static String toast() {
        idleUntil(() -> ShadowToast.getLatestToast() != null, 10000);
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : String.valueOf(((TextView) t.getView().findViewById(R.id.toast_text)).getText());
    }

    /**
     * Lets the main looper and the app's background requests run for the given time, then, as a user waits for an answer
     * on a loaded machine, on while a request of the app is under way or its answer waits on the main looper (at most
     * 10 s): quiet for four checks in a row, so that a request started from an answer on another thread is seen.
     */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        long clock = SystemClock.uptimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pause();
        }
        // The app's clock moves the whole time too, however slowly the machine ran the steps (ClickUtil's tap window).
        long behind = millis - (SystemClock.uptimeMillis() - clock);
        if (behind > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind));
        }
        long cap = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 4 && System.currentTimeMillis() < cap; ) {
            quiet = requestsUnderWay() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Calls running on the app's Retrofit clients (each holder keeps one in a static field once used). */
    private static int requestsUnderWay() {
        int n = 0;
        for (Class<?> holder : new Class<?>[]{ApiServiceGenerator.class, RetrofitServiceFactory.class, LiveApiServiceGenerator.class, ApiClientFactory.class}) {
            for (Field f : holder.getDeclaredFields()) {
                if (f.getType() == Retrofit.class) {
                    try {
                        f.setAccessible(true);
                        Retrofit r = (Retrofit) f.get(null);
                        n += r == null ? 0 : ((OkHttpClient) r.callFactory()).dispatcher().runningCallsCount();
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        return n;
    }

    /** Signs the seeded user in through the login screen, as a user would; returns once the session is saved. */
    public static void signIn() {
        signIn(USER_ID, USER_PASSWORD);
    }

    /** Signs the given account in through the login screen; returns once the session is saved. */
    public static void signIn(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.accountEdit.setText(account);
        binding.passwordEdit.setText(password);
        tap(binding.agreeCheckBox);
        // ClickUtil keeps the last tap across screens: a tap right after another one is ignored.
        idle(1100);
        tap(login.findViewById(R.id.login_tv));
        for (int i = 0; i < 50 && !AccountPrefs.isAccountSigned(); i++) {
            idle(100);
        }
        if (!AccountPrefs.isAccountSigned()) {
            throw new AssertionError(account + " could not sign in");
        }
    }

    /** Every text a view tree shows, one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Starts the activity that the given one asked for, as the system would (waiting, as a user does, for an answer that opens it). */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " but got " + next);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        idle(300);
        return controller.get();
    }
}
