/*
 * Backs the project detail screen. It checks user auth, loads the project's course list and its
 * info, and creates a user record for the project. Replies arrive as untyped Gson structures,
 * either maps or lists. They are turned into beans by serialising to JSON and parsing again with
 * the target type, or, for the new id, by reading a Double from the map. Each callback forwards to
 * the view only while it is attached. Errors in the course list are ignored; the other requests
 * pass the message on.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.bean.WeijianCourseBean;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.weijian.view.WeiJianProjectDetailView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class WeiJianProjectDetailsPresenter extends BasePresenter<WeiJianProjectDetailView> {


    private final DataRepository mDataRepository;

    public WeiJianProjectDetailsPresenter(WeiJianProjectDetailView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * Any result counts as success. Unlike the list screen, a failure goes to userAuthFail instead
     * of a toast.
     */
    public void userAuth() {
        mDataRepository.userAuth(new DataSource.GetDataCallBack<BaseBeanModel>() {

            @Override
            public void onResult(BaseBeanModel data) {
                if (WeiJianProjectDetailsPresenter.this.mMvpView != null) {
                    WeiJianProjectDetailsPresenter.this.mMvpView.userAuthSuccess();
                }

            }

            @Override
            public void onError(String errMessage, int errCode) {
                if (WeiJianProjectDetailsPresenter.this.mMvpView != null) {
                    WeiJianProjectDetailsPresenter.this.mMvpView.userAuthFail(errMessage);
                }
            }
        });

    }

    /**
     * @param projectId 项目ID
     *                  微检项目课程列表
     */
    public void weiJianProjectClassList(int projectId) {

        mDataRepository.weiJianProjectClassList(projectId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                Gson gson = ZJApp.getGson();
                // The anonymous TypeToken subclass keeps the generic List<WeijianCourseBean> type
                // so Gson builds typed elements rather than maps.
                Type type = new TypeToken<List<WeijianCourseBean>>() {
                }.getType();

                // Here the whole data value is the list, with no list key or paging flag as in the
                // list screens.
                List<WeijianCourseBean> mWeijianCourseList = gson.fromJson(gson.toJson(data.getData()), type);
                if (WeiJianProjectDetailsPresenter.this.mMvpView != null) {
                    WeiJianProjectDetailsPresenter.this.mMvpView.getProjectCourseSuccess(mWeijianCourseList);
                }

            }

            @Override
            public void onError(String errMessage, int errCode) {

            }
        });
    }

    /**
     * 获得新增微检id
     *
     * @param projectId
     */
    public void insertUserWeiJian(int projectId) {
        mDataRepository.insertUserWeiJian(projectId, new DataSource.GetDataCallBack<BaseBeanModel>() {
                    @Override
                    public void onResult(BaseBeanModel data) {
                        // Gson stores untyped JSON numbers as Double, so userPlanId is cast to
                        // double and then narrowed to int; for example, 42.0 becomes 42. The data
                        // must be a map containing this key.
                        double userPlanId = (double) ((LinkedTreeMap) data.getData()).get("userPlanId");

                        if (WeiJianProjectDetailsPresenter.this.mMvpView != null) {
                            WeiJianProjectDetailsPresenter.this.mMvpView.inserUserWeiJianSuccess((int) userPlanId);
                        }

                    }

                    @Override
                    public void onError(String errMessage, int errCode) {
                        if (WeiJianProjectDetailsPresenter.this.mMvpView != null) {
                            WeiJianProjectDetailsPresenter.this.mMvpView.showToast(errMessage);
                        }
                    }
                }
        );
    }

    /**
     * 获得微检信息
     *
     * @param projectId
     */
    public void weijianInfo(int projectId) {
        mDataRepository.weijianInfo(projectId, new DataSource.GetDataCallBack<BaseBeanModel>() {

                    @Override
                    public void onResult(BaseBeanModel data) {
                        Gson gson = ZJApp.getGson();
                        // The data map is turned into a single WeiJianListBean, the same bean type
                        // the list screens use for each row.
                        WeiJianListBean bean = gson.fromJson(gson.toJson(data.getData()), WeiJianListBean.class);

                        if (WeiJianProjectDetailsPresenter.this.mMvpView != null) {
                            WeiJianProjectDetailsPresenter.this.mMvpView.getWeijianInfoSuccess(bean);
                        }

                    }

                    @Override
                    public void onError(String errMessage, int errCode) {
                        // On failure the view only shows the message; getWeijianInfoSuccess is not
                        // called.
                        if (WeiJianProjectDetailsPresenter.this.mMvpView != null) {
                            WeiJianProjectDetailsPresenter.this.mMvpView.showToast(errMessage);
                        }
                    }
                }
        );
    }

}
