/*
 * Presenter that loads paged course lists for the home screen, either a hot list or a list
 * filtered by a mark type and related marks. Both methods unpack the generic BaseBeanModel the
 * same way and deliver a list of CourseBean to the view's getHotCourseList. Only responses whose
 * errcode is 200 reach the view, and baseBeanModel and its message must be non-null.
 */
package cn.dratarex.zzh.home.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.home.view.HomeCourseView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HomeCoursePresenter extends BasePresenter<HomeCourseView> {

    private final DataRepository mDataRepository = DataRepository.getInstance();

    public HomeCoursePresenter(HomeCourseView homeCourseView) {
        super(homeCourseView);
    }

    /**
     * 获取热门课程
     *
     * @param pageNo
     * @param pageSize
     */
    public void getHotCourseList(int pageNo,
                                 int pageSize) {
        mDataRepository.getHotCourseList(pageNo, pageSize, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if (baseBeanModel.getMessage().getErrcode() == 200) {
                    Gson gon = ZJApp.getGson();
                    // Gson leaves an untyped data field as a LinkedTreeMap, so its "list" entry is
                    // written back to JSON and parsed again with a TypeToken to get typed
                    // CourseBean objects. If the map has no "list" key, get returns null, toJson
                    // gives "null" and fromJson returns null, so the view receives a null list.
                    LinkedTreeMap treeMap = (LinkedTreeMap) baseBeanModel.getData();
                    String json = gon.toJson(treeMap.get("list"));
                    ArrayList<CourseBean> list = gon.fromJson(json, new TypeToken<List<CourseBean>>() {}.getType());
                    if (mMvpView != null) {
                        mMvpView.getHotCourseList(list);
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    /**
     * 获取首页课程
     *
     * @param markType
     * @param mSReleationMark
     * @param pageNo
     * @param pageSize
     */
    public void getHomeCourseList(int markType,
                                  ArrayList<Integer> mSReleationMark,
                                  int pageNo,
                                  int pageSize) {
        // Sends the mark type and related mark ids along with the paging values. The response is
        // unpacked exactly like the hot list and passed to the same view method, getHotCourseList.
        mDataRepository.getHomeCourseList(markType, mSReleationMark, pageNo, pageSize, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if (baseBeanModel.getMessage().getErrcode() == 200) {
                    Gson gon = ZJApp.getGson();
                    LinkedTreeMap treeMap = (LinkedTreeMap) baseBeanModel.getData();
                    String json = gon.toJson(treeMap.get("list"));
                    ArrayList<CourseBean> list = gon.fromJson(json, new TypeToken<List<CourseBean>>() {}.getType());
                    if (mMvpView != null) {
                        mMvpView.getHotCourseList(list);
                    }
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
