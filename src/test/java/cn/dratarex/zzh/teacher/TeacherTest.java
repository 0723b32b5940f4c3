package cn.dratarex.zzh.teacher;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.TeacherListModel;
import cn.dratarex.zzh.teacher.activity.TeacherDetailActivity;
import cn.dratarex.zzh.teacher.fragment.TeacherCourseFragment;
import cn.dratarex.zzh.teacher.fragment.TeacherListFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The teacher list (reached from Home's "more") and a teacher's detail with their courses. */
@RunWith(RobolectricTestRunner.class)
public class TeacherTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void providers() {
        AppTestSupport.startProviders();
    }

    @Test
    public void teacherListOpensATeacherWithTheirCourses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherListActivity.class)
                .putExtra("teacherIndustryPosition", 0).putExtra("teacherIndustryId", 0);
        TeacherListActivity list = Robolectric.buildActivity(TeacherListActivity.class, intent).setup().get();
        AppTestSupport.idle(2000);
        RecyclerView rows = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeacherListFragment && rows == null) {
                rows = f.getView().findViewById(R.id.recycler_view);
            }
        }
        // The first tab lists every teacher (three seeded), followed by the list's footer.
        assertTrue(rows.getAdapter().getItemCount() >= 3);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        AppTestSupport.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        TeacherDetailActivity detail = AppTestSupport.follow(list, TeacherDetailActivity.class);
        AppTestSupport.idle(1500);
        int teacherId = detail.getIntent().getExtras().getInt("TeacherId");
        assertEquals(detail.getIntent().getExtras().getString("TeacherName"), ((android.widget.TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The teacher's courses are shown in the pager's first page.
        RecyclerView courses = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeacherCourseFragment && courses == null) {
                courses = f.getView().findViewById(R.id.rv_home_course);
            }
        }
        courses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        courses.layout(0, 0, 1080, 1920);
        // The first teacher listed is 李华 (1), whose courses on sale are 103 and 105.
        assertEquals(1, teacherId);
        assertTrue(courses.isShown());
        String shown = AppTestSupport.texts(courses);
        assertTrue(shown, shown.contains("医患沟通技巧") && shown.contains("护理质量管理"));
    }

    @Test
    public void pullingDownAfterASecondPageShowsEachTeacherOnce() throws Exception {
        // Eleven teachers in all, so the list takes two pages of ten.
        Object state = AppTestSupport.backendState();
        List<JsonObject> table = AppTestSupport.table(state, "teachers");
        List<JsonObject> added = new ArrayList<>();
        synchronized (state) {
            for (int id = 11; id <= 18; id++) {
                JsonObject t = table.get(0).deepCopy();
                t.addProperty("id", id);
                t.addProperty("name", "讲师" + id);
                added.add(t);
            }
            table.addAll(added);
        }
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherListActivity.class)
                    .putExtra("teacherIndustryPosition", 0).putExtra("teacherIndustryId", 0);
            TeacherListActivity list = Robolectric.buildActivity(TeacherListActivity.class, intent).setup().get();
            AppTestSupport.idle(2000);
            View page = null;
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (f instanceof TeacherListFragment && page == null) {
                    page = f.getView();
                }
            }
            RecyclerView rows = page.findViewById(R.id.recycler_view);
            BaseQuickAdapter<TeacherListModel.DataBean.ListBean, ?> teachers = (BaseQuickAdapter<TeacherListModel.DataBean.ListBean, ?>) rows.getAdapter();
            assertEquals(10, teachers.getData().size());
            // Scrolled to the end, the list loads the second page.
            rows.scrollToPosition(teachers.getItemCount() - 1);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            AppTestSupport.idle(1500);
            assertEquals(11, teachers.getData().size());
            // Then the user pulls the list down.
            assertTrue(((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoRefresh());
            AppTestSupport.idle(1500);
            List<Integer> ids = new ArrayList<>();
            for (TeacherListModel.DataBean.ListBean t : teachers.getData()) {
                ids.add(t.getId());
            }
            assertEquals(ids.toString(), ids.size(), new HashSet<>(ids).size());
        } finally {
            synchronized (state) {
                table.removeAll(added);
            }
        }
    }
}
