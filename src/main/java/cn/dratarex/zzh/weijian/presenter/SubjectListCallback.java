/*
 * Passes the SubjectListBean from CoursePagePresenter.loadSubjects to the subject view when one is
 * attached. Errors are ignored.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.SubjectListBean;

class SubjectListCallback implements RxHelper.ResultCallback<SubjectListBean> {
    final CoursePagePresenter presenter;
    SubjectListCallback(CoursePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(SubjectListBean bean) {
        if (this.presenter.view == null) {
            return;
        }
        // No Gson re-parse is needed because the result already arrives typed as SubjectListBean.
        this.presenter.view.showSubjects(bean);
    }

    @Override
    public void onError(String msg, int code) {
    }
}
