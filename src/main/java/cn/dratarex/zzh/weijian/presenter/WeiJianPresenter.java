/*
 * Loads project lists, the subject tree and the user's auth status for the list screen, and
 * forwards each result to the view. The two list loaders parse the reply the same way: they read
 * the list array and the isLastPage flag from the untyped data map and turn the list into
 * WeiJianListBean objects. Both end in getWeijianProjectSuccess. Only userAuth reports errors, as
 * a toast. The others ignore errors, and every callback checks that the view is still attached.
 */
package cn.dratarex.zzh.weijian.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.SubjectListBean;
import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.weijian.view.WeiJianView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class WeiJianPresenter extends BasePresenter<WeiJianView> {

    private final DataRepository mDataRepository;

    public WeiJianPresenter(WeiJianView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }


    /**
     * The arguments go to the repository as given, so paging and filtering are done by the server.
     */
    public void getWeiJianProjectList(int pageNum,String keyword,int categoryId,int pageSize) {
        mDataRepository.getWeiJianProjectList(pageNum,keyword,categoryId,pageSize, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                Gson gson = ZJApp.getGson();
                // The list comes back as generic maps, so it is serialised back to JSON and then
                // parsed again with a typed TypeToken to get real WeiJianListBean objects.
                String json = gson.toJson(((LinkedTreeMap) data.getData()).get("list"));

                // isLastPage is read as a JSON boolean and passed on so the view can stop asking
                // for more pages.
                boolean lastPage = (boolean) ((LinkedTreeMap) data.getData()).get("isLastPage");

                List<WeiJianListBean> mWeiJianProjectList = gson.fromJson(json, new TypeToken<List<WeiJianListBean>>() {
                }.getType());

                if (WeiJianPresenter.this.mMvpView!=null){
                    WeiJianPresenter.this.mMvpView.getWeijianProjectSuccess(mWeiJianProjectList, lastPage);
                }

            }

            @Override
            public void onError(String errMessage, int errCode) {

            }
        });

    }


    /**
     * Same parsing and the same view callback as getWeiJianProjectList, but only a page number is
     * sent to the repository.
     */
    public void getMyWeiJianProjectList(int pageNum) {
        mDataRepository.getMyWeiJianProjectList(pageNum, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                Gson gson = ZJApp.getGson();
                String json = gson.toJson(((LinkedTreeMap) data.getData()).get("list"));

                boolean lastPage = (boolean) ((LinkedTreeMap) data.getData()).get("isLastPage");

                List<WeiJianListBean> mWeiJianProjectList = gson.fromJson(json, new TypeToken<List<WeiJianListBean>>() {
                }.getType());

                if (WeiJianPresenter.this.mMvpView!=null){
                    WeiJianPresenter.this.mMvpView.getWeijianProjectSuccess(mWeiJianProjectList, lastPage);
                }

            }

            @Override
            public void onError(String errMessage, int errCode) {

            }
        });

    }

    public void getSubjectList(){
        // The repository already returns a typed SubjectListBean, so it is forwarded with no
        // conversion.
        mDataRepository.getAllLevelHealthSubject(new DataSource.GetDataCallBack<SubjectListBean>() {
            @Override
            public void onResult(SubjectListBean data) {
                if (WeiJianPresenter.this.mMvpView!=null){
                    WeiJianPresenter.this.mMvpView.getSubjectListSuccess(data);
                }
            }

            @Override
            public void onError(String errMessage, int errCode) {

            }
        });
    }

    public void userAuth() {
        mDataRepository.userAuth(new DataSource.GetDataCallBack<BaseBeanModel>() {

            // The reply body is not read; any result counts as success.
            @Override
            public void onResult(BaseBeanModel data) {
                if (WeiJianPresenter.this.mMvpView!=null){
                    WeiJianPresenter.this.mMvpView.userAuthSuccess();
                }

            }

            @Override
            public void onError(String errMessage, int errCode) {
                if (WeiJianPresenter.this.mMvpView!=null){
                    WeiJianPresenter.this.mMvpView.showToast(errMessage);
                }
            }
        });

    }


}
