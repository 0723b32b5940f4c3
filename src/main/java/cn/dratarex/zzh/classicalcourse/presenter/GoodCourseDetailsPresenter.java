/*
 * Fetches a course's rating, comments, recommendations and details, adds a course to the cart, and
 * checks whether the user's profile is complete, all for a course details screen. Every request
 * goes through the shared DataRepository instance with an asynchronous callback, and each success
 * handler unpacks the payload and passes it to the view. The view reference is tested inside each
 * callback when the result arrives, so results are dropped while it is null. Failures are ignored
 * except in two cases: details report the error type to the view, and the cart request shows a
 * toast.
 */
package cn.dratarex.zzh.classicalcourse.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.classicalcourse.view.GoodCourseDetailsView;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.CourseDetailsModel;
import cn.dratarex.zzh.common.model.CourseStartLevel;
import cn.dratarex.zzh.common.model.ResultIntDataModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;

public class GoodCourseDetailsPresenter extends BasePresenter<GoodCourseDetailsView> {
    private final DataRepository mDataRepository;

    public GoodCourseDetailsPresenter(GoodCourseDetailsView mMvpView) {
        super(mMvpView);
        // Singleton repository; all six requests below go through it.
        mDataRepository = DataRepository.getInstance();
    }

    public void courseLevel(int course_id){
        mDataRepository.courseStartLevel(course_id, new DataSource.GetDataCallBack<CourseStartLevel>() {
            @Override
            public void onResult(CourseStartLevel data) {
                if (mMvpView!=null){
                    // Only the average score reaches the view; the rest of the payload is unused.
                    mMvpView.getStartLevelSucc(data.getData().getAverage());
                }
            }

            // Errors are dropped here and in the comment and recommendation requests, so the view
            // gets no callback on failure.
            @Override
            public void onError(String errorMsg, int dataType) {

            }
        });
    }

    /**
     * Paging arguments go to the repository unchanged; no bounds are checked here.
     */
    public void courseCommentList(int course_id,int pageNumber,int pageSize){
        mDataRepository.courseCommentList(course_id, pageNumber, pageSize, new DataSource.GetDataCallBack<CourseCommentModel>() {
            @Override
            public void onResult(CourseCommentModel data) {
                if(mMvpView!=null){
                    mMvpView.getCommentListSucc(data.getData());
                }
            }

            @Override
            public void onError(String errorMsg, int dataType) {

            }
        });
    }

    public void courseRecommendList(int course_id,int page,int rows){
        mDataRepository.courseRecommendList(course_id,page,rows, new DataSource.GetDataCallBack<CourseRecommendModel>() {
            @Override
            public void onResult(CourseRecommendModel data) {
                if(mMvpView!=null){
                    mMvpView.getRecommendListSucc(data.getData());
                }
            }

            @Override
            public void onError(String errorMsg, int dataType) {

            }
        });
    }



    public void getCourseDetails(int course_id){
        mDataRepository.courseDetails(course_id, new DataSource.GetDataCallBack<CourseDetailsModel>() {
            @Override
            public void onResult(CourseDetailsModel data) {
                // A null response or payload is discarded silently: neither the success nor the
                // failure callback reaches the view.
                if(mMvpView!=null && data!=null && data.getData()!=null){
                    mMvpView.getCourseDetailsSucc(data.getData());
                }
            }

            @Override
            public void onError(String errorMsg, int dataType) {
                if (mMvpView!=null){
                    // Only the numeric error type is passed on, not errorMsg, so the view chooses
                    // what to show from the code.
                    mMvpView.getCourseDetailsFial(dataType);
                }
            }
        });
    }

    public void addShoppingCar(int course_id,int product_type){
        mDataRepository.addShoppingCar(course_id,product_type, new DataSource.GetDataCallBack<ResultIntDataModel>() {
            @Override
            public void onResult(ResultIntDataModel data) {
                if(mMvpView!=null){
                    mMvpView.addCarSucc(data.getData().getResult());
                }
            }

            @Override
            public void onError(String errorMsg, int dataType) {
                // Toasts are shown even when the view is null. Code 2505 (course already in cart),
                // 2516 (purchase not allowed in the region of the user's unit) and 2517 (course
                // taken off sale) get fixed messages; any other code shows errorMsg as received.
                if (dataType==2505){
                    ToastUtil.postTextToast("购物车已存在该课程");
                }else if (dataType==2516){
                    ToastUtil.postTextToast("很抱歉, 您单位所在的地区不允许购买");
                }else if (dataType==2517){
                    ToastUtil.postTextToast("该课程已下架");
                }else {
                    ToastUtil.postTextToast(errorMsg);
                }
            }
        });
    }

    public void infoWholeChk(){
        mDataRepository.infoWholeChk(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                // Success needs errcode 200 in the response message; the raw data is converted to
                // CheckInfoBean by ZJApp.fromJson2 only when a view is present.
                if(data!=null && data.getMessage().getErrcode()== 200){
                    if(mMvpView!=null){
                        CheckInfoBean bean = ZJApp.fromJson2(data.getData(), CheckInfoBean.class);
                        mMvpView.checkUserInfoIsAll(bean);
                    }
                }
            }

            @Override
            public void onError(String errorMsg, int dataType) {

            }
        });
    }
}
