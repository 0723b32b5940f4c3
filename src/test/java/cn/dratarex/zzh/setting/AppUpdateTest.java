package cn.dratarex.zzh.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.View;
import android.widget.TextView;


import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.zzh.login.LoginTest;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.zzh.updateapp.UpdateActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App update: a user of a province with a newer build gets the forced update screen, the package and the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private static final String APK = "static/zzh-4.5.5.apk";
    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    /** A fresh user of unit 2006 (province 46, whose build 4.5.5 is newer) signed in through the login screen; returns Home. */
    private static HomeActivity homeOfHainanUser() throws Exception {
        String id = Accounts.register("海南学员", "Zj123456");
        JsonObject login = new JsonObject();
        login.addProperty("username", id);
        login.addProperty("password", "Zj123456");
        String token = Accounts.post("user/app/user/appLogin", login, null).getAsJsonObject("data").get("token").getAsString();
        JsonObject unit = new JsonObject();
        unit.addProperty("unit", 2006);
        Accounts.post("user/app/user/v2/editinfo", unit, token);

        LoginTest.typeAndLogin(id, "Zj123456");
        assertEquals("46", AccountPrefs.getShengId());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget the screens the login started
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        return home;
    }

    /** What the platform reads from the package file: this app's name, signed with the given key. */
    private static void packageSignedWith(File apk, Signature key) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String name = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(pm).getInternalMutablePackageInfo(name).signatures = new Signature[]{new Signature("0a0b0c")};
        PackageInfo archive = new PackageInfo();
        archive.packageName = name;
        archive.signatures = new Signature[]{key};
        shadowOf(pm).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
    }

    private static byte[] served() throws Exception {
        try (InputStream in = new URL(base + APK).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void newerBuildIsDownloadedAndHandedToTheInstaller() throws Exception {
        UpdateActivity update = AppTestSupport.follow(homeOfHainanUser(), UpdateActivity.class);
        assertEquals("版本：v4.5.5", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(View.GONE, update.findViewById(R.id.iv_close).getVisibility());
        File apk = update.getFileStreamPath("zzh.apk");
        packageSignedWith(apk, new Signature("0a0b0c"));

        AppTestSupport.idle(1100);
        AppTestSupport.tap(update.findViewById(R.id.tv_update));
        Intent install = null;
        for (int i = 0; i < 50 && install == null; i++) {
            AppTestSupport.idle(100);
            install = shadowOf(update).getNextStartedActivity();
        }
        assertArrayEquals(served(), Files.readAllBytes(apk.toPath()));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("cn.dratarex.zzh.fileProvider", install.getData().getAuthority());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void forcedUpdateCannotBeLeftAndForeignPackageIsNotInstalled() throws Exception {
        UpdateActivity update = AppTestSupport.follow(homeOfHainanUser(), UpdateActivity.class);
        update.onBackPressed();
        assertFalse(update.isFinishing());

        File apk = update.getFileStreamPath("zzh.apk");
        packageSignedWith(apk, new Signature("0d0e0f"));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(update.findViewById(R.id.tv_update));
        for (int i = 0; i < 50 && !Arrays.equals(served(), apk.exists() ? Files.readAllBytes(apk.toPath()) : new byte[0]); i++) {
            AppTestSupport.idle(100);
        }
        AppTestSupport.idle(500);
        assertArrayEquals(served(), Files.readAllBytes(apk.toPath()));
        assertNull(shadowOf(update).getNextStartedActivity());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void downloadFromAnUnreachableServerEndsWithTheNetworkMessage() throws Exception {
        Object state = AppTestSupport.backendState();
        JsonObject record = AppTestSupport.table(state, "updates").stream().filter(u -> u.get("id").getAsInt() == 2).findFirst().get();
        String served = record.get("downUrl").getAsString();
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        synchronized (state) {
            record.addProperty("downUrl", "http://127.0.0.1:" + closed + "/" + APK);
        }
        try {
            UpdateActivity update = AppTestSupport.follow(homeOfHainanUser(), UpdateActivity.class);
            AppTestSupport.idle(1100);
            AppTestSupport.tap(update.findViewById(R.id.tv_update));
            AppTestSupport.idleUntil(() -> "网络异常！请重新下载！".equals(ShadowToast.getTextOfLatestToast()), 10000);
            assertEquals("网络异常！请重新下载！", ShadowToast.getTextOfLatestToast());
        } finally {
            synchronized (state) {
                record.addProperty("downUrl", served);
            }
        }
    }
}
