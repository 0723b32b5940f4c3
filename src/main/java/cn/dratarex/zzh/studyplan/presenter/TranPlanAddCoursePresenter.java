/*
 * Presenter for the add-course screen of a training plan. Each public method sends one request
 * through the DataRepository singleton and forwards the result to the matching
 * TrainPlanAddCourseView method. The lookups are industry, title, and the mark list for a given
 * id; getData fetches one page of classes for a filter model; addUserPlanClass submits a class
 * with its plan, remark and price ids. Callbacks touch the view only while one is attached. Errors
 * are shown as toasts, except errors from the paged class list.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.common.model.TrainAddCourseModel;
import cn.dratarex.zzh.common.model.TrainPlanAddCourseModel;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.studyplan.view.TrainPlanAddCourseView;

public class TranPlanAddCoursePresenter extends BasePresenter<TrainPlanAddCourseView> {

    /**
     * Taken from the singleton in the constructor and shared by every request this presenter
     * makes.
     */
    private DataRepository mDataRepository;

    public TranPlanAddCoursePresenter(TrainPlanAddCourseView mView) {
        super(mView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * 获取行业数据
     */
    public void getIndustry() {
        // Unlike the other lookups, a null industry result is still passed to the view, so
        // getIndustry must accept null.
        mDataRepository.getIndustryInfo(new DataSource.GetDataCallBack<IndustryModel>() {
            @Override
            public void onResult(IndustryModel data) {
                if (mMvpView != null) {
                    mMvpView.getIndustry(data);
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

    /**
     * 获取分页列表
     *
     * @param pageNo 页码
     * @param model  (筛选条件)
     */
    public void getData(int pageNo, TrainAddCourseModel model) {
        mDataRepository.TrainAddCourse(pageNo, model, new DataSource.GetDataCallBack<TrainPlanAddCourseModel>() {
            @Override
            public void onResult(TrainPlanAddCourseModel data) {
                // A null response is dropped, so the view gets no callback for it.
                if (mMvpView != null && data != null) {
                    TrainPlanAddCourseModel.DataBean dataBean=data.getData();
                    // The zjClassPrice part of the nested data bean is serialised to a JSON string
                    // with GsonUtil. It is passed to the view as classpricename, next to the full
                    // response.
                    String s = GsonUtil.getInstance().toJson(dataBean.getZjClassPrice());
                    mMvpView.getclassdata(data,s);
                }
            }

            // Failures of the paged list reach the view in no form at all.
            @Override
            public void onError(String message, int code) {

            }
        });
    }

    /**
     * 获取职称等级
     */
    public void getTitle() {
        mDataRepository.getTitle(new DataSource.GetDataCallBack<TitleModel>() {
            @Override
            public void onResult(TitleModel data) {
                if (mMvpView != null && data != null) {
                    mMvpView.gettitle(data);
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

    /**
     * 获取职称班级
     */
    public void getMark(int id) {
        mDataRepository.getMark(id, new DataSource.GetDataCallBack<ClassMarkModel>() {
            @Override
            public void onResult(ClassMarkModel data) {
                if (mMvpView != null && data != null) {
                    mMvpView.getmark(data);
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


    /**
     * 用户添加班级到计划
     *
     * @param planId  计划id
     * @param classId 班级id
     * @param remark  备注
     * @param priceId 价格id
     */
    public void addUserPlanClass(int planId, String classId, String remark, int priceId) {

        // The response body is ignored; success is reported by a call with no arguments, even when
        // the result is null.
        mDataRepository.addUserPlanClass(planId, classId, remark, priceId, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel data) {
                if (mMvpView != null) {
                    mMvpView.addUserPlanClass();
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
