package cn.dratarex.zzh.user;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import cn.dratarex.app.AppTestSupport;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.app.R;
import cn.dratarex.zzh.addressselect.AreaAdapter;
import cn.dratarex.zzh.addressselect.CityAdapter;
import cn.dratarex.zzh.addressselect.ProvinceAdapter;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.setting.activity.SettingActivity;
import cn.dratarex.zzh.user.activity.AddressMagActivity;
import cn.dratarex.zzh.user.activity.NewAddressActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Postal addresses, reached from Settings; saved through DataRepository on the back end. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = AppTestSupport.startBackend();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.startProviders();
        AppTestSupport.idle(1100); // the login button ignores a tap within ClickUtil's interval of the last test's tap
        AppTestSupport.signIn();
        for (JsonElement e : addresses()) {
            api("user/app/user/delAddress", "{\"id\":" + e.getAsJsonObject().get("id").getAsInt() + "}");
        }
    }

    @Test
    public void addEditSetDefaultAndDeleteFromSettings() throws Exception {
        api("user/app/user/newAddress", "{\"name\":\"李四\",\"phone\":\"13800000001\",\"province\":0,\"city\":0,\"area\":0,\"address\":\"旧地址1号\"}");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppTestSupport.tap(setting.findViewById(R.id.rl_address));
        ActivityController<AddressMagActivity> mag = open(setting, AddressMagActivity.class);
        RecyclerView list = mag.get().findViewById(R.id.recycler_view);
        assertEquals(1, ((BaseQuickAdapter) list.getAdapter()).getData().size());

        // add
        AppTestSupport.tap(mag.get().findViewById(R.id.add_new_tv));
        NewAddressActivity add = AppTestSupport.follow(mag.get(), NewAddressActivity.class);
        AppTestSupport.idle(1200);
        fill(add, "张三", "13800000000", "人民路8号");
        pickFirstArea(add);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(add.findViewById(R.id.doun_tv));
        AppTestSupport.idle(1500);
        assertTrue(add.isFinishing());
        back(mag);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = row(list, 1);
        assertTrue(text(row, R.id.tv_address).endsWith("人民路8号"));
        assertEquals("设为默认", text(row, R.id.tv_default));

        // edit
        AppTestSupport.tap(row.findViewById(R.id.tv_edit));
        NewAddressActivity edit = AppTestSupport.follow(mag.get(), NewAddressActivity.class);
        AppTestSupport.idle(1200);
        assertEquals("张三", ((EditText) edit.findViewById(R.id.name_et)).getText().toString());
        ((EditText) edit.findViewById(R.id.address_et)).setText("解放路9号");
        AppTestSupport.idle(1100);
        AppTestSupport.tap(edit.findViewById(R.id.doun_tv));
        AppTestSupport.idle(1500);
        assertTrue(edit.isFinishing());
        back(mag);
        assertTrue(text(row(list, 1), R.id.tv_address).endsWith("解放路9号"));

        // set default
        AppTestSupport.tap(row(list, 1).findViewById(R.id.ll_default));
        AppTestSupport.idle(1500);
        assertEquals("默认地址", text(row(list, 1), R.id.tv_default));
        assertEquals("设为默认", text(row(list, 0), R.id.tv_default));
        assertEquals(1, find(addresses(), "解放路9号").get("isDefault").getAsInt());

        // delete
        AppTestSupport.tap(row(list, 0).findViewById(R.id.tv_delete));
        AppTestSupport.idle(300); // the confirmation dialog is laid out on the next frame
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_next));
        AppTestSupport.idle(1500);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, addresses().size());
        assertNull(find(addresses(), "旧地址1号"));
    }

    @Test
    public void twentyAddressesRefuseANewOne() throws Exception {
        for (int i = 0; i < 20; i++) {
            api("user/app/user/newAddress", "{\"name\":\"张三\",\"phone\":\"13800000000\",\"province\":0,\"city\":0,\"area\":0,\"address\":\"路" + i + "号\"}");
        }
        ActivityController<AddressMagActivity> mag = Robolectric.buildActivity(AddressMagActivity.class).setup();
        AppTestSupport.idle(1500);
        AppTestSupport.tap(mag.get().findViewById(R.id.add_new_tv));
        assertNull(shadowOf(mag.get()).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("地址最多不能超过20个", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void invalidPhoneIsNotSaved() throws Exception {
        NewAddressActivity add = Robolectric.buildActivity(NewAddressActivity.class).setup().get();
        AppTestSupport.idle(1200);
        fill(add, "张三", "12345", "人民路8号");
        pickFirstArea(add);
        AppTestSupport.idle(1100);
        AppTestSupport.tap(add.findViewById(R.id.doun_tv));
        AppTestSupport.idle(1000);
        assertTrue(!add.isFinishing());
        assertEquals(0, addresses().size());
    }

    /** The user looks at 河北省's second city, turns back to 广西 (one city) and closes the picker: it opens again, and the new pick is saved. */
    @Test
    public void areaPickerReopensAfterTurningToAProvinceWithFewerCities() throws Exception {
        NewAddressActivity add = Robolectric.buildActivity(NewAddressActivity.class).setup().get();
        AppTestSupport.idle(1200);
        fill(add, "张三", "13800000000", "人民路8号");
        AppTestSupport.tap(add.findViewById(R.id.area_tv));
        AppTestSupport.idle(300);
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        AppTestSupport.tapRow(adapter(root, ProvinceAdapter.class), 0); // 河北省
        AppTestSupport.idle(300);
        AppTestSupport.tapRow(adapter(root, CityAdapter.class), 1); // 唐山市
        AppTestSupport.idle(300);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) picker.findViewById(R.id.tablayout)).getChildAt(0);
        AppTestSupport.tap(tabs.getChildAt(0)); // back to the provinces
        AppTestSupport.idle(300);
        AppTestSupport.tapRow(adapter(root, ProvinceAdapter.class), 1); // 广西壮族自治区
        AppTestSupport.idle(300);
        picker.onBackPressed();
        AppTestSupport.idle(1100);
        AppTestSupport.tap(add.findViewById(R.id.area_tv));
        AppTestSupport.idle(300);
        assertTrue(picker.isShowing());
        for (Class<?> level : new Class<?>[]{ProvinceAdapter.class, CityAdapter.class, AreaAdapter.class}) {
            AppTestSupport.tapRow(adapter(root, level), level == ProvinceAdapter.class ? 1 : 0);
            AppTestSupport.idle(300);
        }
        assertEquals("广西壮族自治区-柳州市-城中区", ((TextView) add.findViewById(R.id.area_tv)).getText().toString());
        AppTestSupport.idle(1100);
        AppTestSupport.tap(add.findViewById(R.id.doun_tv));
        AppTestSupport.idle(1500);
        assertEquals(45, find(addresses(), "人民路8号").get("province").getAsInt());
    }

    /** Editing an address and tapping its area opens the picker at the stored province, city and district. */
    @Test
    public void editOpensThePickerAtTheStoredArea() throws Exception {
        api("user/app/user/newAddress", "{\"name\":\"张三\",\"phone\":\"13800000000\",\"province\":13,\"city\":1302,\"area\":130202,\"address\":\"人民路8号\"}");
        ActivityController<AddressMagActivity> mag = Robolectric.buildActivity(AddressMagActivity.class).setup();
        AppTestSupport.idle(1500);
        AppTestSupport.tap(row(mag.get().findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_edit));
        NewAddressActivity edit = AppTestSupport.follow(mag.get(), NewAddressActivity.class);
        AppTestSupport.idle(1200);
        AppTestSupport.tap(edit.findViewById(R.id.area_tv));
        AppTestSupport.idle(300);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertEquals("河北省\n唐山市\n路南区\n", AppTestSupport.texts(picker.findViewById(R.id.tablayout)));
    }

    private static void fill(NewAddressActivity a, String name, String phone, String street) {
        ((EditText) a.findViewById(R.id.name_et)).setText(name);
        ((EditText) a.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) a.findViewById(R.id.address_et)).setText(street);
    }

    /** Opens the area picker and taps the first province, city and area. */
    private static void pickFirstArea(NewAddressActivity a) {
        AppTestSupport.tap(a.findViewById(R.id.area_tv));
        AppTestSupport.idle(300);
        Dialog picker = ShadowDialog.getLatestDialog();
        for (Class<?> level : new Class<?>[]{ProvinceAdapter.class, CityAdapter.class, AreaAdapter.class}) {
            BaseQuickAdapter adapter = adapter(picker.getWindow().getDecorView(), level);
            AppTestSupport.tapRow(adapter, 0);
            AppTestSupport.idle(300);
        }
    }

    private static BaseQuickAdapter adapter(View v, Class<?> type) {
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

    private static <T extends android.app.Activity> ActivityController<T> open(android.app.Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
        AppTestSupport.idle(1500);
        return c;
    }

    /** The user comes back to the list: it reloads in onStart. */
    private static void back(ActivityController<AddressMagActivity> mag) {
        mag.pause().stop().restart().start().resume();
        AppTestSupport.idle(1500);
    }

    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static JsonObject find(JsonArray list, String street) {
        for (JsonElement e : list) {
            if (street.equals(e.getAsJsonObject().get("address").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray addresses() throws Exception {
        return api("user/app/user/addressList", "{}").getAsJsonArray("data");
    }

    /** Calls the back end directly as the signed-in user (to set up or read its state). */
    private static JsonObject api(String path, String data) throws Exception {
        return Accounts.post(path, JsonParser.parseString("{\"data\":" + data + "}").getAsJsonObject(), AccountPrefs.getAccountToken());
    }
}
