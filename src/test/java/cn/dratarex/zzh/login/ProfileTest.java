package cn.dratarex.zzh.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.addressselect.CityAdapter;
import cn.dratarex.zzh.addressselect.ProvinceAdapter;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.databinding.ActivityHomeBinding;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.home.fragment.MyFragment;
import cn.dratarex.zzh.login.activity.RegisterEditActivity;
import cn.dratarex.zzh.login.activity.SelectUnitActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The signed-in user changes unit and profile from 我的 → 个人中心. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String PASSWORD = "Pro12345";

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    /** Lets Home's own requests come back within this test, not in the next one. */
    @After
    public void settle() {
        AppTestSupport.idle(1500);
    }

    @Test
    public void unitAndNameChangedFromMyCenterAreSaved() throws Exception {
        String id = Accounts.register("原名", PASSWORD);
        LoginTest.typeAndLogin(id, PASSWORD);
        SelectUnitActivity select = openMyCenter();
        assertEquals("修改单位", ((TextView) select.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("石家庄市第一人民医院", ((TextView) select.findViewById(R.id.unit_et)).getText().toString());

        // another county of the same city, then its unit
        AppTestSupport.tap(select.findViewById(R.id.address_unit));
        AppTestSupport.idle(300);
        RegisterTest.pick(ShadowDialog.getLatestDialog(), 0, 0, 1);
        AppTestSupport.idle(800);
        ViewGroup units = select.findViewById(R.id.unit_list_layout);
        AppTestSupport.tap(units.getChildAt(0));
        AppTestSupport.idle(1100);
        AppTestSupport.tap(select.findViewById(R.id.next_tv));
        RegisterEditActivity edit = AppTestSupport.follow(select, RegisterEditActivity.class);
        AppTestSupport.idle(1000);
        assertEquals("原名", RegisterTest.bindingOf(edit).editText6.getText().toString());
        RegisterTest.type(edit, R.id.name_et, "新名字");

        // sex is required and this account has none yet
        save(edit);
        assertEquals("请选择性别", AppTestSupport.toast());
        assertFalse(edit.isFinishing());
        RegisterTest.pickSex(edit, 1);
        save(edit);
        assertTrue(edit.isFinishing());
        assertTrue(select.isFinishing());
        assertEquals("新名字", AccountPrefs.getAccountUserName());

        JsonObject info = Accounts.post("user/app/user/appuserInfo", new JsonObject(), AccountPrefs.getAccountToken())
                .getAsJsonObject("data");
        assertEquals("新名字", info.getAsJsonObject("user").get("username").getAsString());
        assertEquals(2, info.getAsJsonObject("user").get("sex").getAsInt());
        assertEquals(2002, info.getAsJsonObject("user").get("unit").getAsInt());
        assertEquals("石家庄市第二中学", info.get("unitName").getAsString());
    }

    @Test
    public void unitNameTypedByHandIsNotAccepted() throws Exception {
        String id = Accounts.register("原名", PASSWORD);
        LoginTest.typeAndLogin(id, PASSWORD);
        SelectUnitActivity select = openMyCenter();
        ((TextView) select.findViewById(R.id.unit_et)).setText("石家庄市第一人民");
        AppTestSupport.idle(1100);
        ShadowToast.reset();
        AppTestSupport.tap(select.findViewById(R.id.next_tv));
        AppTestSupport.idle(300);
        assertEquals("请勿修改单位名称", AppTestSupport.toast());
    }

    @Test
    public void titlePickedFromTheTwoLevelTitleListIsSaved() throws Exception {
        String id = Accounts.register("职称", PASSWORD);
        LoginTest.typeAndLogin(id, PASSWORD);
        SelectUnitActivity select = openMyCenter();
        AppTestSupport.idle(1100);
        AppTestSupport.tap(select.findViewById(R.id.next_tv));
        RegisterEditActivity edit = AppTestSupport.follow(select, RegisterEditActivity.class);
        AppTestSupport.idle(1000);
        RegisterTest.pickSex(edit, 0);

        // the title list has two levels: a series, then the title in it
        View row = edit.findViewById(R.id.zc_relate);
        assertTrue(row.isShown());
        AppTestSupport.tap(row);
        AppTestSupport.idle(300);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView series = RegisterTest.adapter(picker, ProvinceAdapter.class).getRecyclerView();
        AppTestSupport.tap(series.getLayoutManager().findViewByPosition(0));
        AppTestSupport.idle(300);
        RecyclerView titles = RegisterTest.adapter(picker, CityAdapter.class).getRecyclerView();
        AppTestSupport.tap(titles.getLayoutManager().findViewByPosition(1));
        AppTestSupport.idle(300);
        assertEquals("卫生系列-副主任医师", RegisterTest.bindingOf(edit).textView59.getText().toString());

        save(edit);
        assertTrue(edit.isFinishing());
        JsonObject user = Accounts.post("user/app/user/appuserInfo", new JsonObject(), AccountPrefs.getAccountToken())
                .getAsJsonObject("data").getAsJsonObject("user");
        assertEquals(12, user.get("titlef").getAsInt());
    }

    private static SelectUnitActivity openMyCenter() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        ActivityHomeBinding binding = DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
        View tab = ((CommonNavigator) binding.magicIndicator.getNavigator()).getTitleContainer().getChildAt(3);
        AppTestSupport.tap(tab);
        AppTestSupport.idle(800);
        View my = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                my = f.getView();
            }
        }
        AppTestSupport.idle(1100);
        AppTestSupport.tap(my.findViewById(R.id.rl_my_center));
        SelectUnitActivity select = AppTestSupport.follow(home, SelectUnitActivity.class);
        AppTestSupport.idle(1000);
        return select;
    }

    private static void save(RegisterEditActivity edit) {
        ShadowToast.reset();
        AppTestSupport.idle(1100);
        AppTestSupport.tap(edit.findViewById(R.id.tvRight));
        AppTestSupport.idle(1500);
    }
}
