package cn.dratarex.zzh.certificate;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.dratarex.app.AppTestSupport;
import cn.dratarex.zzh.login.Accounts;
import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.certificate.activity.CertificateActivity;
import cn.dratarex.zzh.certificate.fragment.CourseCertificateFragment;
import cn.dratarex.zzh.common.session.AccountPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An issued course-hours certificate is downloaded from its own address, which serves the PDF. */
@RunWith(RobolectricTestRunner.class)
public class CertificateDownloadTest {
    static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = AppTestSupport.startBackend();
    }

    @Before
    public void signIn() {
        AppTestSupport.startProviders();
        AppTestSupport.signIn();
    }

    @Test
    public void downloadOpensTheCertificatePdfAddress() throws Exception {
        // An issued certificate for the seeded user's finished course (ucid 1), as the confirm screen applies for it.
        assertEquals(200, post("user/app/classCert/certApply", "{\"certConfId\":1,\"ucids\":[1],\"certYear\":" + java.time.Year.now().getValue() + "}"));
        CertificateActivity certs = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        AppTestSupport.idle(1500);
        RecyclerView list = ownCourseCertificates(certs).getView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        CertficateBean cert = (CertficateBean) rows.getData().get(0);
        ShadowDialog.reset();
        AppTestSupport.tap(AppTestSupport.shownRow(rows, 0).findViewById(R.id.tv_down_cart));
        AppTestSupport.idle(200);
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(confirm.findViewById(R.id.dialog_sure));
        Intent view = shadowOf(certs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        String url = base + "api/user/app/classCert/downloadCertPDF?token=" + AccountPrefs.getAccountToken() + "&certId=" + cert.getCertId();
        assertEquals(url, view.getDataString());
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            assertEquals("%PDF", new String(head, StandardCharsets.US_ASCII));
        }
    }

    private static int post(String path, String body) throws Exception {
        return Accounts.post(path, com.google.gson.JsonParser.parseString(body).getAsJsonObject(), AccountPrefs.getAccountToken())
                .getAsJsonObject("message").get("errcode").getAsInt();
    }

    private static CourseCertificateFragment ownCourseCertificates(CertificateActivity certs) {
        for (Fragment f : certs.getSupportFragmentManager().getFragments()) {
            if (f instanceof CourseCertificateFragment) {
                return (CourseCertificateFragment) f;
            }
        }
        throw new AssertionError("no own-course certificate page");
    }
}
