/*
 * Handles the special-data response that HomePresenter2.loadStatus requests and keeps the
 * presenter's isOpen flag in step with it. On errcode 200 the LiuZhouInfoBean goes to the view's
 * showLiuZhouInfo; on error the view is passed null instead.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.LiuZhouInfoBean;
import cn.dratarex.zzh.home.view.HomeInfoView;

class CourseStatusCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter2 presenter;

    CourseStatusCallback(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.message.getErrcode() == 200) {
            LiuZhouInfoBean bean = ZJApp.fromJson2(result.getData(), LiuZhouInfoBean.class);
            if (presenter.view != null) {
                // A null status leaves isOpen at its previous value; status 1 sets it true and any
                // other number sets it false. The update only runs while the view is attached.
                if (bean.getStatus() != null) {
                    // 此处确定开关变量
                    presenter.isOpen = bean.getStatus() == 1;
                }
                ((HomeInfoView) presenter.view).showLiuZhouInfo(bean);
            }
        }
    }

    @Override
    public void onError(String reason, int code) {
        if (presenter.view != null) {
            ((HomeInfoView) presenter.view).showLiuZhouInfo((LiuZhouInfoBean) null);
        }
        // 这两个错误码视为开关关闭
        if (code == 14005 || code == 14003) {
            // Any other error code leaves isOpen unchanged.
            presenter.isOpen = false;
        }
    }
}
