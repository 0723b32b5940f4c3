/*
 * Loads the course list and certificate year data for a certificate application screen. Both
 * methods call the shared DataRepository and treat errcode 200 in the response message as success.
 * They read the untyped data object as a Gson LinkedTreeMap. Other codes and transport errors are
 * shown through ToastUtil rather than the view. Typed values come from serializing a map entry
 * back to JSON and parsing it with a TypeToken.
 */
package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.certificate.bean.CertCourseApplyBean;
import cn.dratarex.zzh.certificate.view.CertificateApplyView;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CertificateApplyPresenter extends BasePresenter<CertificateApplyView> {

    private final DataRepository mDataRepository = DataRepository.getInstance();

    public CertificateApplyPresenter(CertificateApplyView view) {
        super(view);
    }

    public void finishSelfClass(int pageNum, int pageSize, List<Integer> types, String certId, String keyword, int isCert) {
        mDataRepository.finishSelfClass(pageNum,pageSize,  types,certId, keyword,  isCert,
                new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {
                // Only errcode 200 reaches the view; any other code shows the server's errinfo
                // text in a toast instead.
                if (baseModel.getMessage().getErrcode() == 200) {
                    //课程申办列表
                    Gson courseGson = ZJApp.getGson();
                    // The list entry is an untyped Gson structure, so it is turned back into JSON
                    // text and reparsed as List<CertCourseApplyBean>. Casting it directly would
                    // not yield bean objects.
                    String list = courseGson.toJson(((LinkedTreeMap<String, Object>) baseModel.getData()).get("list"));
                    // Expects a boolean isLastPage in the data map, which is passed to the view
                    // together with the page of courses.
                    boolean isLastPage = (boolean) ((LinkedTreeMap<String, Object>) baseModel.getData()).get("isLastPage");
                    List<CertCourseApplyBean> courseList = courseGson.fromJson(list, new TypeToken<List<CertCourseApplyBean>>() {
                    }.getType());
                    if (mMvpView != null) {
                        mMvpView.getCourseSuccess(courseList,isLastPage);
                    }
                } else {
                    ToastUtil.postTextToast(baseModel.getMessage().getErrinfo());
                }
            }

            @Override
            public void onError(String errorInfo, int errorCode) {
                ToastUtil.postTextToast(errorInfo);
            }
        });
    }

    public void applyCertCheckInfo(int certId, ArrayList<Integer> years) {
        mDataRepository.applyCertCheckInfo(certId, years, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {
                if (baseModel.getMessage().getErrcode() == 200) {
                    //相应的年限数据
                    String certName = (String) ((LinkedTreeMap<String, Object>) baseModel.getData()).get("ftitleName")
                            + "-" + (String) ((LinkedTreeMap<String, Object>) baseModel.getData()).get("stitleName")
                            + "-" + (String) ((LinkedTreeMap<String, Object>) baseModel.getData()).get("ttitleName");

                    Gson yearGson = ZJApp.getGson();
                    // Uses the same JSON round trip as the course list, converting the years entry
                    // into an ArrayList<Integer> for the view.
                    String years = yearGson.toJson(((LinkedTreeMap<String, Object>) baseModel.getData()).get("years"));
                    ArrayList<Integer> yearList = yearGson.fromJson(years, new TypeToken<ArrayList<Integer>>() {
                    }.getType());
                    if (mMvpView != null) {
                        mMvpView.applyCertCheckInfo(certName, yearList);
                    }
                } else {
                    ToastUtil.postTextToast(baseModel.getMessage().getErrinfo());
                }
            }

            @Override
            public void onError(String errorInfo, int errorCode) {
                ToastUtil.postTextToast(errorInfo);
            }
        });
    }
}
