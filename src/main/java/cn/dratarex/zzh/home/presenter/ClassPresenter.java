/*
 * Presenter for the main class view. It combines the cart, paged course list and profile check
 * seen in ClassJPKPresenter with area-required courses, titles, marks, industry info and adding a
 * course to the user's plan. Each method fires one DataRepository request, sends its success to a
 * specific ClassView method and its failure to a toast or error callback. The getTitle, getMark,
 * getIndustry and addUserPlanClass callbacks use mMvpView without a null check, so they expect the
 * view to still be attached when the response arrives. The only field is the repository.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.GoodClassBean;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.ResultIntDataModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.common.util.SearchModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.home.view.ClassView;

public class ClassPresenter extends BasePresenter<ClassView> {
    private final DataRepository mDataRepository = DataRepository.getInstance();

    public ClassPresenter(ClassView classView) {
        super(classView);
    }

    public void getAreaMustCourse(int areaId) {
        // Fetches the recommended required courses for the given area id. The bean's data list
        // goes to getAreaMustCourse. Failures take the same path as getClassData:
        // getclassdataError, a toast, then dismissLoading.
        mDataRepository.titleRecommendForRequired(areaId, new DataSource.GetDataCallBack<GoodClassBean>() {
            @Override
            public void onResult(GoodClassBean goodClassBean) {
                if (mMvpView != null) {
                    mMvpView.getAreaMustCourse(goodClassBean.getData());
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mMvpView != null) {
                    mMvpView.getclassdataError(msg);
                    mMvpView.showToast(msg);
                    mMvpView.dismissLoading();
                }
            }
        });
    }

    public void addShoppingCar(int courseId, int categoryId) {
        // This version shows a loading indicator before the request and dismisses it on both
        // success and failure. On success it calls addShoppingCarSuccess before showing the toast.
        if (mMvpView != null) {
            mMvpView.showLoading();
        }
        mDataRepository.addShoppingCar(courseId, categoryId, new DataSource.GetDataCallBack<ResultIntDataModel>() {
            @Override
            public void onResult(ResultIntDataModel model) {
                if (mMvpView != null) {
                    mMvpView.dismissLoading();
                    mMvpView.addShoppingCarSuccess();
                    ToastUtil.showImageToast("商品成功添加到购物车");
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mMvpView != null) {
                    mMvpView.dismissLoading();
                }
                // Error codes map as in ClassJPKPresenter: three fixed messages, otherwise the
                // server's msg. The toast is shown even when the view is null, while
                // dismissLoading above runs only when it is not.
                if (code == 2505) {
                    ToastUtil.postTextToast("购物车已存在该课程");
                } else if (code == 2516) {
                    ToastUtil.postTextToast("很抱歉, 您单位所在的地区不允许购买");
                } else if (code == 2517) {
                    ToastUtil.postTextToast("该课程已下架");
                } else {
                    ToastUtil.postTextToast(msg);
                }
            }
        });
    }

    public void getClassData(int pageNo, int pageSize, int id, SearchModel searchModel) {
        // searchModel must be non-null. A trainType of 4 returns at once: no request is sent and
        // the view receives neither data nor an error, so nothing here dismisses a loading
        // indicator in that case.
        if(searchModel.trainType==4){
            return;
        }
        mDataRepository.getClass(pageNo, pageSize, id, searchModel, new DataSource.GetDataCallBack<GoodClassBean>() {
            @Override
            public void onResult(GoodClassBean goodClassBean) {
                if (mMvpView != null) {
                    mMvpView.getclassdata(goodClassBean.getData());
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mMvpView != null) {
                    mMvpView.getclassdataError(msg);
                    mMvpView.showToast(msg);
                    mMvpView.dismissLoading();
                }
            }
        });
    }

    public void getTitle() {
        mDataRepository.getTitle(new DataSource.GetDataCallBack<TitleModel>() {
            @Override
            public void onResult(TitleModel titleModel) {
                mMvpView.gettitle(titleModel);
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }

    public void getMark(int courseId, int courseType) {
        // Marks are looked up by course id and course type through getMark2, not by a title id as
        // in ClassJPKHomePresenter.
        mDataRepository.getMark2(courseId, courseType, new DataSource.GetDataCallBack<ClassMarkModel>() {
            @Override
            public void onResult(ClassMarkModel classMarkModel) {
                mMvpView.getmark(classMarkModel);
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }

    public void getIndustry() {
        mDataRepository.getIndustryInfo(new DataSource.GetDataCallBack<IndustryModel>() {
            @Override
            public void onResult(IndustryModel titleModel) {
                mMvpView.getIndustry(titleModel);
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }

    public void addUserPlanClass(int totalHour, String courseName, String planName) {
        // The fourth argument is always the literal 1. On success the response model is not passed
        // on; the view's addUserPlanClass only learns that the request succeeded.
        mDataRepository.addUserPlanClass(totalHour, courseName, planName, 1, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                mMvpView.addUserPlanClass();
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }

    public void infoWholeChk() {
        mDataRepository.infoWholeChk(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (model != null) {
                    // Same check as in ClassJPKPresenter: the model must be non-null with errcode
                    // 200, and only then is the data converted to a CheckInfoBean for the view.
                    if (model.getMessage().getErrcode() == 200) {
                        if (mMvpView != null) {
                            Object data = model.getData();
                            CheckInfoBean checkInfoBean = ZJApp.fromJson2(data, CheckInfoBean.class);
                            mMvpView.checkUserInfoIsAll(checkInfoBean);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
