/*
 * Drives a live-class details screen by sending four requests through DataRepository and turning
 * each BaseBeanModel reply into LiveDetailsView calls. A reply counts as success only when its
 * message errcode is 200. The data payload is then converted from Gson's untyped form into beans
 * or read as map fields. Failures are reported differently per request: some reach the view, some
 * become toasts, and transport errors are ignored except in getLiveClassInfo.
 */
package cn.dratarex.zzh.live.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.LiveInfoBean;
import cn.dratarex.zzh.bean.LiveLessonBean;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.live.view.LiveDetailsView;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LiveDetailsPresenter extends BasePresenter<LiveDetailsView> {

    private final DataRepository mDataRepository;


    public LiveDetailsPresenter(LiveDetailsView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();

    }
    public void getLiveClassInfo(int classId) {
        mDataRepository.getLiveClassInfo(classId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {

                if (mMvpView != null) {
                    // Any errcode other than 200 goes with its errinfo to getLiveClassInfoFail, so
                    // the view decides how to react.
                    if (baseModel.getMessage().getErrcode()==200){
                        // getData is untyped, so it is handed to ZJApp.fromJson2 with
                        // LiveInfoBean.class to obtain a typed bean.
                        LiveInfoBean bean= ZJApp.fromJson2(baseModel.getData(),LiveInfoBean.class);
                        mMvpView.getLiveClassInfoSuccess(bean);
                    }else {
                        mMvpView.getLiveClassInfoFail(baseModel.getMessage().getErrcode(),baseModel.getMessage().getErrinfo());
                    }
                }
            }

            @Override
            public void onError(String msg, int errCode) {
                // Transport errors skip the view and toast directly, even when no view is
                // attached.
                ToastUtil.postTextToast(msg);

            }
        });
    }


    public void liveClassRemindCheckTel() {
        mDataRepository.liveClassRemindCheckTel(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {

                if (mMvpView != null) {
                    if (baseModel.getMessage().getErrcode()==200){
                        // The payload is a LinkedTreeMap, which Gson builds for JSON objects
                        // parsed without a target type; Gson stores JSON numbers there as Double,
                        // hence the double casts before narrowing to int, e.g. 1.0 becomes 1.
                        String tel= (String) ((LinkedTreeMap) baseModel.getData()).get("tel");
                        double isOnly=(double)((LinkedTreeMap) baseModel.getData()).get("isOnly");
                        double isFirstPoint=(double)((LinkedTreeMap) baseModel.getData()).get("isFirstPoint");
                        // Argument order differs from read order: isFirstPoint first, then isOnly,
                        // then tel.
                        mMvpView.checkTelSuccess((int)isFirstPoint,(int)isOnly,tel);
                    }else {
                        ToastUtil.postTextToast(baseModel.getMessage().getErrinfo());
                    }
                }
            }

            // Network failures of this check are ignored, so the view gets no call.
            @Override
            public void onError(String msg, int errCode) {
            }
        });
    }

    /**
     * On success isRemind is echoed back to the view, so the screen can show the requested state
     * without refetching.
     */
    public void openLiveRemind(String tel,int classId,int isRemind) {
        mDataRepository.liveClassRemind(tel, classId, isRemind,new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {
                // The errcode is checked before the view null check, so a failure toast still
                // appears when no view is attached.
                if (baseModel.getMessage().getErrcode()== 200) {
                    if (mMvpView != null) {
                        mMvpView.liveRemind(isRemind);
                    }
                }else {
                    ToastUtil.postTextToast(baseModel.getMessage().getErrinfo());
                }
            }

            @Override
            public void onError(String msg, int errCode) {
            }
        });
    }

    /**
     * 直播间课表数据
     */

    public void getLiveClassLessonList(int studyPlanStage) {
        DataRepository.getInstance().getLiveClassLessonList(studyPlanStage, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {
                // Both conditions must hold; a non-200 reply is dropped with neither toast nor
                // view call.
                if (mMvpView != null && baseModel.getMessage().getErrcode() == 200) {
                    Type type = new TypeToken<List<LiveLessonBean>>() {
                    }.getType();
                    // The untyped payload is serialized back to JSON and re-parsed with a
                    // TypeToken for List<LiveLessonBean>, because a generic list type cannot be
                    // expressed by a Class object; assigning to ArrayList works because Gson
                    // builds an ArrayList for a List type.
                    ArrayList<LiveLessonBean> list = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(baseModel.getData()), type);
                    mMvpView.getLessonSuccess(list);
                }
            }

            // Errors here are swallowed and the view receives no call.
            @Override
            public void onError(String msg, int errCode) {

            }
        });

    }

}
