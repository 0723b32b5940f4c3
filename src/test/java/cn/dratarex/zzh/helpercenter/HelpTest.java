package cn.dratarex.zzh.helpercenter;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.databinding.ActivityHelpBinding;
import cn.dratarex.zzh.databinding.ActivityHelpSearchBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help centre categories, entries, search and the detail page. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    @Test
    public void categoryFiltersEntriesAndAnEntryOpensItsPage() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        AppTestSupport.idle(1500);
        ActivityHelpBinding b = binding(help);
        RecyclerView categories = b.rvCategory;
        RecyclerView entries = b.rvHelp;
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals("全部分类", text(row(categories, 0), R.id.tv_help_title));
        assertEquals("学习与考试", text(row(categories, 2), R.id.tv_help_title));
        assertEquals(3, entries.getAdapter().getItemCount());

        AppTestSupport.tap(row(categories, 2));
        AppTestSupport.idle(1500);
        assertEquals(1, entries.getAdapter().getItemCount());
        assertEquals("学习时长如何计算？", text(row(entries, 0), R.id.tv_content));

        AppTestSupport.idle(1100);
        AppTestSupport.tap(row(entries, 0));
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        assertTrue(url.endsWith("/testCard/help.html?id=3"));
        // The page at that address is the entry.
        String shown = get(url);
        assertTrue(shown, shown.contains("学习时长如何计算？") && shown.contains("视频播放期间每4秒记录一次学习时长。"));
    }

    private static String get(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream(); java.util.Scanner s = new java.util.Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void searchFindsEntriesByKeyword() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        AppTestSupport.tap(help.findViewById(R.id.ivRightSearch));
        HelpSearchActivity search = AppTestSupport.follow(help, HelpSearchActivity.class);
        ActivityHelpSearchBinding b = binding(search);
        EditText box = b.etSearch;
        box.setText("修改手机号");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.idle(1500);
        RecyclerView result = b.rvResult;
        assertEquals(1, result.getAdapter().getItemCount());
        assertEquals("如何修改手机号？", text(row(result, 0), R.id.tv_content));
    }

    private static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }
}
