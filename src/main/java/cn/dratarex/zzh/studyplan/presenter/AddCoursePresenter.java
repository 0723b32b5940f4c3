/*
 * Presenter for adding courses to a study plan: it fetches the planUnAddClass list, pages through
 * the user's paid classes, submits a class to the user's plan and checks which class ids are
 * bought. Each method makes one DataRepository request and calls the view only while mMvpView is
 * non-null. Paging keeps its counter in pageNum across calls, so a refresh must succeed before any
 * load-more does anything.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.response.FindUserPaidModel;
import cn.dratarex.zzh.common.model.response.PlanUnAddClassModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.studyplan.view.AddCourseView;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

public class AddCoursePresenter extends BasePresenter<AddCourseView> {

    private DataRepository mDataRepository = new DataRepository();

    public AddCoursePresenter(AddCourseView mvpView) {
        super(mvpView);
    }

    public void planUnAddClass(int classId, int type) {
        mDataRepository.planUnAddClass(classId, type, new DataSource.GetDataCallBack<PlanUnAddClassModel>() {
            @Override
            public void onResult(PlanUnAddClassModel model) {
                // A null model is dropped without calling the view, so in that case the view gets
                // neither data nor courseNull.
                if (mMvpView != null && model != null) {
                    mMvpView.planUnAddClass(model);
                }
            }

            @Override
            public void onError(String message, int code) {
                if (mMvpView != null) {
                    mMvpView.courseNull();
                    // The toast text is the message with the numeric code appended directly, e.g.
                    // "timeout" and 500 give "timeout500".
                    mMvpView.showToast(message + code);
                }
            }
        });
    }


    /**
     * Next page to request: 0 before any load, set to 1 by a refresh and incremented after each
     * successful page.
     */
    private int pageNum;

    public void findUserPaidClass(int planId, int pageSize, boolean isLoadMore) {
        if (isLoadMore) {
            // pageNum below 2 means no first page has loaded yet (0 initially, or 1 after a failed
            // refresh), so load-more is ignored until a refresh succeeds.
            if (pageNum < 2) {
                return;
            }
            mDataRepository.findUserPaidClass(planId, pageNum, pageSize, new DataSource.GetDataCallBack<FindUserPaidModel>() {
                @Override
                public void onResult(FindUserPaidModel model) {
                    if (mMvpView != null && model != null) {
                        mMvpView.findUserPaidClass(model);
                        // Advancing only on a non-null result keeps a failed response from
                        // skipping a page; e.g. a refresh loads page 1 and sets 2, and the next
                        // load-more asks for page 2 and sets 3.
                        pageNum++;
                    }
                }

                @Override
                public void onError(String message, int code) {
                    if (mMvpView != null) {
                        mMvpView.courseNull();
                        mMvpView.showToast("获取列表失败，请重试！");
                    }
                }
            });
        } else {
            pageNum = 1;
            mDataRepository.findUserPaidClass(planId, pageNum, pageSize, new DataSource.GetDataCallBack<FindUserPaidModel>() {
                @Override
                public void onResult(FindUserPaidModel model) {
                    if (mMvpView != null && model != null) {
                        mMvpView.findUserPaidClass(model);
                        pageNum++;
                    }
                }

                @Override
                public void onError(String message, int code) {
                    if (mMvpView != null) {
                        mMvpView.courseNull();
                        mMvpView.showToast("获取列表失败，请重试！");
                    }
                }
            });
        }


    }

    public void addUserPlanClass(int orderId, String goodsName, String classId, int type) {
        mDataRepository.addUserPlanClass(orderId, goodsName, classId, type, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                if (mMvpView != null && model != null) {
                    // Success passes the server errcode from the response message with a fixed
                    // success text, so the view branches on the code in the same method that
                    // onError feeds.
                    mMvpView.addCourse(model.getMessage().getErrcode(), "添加成功");
                }
            }

            @Override
            public void onError(String message, int code) {
                if (mMvpView != null) {
                    mMvpView.addCourse(code, message);
                }
            }
        });
    }


    public void checkClassIsBuy(List<Integer> classIds) {
        mDataRepository.checkClassIsBuy(classIds, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (mMvpView != null && model != null) {
                    // The untyped data arrives as a Gson LinkedTreeMap; its "cids" list is
                    // converted to Integer values by ZJApp.toArrayList before reaching the view.
                    LinkedTreeMap data = (LinkedTreeMap) model.getData();
                    ArrayList<Integer>  idBean = ZJApp.toArrayList((ArrayList) data.get("cids"), Integer.class);
                    mMvpView.checkClassIsBuy(idBean);
                }
            }

            @Override
            public void onError(String message, int code) {
                if (mMvpView != null) {
                    // A failed check reuses addCourse, so the view sees it the same way as a
                    // failed add.
                    mMvpView.addCourse(code, message);
                }
            }
        });

    }

}
