package cn.dratarex.zzh.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.data.config.Urls;

/**
 * A clickable span that opens the service agreement page from the splash agreement dialog.
 */
class ServiceAgreementSpan extends ClickableSpan {
    final SplashDialog dialog;

    ServiceAgreementSpan(SplashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The page is opened from the dialog's activity, not from the widget's context.
        H5Activity.start(dialog.activity, false, "服务协议", Urls.serviceDealUrl);

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the default link style first. The custom color and the removed underline
        // then override it.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#0c58f2"));
        ds.setUnderlineText(false);
    }
}
