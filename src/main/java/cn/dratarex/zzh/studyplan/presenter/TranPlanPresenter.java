/*
 * Presenter for the training-plan list screen. It loads a filtered, paged list of plans and adds a
 * chosen plan for the user, forwarding each result to TrainPlanlView. Both calls go through the
 * DataRepository singleton and check that a view is attached before using it.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.AddPlanModel;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.studyplan.view.TrainPlanlView;

public class TranPlanPresenter extends BasePresenter<TrainPlanlView> {

    private DataRepository mDataRepository;

    public TranPlanPresenter(TrainPlanlView mView) {
        super(mView);
        mDataRepository=DataRepository.getInstance();
    }


    /**
     * 学习计划列表
     * @param industryId 泛行业id
     * @param titleId 职称id
     * @param levelId 职称级别
     * @param pageSize 每页显示条数
     * @param pageNo 页码
     */
    public void trainPlan(int industryId,int titleId,int levelId,int pageSize,int pageNo){
        // The repository receives pageNo before pageSize, which is the reverse of this method's
        // parameter order. Keep this in mind when changing either signature.
        mDataRepository.trainPlan(industryId,titleId,levelId,pageNo,pageSize, new DataSource.GetDataCallBack<TrainPlanModel>() {
            @Override
            public void onResult(TrainPlanModel data) {
                // A null list response is still forwarded, so trainplan must handle null.
                if (mMvpView != null) {
                    mMvpView.trainplan(data);
                }
            }

            // Failures are passed on to the view as a message.
            @Override
            public void onError(String message, int code) {
                if (mMvpView != null) {
                    mMvpView.showToast(message);
                }
            }
        });
    }

    /**
     * 用户添加计划
     * @param planId 计划id
     * @param style  计划类型(0:教师端,1:学员端)
     */
    public void addUserPlan(int planId,int style,TrainPlanModel.DataBean.ListBean bean ){
        // The list item bean is not sent to the repository. It is captured here and handed back to
        // the view together with the response.
        mDataRepository.addUserPlan(planId, style, new DataSource.GetDataCallBack<AddPlanModel>() {
            @Override
            public void onResult(AddPlanModel data) {
                // A null response is dropped silently, so adduserplan runs only when data is
                // non-null.
                if (mMvpView != null&&data!=null) {
                    mMvpView.adduserplan(data,bean);
                }

            }

            @Override
            public void onError(String message, int code) {
                if (mMvpView != null) {
                    mMvpView.showToast(message);

                }
            }
        });
    }
}
