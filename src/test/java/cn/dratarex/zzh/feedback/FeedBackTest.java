package cn.dratarex.zzh.feedback;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

import static org.junit.Assert.assertTrue;

/** Feedback from "我的 → 意见反馈" (platform type). */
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
    public void platformFeedbackIsSubmittedAndThanked() {
        MyFeedBackActivity a = open();
        ((EditText) a.findViewById(R.id.et_feed_back_content)).setText("播放页面偶尔会卡住，希望优化一下。");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000000");
        a.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.idle(1500);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks != null && thanks.isShowing());
        assertTrue(AppTestSupport.texts(thanks.getWindow().getDecorView()).contains("感谢您的反馈"));
    }

    @Test
    public void shortOrEmptyTextIsRefused() {
        MyFeedBackActivity a = open();
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000000");
        a.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.idle(800);
        assertTrue(AppTestSupport.texts(ShadowToast.getLatestToast().getView()).contains("请输入反馈内容，至少十个字符"));
        ((EditText) a.findViewById(R.id.et_feed_back_content)).setText("很好");
        a.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.idle(800);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || !AppTestSupport.texts(latest.getWindow().getDecorView()).contains("感谢您的反馈"));
    }

}
