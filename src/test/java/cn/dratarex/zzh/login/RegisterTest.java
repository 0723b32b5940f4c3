package cn.dratarex.zzh.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.addressselect.AreaAdapter;
import cn.dratarex.zzh.addressselect.CityAdapter;
import cn.dratarex.zzh.addressselect.ProvinceAdapter;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.databinding.ActiivtyRegisterEditBinding;
import cn.dratarex.zzh.dialog.SexDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.login.activity.ChangePhoneActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.login.activity.RegisterEditActivity;
import cn.dratarex.zzh.login.activity.SelectUnitActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register (unit, then profile, then automatic login) and binding a phone by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String PASSWORD = "Reg12345";

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    @Test
    public void registeringFromLoginCreatesTheAccountAndSignsIn() throws Exception {
        String id = Accounts.newIdNumber();
        String phone = Accounts.phoneOf(id);
        RegisterEditActivity edit = chooseUnit(openRegister());
        fillProfile(edit, "注册者", id, PASSWORD);
        assertFalse("register is greyed out while the phone is missing", edit.findViewById(R.id.register_tv).isEnabled());
        AppTestSupport.tap(edit.findViewById(R.id.phone_view));
        deliver(edit, bindPhone(AppTestSupport.follow(edit, ChangePhoneActivity.class), phone));
        assertEquals(phone, bindingOf(edit).textView39.getText().toString());
        submit(edit);
        assertEquals("注册成功", AppTestSupport.toast());
        assertTrue(AccountPrefs.isAccountSigned());
        assertEquals("注册者", AccountPrefs.getAccountUserName());
        assertEquals(phone, AccountPrefs.getAccountPhone());
        assertTrue(edit.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertEquals(200, Accounts.loginCode(id, PASSWORD));
        assertEquals(200, Accounts.loginCode(phone, PASSWORD));
        JsonObject user = Accounts.post("user/app/user/appuserInfo", new JsonObject(), AccountPrefs.getAccountToken())
                .getAsJsonObject("data").getAsJsonObject("user");
        assertEquals(2001, user.get("unit").getAsInt());
        assertEquals(1, user.get("sex").getAsInt());
    }

    @Test
    public void agreeTextTicksTheBoxAndTheLinksOpenTheAgreements() {
        RegisterEditActivity edit = chooseUnit(openRegister());
        boolean ticked = bindingOf(edit).checkBox1.isChecked();
        AppTestSupport.tap(edit.findViewById(R.id.tv_agree));
        assertEquals(!ticked, bindingOf(edit).checkBox1.isChecked());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(edit.findViewById(R.id.xieyi_tv));
        Intent deal = shadowOf(edit).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), deal.getComponent().getClassName());
        assertTrue(deal.getStringExtra("url").endsWith("/testCard/RegDeal.html"));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(edit.findViewById(R.id.yinsi_tv));
        Intent privacy = shadowOf(edit).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra("url").endsWith("/testCard/PrivacyPolicy.html"));
    }

    @Test
    public void requiredFieldsAreRefusedBeforeAnythingIsSent() throws Exception {
        String id = Accounts.newIdNumber();
        RegisterEditActivity edit = chooseUnit(openRegister());
        fillProfile(edit, "注册者", id, PASSWORD);
        assertFalse(edit.findViewById(R.id.register_tv).isEnabled());
        bindingOf(edit).textView39.setText(Accounts.phoneOf(id));
        assertTrue(edit.findViewById(R.id.register_tv).isEnabled());
        AppTestSupport.tap(bindingOf(edit).checkBox1);
        submit(edit);
        assertEquals(edit.getString(R.string.register_agreement), AppTestSupport.toast());
        AppTestSupport.tap(bindingOf(edit).checkBox1);
        bindingOf(edit).editText11.setText(Accounts.newIdNumber());
        submit(edit);
        assertEquals("两次输入身份证不一致", AppTestSupport.toast());
        bindingOf(edit).editText11.setText(id);
        bindingOf(edit).editText12.setText("Reg12346");
        submit(edit);
        assertEquals("两次输入密码不一致", AppTestSupport.toast());
        bindingOf(edit).editText10.setText("12345678");
        bindingOf(edit).editText12.setText("12345678");
        submit(edit);
        assertEquals("密码格式有误，请输入字母、数字特殊符号（至少包含两项）", AppTestSupport.toast());
        assertFalse(AccountPrefs.isAccountSigned());
        assertTrue(Accounts.loginCode(id, "12345678") != 200);
    }

    @Test
    public void takenIdNumberIsRefusedByTheServer() throws Exception {
        String taken = Accounts.register("已注册", PASSWORD);
        RegisterEditActivity edit = chooseUnit(openRegister());
        fillProfile(edit, "注册者", taken, "Other1234");
        bindingOf(edit).textView39.setText("13700137000");
        submit(edit);
        assertEquals("身份证号已注册，请重试", AppTestSupport.toast());
        assertFalse(AccountPrefs.isAccountSigned());
        assertFalse(edit.isFinishing());
        assertEquals(200, Accounts.loginCode(taken, PASSWORD));
    }

    @Test
    public void hunanUnitsAreSentToTheirOwnPlatform() {
        SelectUnitActivity select = openRegister();
        AppTestSupport.tap(select.findViewById(R.id.address_unit));
        AppTestSupport.idle(300);
        pick(ShadowDialog.getLatestDialog(), 2, 0, 0);
        AppTestSupport.idle(300);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(notice), notice instanceof SimpleCommonDialog && notice.isShowing());
        assertEquals(0, ((ViewGroup) select.findViewById(R.id.unit_list_layout)).getChildCount());
        AppTestSupport.tap(notice.findViewById(R.id.dialog_sure));
        AppTestSupport.idle(200);
        assertTrue(select.isFinishing());
    }

    @Test
    public void phoneIsBoundOnlyWithTheCodeSentToIt() throws Exception {
        RegisterEditActivity edit = chooseUnit(openRegister());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(edit.findViewById(R.id.phone_view));
        ChangePhoneActivity change = AppTestSupport.follow(edit, ChangePhoneActivity.class);
        ((EditText) change.findViewById(R.id.phone_et)).setText("1390000");
        ShadowToast.reset();
        AppTestSupport.idle(1100);
        AppTestSupport.tap(change.findViewById(R.id.send_code_tv));
        AppTestSupport.idle(300);
        assertEquals("手机号格式不正确", AppTestSupport.toast());
        String phone = Accounts.phoneOf(Accounts.newIdNumber());
        String code = sendCode(change, phone);
        assertEquals("验证码已发送，请查收", AppTestSupport.toast());
        String wrong = code.equals("000000") ? "111111" : "000000";
        enterCode(change, wrong);
        assertEquals("验证码错误请重新输入", AppTestSupport.toast());
        assertFalse(change.isFinishing());
        enterCode(change, code);
        assertTrue(change.isFinishing());
        Intent result = shadowOf(change).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        deliver(edit, result);
        assertEquals(phone, bindingOf(edit).textView39.getText().toString());
        // the code is used up
        ChangePhoneActivity again = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.phone_et)).setText(phone);
        enterCode(again, code);
        assertFalse(again.isFinishing());
    }

    // ------------------------------------------------------------------ steps

    static SelectUnitActivity openRegister() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.idle(1100);
        AppTestSupport.tap(login.findViewById(R.id.resign_tv));
        SelectUnitActivity select = AppTestSupport.follow(login, SelectUnitActivity.class);
        AppTestSupport.idle(600);
        return select;
    }

    /** Picks the first province, city and county, then the first unit there, and goes on. */
    static RegisterEditActivity chooseUnit(SelectUnitActivity select) {
        AppTestSupport.tap(select.findViewById(R.id.address_unit));
        AppTestSupport.idle(300);
        pick(ShadowDialog.getLatestDialog(), 0, 0, 0);
        AppTestSupport.idle(800);
        ViewGroup units = select.findViewById(R.id.unit_list_layout);
        assertTrue("no units listed", units.getChildCount() > 0);
        AppTestSupport.tap(units.getChildAt(0));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(select.findViewById(R.id.next_tv));
        RegisterEditActivity edit = AppTestSupport.follow(select, RegisterEditActivity.class);
        AppTestSupport.idle(1000);
        return edit;
    }

    /** Taps the given province, city and county rows of an area picker. */
    static void pick(Dialog picker, int... rows) {
        Class<?>[] levels = {ProvinceAdapter.class, CityAdapter.class, AreaAdapter.class};
        for (int i = 0; i < levels.length; i++) {
            RecyclerView list = (RecyclerView) adapter(picker.getWindow().getDecorView(), levels[i]).getRecyclerView();
            AppTestSupport.tap(list.getLayoutManager().findViewByPosition(rows[i]));
            AppTestSupport.idle(300);
        }
    }

    /** Types into the shown inputs, picks 男 in the sex list and ticks the agreement. */
    private static void fillProfile(RegisterEditActivity edit, String name, String id, String password) {
        type(edit, R.id.name_et, name);
        pickSex(edit, 0);
        assertEquals("男", bindingOf(edit).textView68.getText().toString());
        type(edit, R.id.ID_et, id);
        type(edit, R.id.sure_id_et, id);
        type(edit, R.id.set_psw_et, password);
        type(edit, R.id.sure_psw_et, password);
        if (!bindingOf(edit).checkBox1.isChecked()) {
            AppTestSupport.tap(bindingOf(edit).checkBox1);
        }
    }

    static void type(Activity screen, int id, String text) {
        View v = screen.findViewById(id);
        assertTrue(v + " is not shown", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        ((TextView) v).setText(text);
    }

    /** Taps the sex row, then the given row of the list it opens. */
    static void pickSex(RegisterEditActivity edit, int row) {
        AppTestSupport.tap(edit.findViewById(R.id.sex_realte));
        AppTestSupport.idle(200);
        SexDialog sex = (SexDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = sex.findViewById(R.id.recycleview_view);
        AppTestSupport.tap(list.getChildAt(row));
        AppTestSupport.idle(200);
    }

    private static void submit(RegisterEditActivity edit) {
        ShadowToast.reset();
        AppTestSupport.idle(1100);
        View register = edit.findViewById(R.id.register_tv);
        assertTrue("register is greyed out", register.isEnabled());
        AppTestSupport.tap(register);
        AppTestSupport.idle(1500);
    }

    /** Asks for a code (dragging the slider onto the slot) and reads it where the back end prints it. */
    public static String sendCode(ChangePhoneActivity change, String phone) {
        ((EditText) change.findViewById(R.id.phone_et)).setText(phone);
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                seen.write(b);
            }
        }, true));
        try {
            ShadowToast.reset();
            AppTestSupport.idle(1100);
            AppTestSupport.tap(change.findViewById(R.id.send_code_tv));
            AppTestSupport.idle(800);
            SmsLoginTest.slide(true);
            AppTestSupport.idleUntil(() -> seen.toString().contains("SMS to " + phone), 10000);
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("SMS to " + phone + ": (\\d{6})").matcher(seen.toString());
        assertTrue("no code sent: " + seen + " / " + AppTestSupport.toast(), m.find());
        return m.group(1);
    }

    public static void enterCode(ChangePhoneActivity change, String code) {
        ((EditText) change.findViewById(R.id.code_et)).setText(code);
        ShadowToast.reset();
        AppTestSupport.idle(1100);
        AppTestSupport.tap(change.findViewById(R.id.submission_tv));
        AppTestSupport.idle(1000);
    }

    /** The whole phone screen: code sent, typed in, and the phone handed back. */
    static Intent bindPhone(ChangePhoneActivity change, String phone) {
        enterCode(change, sendCode(change, phone));
        assertTrue(change.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        return shadowOf(change).getResultIntent();
    }

    /** Hands the phone screen's result back to the screen that started it for result. */
    static void deliver(Activity to, Intent result) {
        shadowOf(to).receiveResult(new Intent(to, ChangePhoneActivity.class), Activity.RESULT_OK, result);
        AppTestSupport.idle(200);
    }

    static ActiivtyRegisterEditBinding bindingOf(RegisterEditActivity edit) {
        return DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0));
    }

    static BaseQuickAdapter adapter(View v, Class<?> type) {
        if (v instanceof RecyclerView && type.isInstance(((RecyclerView) v).getAdapter())) {
            return (BaseQuickAdapter) ((RecyclerView) v).getAdapter();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                BaseQuickAdapter found = adapter(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
