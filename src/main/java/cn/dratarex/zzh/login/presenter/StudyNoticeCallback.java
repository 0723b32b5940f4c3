/*
 * Decides whether registration can continue. When the server answers true it proceeds at once;
 * otherwise it may show a region-specific notice dialog whose callback proceeds.
 */
package cn.dratarex.zzh.login.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;

class StudyNoticeCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final RegisterPresenter presenter;
    final int regionCode;

    StudyNoticeCallback(RegisterPresenter presenter, int regionCode) {
        this.presenter = presenter;
        this.regionCode = regionCode;
    }

    @Override
    public void onResult(BaseBeanModel response) {
        if (presenter.view == null) {
            return;
        }
        // response.data is unboxed to boolean, so it must be a non-null Boolean or the cast
        // throws.
        if ((boolean) response.data) {
            presenter.view.onPrepared();
        } else {
            // Some regions register on their own platform; show a notice before continuing
            String msg = "";
            // Region 19 matches for any category, while 21 and 26 need a matching presenter
            // categoryId; e.g. region 21 with category 100 leaves msg empty and proceeds directly.
            if (regionCode == 19) {
                msg = "学员您好：如果您是湖南地区培训学员请到湖南省事业单位工作人员培训管理平台（https://portal-hunan.example）进行注册。如您已注册可忽略此提示。";
            } else if (regionCode == 21 && presenter.categoryId == 283) {
                msg = "学员您好：如果您是柳州地区培训学员请到柳州市事业单位工作人员培训管理平台（https://portal-liuzhou.example）进行注册。如您已注册可忽略此提示。";
            } else if (regionCode == 26 && presenter.categoryId == 334) {
                msg = "学员您好：如果您是昭通地区培训学员请到昭通市事业单位工作人员培训管理平台（https://portal-zhaotong.example）进行注册。如您已注册可忽略此提示。";
            }
            if (!TextUtils.isEmpty(msg)) {
                // Proceeding is deferred to the dialog's callback, so the view is not prepared
                // until the dialog runs that callback.
                new SimpleCommonDialog(presenter.activity, msg, "提示", () -> presenter.view.onPrepared()).showSafely();
            } else {
                presenter.view.onPrepared();
            }
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        if (presenter.view != null) {
            Toast.makeText(presenter.activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
