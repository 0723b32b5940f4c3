package cn.dratarex.zzh.feedback;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.app.R;
import cn.dratarex.zzh.databinding.FragmentTeacherFeedBackBinding;
import cn.dratarex.zzh.dialog.SexDialog;
import cn.dratarex.zzh.feedback.fragment.TeacherFeedBackFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Feedback from "我的 → 意见反馈": platform feedback and a lecturer suggestion, as the back end stores them. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppTestSupport.startBackend();
    }

    @Before
    public void signIn() {
        AppTestSupport.startProviders();
        AppTestSupport.idle(1100); // the login button ignores a tap within ClickUtil's interval of the last test's tap
        AppTestSupport.signIn();
    }

    private MyFeedBackActivity open() {
        android.content.Intent i = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyFeedBackActivity.class);
        i.putExtra("feedBackType", 2);
        i.putExtra("feedBackModel", FeedType.GRZX);
        i.putExtra("returnNum", 0);
        MyFeedBackActivity a = Robolectric.buildActivity(MyFeedBackActivity.class, i).setup().get();
        AppTestSupport.idle(500);
        return a;
    }

    @Test
    public void platformFeedbackIsSubmittedAndThanked() throws Exception {
        MyFeedBackActivity a = open();
        ((EditText) a.findViewById(R.id.et_feed_back_content)).setText("播放页面偶尔会卡住，希望优化一下。");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000000");
        AppTestSupport.tap(a.findViewById(R.id.tv_submit));
        AppTestSupport.idle(1500);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks != null && thanks.isShowing());
        assertTrue(AppTestSupport.texts(thanks.getWindow().getDecorView()).contains("感谢您的反馈"));
        JsonObject stored = lastFeedback();
        assertEquals("2", stored.get("feedbackType").getAsString());
        assertEquals("播放页面偶尔会卡住，希望优化一下。", stored.get("content").getAsString());
        assertEquals("13800000000", stored.get("tel").getAsString());
    }

    @Test
    public void lecturerSuggestionIsStoredWithTheChosenCourseType() throws Exception {
        MyFeedBackActivity a = open();
        FragmentTeacherFeedBackBinding b = openLecturerPage(a);
        b.etTeacherName.setText("李华");
        // The course's industry: 医疗卫生 - 临床医学 from the industry picker.
        AppTestSupport.tap(b.courseIndustry);
        AppTestSupport.idle(1000);
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, "医疗卫生");
        pick(picker, "临床医学");
        assertEquals("医疗卫生-临床医学", b.tvCourseIndustry.getText().toString());
        // The course types come from the back end's kclx dictionary.
        AppTestSupport.tap(b.courseType);
        AppTestSupport.idle(300);
        SexDialog choice = (SexDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, choice.getAdapter().getData().size());
        AppTestSupport.tapRow(choice.getAdapter(), 1);
        assertEquals("专业课", b.tvCourseType.getText().toString());
        b.etCourseSuggestion.setText("希望请李华老师讲授医患沟通的专题课程。");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000000");
        AppTestSupport.idle(1100);
        AppTestSupport.tap(a.findViewById(R.id.tv_submit));
        AppTestSupport.idle(1500);
        assertTrue(AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("感谢您的反馈"));
        JsonObject stored = lastFeedback();
        assertEquals("1", stored.get("feedbackType").getAsString());
        assertEquals("李华", stored.get("suggestAuthor").getAsString());
        assertEquals("22", stored.get("dictionId").getAsString());
        assertEquals("21", stored.get("industry").getAsString());
        assertEquals("希望请李华老师讲授医患沟通的专题课程。", stored.get("content").getAsString());
    }

    /** The industry list comes back empty once; the next tap on the industry field loads it again, and the picker shows it. */
    @Test
    public void industryPickerShowsTheListLoadedAfterAnEmptyOne() throws Exception {
        MyFeedBackActivity a = open();
        FragmentTeacherFeedBackBinding b = openLecturerPage(a);
        List<JsonObject> industries = AppTestSupport.table(AppTestSupport.backendState(), "industries");
        List<JsonObject> kept = new java.util.ArrayList<>(industries);
        industries.clear();
        try {
            AppTestSupport.tap(b.courseIndustry);
            AppTestSupport.idle(1000);
        } finally {
            industries.addAll(kept);
        }
        Dialog empty = ShadowDialog.getLatestDialog();
        empty.onBackPressed();
        AppTestSupport.idle(1100);
        AppTestSupport.tap(b.courseIndustry);
        AppTestSupport.idle(1000);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        pick(picker, "医疗卫生");
        pick(picker, "临床医学");
        assertEquals("医疗卫生-临床医学", b.tvCourseIndustry.getText().toString());
    }

    /** Taps the picker's row with the given label. */
    private static void pick(Dialog picker, String label) throws Exception {
        ViewGroup pages = picker.findViewById(R.id.viewpager);
        for (int i = 0; i < pages.getChildCount(); i++) {
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) pages.getChildAt(i).findViewById(R.id.recyclerview)).getAdapter();
            for (int k = 0; k < rows.getData().size(); k++) {
                // Rows of each level are beans of their own class, each with a label.
                Object row = rows.getData().get(k);
                if (label.equals(row.getClass().getMethod("getLabel").invoke(row))) {
                    AppTestSupport.tapRow(rows, k);
                    AppTestSupport.idle(300);
                    return;
                }
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** The newest feedback row in the in-process back end's state (read by the test only; the app has no call that lists feedback). */
    private static JsonObject lastFeedback() throws Exception {
        List<JsonObject> rows = AppTestSupport.table(AppTestSupport.backendState(), "feedback");
        return rows.get(rows.size() - 1);
    }

    @Test
    public void shortOrEmptyTextIsRefused() {
        MyFeedBackActivity a = open();
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000000");
        AppTestSupport.tap(a.findViewById(R.id.tv_submit));
        AppTestSupport.idle(800);
        assertTrue(AppTestSupport.texts(ShadowToast.getLatestToast().getView()).contains("请输入反馈内容，至少十个字符"));
        ((EditText) a.findViewById(R.id.et_feed_back_content)).setText("很好");
        AppTestSupport.tap(a.findViewById(R.id.tv_submit));
        AppTestSupport.idle(800);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || !AppTestSupport.texts(latest.getWindow().getDecorView()).contains("感谢您的反馈"));
    }

    /** A picture taken for the feedback shows in the grid (on a phone-sized screen), and tapping it opens it full size. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void tappingAnAddedPictureOpensIt() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        android.content.pm.ProviderInfo provider = new android.content.pm.ProviderInfo();
        provider.authority = app.getPackageName() + ".fileProvider";
        provider.grantUriPermissions = true;
        provider.metaData = new android.os.Bundle();
        provider.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.file_paths);
        Robolectric.buildContentProvider(androidx.core.content.FileProvider.class).create(provider);
        MyFeedBackActivity a = open();
        androidx.recyclerview.widget.RecyclerView grid = a.findViewById(R.id.recyclerViewImage);
        AppTestSupport.idle(300);
        AppTestSupport.tap(grid.getChildAt(0));
        AppTestSupport.idle(300);
        androidx.recyclerview.widget.RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recycleview_view);
        AppTestSupport.tap(options.getChildAt(0)); // 拍照
        AppTestSupport.idle(300);
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = org.robolectric.Shadows.shadowOf(a).peekNextStartedActivityForResult();
        android.net.Uri photo = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.io.File shot = new java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), photo.getLastPathSegment());
        try (java.io.OutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(16, 16, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.robolectric.Shadows.shadowOf(a).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new android.content.Intent());
        // The photo is uploaded from a background thread: wait for it to show, as a user does.
        AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 2, 10000);
        assertEquals(2, grid.getAdapter().getItemCount());
        AppTestSupport.idle(300);
        AppTestSupport.tap(grid.getChildAt(0).findViewById(R.id.imageView));
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(cn.dratarex.zzh.activity.ImageActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("image").startsWith("http"));
    }

    /** Taps 建议增加讲师 in the type grid and returns the page it shows. */
    private static FragmentTeacherFeedBackBinding openLecturerPage(MyFeedBackActivity a) {
        BaseQuickAdapter<?, ?> types = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv_feed_back_type)).getAdapter();
        AppTestSupport.tapRow(types, 1);
        AppTestSupport.idle(500);
        TeacherFeedBackFragment page = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeacherFeedBackFragment && f.isVisible()) {
                page = (TeacherFeedBackFragment) f;
            }
        }
        return DataBindingUtil.getBinding(page.getView());
    }
}
