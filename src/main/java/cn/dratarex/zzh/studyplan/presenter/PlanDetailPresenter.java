/*
 * Presenter for a study plan detail screen: it loads plan detail and bound messages, reads the
 * plan's pay type, marks a message read, applies for a certificate, deletes a course, checks
 * whether a class was bought and fetches a hint message. Each method sends one request through the
 * shared DataRepository and reports to the view only while mMvpView is non-null. Several results
 * are read by key out of Gson LinkedTreeMap data.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.response.PlanMessageModel;
import cn.dratarex.zzh.common.model.response.StudyPlanDetailModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.studyplan.view.PlanDetailView;

import com.google.gson.internal.LinkedTreeMap;

public class PlanDetailPresenter extends BasePresenter<PlanDetailView> {

    private DataRepository mDataRepository;

    public PlanDetailPresenter(PlanDetailView mvpView) {
        super(mvpView);
        this.mDataRepository = DataRepository.getInstance();
    }

    /**
     * 获取该学习计划支付方式接口
     * @param userPlanId
     * @param price
     */
    public void getPlanPayType(int userPlanId, int price){
        mDataRepository.getPlanPayType(userPlanId,price, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (mMvpView!=null) {
                    // Gson maps JSON numbers in untyped data to Double, so payType is read as a
                    // double and narrowed to int, e.g. 2.0 becomes 2.
                    LinkedTreeMap<String,Double>map = (LinkedTreeMap)model.getData();
                    // The response must contain payType, because the value is unboxed into a
                    // primitive double, which throws if the key is missing.
                    double payType =  map.get("payType");
                    mMvpView.planPayTypeSucc((int)payType);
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

    public void requestDetailData(int planId, int topTutionId) {
        mDataRepository.studyPlanDetailData(planId, topTutionId, new DataSource.GetDataCallBack<StudyPlanDetailModel>() {
            @Override
            public void onResult(StudyPlanDetailModel model) {
                if (mMvpView != null && model != null) {
                    mMvpView.requestDetailData(model);
                }
            }

            // Failures are dropped silently here, as in planMessageData and updateMessage.
            @Override
            public void onError(String message, int code) {

            }
        });
    }

    public void planMessageData(int topTutionId) {
        mDataRepository.planBindMessage(topTutionId, new DataSource.GetDataCallBack<PlanMessageModel>() {
            @Override
            public void onResult(PlanMessageModel model) {
                if (mMvpView != null && model != null) {
                    mMvpView.planMessageData(model);
                }
            }

            @Override
            public void onError(String message, int code) {

            }
        });
    }


    public void updateMessage(int messageId) {
        mDataRepository.updatePlanMessage(messageId, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                if (mMvpView != null) {
                    // The toast shows on any successful callback; the model is not inspected.
                    mMvpView.showToast("阅读成功");
                }
            }
            @Override
            public void onError(String message, int code) {

            }
        });
    }


    public void applyCertificate(int planId, String type, String name) {
        // Only planId, converted to a String, and name go to the server; type is not sent and is
        // passed back unchanged to applyCertificate on success.
        mDataRepository.applyCertificate(String.valueOf(planId), name, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                if (mMvpView != null) {
                    mMvpView.applyCertificate(type);
                }

            }

            @Override
            public void onError(String message, int code) {
                if (mMvpView != null) {
                    // Failure uses the applyCertificate(String, int) overload with the server
                    // message and code.
                    mMvpView.applyCertificate(message,code);
                }
            }
        });
    }

    public void deleteCourse(int planId, String classId) {
        mDataRepository.deletePlanCourse(planId, classId, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                if (mMvpView != null) {
                    // Success goes through the same method as failure, with an empty message and
                    // code 200, so the view branches on the code alone.
                    mMvpView.deleteCourse("",200);
                }
            }

            @Override
            public void onError(String message, int code) {
                if (mMvpView != null) {
                    mMvpView.deleteCourse(message,code);
                }
            }
        });
    }

    public void delUserClassCheckWasBuy(int classId) {
        mDataRepository.delUserClassCheckWasBuy(classId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (mMvpView != null) {
                    LinkedTreeMap<String,Boolean> map = (LinkedTreeMap)model.getData();
                    // wasBuy is unboxed into a primitive, so the response must contain that key.
                    boolean wasBuy = map.get("wasBuy");
                    mMvpView.checkCourseIsBuy(wasBuy);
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

    public void getThisUserActiveType(int classId) {
        mDataRepository.getThisUserActiveType(classId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (mMvpView != null&&model!=null&&model.getData()!=null) {
                    // Any exception while reading "message", such as data that is not a map or a
                    // value that is not a String, is swallowed, and no hint is shown.
                    try {
                        String tip = (String) ((LinkedTreeMap)model.getData()).get("message");
                        mMvpView.thisPlanHintMsg(tip);
                    }catch (Exception e) {}

                }
            }

            @Override
            public void onError(String message, int code) {
                if (mMvpView != null) {
                    // A request failure, unlike a bad payload, is shown as a toast.
                    mMvpView.showToast(message);
                }
            }
        });
    }
}
