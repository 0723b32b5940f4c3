/*
 * Loads the help center's category list and its paged article list from the shared DataRepository
 * and pushes both to the HelperView. The category reply arrives as a generic BaseBeanModel, so its
 * data is re-serialized with the app-wide Gson and parsed into HelpListBean objects. The article
 * reply is already typed and is passed on as is. Both callbacks return early when the view or the
 * reply is null.
 */
package cn.dratarex.zzh.helpercenter.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.HelpListBean;
import cn.dratarex.zzh.bean.HelperCenterListModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.helpercenter.view.HelperView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HelperPresenter extends BasePresenter<HelperView> {
    private final DataRepository mDataRepository;

    public HelperPresenter(HelperView mMvpView) {
        super(mMvpView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * Uses the repository's no-argument helperCenterList overload, whose reply feeds
     * getHelpTitleList.
     */
    public void helperCenterClassifyList() {
        mDataRepository.helperCenterList(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {
                if (mMvpView == null || baseModel==null) {
                    return;
                }
                Gson gson= ZJApp.getGson();
                // getData() is round-tripped through JSON because its static type carries no
                // element class. Gson creates an ArrayList for a List type token, so the
                // assignment to ArrayList holds at runtime.
                ArrayList<HelpListBean> helpListBean=gson.fromJson(gson.toJson(baseModel.getData()),new TypeToken<List<HelpListBean>>(){}.getType());
                mMvpView.getHelpTitleList(helpListBean);
            }

            @Override
            public void onError(String msg,int code) {

            }
        });
    }

    /**
     * Page, keyword, category id and page size go straight to the repository. The view receives
     * the whole HelperCenterListModel, not just its data.
     */
    public void helperCenterList(int page, String searchKeyWord, int categoryId,int pageSize) {
        mDataRepository.helperCenterList(page, searchKeyWord, categoryId,pageSize, new DataSource.GetDataCallBack<HelperCenterListModel>() {
            @Override
            public void onResult(HelperCenterListModel helpListBean) {
                if (mMvpView == null||helpListBean==null) {
                    return;
                }

                mMvpView.helperCenterList(helpListBean);
            }

            @Override
            public void onError(String msg,int code) {

            }
        });
    }
}
