package cn.dratarex.zzh.login;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.databinding.ActivityLoginBinding;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.login.activity.FastActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.push.PushHelper;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat sign-in; a new WeChat user proves the phone by SMS code (after the slider captcha, which a wrong drop fails) and registers. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    private static final String PASSWORD = "Abc12345";

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
        // as after the start screen once the agreement is accepted
        PushHelper.init(RuntimeEnvironment.getApplication());
    }

    /** Login screen (the ID typed, if any), agreement ticked, WeChat tapped. */
    private static LoginActivity tapWechat(String typedId) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.accountEdit.setText(typedId);
        AppTestSupport.tap(binding.agreeCheckBox);
        ShadowToast.reset();
        AppTestSupport.tap(login.findViewById(R.id.login_wechat));
        AppTestSupport.idle(300);
        return login;
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void views(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /**
     * Drags the captcha's slider as a user does: finds the dark slot in the background picture shown and lets go with the
     * piece over it (or, onSlot false, well beside it).
     */
    public static void slide(boolean onSlot) {
        Dialog captcha = ShadowDialog.getLatestDialog();
        View root = captcha.getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        views(root, ImageView.class, found);
        ImageView background = (ImageView) found.get(0);
        ImageView piece = (ImageView) found.get(1);
        // The pictures come from the back end: wait, as a user would, until both show.
        AppTestSupport.idleUntil(() -> piece.getDrawable() != null && background.getWidth() > 0 && piece.getWidth() > 0, 10000);
        AppTestSupport.idle(200);
        Bitmap picture = ((BitmapDrawable) background.getDrawable()).getBitmap();
        int slot = -1;
        int row = 0;
        for (int x = 0; x < picture.getWidth() && slot < 0; x++) {
            for (int y = 0; y < picture.getHeight() && slot < 0; y++) {
                slot = Color.red(picture.getPixel(x, y)) < 0x60 ? x : -1;
                row = y;
            }
        }
        assertTrue("the slot shows", slot > 0 && background.getWidth() > 0 && piece.getWidth() > 0);
        int slotWidth = 0;
        while (slot + slotWidth < picture.getWidth() && Color.red(picture.getPixel(slot + slotWidth, row)) < 0x60) {
            slotWidth++;
        }
        float scale = background.getWidth() / (float) picture.getWidth();
        // The piece shows as wide as its slot, so that the slider brings it onto a slot at either end.
        assertEquals(slotWidth * scale, piece.getWidth(), 1f);
        int target = onSlot ? slot : slot < picture.getWidth() / 2 ? slot + 60 : slot - 60;
        List<View> sliders = new ArrayList<>();
        views(root, SeekBar.class, sliders);
        SeekBar slider = (SeekBar) sliders.get(0);
        slider.setProgress(Math.round(target * scale * 1000 / (background.getWidth() - piece.getWidth())));
        ShadowToast.reset();
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // The answer: the captcha closes, or it says the drop failed and shows a new picture.
        AppTestSupport.idleUntil(() -> !captcha.isShowing() || ShadowToast.getLatestToast() != null
                && ((BitmapDrawable) background.getDrawable()).getBitmap() != picture, 10000);
    }

    /**
     * Taps 获取验证码, slides the captcha (first beside the slot, when missFirst, which is refused and sends nothing) and returns
     * the code the back end texted to the phone (its console is the inbox).
     */
    private static String requestCode(FastActivity fast, String phone, boolean missFirst) {
        PrintStream console = System.out;
        ByteArrayOutputStream inbox = new ByteArrayOutputStream();
        System.setOut(new PrintStream(inbox, true));
        try {
            AppTestSupport.tap(fast.findViewById(R.id.tv_get_code));
            AppTestSupport.idle(800);
            if (missFirst) {
                ShadowToast.reset();
                slide(false);
                assertEquals("验证失败，请重试", AppTestSupport.toast());
                assertFalse(inbox.toString().contains("SMS to " + phone));
            }
            slide(true);
            AppTestSupport.idleUntil(() -> inbox.toString().contains("SMS to " + phone), 10000);
        } finally {
            System.setOut(console);
        }
        Matcher m = Pattern.compile("SMS to " + phone + ": (\\d{6})").matcher(new String(inbox.toByteArray(), StandardCharsets.UTF_8));
        assertTrue(inbox + " / " + AppTestSupport.toast(), m.find());
        return m.group(1);
    }

    /** The sign-in service answers as the SDK does once the user agreed in WeChat. */
    private static void wechatAgrees(String unionid) {
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        wx.getDb().put("unionid", unionid);
        wx.getDb().put("nickname", "微信昵称");
        wx.getPlatformActionListener().onComplete(wx, Platform.ACTION_USER_INFOR, new HashMap<>());
        AppTestSupport.idle(1500);
    }

    /** The ID number of the account the back end has bound to this WeChat identity. */
    private static String boundId(String unionid) throws Exception {
        Object st = AppTestSupport.backendState();
        synchronized (st) {
            for (JsonObject o : AppTestSupport.table(st, "oauth")) {
                if (o.get("unionid").getAsString().equals(unionid) && o.get("oauthType").getAsInt() == 2) {
                    for (JsonObject u : AppTestSupport.table(st, "users")) {
                        if (u.get("id").getAsInt() == o.get("uid").getAsInt()) {
                            return u.get("idnumber").getAsString();
                        }
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void unavailableWechatOrQqSignInLeavesUserSignedOut() {
        LoginActivity login = tapWechat("");
        AppTestSupport.idle(500);
        assertEquals("授权失败", AppTestSupport.toast());
        ShadowToast.reset();
        AppTestSupport.tap(login.findViewById(R.id.login_qq));
        AppTestSupport.idle(500);
        assertEquals("授权失败", AppTestSupport.toast());
        assertFalse(AccountPrefs.isAccountSigned());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void newWechatUserRegistersWithSmsCode() throws Exception {
        LoginActivity login = tapWechat("");
        String unionid = "wx-" + System.nanoTime();
        wechatAgrees(unionid);
        assertFalse(AccountPrefs.isAccountSigned());
        FastActivity fast = AppTestSupport.follow(login, FastActivity.class);

        String id = Accounts.newIdNumber();
        String phone = Accounts.phoneOf(id);
        type(fast.getWindow().getDecorView(), R.id.id_card_et, id);
        type(fast.getWindow().getDecorView(), R.id.name_et, "王小明");
        type(fast.getWindow().getDecorView(), R.id.phone_et, phone);
        type(fast.getWindow().getDecorView(), R.id.psw_et, PASSWORD);
        type(fast.getWindow().getDecorView(), R.id.confirm_psw_et, PASSWORD);
        AppTestSupport.tap(fast.findViewById(R.id.agreement_check_box));
        assertTrue(((CheckBox) fast.findViewById(R.id.agreement_check_box)).isChecked());
        AppTestSupport.idle(1100);
        String code = requestCode(fast, phone, true);
        assertEquals("验证码已发送，请查收", AppTestSupport.toast());

        // a wrong code is refused and registers nobody
        type(fast.getWindow().getDecorView(), R.id.code_et, code.equals("123456") ? "654321" : "123456");
        AppTestSupport.tap(fast.findViewById(R.id.login_tv));
        AppTestSupport.idle(1000);
        assertEquals("验证码错误请重新输入", AppTestSupport.toast());
        assertFalse(AccountPrefs.isAccountSigned());
        assertNotEquals(200, Accounts.loginCode(id, PASSWORD));
        assertNull(boundId(unionid));

        type(fast.getWindow().getDecorView(), R.id.code_et, code);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(fast.findViewById(R.id.login_tv));
        for (int i = 0; i < 30 && !AccountPrefs.isAccountSigned(); i++) {
            AppTestSupport.idle(100);
        }
        AppTestSupport.idle(300);
        assertTrue(AccountPrefs.isAccountSigned());
        assertEquals("注册成功", AppTestSupport.toast());
        AppTestSupport.follow(fast, HomeActivity.class);
        assertEquals(200, Accounts.loginCode(id, PASSWORD));
        assertEquals(id, boundId(unionid));
    }

    @Test
    public void existingUserBindsWechatThenSignsInWithIt() throws Exception {
        String id = Accounts.register("绑定", PASSWORD);
        String unionid = "wx-" + System.nanoTime();
        LoginActivity login = tapWechat(id);
        wechatAgrees(unionid);
        FastActivity fast = AppTestSupport.follow(login, FastActivity.class);
        // the typed ID is carried over, masked, and the page binds instead of registering
        assertEquals(id.substring(0, 3) + "***********" + id.substring(14), ((EditText) fast.findViewById(R.id.id_card_et)).getText().toString());
        assertEquals("绑定登录", ((TextView) fast.findViewById(R.id.login_tv)).getText().toString());

        type(fast.getWindow().getDecorView(), R.id.name_et, "绑定");
        type(fast.getWindow().getDecorView(), R.id.phone_et, Accounts.phoneOf(id));
        type(fast.getWindow().getDecorView(), R.id.psw_et, PASSWORD);
        AppTestSupport.idle(1100);
        type(fast.getWindow().getDecorView(), R.id.code_et, requestCode(fast, Accounts.phoneOf(id), false));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(fast.findViewById(R.id.login_tv));
        for (int i = 0; i < 30 && !AccountPrefs.isAccountSigned(); i++) {
            AppTestSupport.idle(100);
        }
        AppTestSupport.idle(300);
        assertTrue(AccountPrefs.isAccountSigned());
        assertEquals("绑定登录成功", AppTestSupport.toast());
        AppTestSupport.follow(fast, HomeActivity.class);
        assertEquals(id, boundId(unionid));

        // signed out, WeChat alone now signs the same user in
        FaceLoginTest.logOut();
        login = tapWechat("");
        wechatAgrees(unionid);
        // The login screen closes half a second after the answer (a delayed step): wait for it as a user does.
        AppTestSupport.idleUntil(login::isFinishing, 10000);
        assertTrue(AccountPrefs.isAccountSigned());
        assertTrue(login.isFinishing());
        Robolectric.buildActivity(HomeActivity.class).setup();
        AppTestSupport.idle(1500);
        assertEquals(Accounts.phoneOf(id), AccountPrefs.getAccountPhone());
    }
}
