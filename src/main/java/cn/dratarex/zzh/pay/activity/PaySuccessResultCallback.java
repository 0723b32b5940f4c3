/*
 * Handles the tips response for the payment success screen. It shows a notice dialog only when the
 * server's error code is 200 and the returned status is 1.
 */
package cn.dratarex.zzh.pay.activity;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;

import com.google.gson.internal.LinkedTreeMap;

class PaySuccessResultCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final PaySuccessActivity activity;

    PaySuccessResultCallback(PaySuccessActivity paySuccessActivity) {
        this.activity = paySuccessActivity;
    }

    @Override // cn.dratarex.course.data.RxHelper.ResultCallback
    public void onResult(BaseBeanModel data) {
        // Gson hands back untyped JSON objects as LinkedTreeMap and numbers as Double, hence the
        // casts, and status is compared as 1.0.
        if (data.getMessage().getErrcode() == 200 && ((Double) ((LinkedTreeMap) data.getData()).get("status")).doubleValue() == 1.0) {
            SimpleCommonDialog dialog = new SimpleCommonDialog(this.activity, "学员您好，欢迎参加伊犁州事业单位新上岗人员培训，请严格按照培训要求认真完成每门课程学习。为保证学习质量，有效监管，<font color='#FF4936'>平台对每门课程设置不定期签到，如不签到学习进度不更新，会影响您的考试。</font>", "提示", null);
            dialog.showSafely();
            dialog.setSubtitle("知道了");
        }
    }

    @Override // cn.dratarex.course.data.RxHelper.ResultCallback
    public void onError(String errorMessage, int code) {
    }
}
