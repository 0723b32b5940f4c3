/*
 * Presenter behind a course-list view that adds courses to a shopping cart, pages through course
 * data with search filters, and checks whether the user's profile is complete. Every request goes
 * through the DataRepository singleton and answers through a callback. Each view call is guarded
 * by a null check on mMvpView. Cart results are reported only as toasts through ToastUtil, not
 * through the view.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.GoodClassBean;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.ResultIntDataModel;
import cn.dratarex.zzh.common.util.SearchModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.home.view.ClassJPKView;

public class ClassJPKPresenter extends BasePresenter<ClassJPKView> {
    private final DataRepository mDataRepository = DataRepository.getInstance();

    public ClassJPKPresenter(ClassJPKView classJPKView) {
        super(classJPKView);
    }

    public void addShoppingCar(int courseId, int categoryId) {
        mDataRepository.addShoppingCar(courseId, categoryId, new DataSource.GetDataCallBack<ResultIntDataModel>() {
            @Override
            public void onResult(ResultIntDataModel model) {
                if (mMvpView != null) {
                    ToastUtil.showImageToast("商品成功添加到购物车");
                }
            }

            @Override
            public void onError(String msg, int code) {
                // Three server codes get fixed Chinese messages: the course is already in the
                // cart, the user's unit region may not buy it, or the course is off the shelf. Any
                // other code shows the server's own msg. These toasts do not touch mMvpView, so
                // they appear even when the view is null.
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
                    // On failure the view gets the message for its own error handling, a toast and
                    // a dismissLoading call. Success calls only getclassdata with the bean's data.
                    mMvpView.getclassdataError(msg);
                    mMvpView.showToast(msg);
                    mMvpView.dismissLoading();
                }
            }
        });
    }

    public void infoWholeChk() {
        mDataRepository.infoWholeChk(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (model != null) {
                    // Only a non-null model whose errcode is 200 reaches the view. Its untyped
                    // data is converted into a CheckInfoBean through ZJApp.fromJson2 before
                    // checkUserInfoIsAll.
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
