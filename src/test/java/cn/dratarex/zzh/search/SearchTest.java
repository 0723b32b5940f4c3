package cn.dratarex.zzh.search;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.SpHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search screen's hot words, top list and results. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    private static SearchHomeActivity openSearch() {
        SearchHomeActivity search = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
        AppTestSupport.idle(1500);
        return search;
    }

    private static void submit(SearchHomeActivity search, String text) {
        search.binding.searchInput.setText(text);
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.idle(1500);
    }

    @Test
    public void hotWordsAndTopListShowAndAKeywordFindsItsCourse() {
        SearchHomeActivity search = openSearch();
        assertEquals(3, search.hotKeywordAdapter.getData().size());
        // The most searched word (医患沟通) leads the top list as the course it finds.
        assertEquals(103, search.hotCourseNameAdapter.getData().get(0).getClassId());
        assertEquals("医患沟通技巧", search.hotCourseNameAdapter.getData().get(0).getClassName());

        submit(search, "职业道德");
        assertTrue(search.courseResultAdapter.getData().size() > 0);
        assertTrue(search.courseResultAdapter.getData().get(0).getName().contains("职业道德"));
    }

    @Test
    public void searchedKeywordsShowInHistoryUntilItIsDeleted() {
        SearchHomeActivity search = openSearch();
        submit(search, "职业道德");
        submit(search, "医患沟通");
        // Emptying the field brings back the history, newest first.
        search.binding.searchInput.setText("");
        AppTestSupport.idle(500);
        assertEquals("医患沟通\n职业道德\n", AppTestSupport.texts(search.binding.historyLayout));

        AppTestSupport.tap(search.findViewById(cn.dratarex.app.R.id.iv_delete_history));
        AppTestSupport.idle(500);
        assertEquals("", AppTestSupport.texts(search.binding.historyLayout));
    }

    @Test
    public void savedQueryShowsOnTheSearchScreenAndATapSearchesIt() {
        SpHelper.getInstance("history_sp_name").putString("history_sp_key", "职业道德,");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_search_history)).getAdapter();
        assertEquals("职业道德\n", AppTestSupport.texts(AppTestSupport.shownRow(rows, 0)));
        AppTestSupport.tapRow(rows, 0);
        assertEquals("职业道德", shadowOf(search).getNextStartedActivity().getStringExtra("content"));
    }

    @Test
    public void aNewSearchShowsAtTheTopOfTheSearchScreenHistory() {
        SpHelper.getInstance("history_sp_name").putString("history_sp_key", "职业道德,");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        input.setText("医患沟通");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_search_history)).getAdapter();
        assertEquals("医患沟通\n", AppTestSupport.texts(AppTestSupport.shownRow(rows, 0)));
        assertEquals("职业道德\n", AppTestSupport.texts(AppTestSupport.shownRow(rows, 1)));
    }

    @Test
    public void emptyKeywordIsRefused() {
        SearchHomeActivity search = openSearch();
        submit(search, "");
        assertEquals("请输入关键字", AppTestSupport.toast());
        assertEquals(0, search.courseResultAdapter.getData().size());
    }
}
