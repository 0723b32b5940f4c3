/*
 * Presenter behind a plan course detail screen: it fetches the next class, the class study level,
 * comments, recommended courses and course detail, and runs a capture flow that uploads a picture
 * and then records its URL. Each method makes one DataRepository call and calls the view only
 * while mMvpView is non-null. Several onError handlers are empty, so for those requests the view
 * receives nothing on failure.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CapturePicInfo;
import cn.dratarex.zzh.bean.CourseQuestionModel;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.bean.StudyNextCourseBean;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.CourseStartLevel;
import cn.dratarex.zzh.common.model.UserHeadImgModel;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.studyplan.view.PlanCourseDetailView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlanCourseDetailPresenter extends BasePresenter<PlanCourseDetailView> {

    /**
     * Its own repository instance, unlike the getInstance() one used by PaymentPresenter and
     * PlanDetailPresenter.
     */
    private DataRepository mDataRepository = new DataRepository();

    public PlanCourseDetailPresenter(PlanCourseDetailView mvpView) {
        super(mvpView);
    }


    public void nextCourseData(int classId) {
        mDataRepository.nextClass(classId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (mMvpView!=null){
                    // fromJson2 turns the untyped data into a StudyNextCourseBean before the view
                    // gets it.
                    StudyNextCourseBean bean=ZJApp.fromJson2(model.getData(),StudyNextCourseBean.class);
                    mMvpView.nextCourseDataSuccess(bean);
                }
            }

            @Override
            public void onError(String message, int code) {

            }
        });
    }

    /**
     * 获取当前课程开班学情数据
     * @param classId
     */
    public void courseLevel(int classId){
        mDataRepository.courseStartLevel(classId, new DataSource.GetDataCallBack<CourseStartLevel>() {
            @Override
            public void onResult(CourseStartLevel model) {
                if (mMvpView!=null){
                    // Only the average from the level data is passed on, not the whole model.
                    mMvpView.getStartLevelSucc(model.getData().getAverage());
                }
            }

            @Override
            public void onError(String message, int code) {

            }
        });
    }

    /**
     * 获取课程评论
     * @param classId
     */
    public void courseCommentList(int classId,int pageNum ,int pageSize){
        // Paging is left to the caller: pageNum and pageSize pass straight through, and no page
        // state is kept here.
        mDataRepository.courseCommentList(classId, pageNum,pageSize,   new DataSource.GetDataCallBack<CourseCommentModel>() {
            @Override
            public void onResult(CourseCommentModel model) {
                if (mMvpView!=null){
                    mMvpView.getCommentListSucc(model.getData());
                }
            }

            @Override
            public void onError(String message, int code) {

            }
        });
    }

    /**
     * 获取推荐课程
     */
    public void courseRecommendList(int pageNum ,int pageSize,int recommend){
        // recommend is passed through unchanged, and the resulting list goes to
        // getRecommendListSucc.
        mDataRepository.courseRecommendList(pageNum,pageSize,recommend,new DataSource.GetDataCallBack<CourseRecommendModel>() {
            @Override
            public void onResult(CourseRecommendModel model) {
                if (mMvpView!=null){
                    mMvpView.getRecommendListSucc(model.getData());
                }
            }

            @Override
            public void onError(String message, int code) {

            }
        });
    }

    /**
     * getCourseDetail and getPlanCourseDetail both report to the same getPlanCourseDetail and
     * getPlanCourseDetailFail view methods, so the view cannot tell which request answered.
     */
    public void getCourseDetail(int planId ,int classId) {
        mDataRepository.getMyCourseDetail2(planId,classId, new DataSource.GetDataCallBack<PlanCourseListModel>() {
            @Override
            public void onResult(PlanCourseListModel model) {
                if (mMvpView != null && model != null) {
                    mMvpView.getPlanCourseDetail(model);
                }
            }

            @Override
            public void onError(String message, int code) {
                if (mMvpView != null) {
                    mMvpView.getPlanCourseDetailFail(message);
                }
            }
        });
    }

    public void getPlanCourseDetail(int planId, int classId,int type) {
        // Unlike getCourseDetail, this call also sends type, through the planCourseDetail request.
        mDataRepository.planCourseDetail(planId, classId,type, new DataSource.GetDataCallBack<PlanCourseListModel>() {
            @Override
            public void onResult(PlanCourseListModel model) {
                if (mMvpView != null && model != null) {
                    mMvpView.getPlanCourseDetail(model);
                }
            }

            @Override
            public void onError(String message, int code) {
                if (mMvpView != null) {
                    mMvpView.getPlanCourseDetailFail(message);
                }
            }
        });
    }



    public void capturePicturesInfo(int classId, int cuid){
        mDataRepository.capturePicturesInfo(classId, cuid, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                // The bean reaches the view only when errcode is 200; any other code, and any
                // error, ends without a view call.
                if (mMvpView!=null&&model!=null&&model.getMessage().getErrcode()==200){
                    CapturePicInfo capturePicInfo=ZJApp.fromJson2(model.getData(),CapturePicInfo.class);
                    mMvpView.capturePicturesInfo(capturePicInfo);
                }
            }

            @Override
            public void onError(String message, int code) {

            }
        });
    }


    /**
     * First step of the capture flow: upload the file under the "VIDEO_CAPTURE" tag, then pass the
     * returned URL to uploadCapturePicturesInfo, with type and rcuid used as its classId and cuid.
     */
    public void uploadImgAndRecordInfo(int type, int rcuid, final File file){
        mDataRepository.uploadPicture("VIDEO_CAPTURE", file, new DataSource.GetDataCallBack<UserHeadImgModel>() {
            @Override
            public void onResult(UserHeadImgModel model) {
                //上传完之后删除图片
                file.delete();
                // No view check here, because uploadCapturePicturesInfo makes its own check before
                // touching the view.
                uploadCapturePicturesInfo(type, rcuid,model.getData().getUrl());
            }

            @Override
            public void onError(String message, int code) {

            }
        });

    }

    public void uploadCapturePicturesInfo(int classId, int cuid ,String pictureJudgeUrl){
        mDataRepository.uploadCapturePicturesInfo(classId, cuid, pictureJudgeUrl, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (mMvpView != null) {
                    // The view receives the raw errcode and decides what the capture result means;
                    // it is called on every successful callback, whatever the code.
                    mMvpView.captureResult(model.getMessage().getErrcode());
                }
            }

            @Override
            public void onError(String message, int code) {

            }
        });

    }

    public void selectPointTmeQuestionByCuid(int classId, int cuid, int type){
        mDataRepository.selectPointTmeQuestionByCuid(classId, cuid, type, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (mMvpView!=null&&model!=null&&model.getMessage().getErrcode()==200){
                    // The data arrives as generic Gson maps, so it is serialised back to JSON and
                    // parsed again to get typed CourseQuestionModel objects.
                    Gson gson= ZJApp.getGson();
                    String strJson = gson.toJson(model.getData());
                    // The anonymous TypeToken subclass keeps the generic element type available at
                    // runtime, which fromJson needs to build the list.
                    ArrayList<CourseQuestionModel> list = gson.fromJson(strJson,new TypeToken<List<CourseQuestionModel>>(){

                    }.getType());
                    if (mMvpView !=null){
                        mMvpView.getCourseQuestionData(list);
                    }
                }
            }

            @Override
            public void onError(String message, int code) {
            }
        });
    }

}
