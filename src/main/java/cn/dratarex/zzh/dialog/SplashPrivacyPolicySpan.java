package cn.dratarex.zzh.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.data.config.Urls;

/**
 * A clickable span that opens the privacy policy page from the splash agreement dialog.
 */
class SplashPrivacyPolicySpan extends ClickableSpan {
    final SplashDialog dialog;

    SplashPrivacyPolicySpan(SplashDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // This opens the privacy policy page in H5Activity, using the dialog's own activity.
        H5Activity.start(dialog.activity, false, "隐私协议", Urls.privacyPolicyUrl);

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is called first so the color and no-underline settings below take the final
        // effect.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#0c58f2"));
        ds.setUnderlineText(false);
    }
}
