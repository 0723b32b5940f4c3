/*
 * Loads the first page of teachers for the home screen through the shared DataRepository and
 * delivers it to the view. When the reply's errcode is 200, the untyped data payload is converted
 * into a TeacherListBean and passed to mMvpView; any other errcode, a null view or an error
 * callback delivers nothing.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.TeacherListBean;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource.GetDataCallBack;
import cn.dratarex.zzh.home.view.HomeTeacherView;

public class HomeTeacherPresenter extends BasePresenter<HomeTeacherView> {

    private final DataRepository mDataRepository;

    public HomeTeacherPresenter(HomeTeacherView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }


    public void getTeacherList(int defaultPageSize) {
        // The page argument is fixed at 1, so only the first page is fetched, with defaultPageSize
        // items.
        mDataRepository.teacherListNew("",1, defaultPageSize, new GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if(mMvpView!=null) {
                    if (baseBeanModel.getMessage().getErrcode() == 200) {
                           // Writing the payload back to JSON and parsing it as TeacherListBean
                           // turns whatever generic structure Gson produced into the typed bean.
                           TeacherListBean  bean=ZJApp.getGson().fromJson(ZJApp.getGson().toJson(baseBeanModel.getData()) ,TeacherListBean.class);

                            mMvpView.getTeacherList(bean);

                    }
                }
            }
            @Override
            public void onError(String errMsg, int errCode) {
            }
        });
    }

}
