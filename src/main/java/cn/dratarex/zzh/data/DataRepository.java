/*
 * Turns app-level calls into HTTP requests for the backend. Most public methods copy their
 * arguments into a HashMap under the server's field names, set it as the data of a fresh
 * BaseModelReq, pick the matching BusinessApiService endpoint, and pass the call to executeRequest
 * inherited from DataSource, with the caller's GetDataCallBack wrapped in a DefaultObserver. The
 * repository and the Retrofit service are both lazily created, process-wide singletons behind
 * double-checked locking, so all request methods share one service built against
 * HttpHostUtil.BASE_URL. Uploads build multipart parts instead of a map, downLoad uses a raw
 * Retrofit Call and writes to disk on a worker thread, and the two course-time reports replace the
 * map with an AES-encrypted JSON string.
 */
package cn.dratarex.zzh.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.BaseBeanListModel;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.bean.GoodClassBean;
import cn.dratarex.zzh.bean.HelperCenterListModel;
import cn.dratarex.zzh.bean.SubjectListBean;
import cn.dratarex.zzh.common.manager.SharedPreferencesManager;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.model.AddPlanModel;
import cn.dratarex.zzh.common.model.AddressItemModel;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.model.BKDetailsModel;
import cn.dratarex.zzh.common.model.BKListModel;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.BaseModelReq;
import cn.dratarex.zzh.common.model.CanMendInvoiceModel;
import cn.dratarex.zzh.common.model.CheckCourseModel;
import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.model.CouponListModel;
import cn.dratarex.zzh.common.model.CouponPriceDataModel;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.model.CourseDetailsModel;
import cn.dratarex.zzh.common.model.CourseOrderModel;
import cn.dratarex.zzh.common.model.CourseStartLevel;
import cn.dratarex.zzh.common.model.DictionaryModel;
import cn.dratarex.zzh.common.model.ExamCardModel;
import cn.dratarex.zzh.common.model.ExamDownModel;
import cn.dratarex.zzh.common.model.ExamModel;
import cn.dratarex.zzh.common.model.ExamPlanDetailsModel;
import cn.dratarex.zzh.common.model.HomeMessageListModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.IntDataModel;
import cn.dratarex.zzh.common.model.IsHeBeiModel;
import cn.dratarex.zzh.common.model.LoginModel;
import cn.dratarex.zzh.common.model.MessageModel;
import cn.dratarex.zzh.common.model.Order;
import cn.dratarex.zzh.common.model.OrderInvoiceModel;
import cn.dratarex.zzh.common.model.OrderNumberDataModel;
import cn.dratarex.zzh.common.model.OrderPayDetails;
import cn.dratarex.zzh.common.model.PXPlanModel;
import cn.dratarex.zzh.common.model.PayDataModel;
import cn.dratarex.zzh.common.model.PlanCourseDataModel;
import cn.dratarex.zzh.common.model.RegistConfigModel;
import cn.dratarex.zzh.common.model.ResultIntDataModel;
import cn.dratarex.zzh.common.model.ShoppingCarListModel;
import cn.dratarex.zzh.common.model.TestCardDataModel;
import cn.dratarex.zzh.common.model.TestCardListDataModel;
import cn.dratarex.zzh.common.model.TestCardNameModel;
import cn.dratarex.zzh.common.model.TestDataModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.common.model.TrainAddCourseModel;
import cn.dratarex.zzh.common.model.TrainPlanAddCourseModel;
import cn.dratarex.zzh.common.model.TrainPlanDetalModel;
import cn.dratarex.zzh.common.model.TrainPlanModel;
import cn.dratarex.zzh.common.model.UnitModel;
import cn.dratarex.zzh.common.model.UserHeadImgModel;
import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.common.model.WXOrderInfoDataModel;
import cn.dratarex.zzh.common.model.XueLiModel;
import cn.dratarex.zzh.common.model.response.CourseStartListModel;
import cn.dratarex.zzh.common.model.response.FindUserPaidModel;
import cn.dratarex.zzh.common.model.response.HelperClassifyListModel;
import cn.dratarex.zzh.common.model.response.HomeBannerModel;
import cn.dratarex.zzh.common.model.response.HomeListModel;
import cn.dratarex.zzh.common.model.response.MyCourseDetailModel;
import cn.dratarex.zzh.common.model.response.MyCourseListModel;
import cn.dratarex.zzh.common.model.response.OrderUnitChangeModel;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.common.model.response.PlanMessageModel;
import cn.dratarex.zzh.common.model.response.PlanUnAddClassModel;
import cn.dratarex.zzh.common.model.response.RequestPriceModel;
import cn.dratarex.zzh.common.model.response.StudyPlanDetailModel;
import cn.dratarex.zzh.common.model.response.StudyPlanListModel;
import cn.dratarex.zzh.common.model.response.TeacherDetailModel;
import cn.dratarex.zzh.common.model.response.TeacherListModel;
import cn.dratarex.zzh.common.model.response.UnuseCourseListModel;
import cn.dratarex.zzh.common.util.AESUtils;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.MD5Utils;
import cn.dratarex.zzh.common.util.SearchModel;
import cn.dratarex.zzh.data.net.ApiServiceGenerator;
import cn.dratarex.zzh.data.net.DefaultObserver;
import cn.dratarex.zzh.data.net.HttpHostUtil;
import cn.dratarex.zzh.data.net.service.BusinessApiService;
import cn.dratarex.zzh.feedback.FeedBackReqBean;
import cn.dratarex.zzh.utils.WriteLogToFile;

import com.google.gson.Gson;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 数据请求仓库
 * 1、作为每一个请求的入口
 * 2、统一管理调用方法的入参（多余的入参直接在此方法体中处理掉）
 */
public class DataRepository extends DataSource {
    /**
     * The one shared repository, created by getInstance. It is volatile so that a thread which
     * sees a non-null value in the unlocked check also sees a fully constructed object.
     */
    private static volatile DataRepository sInstance;
    /**
     * The Retrofit service that every request method reaches through getApiService. It is built
     * once and then reused, and it is volatile for the same double-checked locking reason as
     * sInstance.
     */
    private static volatile BusinessApiService sApiService;

    //检查网络是否可用
    public static boolean isNetworkConnected(Context context) {
        // A null context gives false without touching any system service. Otherwise the result is
        // isAvailable of the active network, and no active network also gives false. This static
        // helper reads neither singleton, so it works before getInstance has been called.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when the device has no default network, and the
            // null check below turns that case into false.
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Double-checked locking. The unlocked check skips synchronization once the instance exists,
     * and the check inside the lock stops two threads that race on the first call from each
     * building their own repository.
     */
    public static DataRepository getInstance() {
        if (sInstance == null) {
            synchronized (DataRepository.class) {
                // This second check is needed because another thread may have created the instance
                // while this one waited on the class lock. Without it, that earlier instance would
                // be replaced.
                if (sInstance == null) {
                    sInstance = new DataRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds the service on first use from HttpHostUtil.BASE_URL, using the same locking pattern
     * as getInstance. BASE_URL is read only at that first call, so a later change to it does not
     * reach the cached service.
     */
    private static BusinessApiService getApiService() {
        if (sApiService == null) {
            synchronized (DataRepository.class) {
                if (sApiService == null) {
                    sApiService = ApiServiceGenerator.createService(HttpHostUtil.BASE_URL, BusinessApiService.class);
                }
            }
        }
        return sApiService;
    }

    /**
     * 上传图片
     *
     * @param file
     * @param callBack
     */
    public void uploadImg(File file, GetDataCallBack<UserHeadImgModel> callBack) {
        // Wraps the file as a multipart/form-data body in a single part named "file" that carries
        // the file's own name. The uploaded image reaches the callback typed as UserHeadImgModel.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        executeRequest(getApiService().uploadImage(body), new DefaultObserver<>(callBack), false);
    }

    /**
     * Builds the same single "file" part as uploadImg but posts it to the feedback image endpoint.
     * The callback receives the same UserHeadImgModel type.
     */
    public void uploadImageFeedBack(File file, GetDataCallBack<UserHeadImgModel> callBack) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        executeRequest(getApiService().uploadImageFeedBack(body), new DefaultObserver<>(callBack), false);
    }

    /**
     * Sends two parts in one list. The first is the file under "file" with its own name, and the
     * second is a plain form field "fileUploadType" holding the caller's type string.
     */
    public void uploadPicture(String type, File file, GetDataCallBack<UserHeadImgModel> callBack) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        MultipartBody.Part typePart = MultipartBody.Part.createFormData("fileUploadType", type);
        List<MultipartBody.Part> list = new ArrayList<>();
        list.add(body);
        list.add(typePart);
        executeRequest(getApiService().uploadPicture(list), new DefaultObserver<>(callBack), false);

    }

    /**
     * The request sends the parts built by filesToMultipartBodyParts, so each file goes as its own
     * "file" part named after the file itself.
     */
    public void uploadfiles(List<File> list, GetDataCallBack<BaseBeanModel> callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (int i = 0; i < list.size(); i++) {
            File file = list.get(i);
            builder.addFormDataPart("file", System.currentTimeMillis() + "_" + i + ".png", RequestBody.create(MultipartBody.FORM, file));
        }
        List<MultipartBody.Part> parts = filesToMultipartBodyParts(list);
        executeRequest(getApiService().uploadFilesImage(parts), new DefaultObserver<>(callBack), false);
    }

    /**
     * Builds the same per-file "file" parts as uploadfiles and sends them to the face database
     * endpoint. An empty list gives a request with no parts.
     */
    public void insertFaceDatabase(List<File> list, GetDataCallBack<BaseBeanModel> callBack) {
        List<MultipartBody.Part> parts = filesToMultipartBodyParts(list);
        executeRequest(getApiService().insertFaceDatabase(parts), new DefaultObserver<>(callBack), false);
    }

    /**
     * Turns each file, in list order, into a part named "file" with the file's name and a
     * multipart/form-data body. The result list is presized to the input size, an empty input
     * gives an empty list, and a null list fails at size(). Being static, it can be used without
     * the repository instance.
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * Enqueues the download asynchronously and returns at once. Only a successful response is
     * written, to Path/mName on a new thread, and nothing is reported back to the caller in any
     * case.
     */
    public void downLoad(String url, File Path, String mName) {
        Call<ResponseBody> call = getApiService().downloadFile(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // isSuccessful is true only for 2xx codes. Any other status skips writing, so no
                // file is created.
                if (response.isSuccessful()) {
                    // The body is copied on its own thread because Retrofit on Android delivers
                    // onResponse on the main thread, where a long disk write would stall the UI.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            writeFileToSDCard(response.body(), Path, mName);
                        }
                    }).start();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Writes the body stream into new File(Path, mName), replacing any existing file with that
     * name. It returns true after the final flush. An IOException while reading, writing, or
     * closing makes it return false.
     */
    private boolean writeFileToSDCard(ResponseBody body, File Path, String mName) {
        try {
            File file = new File(Path, mName);
            InputStream input = null;
            OutputStream output = null;
            try {
                // The copy buffer is 1024 * 4 = 4096 bytes, so each pass moves at most 4 KiB.
                byte data[] = new byte[1024 * 4];
                input = body.byteStream();
                output = new FileOutputStream(file);
                while (true) {
                    // read gives the number of bytes it filled, or -1 at end of stream, which ends
                    // the loop. A short read of, say, 1500 bytes is written as exactly those 1500
                    // bytes because count bounds the write.
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    output.write(data, 0, count);
                }
                // Flushes any buffered bytes to the file before success is reported.
                output.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 根据判断是否购买课程包，获取支付方式
     *
     * @param type
     * @param callBack
     */
    public void getPlanPayType(int planId, int type, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends planId under "upId" together with type. The result comes back as an untyped
        // BaseBeanModel.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("upId", planId);
        map.put("type", type);
        req.data = map;
        executeRequest(getApiService().getPlanPayType(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取某类型下的证书列表
     *
     * @param type
     * @param callBack
     */
    public void getCertList(int pageNum, int type, GetDataCallBack<BaseBeanModel> callBack) {
        // Page size is fixed at 10, so callers page only through pageNum. type is sent as
        // "certType".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("certType", type);
        req.data = map;
        executeRequest(getApiService().getCertList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取推荐词
     *
     * @param callBack
     */
    public void selectHotKeyWordList(GetDataCallBack<BaseBeanModel> callBack) {
        // The data field is set to an empty map rather than left unassigned, and this request
        // sends no parameters.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().selectHotKeyWordList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取热门搜索
     *
     * @param callBack
     */
    public void getHotCourseSearch(GetDataCallBack<BaseBeanModel> callBack) {
        // Same empty-map request as selectHotKeyWordList, sent to the hot course search endpoint.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getHotCourseSearch(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 按搜索词查询课程
     *
     * @param callBack
     */
    public void searchCourse(int searchType, String search, int pageNum, GetDataCallBack<BaseBeanModel> callBack) {
        // Posts to the titleRecommend endpoint. The search text goes under "name", with a fixed
        // type of 1 and a fixed page size of 10, while searchType and pageNum come from the
        // caller.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("searchType", searchType);
        map.put("name", search);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("type", 1);
        req.data = map;
        executeRequest(getApiService().titleRecommend(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 获取所有的行业信息
     *
     * @param callBack
     */
    public void getAllIndustry(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getAllIndustry(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 获取热门课程数量
     *
     * @param callBack
     */
    public void getHotCourseNum(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getHotCourseNum(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 添加我的行业
     *
     * @param industryIds
     * @param callBack
     */
    public void addMyIndustry(List<Integer> industryIds, int selectType, int insertType, GetDataCallBack<BaseBeanModel> callBack) {
        // The chosen industry list is sent under "ids" and selectType under "type", alongside
        // insertType. The list is passed as given, including an empty one.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("ids", industryIds);
        map.put("type", selectType);
        map.put("insertType", insertType);
        req.data = map;
        executeRequest(getApiService().addMyIndustry(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * getMyIndustry
     *
     * @param callBack
     */
    public void getMyIndustry(GetDataCallBack<BaseBeanModel> callBack) {
        // Always asks with selectType 1. Callers cannot choose another value here.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("selectType", 1);
        req.data = map;
        executeRequest(getApiService().getMyIndustry(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * getMyTeacherIndustry
     *
     * @param callBack
     */
    public void getMyTeacherIndustry(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getMyTeacherIndustry(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * getHomeCourseList
     *
     * @param classType
     * @param callBack
     */
    public void getHomeCourseList(int classType, ArrayList<Integer> industryIds, int pageNum, int pageSize, GetDataCallBack<BaseBeanModel> callBack) {
        // trainType is fixed at 2, while paging and classType come from the caller. industryIds is
        // omitted only when it is null, so an empty list is still sent as an empty array.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("classType", classType);
        map.put("trainType", 2);
        if (industryIds != null) {
            map.put("industryIds", industryIds);
        }
        req.data = map;
        executeRequest(getApiService().getHomeCourseList(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * getPublicClassRecommend
     *
     * @param callBack
     */
    public void getPublicClassRecommend(GetDataCallBack<BaseBeanModel> callBack) {
        // Always asks for the first page of 6 recommendations.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 6);
        req.data = map;
        executeRequest(getApiService().getPublicClassRecommend(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * getHomeCourseList NEW
     *
     * @param trainType
     * @param callBack
     */
    public void getNewHomeCourseList(int trainType, int pageNum, int pageSize, GetDataCallBack<BaseBeanModel> callBack) {
        // Shares the getHomeCourseList endpoint with the method above but sends type 1 and the
        // caller's trainType. No classType or industry filter is sent.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", 1);
        map.put("trainType", trainType);
        req.data = map;
        executeRequest(getApiService().getHomeCourseList(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * getHotCourseList
     *
     * @param callBack
     */
    public void getHotCourseList(int pageNum, int pageSize, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends only paging values from the caller.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        req.data = map;
        executeRequest(getApiService().getHotCourseList(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * getCourseCount
     *
     * @param callBack
     */
    public void getCourseCount(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getCourseCount(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 河南课程包累计学习时长
     *
     * @param callBack
     */
    public void getHNCourseCount(GetDataCallBack<BaseBeanModel> callBack) {
        // The province is a fixed value sent as the string "19", not as an int.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("province", "19");
        req.data = map;
        executeRequest(getApiService().getHNCourseCount(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * getPersonStudyInfo
     *
     * @param type
     * @param callBack
     */
    public void getPersonStudyInfo(int type, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends only the caller's type.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        req.data = map;
        executeRequest(getApiService().getPersonStudyInfo(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * homeBannerNew
     *
     * @param callBack
     */
    public void homeBannerNew(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters. This is a separate endpoint from homeBanner, and its result is
        // typed BaseBeanModel.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().homeBannerNew(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * getIndustryNew
     *
     * @param callBack
     */
    public void getIndustryNew(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getIndustryNew(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * teacherListNew
     *
     * @param name
     * @param pageNum
     * @param industryId
     * @param callBack
     */
    public void teacherListNew(String name, int pageNum, int industryId, GetDataCallBack<BaseBeanModel> callBack) {
        // name is always put, even when null or empty. An industryId of 0 means no industry
        // filter, so that key is left out. Page size is fixed at 10.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("pageNum", pageNum);
        if (industryId != 0) {
            map.put("industryId", industryId);
        }
        map.put("pageSize", 10);
        req.data = map;
        executeRequest(getApiService().teacherListNew(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 首页轮播图
     *
     * @param callBack
     */
    public void homeBanner(GetDataCallBack<HomeBannerModel> callBack) {
        // Sends an empty map, and the result is typed HomeBannerModel rather than the
        // BaseBeanModel of homeBannerNew.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().homeBanner(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 课程列表
     * 课程筛选
     *
     * @param pageNum
     * @param callBack
     */
    public void getClass(int type, int pageNum, int pageSize, SearchModel model, GetDataCallBack<GoodClassBean> callBack) {

        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        // type is always 1 here. The method's own type parameter is used only for "classType".
        map.put("type", 1);
        // A type of 2 leaves classType out. For example, type 1 sends classType 1, while type 2
        // sends no classType key.
        if (type != 2) {
            map.put("classType", type);
        }
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // With a null model, only type, classType, pageNum and pageSize are sent. Each filter
        // below is added only when it is set.
        if (model != null) {
            // Years of 0 or below count as "no year filter".
            if (model.year > 0) {
                map.put("year", model.year);
            }
            // Each id list is sent only when it is non-null and non-empty. hyList goes out as
            // industryIds, zclist as titleIds, and marklist as classFyIds.
            if (model.hyList != null && model.hyList.size() > 0) {
                map.put("industryIds", model.hyList);
            }
            if (model.zclist != null && model.zclist.size() > 0) {
                map.put("titleIds", model.zclist);
            }
            if (model.marklist != null && model.marklist.size() > 0) {
                map.put("classFyIds", model.marklist);
            }
            // TextUtils.isEmpty treats both null and "" as empty. money becomes priceBegin and
            // money1 becomes priceEnd as strings, so either bound may be sent alone.
            if (!TextUtils.isEmpty(model.money)) {
                map.put("priceBegin", model.money);
            }
            if (!TextUtils.isEmpty(model.money1)) {
                map.put("priceEnd", model.money1);
            }
            // The study-hour range follows the same rule: classHour gives learnTimeBegin and
            // classHour1 gives learnTimeEnd, each only when non-empty.
            if (!TextUtils.isEmpty(model.classHour)) {
                map.put("learnTimeBegin", model.classHour);
            }
            if (!TextUtils.isEmpty(model.classHour1)) {
                map.put("learnTimeEnd", model.classHour1);
            }
            if (!TextUtils.isEmpty(model.name)) {
                map.put("name", model.name);
            }
            // An orderType of -1 means no sorting. Any other value is sent together with isAsc, so
            // the direction is never sent without a sort field.
            if (model.orderType != -1) {
                map.put("orderType", model.orderType);
                map.put("isAsc", model.isAsc);
            }
            // learnHourSort uses -1 for "not set" and is otherwise sent on its own key.
            if (model.learnHourSort != -1) {
                map.put("learnHourSort", model.learnHourSort);
            }
            // trainType is sent only when positive. Zero and negative values leave it out.
            if (model.trainType > 0) {
                map.put("trainType", model.trainType);
            }


        }
        // When trainType is 4, the method returns after building the map, so no request is made
        // and this call never invokes the callback.
        if (model != null && model.trainType == 4) {
            return;
        }
        req.data = map;
        executeRequest(getApiService().getClass(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 课程包
     * 增加课程时的课程列表
     *
     * @param pageNum
     * @param model
     * @param callBack
     */
    public void TrainAddCourse(int pageNum, TrainAddCourseModel model, GetDataCallBack<TrainPlanAddCourseModel> callBack) {
        // The model must be non-null because every field is read unconditionally. All its filter
        // fields are sent as they are, even when empty, and page size is fixed at 10.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("planId", model.planId);
        map.put("planClassType", model.planClassType);
        map.put("priceBegin", model.priceBegin);
        map.put("priceEnd", model.priceEnd);
        map.put("learnTimeBegin", model.learnTimeBegin);
        map.put("learnTimeEnd", model.learnTimeEnd);
        map.put("titleStr", model.titleStr);
        map.put("classFyStr", model.classFyStr);
        map.put("search", model.search);
        map.put("industryStr", model.industryStr);
        map.put("isBuy", model.isBuy);
        // An orderType of -1 means no sorting. Otherwise isAsc and orderType are sent as a pair.
        if (model.orderType != -1) {
            map.put("isAsc", model.isAsc);
            map.put("orderType", model.orderType);
        }
        req.data = map;
        executeRequest(getApiService().TrainAddCourse(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 首页列表
     *
     * @param callBack
     */
    public void getHomeList(GetDataCallBack<HomeListModel> callBack) {
        // Sends no parameters. The result is typed HomeListModel.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getHomeList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取未读消息
     *
     * @param type
     * @param callBack
     */
    public void getHomeMessage(int type, GetDataCallBack<HomeMessageListModel> callBack) {
        // isLook is always sent as 0 alongside the caller's type.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("isLook", 0);
        req.data = map;
        executeRequest(getApiService().getHomeMessage(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * readMessage 已读
     *
     * @param ids
     * @param callBack
     */
    public void readMessage(Integer[] ids, GetDataCallBack<BaseModel> callBack) {
        // The id array is stored directly in the map, and the JSON layer serializes it as an
        // array.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        req.data = map;
        executeRequest(getApiService().readMessage(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 登陆
     *
     * @param pid
     * @param idCard
     * @param pwd
     * @param callBack
     */
    public void login(String pid, String idCard, String pwd, GetDataCallBack<LoginModel> callBack) {
        // pid is sent as "username" and idCard under "idnumberEncrypt". The value is sent as
        // given, and no encryption happens in this method.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("username", pid);
        map.put("idnumberEncrypt", idCard);
        map.put("password", pwd);
        req.data = map;
        executeRequest(getApiService().login(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取用户信息
     *
     * @param callBack
     */
    public void getUserInfo(GetDataCallBack<UserInfoModel> callBack) {
        // data is never assigned, so the request carries only what BaseModelReq holds by default.
        BaseModelReq req = new BaseModelReq();
        executeRequest(getApiService().getUserInfo(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取注册需要的信息
     *
     * @param province
     * @param city
     * @param area
     * @param callBack
     */
    public void findRegConfs(int province, int city, int area, GetDataCallBack<RegistConfigModel> callBack) {
        // The area argument is sent under the key "county", not "area".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("province", province);
        map.put("city", city);
        map.put("county", area);
        req.data = map;
        executeRequest(getApiService().findRegConfs(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 注册
     *
     * @param body
     * @param callBack
     */
    public void register(HashMap<String, String> body, GetDataCallBack<BaseModel> callBack) {
        // The caller's own map becomes the request data after "code" is set to "1". That
        // overwrites any code the caller put in, and the change stays visible to the caller.
        BaseModelReq req = new BaseModelReq();
        HashMap map = new HashMap();
        body.put("code", "1");
        req.data = body;
        executeRequest(getApiService().register(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 注册 New
     *
     * @param body
     * @param callBack
     */
    public void registerNew(HashMap<String, Object> body, GetDataCallBack<BaseModel> callBack) {
        // The body is sent exactly as passed. Unlike register, no code key is added.
        BaseModelReq req = new BaseModelReq();
        HashMap map = new HashMap();
        req.data = body;
        executeRequest(getApiService().registerNew(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 注册（甘肃）
     *
     * @param body
     * @param callBack
     */
    public void gansuRegister(HashMap<String, String> body, GetDataCallBack<BaseModel> callBack) {
        // Like register, this sets "code" to "1" in the caller's map and sends that map itself,
        // but to the gansuRegister endpoint.
        BaseModelReq req = new BaseModelReq();
        HashMap map = new HashMap();
        body.put("code", "1");
        req.data = body;
        executeRequest(getApiService().gansuRegister(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 完善个人信息
     *
     * @param body
     * @param callBack
     */
    public void changeUserInfo(HashMap<String, String> body, GetDataCallBack<BaseModel> callBack) {
        // Writes three keys into the caller's map, overwriting any the caller set. code becomes
        // "1", id becomes the stored user id turned into a string (42 becomes "42"), and idnumber
        // comes from UserPrefs.getUserCode().
        BaseModelReq req = new BaseModelReq();
        HashMap map = new HashMap();
        body.put("code", "1");
        body.put("id", SharedPreferencesManager.getId() + "");
        body.put("idnumber", UserPrefs.getUserCode());
        req.data = body;
        executeRequest(getApiService().changeUserInfo(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 完善个人信息 NEW
     *
     * @param body
     * @param callBack
     */
    public void changeUserInfoNew(HashMap<String, Object> body, GetDataCallBack<BaseModel> callBack) {
        // Adds the same three keys as changeUserInfo, with id still sent as a string although the
        // map holds Objects, and posts to the changeUserInfo2 endpoint.
        BaseModelReq req = new BaseModelReq();
        HashMap map = new HashMap();
        body.put("code", "1");
        body.put("id", SharedPreferencesManager.getId() + "");
        body.put("idnumber", UserPrefs.getUserCode());
        req.data = body;
        executeRequest(getApiService().changeUserInfo2(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取学历等数据
     *
     * @param type     xueli  industry
     * @param callBack
     */
    public void selectDictitemByCode(String type, GetDataCallBack<XueLiModel> callBack) {
        // The dictionary code to look up is sent under "code". getExpressList reaches a similar
        // lookup with the fixed code "express".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("code", type);
        req.data = map;
        executeRequest(getApiService().selectDictitemByCode(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取省市各地区
     *
     * @param callBack
     */
    public void getAddress(GetDataCallBack<AddressModel> callBack) {
        // data is never assigned, so the request has no parameters.
        BaseModelReq req = new BaseModelReq();
        executeRequest(getApiService().getAddress(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 地址列表
     *
     * @param callBack
     */
    public void getAddressList(GetDataCallBack<AddressItemModel> callBack) {
        // data is never assigned. The result is typed AddressItemModel.
        BaseModelReq req = new BaseModelReq();
        executeRequest(getApiService().addressList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * addAddress 添加地址
     *
     * @param userName
     * @param telePhone
     * @param message
     * @param address
     * @param provinceCityName
     * @param provinceCityId
     * @param callBack
     */
    public void addAddress(String userName, String telePhone, String message, String
            address, String provinceCityName, String cityName, String areaName, int provinceCityId, int cityId, int areaId, GetDataCallBack<BaseModel> callBack) {
        // The argument-to-key mapping is not one-to-one by name. telePhone goes to "phone",
        // message to "tel", provinceCityId to "province", cityId to "city", and areaId to "area",
        // while the three display names go to provinceName, cityName and areaName.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("name", userName);
        map.put("phone", telePhone);
        map.put("province", provinceCityId);
        map.put("city", cityId);
        map.put("area", areaId);
        map.put("tel", message);
        map.put("address", address);
        map.put("provinceName", provinceCityName);
        map.put("cityName", cityName);
        map.put("areaName", areaName);
        req.data = map;
        executeRequest(getApiService().addAddress(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * deleteAddress 删除地址
     *
     * @param id
     * @param callBack
     */
    public void deleteAddress(int id, GetDataCallBack<BaseModel> callBack) {
        // Sends only the id of the address to remove.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        req.data = map;
        executeRequest(getApiService().deleteAddress(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * defaultAddress 设置地址为默认地址
     *
     * @param id
     * @param callBack
     */
    public void defaultAddress(int id, GetDataCallBack<BaseModel> callBack) {
        // Sends only the id of the address to mark as default.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        req.data = map;
        executeRequest(getApiService().defaultAddress(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 修改地址
     *
     * @param userName
     * @param telePhone
     * @param message
     * @param address
     * @param provinceCityName
     * @param provinceCityId
     * @param id
     * @param callBack
     */
    public void changeAddress(String userName, String telePhone, String message, String
            address, String provinceCityName, String cityName, String areaName, int provinceCityId, int cityId, int areaId, int id, GetDataCallBack<BaseModel> callBack) {
        // Uses the same key mapping as addAddress, with message going to "tel" and telePhone to
        // "phone", plus the id of the address being edited.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("name", userName);
        map.put("phone", telePhone);
        map.put("province", provinceCityId);
        map.put("city", cityId);
        map.put("area", areaId);
        map.put("tel", message);
        map.put("address", address);
        map.put("provinceName", provinceCityName);
        map.put("cityName", cityName);
        map.put("areaName", areaName);
        map.put("id", id);
        req.data = map;
        executeRequest(getApiService().changeAddress(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 专业职务 title
     *
     * @param callBack
     */

    public void getTitle(GetDataCallBack<TitleModel> callBack) {
        // data is never assigned. The result is typed TitleModel.
        BaseModelReq req = new BaseModelReq();
        executeRequest(getApiService().getTitle(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 分类标签  marker
     *
     * @param type
     * @param callBack
     */
    public void getMark(int type, GetDataCallBack<ClassMarkModel> callBack) {
        // Sends only type. getMark2 uses the same endpoint and adds a year.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        req.data = map;
        executeRequest(getApiService().getMark(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取分类标签
     *
     * @param type
     * @param year
     * @param callBack
     */
    public void getMark2(int type, int year, GetDataCallBack<ClassMarkModel> callBack) {
        // Posts to the same getMark endpoint as getMark, with year added to narrow the tags.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("year", year);
        req.data = map;
        executeRequest(getApiService().getMark(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 给课程包中增加课程
     *
     * @param upId
     * @param classIdStr
     * @param typeStr
     * @param isFirst
     * @param callBack
     */
    public void addUserPlanClass(int upId, String classIdStr, String typeStr, int isFirst, GetDataCallBack<BaseModel> callBack) {
        // classIdStr and typeStr are passed on as single strings. They are not split or checked
        // here, so their format is up to the caller.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("upId", upId);
        map.put("classIdStr", classIdStr);
        map.put("typeStr", typeStr);
        map.put("isFirst", isFirst);
        req.data = map;
        executeRequest(getApiService().addUserPlanClass(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 判断课程是否已购买
     *
     * @param classIds
     * @param callBack
     */
    public void checkClassIsBuy(List<Integer> classIds, GetDataCallBack<BaseBeanModel> callBack) {
        // The id list is sent under "classIds" as given.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("classIds", classIds);
        req.data = map;
        executeRequest(getApiService().checkClassIsBuy(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 自修激活
     *
     * @param upId
     * @param callBack
     */
    public void activeTheLearnBySelf(int upId, GetDataCallBack<BaseModel> callBack) {
        // Sends the plan id under "upId".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("upId", upId);
        req.data = map;
        executeRequest(getApiService().activeTheLearnBySelf(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 判断是否能激活
     *
     * @param upId
     * @param callBack
     */
    public void checkActivePlanClass(int upId, GetDataCallBack<CheckCourseModel> callBack) {
        // Sends the plan id under "upId". The answer is typed CheckCourseModel.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("upId", upId);
        req.data = map;
        executeRequest(getApiService().checkActivePlanClass(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * sendCode
     *
     * @param phone
     * @param type
     * @param callBack
     */
    public void sendCode(String phone, int type, GetDataCallBack<LoginModel> callBack) {
        // Sends phone and type. The response is typed LoginModel.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        req.data = map;
        executeRequest(getApiService().sendCode(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * changPhone
     *
     * @param phone
     * @param code
     * @param callBack
     */
    public void changPhone(String phone, String code, GetDataCallBack<BaseModel> callBack) {
        // id is the stored user id sent as its raw value, unlike changeUserInfo, which turns it
        // into a string.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("id", SharedPreferencesManager.getId());
        map.put("phone", phone);
        map.put("code", code);
        req.data = map;
        executeRequest(getApiService().changePhone(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 修改手机号 前验证旧手机号
     *
     * @param phone
     * @param code
     * @param callBack
     */
    public void checkPhone(String phone, String code, GetDataCallBack<BaseModel> callBack) {
        // Sends the old phone together with its verification code.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        req.data = map;
        executeRequest(getApiService().checkPhone(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * choseUnit
     *
     * @param name
     * @param callBack
     */
    public void choseUnit(String name, int province, int city, int area, GetDataCallBack<UnitModel> callBack) {
        // A province of 0 leaves out all three region keys. Any other province sends province,
        // city and area together, even if city or area is 0. For example, province 5 with city 0
        // sends all three.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        if (province != 0) {
            map.put("province", province);
            map.put("city", city);
            map.put("area", area);
        }
        req.data = map;
        executeRequest(getApiService().choseUnit(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * phonefind 通过手机号找回密码
     *
     * @param phone
     * @param pid
     * @param callBack
     */
    public void phoneFind(String phone, String pid, GetDataCallBack<BaseModel> callBack) {
        // pid is sent under "idNumber" alongside the phone.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("idNumber", pid);
        map.put("phone", phone);
        req.data = map;
        executeRequest(getApiService().phoneFind(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * emaliFind 通过邮箱找回密码
     *
     * @param pid
     * @param emali
     * @param callBack
     */
    public void emaliFind(String pid, String emali, GetDataCallBack<BaseModel> callBack) {
        // The emali argument is sent under "email", to the emailFind endpoint.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("idNumber", pid);
        map.put("email", emali);
        req.data = map;
        executeRequest(getApiService().emailFind(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 助手中心分类列表
     *
     * @param callBack
     */
    public void helperCenterClassifyList(GetDataCallBack<HelperClassifyListModel> callBack) {
        // Sends no parameters. The result is typed HelperClassifyListModel.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().helperCenterClassifyList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 帮助中心列表
     *
     * @param callBack
     */
    public void helperCenterList(GetDataCallBack<BaseBeanModel> callBack) {
        // This no-argument overload posts to the helperList endpoint, not helperCenterList, with
        // an empty map.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().helperList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取问题列表
     *
     * @param type
     * @param code
     * @param cid
     * @param pageNum
     * @param callBack
     */
    public void helperCenterList(int type, String code, int cid, int pageNum, GetDataCallBack<HelperCenterListModel> callBack) {
        // type is sent only when positive. code and cid are always sent, even a null code, and
        // page size is fixed at 10.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        if (type > 0) {
            map.put("type", type);
        }
        map.put("code", code);
        map.put("cid", cid);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        req.data = map;
        executeRequest(getApiService().helperCenterList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取购物车列表
     *
     * @param callBack
     */
    public void getShoppingList(GetDataCallBack<ShoppingCarListModel> callBack) {
        // Sends no parameters. The result is typed ShoppingCarListModel.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getShoppingList(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 删除购物车
     *
     * @param ids
     * @param callBack
     */
    public void deleteShopping(Integer[] ids, GetDataCallBack<BaseModel> callBack) {
        // The cart ids are sent as an array under "ids".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        req.data = map;
        executeRequest(getApiService().deleteShopping(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 课程下订单
     *
     * @param callBack
     */
    public void courseOrder(int type, Integer[] ids, int pid, int isBuyAgainst, int isPlanBuyClass, int planId, GetDataCallBack<CourseOrderModel> callBack) {
        // type becomes "settleType" and pid becomes "userClassId". isBuyAgainst is sent under the
        // key spelled "isBugAginst", and the ids array goes under "classIds".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("settleType", type);
        map.put("isPlanBuyClass", isPlanBuyClass);
        map.put("classIds", ids);
        map.put("planId", planId);
        map.put("userClassId", pid);
        map.put("isBugAginst", isBuyAgainst);
        req.data = map;
        executeRequest(getApiService().courseOrder(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 课程包下订单
     *
     * @param pid
     * @param callBack
     */
    public void planCourseOrder(int type, int pid, int planId, int isBuyAgainst, GetDataCallBack<PlanCourseDataModel> callBack) {
        // type becomes "settleType", pid becomes "userPlanId", and isBuyAgainst goes under
        // "isBugAginst", as in courseOrder.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("settleType", type);
        map.put("userPlanId", pid);
        map.put("planId", planId);
        map.put("isBugAginst", isBuyAgainst);
        req.data = map;
        executeRequest(getApiService().planCourseOrder(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 测试卡下订单
     *
     * @param type
     * @param cardId
     * @param isBuyAgainst
     * @param callBack
     */
    public void testCardOrder(int type, int cardId, int isBuyAgainst, GetDataCallBack<TestCardDataModel> callBack) {
        // Uses the same settleType and isBugAginst keys as the other order methods, plus cardId.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("settleType", type);
        map.put("cardId", cardId);
        map.put("isBugAginst", isBuyAgainst);
        req.data = map;
        executeRequest(getApiService().testCardOrder(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 计算优惠券金额
     *
     * @param SettleType
     * @param coupon
     * @param selCouponIntIds
     * @param callBack
     */
    public void couponPrice(int SettleType, int coupon, int orderId, int selCouponIntAgains, int selCouponIntPlans,
                            int cardId, Integer[] selCouponIntIds, GetDataCallBack<CouponPriceDataModel> callBack) {
        // selCouponIntAgains is sent as "buyAgainst", selCouponIntPlans as "userPlanId", and
        // selCouponIntIds as "classIds", together with the settle type, coupon, card and order
        // ids.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("settleType", SettleType);
        map.put("coupon", coupon);
        map.put("buyAgainst", selCouponIntAgains);
        map.put("userPlanId", selCouponIntPlans);
        map.put("cardId", cardId);
        map.put("orderId", orderId);
        map.put("classIds", selCouponIntIds);
        req.data = map;
        executeRequest(getApiService().couponPrice(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 提交订单
     *
     * @param isOpen
     * @param isCb
     * @param selCouponType
     * @param selCouponIntAgains
     * @param selCouponIntPlans
     * @param selCouponIntCards
     * @param selCouponIntIds
     * @param callBack
     */
    public void submitOrder(int isOpen, int isCb, int selCouponType, int selCouponIntAgains, int selCouponIntPlans, int selCouponIntCards,
                            int trainType, Integer[] selCouponIntIds, Integer[] selCouponIntShop, int coupon, int needDeleteShopping, int bkType, OrderInvoiceModel model, int bkTrainType, GetDataCallBack<OrderNumberDataModel> callBack) {
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("isOpen", isOpen);
        // isCb is the value sent as "settleType".
        map.put("settleType", isCb);
        // Argument names do not match their keys. selCouponType is sent as userPlanId,
        // selCouponIntAgains as planId, selCouponIntPlans as userClassId, and selCouponIntCards as
        // cardId.
        map.put("userPlanId", selCouponType);
        map.put("planId", selCouponIntAgains);
        map.put("userClassId", selCouponIntPlans);
        map.put("cardId", selCouponIntCards);
        // When the userPlanId value is 0, the planId value is also sent as userCardId. For
        // example, selCouponType 0 with selCouponIntAgains 7 sends planId 7 and userCardId 7.
        if (selCouponType == 0) {
            map.put("userCardId", selCouponIntAgains);
        }
        // trainType is the value sent as "buyAgainst". Only when it is 1 is bkTrainType added as
        // buyAgainstTrainType.
        map.put("buyAgainst", trainType);
        if (trainType == 1) {
            map.put("buyAgainstTrainType", bkTrainType);
        }
        map.put("classIds", selCouponIntIds);
        map.put("shoppingIds", selCouponIntShop);
        map.put("coupon", coupon);
        // bkType is the value sent as "isPlanBuyClass".
        map.put("isPlanBuyClass", bkType);
        map.put("needDeleteShopping", needDeleteShopping);
        // Invoice fields are read only when isOpen is 1, so the model may be null for any other
        // isOpen. When isOpen is 1, a null model throws before any request is made.
        if (isOpen == 1) {  //是否开发票 1 开
            map.put("invoiceType", model.getInvoiceType());
            map.put("openType", model.getOpenType());
            map.put("address", model.getAddress());
            map.put("contacts", model.getContacts());
            map.put("tel", model.getTel());
            map.put("email", model.getEmail());
            map.put("isInfo", model.getIsInfo());
            map.put("serviceType", model.getServiceType());
            map.put("mark", model.getMark());
            map.put("expressName", model.getExpressName());
            map.put("expressId", model.getExpressId());
            map.put("expressPayType", model.getExpressPayType());
            map.put("invoName", model.getInvoName());
            map.put("payerNumber", model.getPayerNumber());
            map.put("registerAddress", model.getRegisterAddress());
            map.put("registerTel", model.getRegisterTel());
            map.put("companyBank", model.getCompanyBank());
            map.put("companyNumber", model.getCompanyNumber());
            map.put("provinceName", model.getProvinceName());
            map.put("cityName", model.getCityName());
            map.put("areaName", model.getAreaName());
            map.put("provinceId", model.getProvinceId());
            map.put("cityId", model.getCityId());
            map.put("areaId", model.getAreaId());
        }
        req.data = map;
        executeRequest(getApiService().submitOrder(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 顺延开发票
     *
     * @param ids
     * @param model
     * @param callBack
     */
    public void insertSuppleInvoice(List<Integer> ids, OrderInvoiceModel model, GetDataCallBack<BaseModel> callBack) {
        // The model must be non-null because every invoice field is read unconditionally. The
        // order ids list goes under "orderIds".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("orderIds", ids);
        map.put("invoiceType", model.getInvoiceType());
        map.put("openType", model.getOpenType());
        map.put("address", model.getAddress());
        map.put("contacts", model.getContacts());
        map.put("tel", model.getTel());
        map.put("email", model.getEmail());
        map.put("isInfo", model.getIsInfo());
        map.put("serviceType", model.getServiceType());
        map.put("mark", model.getMark());
        map.put("expressName", model.getExpressName());
        map.put("expressId", model.getExpressId());
        map.put("expressPayType", model.getExpressPayType());
        map.put("invoName", model.getInvoName());
        map.put("payerNumber", model.getPayerNumber());
        map.put("registerAddress", model.getRegisterAddress());
        map.put("registerTel", model.getRegisterTel());
        map.put("companyBank", model.getCompanyBank());
        map.put("companyNumber", model.getCompanyNumber());

        map.put("provinceName", model.getProvinceName());
        map.put("cityName", model.getCityName());
        map.put("areaName", model.getAreaName());
        map.put("provinceId", model.getProvinceId());
        map.put("cityId", model.getCityId());
        map.put("areaId", model.getAreaId());
        req.data = map;
        executeRequest(getApiService().insertSuppleInvoice(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 讲师列表
     *
     * @param pageNum
     * @param callBack
     */
    public void teacherList(String name, int industryId, int pageNum, GetDataCallBack<TeacherListModel> callBack) {
        // Sends the same keys as teacherListNew, with an industryId of 0 left out and page size
        // fixed at 10, but to the teacherList endpoint with a TeacherListModel result.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("pageNum", pageNum);
        if (industryId != 0) {
            map.put("industryId", industryId);
        }
        map.put("pageSize", 10);
        req.data = map;
        executeRequest(getApiService().teacherList(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 讲师详情
     *
     * @param id
     * @param callBack
     */
    public void teacherDetailData(int id, GetDataCallBack<TeacherDetailModel> callBack) {
        // Sends only the teacher id.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        req.data = map;
        executeRequest(getApiService().teacherDetail(req), new DefaultObserver<>(callBack), false);
    }

    public void teacherRecommendData(int tId, GetDataCallBack<BaseBeanModel> callBack) {
        // tId is sent as "tid", and the request always asks for the first page of 6.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("tid", tId);
        map.put("pageNum", 1);
        map.put("pageSize", 6);
        req.data = map;
        executeRequest(getApiService().teacherRecommendList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 登陆
     */
    public void haveM(String username, String password, GetDataCallBack<LoginModel> callBack) {
        // Posts to the same login endpoint as login but sends only username and password, with no
        // idnumberEncrypt key.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        req.data = map;
        executeRequest(getApiService().login(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * haveMessage
     */
    public void haveMessage(GetDataCallBack<IntDataModel> callBack) {
        // Sends no parameters. The answer is typed IntDataModel.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().haveMessage(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 课程详情
     */
    public void courseDetails(int id, GetDataCallBack<CourseDetailsModel> callBack) {
        // Sends only the course id.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        req.data = map;
        executeRequest(getApiService().courseDetails(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * addShoppingCar 添加课程到购物车
     */
    public void addShoppingCar(int trainType, int id, GetDataCallBack<ResultIntDataModel> callBack) {
        // The course id is sent as "cid" together with trainType. The result is typed
        // ResultIntDataModel.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", id);
        map.put("trainType", trainType);
        req.data = map;
        executeRequest(getApiService().addShoppingCar(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 获取课程的开始学习
     */
    public void courseStartLevel(int id, GetDataCallBack<CourseStartLevel> callBack) {
        // Sends only the course id.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        req.data = map;
        executeRequest(getApiService().courseStartLevel(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 首页课程评论列表
     */
    public void courseCommentList(int id, int pageNum, GetDataCallBack<CourseCommentModel> callBack) {
        // Fixes the page size at 20. The overload below lets the caller choose the size on the
        // same endpoint.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        req.data = map;
        executeRequest(getApiService().courseCommentList(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 评论列表
     */
    public void courseCommentList(int id, int pageNum, int pageSize, GetDataCallBack<CourseCommentModel> callBack) {
        // Same endpoint and keys as the two-argument overload, with a caller-chosen page size.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        req.data = map;
        executeRequest(getApiService().courseCommentList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 课程详情里边的猜你喜欢的列表
     *
     * @param id
     * @param pageNum
     * @param pageSize
     * @param callBack
     */
    public void courseRecommendList(int id, int pageNum, int pageSize, GetDataCallBack<CourseRecommendModel> callBack) {
        // Sends the course id and caller-chosen paging.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        req.data = map;
        executeRequest(getApiService().courseRecommendList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 根据作者推荐课程数据列表
     *
     * @param id
     * @param pageNum
     * @param callBack
     */
    public void authorRecommendList(int id, int pageNum, GetDataCallBack<CourseRecommendModel> callBack) {
        // The id is sent as "teacherId", and page size is fixed at 6.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("teacherId", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", 6);
        req.data = map;
        executeRequest(getApiService().authorRecommendList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 学习计划列表
     *
     * @param pageNum
     * @param callBack
     */
    public void studyPlanListData(int pageNum, GetDataCallBack<StudyPlanListModel> callBack) {
        // Page size is fixed at 10.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        req.data = map;
        executeRequest(getApiService().studyPlanList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 学习计划详情
     *
     * @param planId
     * @param type
     * @param callBack
     */
    public void studyPlanDetailData(int planId, int type, GetDataCallBack<StudyPlanDetailModel> callBack) {
        // planId is sent as "userPlanId" and type as "prid".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("userPlanId", planId);
        map.put("prid", type);
        req.data = map;
        executeRequest(getApiService().studyPlanDetail(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 添加培训计划时的课程列表
     *
     * @param planId
     * @param classType
     * @param callBack
     */
    public void planClassList(int planId, int classType, GetDataCallBack<TrainPlanDetalModel> callBack) {
        // Keys do not follow argument names. planId is sent as "userPlanId", and classType is sent
        // as "planId".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("userPlanId", planId);
        map.put("planId", classType);
        req.data = map;
        executeRequest(getApiService().planClassList(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * addUserPlan
     *
     * @param planId
     * @param prId
     * @param callBack
     */
    public void addUserPlan(int planId, int prId, GetDataCallBack<AddPlanModel> callBack) {
        // Sends planId and prId as named.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("planId", planId);
        map.put("prId", prId);
        req.data = map;
        executeRequest(getApiService().addUserPlan(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 培训计划添加课程时的删除
     *
     * @param planId
     * @param ids
     * @param callBack
     */
    public void delUserPlanClass(int planId, String ids, GetDataCallBack<BaseModel> callBack) {
        // planId is sent as "upId". ids is a single string sent as "userClassIdStr".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("upId", planId);
        map.put("userClassIdStr", ids);
        req.data = map;
        executeRequest(getApiService().delUserPlanClass(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 删除课程前的检查
     *
     * @param id
     * @param callBack
     */
    public void delUserClassCheckWasBuy(int id, GetDataCallBack<BaseBeanModel> callBack) {
        // The id is sent as "classId".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("classId", id);
        req.data = map;
        executeRequest(getApiService().delUserClassCheckWasBuy(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 课程包列表
     *
     * @param trainType
     * @param cType
     * @param pageSize
     * @param pageNum
     * @param callBack
     */
    public void trainPlan(int trainType, int cType, int majorId, int pageSize, int pageNum, GetDataCallBack<TrainPlanModel> callBack) {
        // A trainType or cType of -1 means "not set" and leaves that key out. majorId is sent only
        // when positive, and address is always sent as an empty string. For example, trainType -1,
        // cType 2 and majorId 0 send pageNum, pageSize, cType 2 and an empty address.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (trainType != -1) {
            map.put("trainType", trainType);
        }
        if (cType != -1) {
            map.put("cType", cType);
        }
        if(majorId >0){
            map.put("majorId", majorId);
        }
        map.put("address", "");
        req.data = map;
        executeRequest(getApiService().trainPlan(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 考试列表
     *
     * @param pageSize
     * @param pageNum
     * @param callBack
     */
    public void examList(int pageSize, int pageNum, GetDataCallBack<ExamModel> callBack) {
        // Sends only caller-chosen paging.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        req.data = map;
        executeRequest(getApiService().examList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 考试报名
     *
     * @callBack
     */
    public void joinexam(int ecid, int upid, int eid, int cid, int pid, String zedate, GetDataCallBack<BaseModel> callBack) {
        // Sends all six ids, with zedate passed as the caller's string unchanged.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("ecid", ecid);
        map.put("upid", upid);
        map.put("eid", eid);
        map.put("cid", cid);
        map.put("pid", pid);
        map.put("zedate", zedate);
        req.data = map;
        executeRequest(getApiService().joinexam(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 查询考试报名信息
     *
     * @callBack
     */
    public void downexam(int ecid, int upid, int eid, int cid, GetDataCallBack<ExamDownModel> callBack) {
        // Sends the same four ids as joinexam, without pid or date.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("ecid", ecid);
        map.put("upid", upid);
        map.put("eid", eid);
        map.put("cid", cid);
        req.data = map;
        executeRequest(getApiService().downexam(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 考试取消报名
     *
     * @param ecid
     * @param upid
     * @param eid
     * @param cid
     * @param zeDate
     * @param callBack
     */
    public void cancleexam(int ecid, int upid, int eid, int cid, String zeDate, GetDataCallBack<BaseModel> callBack) {
        // The date key here is "zeDate", with a capital D, unlike the "zedate" key used by
        // joinexam.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("ecid", ecid);
        map.put("upid", upid);
        map.put("eid", eid);
        map.put("cid", cid);
        map.put("zeDate", zeDate);
        req.data = map;
        executeRequest(getApiService().cancleexam(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 重新购买资费
     *
     * @param ecid
     * @param upid
     * @param eid
     * @param cid
     * @param callBack
     */
    public void againexam(int ecid, int upid, int eid, int cid, GetDataCallBack<BaseModel> callBack) {
        // Sends the same four ids as downexam.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("ecid", ecid);
        map.put("upid", upid);
        map.put("eid", eid);
        map.put("cid", cid);
        req.data = map;
        executeRequest(getApiService().againexam(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 付款后确认
     *
     * @callBack
     */
    public void cardpayment(String account, String password, int planId, GetDataCallBack<BaseModel> callBack) {
        // Sends the account and password given together with the plan id.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        map.put("planId", planId);
        req.data = map;
        executeRequest(getApiService().cardpayment(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 线下报名付款确认
     *
     * @param upId
     * @param callBack
     */
    public void jitipayment(int upId, GetDataCallBack<BaseModel> callBack) {
        // upId is sent as "userPlanId".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("userPlanId", upId);
        req.data = map;
        executeRequest(getApiService().jitipayment(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 兑换卷列表
     *
     * @param type
     * @param callBack
     */
    public void getCouponListData(int type, GetDataCallBack<CouponListModel> callBack) {
        // Sends only type. getCanUseCouponListData shares the same couponList endpoint with a
        // larger parameter set.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        req.data = map;
        executeRequest(getApiService().couponList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 提交订单时查看可用优惠券列表
     *
     * @param type       订单类型
     * @param orderId    订单id
     * @param bgType
     * @param planId     课程包id
     * @param ids        课程id集合
     * @param userPlanId
     * @param planActive
     * @param isBgAginstPlanClass
     * @param isFromPlan
     * @param callBack
     */
    public void getCanUseCouponListData(int type, int orderId, int bgType , int planId ,Integer[] ids, int userPlanId, int planActive, int isBgAginstPlanClass,int isFromPlan, GetDataCallBack<CouponListModel> callBack) {
        // Several arguments use other key names. bgType goes to "thistype", isBgAginstPlanClass to
        // "mBuyAgainst", ids to "cids", and planActive to "eid". All keys are sent whether or not
        // they are zero.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("thistype", bgType);
        map.put("planId", planId);
        map.put("mBuyAgainst", isBgAginstPlanClass);
        map.put("orderId", orderId);
        map.put("isFromPlan", isFromPlan);
        map.put("cids", ids);
        map.put("eid", planActive);
        map.put("userPlanId", userPlanId);
        req.data = map;
        executeRequest(getApiService().couponList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 领取一个优惠券
     *
     * @param id
     * @param rid
     * @param callBack
     */
    public void getCoupon(int id, int rid, GetDataCallBack<BaseModel> callBack) {
        // id is sent as "couponId" and rid as "couponRuleId".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", id);
        map.put("couponRuleId", rid);
        req.data = map;
        executeRequest(getApiService().getCoupon(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 个人中心订单列表
     *
     * @param type
     * @param pageNum
     * @param nameOrCode
     * @param callBack
     */
    public void getOrderListData(int type, int pageNum, String nameOrCode, GetDataCallBack<Order> callBack) {
        // type is sent as "invoiceType" and nameOrCode as "search", and page size is fixed at 10.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("invoiceType", type);
        map.put("search", nameOrCode);
        map.put("pageSize", 10);
        req.data = map;
        executeRequest(getApiService().getOrderListData(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 个人中心补考订单列表
     *
     * @param pageNum
     * @param nameOrCode
     * @param callBack
     */
    public void getOrderBKListData(int pageNum, String nameOrCode, GetDataCallBack<BKListModel> callBack) {
        // nameOrCode is sent as "search", and page size is fixed at 10.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("search", nameOrCode);
        req.data = map;
        executeRequest(getApiService().getOrderBKListData(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * isBuyClassBindPlan 是否允许删除已绑定的课程
     *
     * @param orderInfoID
     * @param callBack
     */

    public void isBuyClassBindPlan(int orderInfoID, GetDataCallBack<ResultIntDataModel> callBack) {
        // Sends the order item id under "orderInfoId".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("orderInfoId", orderInfoID);
        req.data = map;
        executeRequest(getApiService().isBuyClassBindPlan(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 订单详情 换单位  判断
     *
     * @param id ordid
     */
    public void isUnitChange(int id, GetDataCallBack<OrderUnitChangeModel> callBack) {
        // The order id is sent under "oid".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("oid", id);
        req.data = map;
        executeRequest(getApiService().isUnitChange(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * cancelOrder 取消订单
     *
     * @param id 订单id
     */
    public void cancelOrder(int id, GetDataCallBack<BaseModel> callBack) {
        // The id is sent under "orderId".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        req.data = map;
        executeRequest(getApiService().cancelOrder(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * refund 退款
     *
     * @param orderId
     * @param id
     * @param refundReason 退款理由
     * @param callBack
     */
    public void refund(int orderId, int id, String refundReason, GetDataCallBack<ResultIntDataModel> callBack) {
        // id is sent as "orderInfoId" and refundReason as "reason", alongside orderId.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("orderInfoId", id);
        map.put("reason", refundReason);
        req.data = map;
        executeRequest(getApiService().refund(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * planCourseDetail 培训计划详情
     *
     * @param cid
     * @param pid
     * @param upid
     * @param callBack
     */
    public void planCourseDetail(int cid, int pid, int upid, GetDataCallBack<PlanCourseListModel> callBack) {
        // Sends cid, pid and upid as named.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("pid", pid);
        map.put("upid", upid);
        req.data = map;
        executeRequest(getApiService().planCourseDetail(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 课程能否绑定到课程包
     * planBindMessage
     *
     * @param planBindClassInfoId
     * @param callBack
     */
    public void planBindMessage(int planBindClassInfoId, GetDataCallBack<PlanMessageModel> callBack) {
        // Posts to the getPlanMessage endpoint, with the argument sent as "id".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("id", planBindClassInfoId);
        req.data = map;
        executeRequest(getApiService().getPlanMessage(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * updatePlanMessage
     *
     * @param upid
     * @param callBack
     */
    public void updatePlanMessage(int upid, GetDataCallBack<BaseModel> callBack) {
        // Posts to the updatePlanState endpoint, with upid sent as "userPlanId".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userPlanId", upid);
        req.data = map;
        executeRequest(getApiService().updatePlanState(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 课程待办事项
     * 获取问题列表
     *
     * @param level
     * @param classId
     * @param callBack
     */
    public void courseStartList(int level, int classId, GetDataCallBack<CourseStartListModel> callBack) {
        // The classId argument is sent under the key "type", not as a class id key.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("level", level);
        map.put("type", classId);
        req.data = map;
        executeRequest(getApiService().courseStartList(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * courseStartSubmit
     * 课程待办事项提交
     *
     * @param clsId
     * @param level
     * @param type
     * @param contents
     * @param callBack
     */
    public void courseStartSubmit(int clsId, int level, int type, String[] contents, GetDataCallBack<BaseModel> callBack) {
        // clsId is sent as "cid", and the contents array goes under "content".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", clsId);
        map.put("level", level);
        map.put("type", type);
        map.put("content", contents);
        req.data = map;
        executeRequest(getApiService().courseStartSubmit(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * applyCertificate 证书申领
     *
     * @param id
     * @param reason
     * @param callBack
     */
    public void applyCertificate(String id, String reason, GetDataCallBack<BaseModel> callBack) {
        // reason is added only when non-empty. A null or "" reason leaves the key out, and the id
        // is sent as a string.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        req.data = map;
        executeRequest(getApiService().applyCertificate(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * orderDetailPay 订单详情付款
     *
     * @param orderNumber 订单号
     * @param callBack
     */
    public void orderDetailPay(String orderNumber, GetDataCallBack<OrderPayDetails> callBack) {
        // The order number is sent under "orderNum".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNum", orderNumber);
        req.data = map;
        executeRequest(getApiService().orderDetailsPay(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * getExpressList
     *
     * @param callBack
     */
    public void getExpressList(GetDataCallBack<XueLiModel> callBack) {
        // Uses the getEducation endpoint with the fixed code "express", and returns the same
        // XueLiModel type that selectDictitemByCode returns.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", "express");
        req.data = map;
        executeRequest(getApiService().getEducation(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * postInovice
     *
     * @param orderId
     * @param id
     * @param name
     * @param code
     * @param callBack
     */
    public void postInovice(int orderId, int id, String name, String code, GetDataCallBack<BaseModel> callBack) {
        // The orderId argument is sent as "orderInfoId". id becomes "expressId", name becomes
        // "expressName", and code becomes "expressNo".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderInfoId", orderId);
        map.put("expressId", id);
        map.put("expressName", name);
        map.put("expressNo", code);
        req.data = map;
        executeRequest(getApiService().postInovice(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * deletePlanCourse
     *
     * @param upId
     * @param ids
     * @param callBack
     */
    public void deletePlanCourse(int upId, String ids, GetDataCallBack<BaseModel> callBack) {
        // upId is sent as "upId" and the id string as "userClassIdStr", the same keys
        // delUserPlanClass uses on another endpoint.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("upId", upId);
        map.put("userClassIdStr", ids);
        req.data = map;
        executeRequest(getApiService().deletePlanCourse(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * recordCourseTime 上报课程时长
     */
    public void recordCourseTime(int id, int cId, int upId, int isPlan, int time, long startTime, long endTime, int lookTime, GetDataCallBack<BaseModel> callBack) {
        // Keys differ from argument names. id goes to "cid", cId to "csid", upId to "upid", and
        // isPlan to "pid". startTime and endTime are sent as longs.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", id);
        map.put("csid", cId);
        map.put("upid", upId);
        map.put("pid", isPlan);
        map.put("time", time);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("lookTime", lookTime);
        Log.i("======playTime====", map.toString());
        //加密处理数据
        try {
            // The map is turned into JSON by Gson, AES-encrypted with AESUtils.sKey, and that
            // string replaces the map as req.data, so none of the fields travel readable. If
            // encryption throws, the stack trace is printed and the request is still sent with
            // req.data as BaseModelReq left it.
            req.data = AESUtils.encrypt(AESUtils.sKey, new Gson().toJson(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Writes the encrypted payload to the local log file before sending.
        WriteLogToFile.writeFile("NET_record_course_time ={" + req.data + "}");
        executeRequest(getApiService().recordCourseTime(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * recordCourseTimeOutAccount 外部账号上报课程时长
     *
     * @param callBack
     */
    public void recordCourseTimeOutAccount(int id, int cId, int upId, int isPlan, int time, long startTime, long endTime, int lookTime, String key, GetDataCallBack<BaseModel> callBack) {
        // Sends the same fields and encryption as recordCourseTime, plus the caller's key. Nothing
        // is written to the log file here.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", id);
        map.put("csid", cId);
        map.put("upid", upId);
        map.put("pid", isPlan);
        map.put("time", time);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("lookTime", lookTime);
        map.put("key", key);
        //加密处理数据
        try {
            req.data = AESUtils.encrypt(AESUtils.sKey, new Gson().toJson(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        executeRequest(getApiService().recordCourseTimeOutAccount(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * canMendInvoice
     *
     * @param callBack
     */
    public void canMendInvoiceList(GetDataCallBack<CanMendInvoiceModel> callBack) {
        // Sends no parameters. The result is typed CanMendInvoiceModel.
        BaseModelReq req = new BaseModelReq();
        HashMap map = new HashMap();
        req.data = map;
        executeRequest(getApiService().canMendInvoiceList(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * messageList 消息列表
     *
     * @param pageNum
     * @param callBack
     */
    public void getMessageList(int pageNum, GetDataCallBack<MessageModel> callBack) {
        // Page size is fixed at 10, and a raw HashMap is used.
        BaseModelReq req = new BaseModelReq();
        HashMap map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        req.data = map;
        executeRequest(getApiService().getMessageList(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 读取消息列表的未读消息
     *
     * @param id
     * @param callBack
     */
    public void readMessage(int id, GetDataCallBack<BaseModel> callBack) {
        // This int overload marks one message through the readMyMessage endpoint, while the
        // Integer[] overload uses readMessage.
        BaseModelReq req = new BaseModelReq();
        HashMap map = new HashMap();
        map.put("id", id);
        req.data = map;
        executeRequest(getApiService().readMyMessage(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 测试卡列表
     *
     * @param pageNum
     * @param callBack
     */
    public void getTestCardList(int pageNum, String name, GetDataCallBack<TestCardListDataModel> callBack) {
        // The name is wrapped in a TestCardNameModel under "criteria", so the server receives it
        // as a nested object, not a top-level key.
        BaseModelReq req = new BaseModelReq();
        TestCardNameModel model = new TestCardNameModel();
        model.setName(name);
        HashMap map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("criteria", model);
        req.data = map;
        executeRequest(getApiService().getTestCardList(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * activationTestCard 激活测试卡
     *
     * @param account
     * @param password
     * @param callBack
     */
    public void activationTestCard(String account, String password, GetDataCallBack<BaseModel> callBack) {
        // The card account is sent under "code" together with the password.
        BaseModelReq req = new BaseModelReq();
        HashMap map = new HashMap();
        map.put("code", account);
        map.put("password", password);
        req.data = map;
        executeRequest(getApiService().activationTestCard(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * testCardApplyCertificate 测试卡申请证书
     *
     * @param id
     * @param reason
     * @param callBack
     */
    public void testCardApplyCertificate(int id, String reason, GetDataCallBack<BaseModel> callBack) {
        // Same optional-reason rule as applyCertificate, but the id here is an int.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        req.data = map;
        executeRequest(getApiService().testCardApplyCertificate(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 获取测试数据
     *
     * @param callBack
     */
    public void getTestList(GetDataCallBack<TestDataModel> callBack) {
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        // Sends 0 when EmptyViewUtil treats the stored id as empty; otherwise sends the stored id.
        map.put("userId", EmptyViewUtil.isEmpty(Integer.valueOf(SharedPreferencesManager.getId())) ? 0 : SharedPreferencesManager.getId());
        req.data = map;
        executeRequest(getApiService().getTestList(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 获取支付数据aliOrderInfo
     *
     * @param type
     * @param orderNum 订单号
     * @param callBack
     */
    public void getAliOrderInfo(int type,
                                String orderNum, GetDataCallBack<PayDataModel> callBack) {
        // orderNum is sent as "orderNo" together with type.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("orderNo", orderNum);
        req.data = map;
        executeRequest(getApiService().getAliOrderInfo(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * 获取支付数据wxOrderInfo
     *
     * @param orderNum
     * @param callBack
     */
    public void getWxOrderInfo(String orderNum, GetDataCallBack<WXOrderInfoDataModel> callBack) {
        // tradeType is always "APP". orderNum is sent as "orderNo".
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNum);
        map.put("tradeType", "APP");
        req.data = map;
        executeRequest(getApiService().getWxOrderInfo(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * getBkDetails  补考获取列表信息
     *
     * @param ids
     * @param callBack
     */
    public void getBkDetails(ArrayList ids, GetDataCallBack<BKDetailsModel> callBack) {
        // The raw ArrayList of ids is sent under "ids" as given.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        req.data = map;
        executeRequest(getApiService().getBKDetails(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 我的课程列表
     *
     * @param trainType
     * @param pageNum
     * @param type
     * @param year
     * @param callBack
     */
    public void getMyCourseList(int trainType, int pageNum, int type, int year, GetDataCallBack<MyCourseListModel> callBack) {
        // year is added only when positive. trainType, type and paging are always sent, with page
        // size fixed at 10.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("trainType", trainType);
        map.put("pageNum", pageNum);
        if(year >0){
            map.put("year", year);
        }
        map.put("pageSize", 10);
        map.put("type", type);
        req.data = map;
        executeRequest(getApiService().getMyCourseList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * 我的课程详情
     *
     * @param id
     * @param type
     * @param callBack
     */
    public void getMyCourseDetail2(int id, int type, GetDataCallBack<PlanCourseListModel> callBack) {
        // type is sent as "zucrId" and only when positive.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        if(type>0){
            map.put("zucrId", type);
        }
        req.data = map;
        executeRequest(getApiService().getMyCourseDetail2(req), new DefaultObserver<>(callBack), false);

    }

    /**
     * Sends only the id. The result is typed MyCourseDetailModel, while getMyCourseDetail2 returns
     * PlanCourseListModel.
     */
    public void getMyCourseDetail(int id, GetDataCallBack<MyCourseDetailModel> callBack) {
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        req.data = map;
        executeRequest(getApiService().getMyCourseDetail(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * 我的免费课程
     *
     * @param pageNum
     * @param type
     * @param callBack
     */
    public void getMyUnuseCourseList(int pageNum, int type, GetDataCallBack<UnuseCourseListModel> callBack) {
        // Page size is fixed at 10, and the endpoint is getMyUnUseCourseList.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("type", type);
        req.data = map;
        executeRequest(getApiService().getMyUnUseCourseList(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * 已购买的 培训课程
     *
     * @param pageNum
     * @param callBack
     */
    public void getPXPlanList(int pageNum, GetDataCallBack<PXPlanModel> callBack) {
        // Page size is fixed at 10.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        req.data = map;
        executeRequest(getApiService().getPXPlanList(req), new DefaultObserver<>(callBack), false);

    }

    /**
     * 我的考试卡
     *
     * @param pageNum
     * @param callBack
     */
    public void getExamCardList(int pageNum, GetDataCallBack<ExamCardModel> callBack) {
        // Page size is fixed at 10.
        BaseModelReq req = new BaseModelReq();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        req.data = map;
        executeRequest(getApiService().getExamCardList(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * 考试卡绑定的培训计划详情
     *
     * @param id
     * @param callBack
     */
    public void tranPlanDetail(int id, GetDataCallBack<ExamPlanDetailsModel> callBack) {
        // The id is sent as "planId".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("planId", id);
        req.data = map;
        executeRequest(getApiService().tranPlanDetail(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * planUnAddClass
     *
     * @param planId
     * @param id
     * @param callBack
     */
    public void planUnAddClass(int planId, int id, GetDataCallBack<PlanUnAddClassModel> callBack) {
        // id is sent as "userPlanId" alongside planId.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("planId", planId);
        map.put("userPlanId", id);
        req.data = map;
        executeRequest(getApiService().planUnAddClass(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * findUserPaidClass
     *
     * @param planId
     * @param pageNum
     * @param clsType
     * @param callBack
     */
    public void findUserPaidClass(int planId, int pageNum, int clsType, GetDataCallBack<FindUserPaidModel> callBack) {
        // clsType is sent as "planClassType", and page size is fixed at 10.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("planId", planId);
        map.put("planClassType", clsType);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        req.data = map;
        executeRequest(getApiService().findUserPaidClass(req), new DefaultObserver<>(callBack), false);

    }

    /**
     * 重置密码
     *
     * @param oldPwd
     * @param password
     * @param passwordSure
     * @param callBack
     */
    public void resetPwd(String oldPwd, String password, String passwordSure, GetDataCallBack<BaseModel> callBack) {
        // oldPwd is sent as "pswd", with the new password and its confirmation sent as given.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pswd", oldPwd);
        map.put("password", password);
        map.put("passwordSure", passwordSure);
        req.data = map;
        executeRequest(getApiService().resetPwd(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * 更改订单
     *
     * @param orderId         订单id
     * @param suppleInvoiceId 开票id
     * @param isOpen
     * @param settleType
     * @param userPlanId
     * @param planId
     * @param buyAgainst
     * @param classIds
     * @param shoppingIds
     * @param coupon
     * @param model
     * @param callBack
     */
    public void updateOrder(int orderId, int suppleInvoiceId, int isOpen, int settleType, int userPlanId, int planId,
                            int buyAgainst, Integer[] classIds,
                            Integer[] shoppingIds, int coupon, OrderInvoiceModel model,
                            GetDataCallBack<OrderNumberDataModel> callBack) {
        // Every order and invoice field is sent unconditionally, so the model must be non-null
        // whatever isOpen holds. Unlike submitOrder, this method also sends suppleInvoiceId and
        // isUpdateEmail.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("isOpen", isOpen);
        map.put("settleType", settleType);
        map.put("userPlanId", userPlanId);
        map.put("planId", planId);
        map.put("buyAgainst", buyAgainst);
        map.put("classIds", classIds);
        map.put("shoppingIds", shoppingIds);
        map.put("coupon", coupon);

        map.put("suppleInvoiceId", suppleInvoiceId);
        map.put("invoiceType", model.getInvoiceType());
        map.put("openType",model.getOpenType());
        map.put("address", model.getAddress());
        map.put("contacts", model.getContacts());
        map.put("tel", model.getTel());
        map.put("isUpdateEmail", model.getIsUpdateEmail());
        map.put("email", model.getEmail());
        map.put("isInfo", model.getIsInfo());
        map.put("serviceType", model.getServiceType());
        map.put("mark", model.getMark());
        map.put("expressName", model.getExpressName());
        map.put("expressId", model.getExpressId());
        map.put("expressPayType", model.getExpressPayType());
        map.put("invoName", model.getInvoName());
        map.put("payerNumber", model.getPayerNumber());
        map.put("registerAddress", model.getRegisterAddress());
        map.put("registerTel", model.getRegisterTel());
        map.put("companyBank", model.getCompanyBank());
        map.put("companyNumber", model.getCompanyNumber());

        map.put("provinceName", model.getProvinceName());
        map.put("cityName", model.getCityName());
        map.put("areaName", model.getAreaName());
        map.put("provinceId", model.getProvinceId());
        map.put("cityId", model.getCityId());
        map.put("areaId", model.getAreaId());
        req.data = map;
        executeRequest(getApiService().updateOrder(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * requestPrice
     *
     * @param p
     * @param c
     * @param county
     * @param callBack
     */
    public void requestPrice(int p, int c, int county, GetDataCallBack<RequestPriceModel> callBack) {
        // p, c and county are sent as "province", "city" and "area".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("province", p);
        map.put("city", c);
        map.put("area", county);
        req.data = map;
        executeRequest(getApiService().requestPrice(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * 确认更改 年度计划的 自修变自选
     *
     * @param id
     * @param callBack
     */
    public void chooseClassActive(int id, GetDataCallBack<BaseModel> callBack) {
        // id is sent as "upId".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("upId", id);
        req.data = map;
        executeRequest(getApiService().chooseClassActive(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * UserIsHeBei
     *
     * @param id
     * @param callBack
     */
    public void userIsHeBei(int id, GetDataCallBack<IsHeBeiModel> callBack) {
        // id is sent as "unitId", to the UserIsHeBei endpoint.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("unitId", id);
        req.data = map;
        executeRequest(getApiService().UserIsHeBei(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * getIndustryInfo
     * @param callBack
     */
    public void getIndustryInfo(GetDataCallBack<IndustryModel> callBack) {
        // Posts an empty map to the getsysDictionary endpoint. The result is typed IndustryModel.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getsysDictionary(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * getIndustry
     * @param callBack
     */
    public void getIndustry(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getIndustry(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * findAllDictionary
     *
     * @param callBack
     */
    public void findAllDictionary(GetDataCallBack<DictionaryModel> callBack) {
        // Sends no parameters. The result is typed DictionaryModel.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().findAllDictionary(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * feedBackCourse
     *
     * @param model
     * @param content
     * @param suggestAuthor
     * @param username
     * @param phone
     * @param email
     * @param industry
     * @param industryName
     * @param callBack
     */
    public void feedBackCourse(String model, String content, String suggestAuthor, String username, String phone, String email, int industry, String industryName, GetDataCallBack<BaseBeanModel> callBack) {
        // phone is sent as "tel". An industry of -1 leaves that key out, while industryName is
        // always sent.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("model", model);
        map.put("content", content);
        map.put("suggestAuthor", suggestAuthor);
        map.put("username", username);
        map.put("tel", phone);
        map.put("email", email);
        if (industry != -1) {
            map.put("industry", industry);
        }
        map.put("industryName", industryName);
        req.data = map;
        executeRequest(getApiService().feedBackCourse(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * getCourseCertInfo
     *
     * @param callBack
     */
    public void getCourseCertInfo(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getCourseCertInfo(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * getCourseCertList
     * @param callBack
     */
    public void getCourseCertList(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getCourseCertList(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * finishSelfClass
     *
     * @param pageNum
     * @param year
     * @param list
     * @param startTime
     * @param endTime
     * @param clsCertConfId
     * @param callBack
     */
    public void finishSelfClass(int pageNum, int year, List<Integer> list, String startTime, String endTime, int clsCertConfId, GetDataCallBack<BaseBeanModel> callBack) {
        // list is sent as "classTypes" and clsCertConfId as "classCertConfId". year is added only
        // when positive, and page size is fixed at 10.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("classTypes", list);
        map.put("classCertConfId", clsCertConfId);
        if (year > 0) {
            map.put("year", year);
        }
        // Both dates must be non-empty, or neither is sent. The start gets " 00:00:00" and the end
        // " 23:59:59" appended, so a start D1 and end D2 become "D1 00:00:00" and "D2 23:59:59",
        // covering both whole days.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            map.put("startDate", startTime + " 00:00:00");
            map.put("endDate", endTime + " 23:59:59");
        }
        req.data = map;
        executeRequest(getApiService().finishSelfClass(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * applyCertCheckInfo
     * @param certConfId
     * @param ids
     * @param callBack
     */
    public void applyCertCheckInfo(int certConfId, ArrayList<Integer> ids, GetDataCallBack<BaseBeanModel> callBack) {
        // The ids list is sent as "ucids".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("certConfId", certConfId);
        map.put("ucids", ids);
        req.data = map;
        executeRequest(getApiService().applyCertCheckInfo(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * certApply
     * @param certId
     * @param certConfId
     * @param year
     * @param startTime
     * @param endTime
     * @param codeYear
     * @param ids
     * @param callBack
     */
    public void certApply(int certId, int certConfId, int year, String startTime, String endTime, int codeYear, ArrayList<Integer> ids, GetDataCallBack<BaseBeanModel> callBack) {
        // certId is sent only when positive, and year only when positive, as "certYear". The dates
        // are sent unchanged, with no time suffix, and only when both are non-empty. codeYear and
        // the ucids list are always sent.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("certConfId", certConfId);
        if (certId > 0) {
            map.put("certId", certId);
        }
        if (year > 0) {
            map.put("certYear", year);
        }
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            map.put("certStartDate", startTime);
            map.put("certEndDate", endTime);
        }
        map.put("certCodeYear", codeYear);
        map.put("ucids", ids);
        req.data = map;
        executeRequest(getApiService().certApply(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * getCertClass
     *
     * @param certId
     * @param callBack
     */
    public void getCertClass(int certId, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends only certId.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("certId", certId);
        req.data = map;
        executeRequest(getApiService().getCertClass(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * certReApply
     * @param certId
     * @param appendClass
     * @param reason
     * @param callBack
     */
    public void certReApply(int certId, int appendClass, String reason, GetDataCallBack<BaseBeanModel> callBack) {
        // appendClass is always sent. reason is added only when non-empty.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("certId", certId);
        map.put("appendClass", appendClass);
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        req.data = map;
        executeRequest(getApiService().certReApply(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * certConfByCertId
     *
     * @param certId
     * @param callBack
     */
    public void certConfByCertId(int certId, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends only certId.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("certId", certId);
        req.data = map;
        executeRequest(getApiService().certConfByCertId(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * checkInviteCodeIsAlive
     */
    public void checkInviteCodeIsAlive(String inviteCode, int p, int c, int a,GetDataCallBack<BaseBeanModel> callBack) {
        // p, c and a are sent as "provinceId", "cityId" and "areaId" along with the invite code.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("inviteCode", inviteCode);
        map.put("provinceId", p);
        map.put("cityId", c);
        map.put("areaId", a);
        req.data = map;
        executeRequest(getApiService().checkInviteCodeIsAlive(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * AreaInviteCodeIsNeed
     *
     * @param callBack
     */
    public void getAreaInviteCodeIsNeed(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getAreaInviteCodeIsNeed(req), new DefaultObserver<>(callBack), false);

    }

    /**
     * infoWholeChk
     *
     * @param callBack
     */
    public void infoWholeChk(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().infoWholeChk(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * getAccOauthInfo
     *
     * @param callBack
     */
    public void getAccOauthInfo(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getAccOauthInfo(req), new DefaultObserver<>(callBack), false);

    }

    /**
     * oauthBind
     *
     * @param type
     * @param id       unionid
     * @param idnumber
     * @param callBack
     */
    public void oauthBind(int type, String id, String idnumber, String username, String phone, String nickName, String password, String openId, String headImg, GetDataCallBack<BaseBeanModel> callBack) {
        // id is sent as "unionid", nickName as "nickname", and headImg as "avatar". Every value is
        // put even when null.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("oauthType", type);
        map.put("unionid", id);
        map.put("idnumber", idnumber);
        map.put("password", password);
        map.put("username", username);
        map.put("phone", phone);
        map.put("nickname", nickName);
        map.put("openId", openId);
        map.put("avatar", headImg);
        req.data = map;
        executeRequest(getApiService().oauthBind(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * modifyTelAndEmail
     * @param type
     * @param tel
     * @param email
     * @param callBack
     */
    public void modifyTelAndEmail(int type, String tel, String email, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends type together with both tel and email, whichever of them the type concerns.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("tel", tel);
        map.put("email", email);
        req.data = map;
        executeRequest(getApiService().modifyTelAndEmail(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * oauthUnBind
     *
     * @param oauthType
     * @param callBack
     */
    public void oauthUnBind(int oauthType, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends only oauthType.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("oauthType", oauthType);
        req.data = map;
        executeRequest(getApiService().oauthUnBind(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * oauthLogin
     *
     * @param oauthType
     * @param id
     * @param callBack
     */
    public void oauthLogin(int oauthType, String id, GetDataCallBack<BaseBeanModel> callBack) {
        // id is sent as "unionid" along with oauthType.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("unionid", id);
        map.put("oauthType", oauthType);
        req.data = map;
        executeRequest(getApiService().oauthLogin(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * oauthRegist
     * @param type
     * @param unionId
     * @param idNumber
     * @param username
     * @param phone
     * @param nickName
     * @param headImgPath
     * @param password
     * @param callBack
     */
    public void oauthRegist(int type, String unionId, String idNumber, String username,
                            String phone, String nickName, String headImgPath, String password, GetDataCallBack<BaseBeanModel> callBack) {
        // Uses the same key names as oauthBind, with headImgPath sent as "avatar", but without
        // openId.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("oauthType", type);
        map.put("unionid", unionId);
        map.put("idnumber", idNumber);
        map.put("phone", phone);
        map.put("username", username);
        map.put("nickname", nickName);
        map.put("avatar", headImgPath);
        map.put("password", password);
        req.data = map;
        executeRequest(getApiService().oauthRegist(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * hasSetPwd
     *
     * @param idNumber
     * @param callBack
     */
    public void hasSetPwd(String idNumber, GetDataCallBack<BaseBeanModel> callBack) {
        // The id number is sent under "idnumber".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("idnumber", idNumber);
        req.data = map;
        executeRequest(getApiService().hasSetPwd(req), new DefaultObserver<>(callBack), false);

    }

    /**
     * authorClass
     *
     * @param tId
     * @param pageNum
     * @param pageSize
     * @param callBack
     */
    public void authorClass(int tId, int pageNum, int pageSize, GetDataCallBack<BaseBeanModel> callBack) {
        // tId is sent as "tid" with caller-chosen paging.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("tid", tId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        req.data = map;
        executeRequest(getApiService().authorClass(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * Always sends type 0.
     */
    public void startImg(GetDataCallBack<BaseBeanModel> callBack) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 0);
        req.data = map;
        executeRequest(getApiService().startImg(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * getThisUserActiveType
     */
    public void getThisUserActiveType(int pid, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends only pid.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        req.data = map;
        executeRequest(getApiService().getThisUserActiveType(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * userFaceMatch
     *
     * @param p
     * @param filePath
     * @param callBack
     */
    public void userFaceMatch(String p, String filePath, GetDataCallBack<LoginModel> callBack) {
        // p is sent as "idNumber", and filePath is sent as the "faceUrl" string. No file is
        // uploaded here.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("idNumber", p);
        map.put("faceUrl", filePath);
        req.data = map;
        executeRequest(getApiService().userFaceMatch(req), new DefaultObserver<>(callBack), false);

    }


    /**
     * closeFaceLogin
     * @param callBack
     */
    public void closeFaceLogin(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().closeFaceLogin(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * Sends cid and pid as named.
     */
    public void capturePicturesInfo(int cid, int pid, GetDataCallBack<BaseBeanModel> callBack) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("pid", pid);
        req.data = map;
        executeRequest(getApiService().capturePicturesInfo(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * uploadCapturePicturesInfo
     */
    public void uploadCapturePicturesInfo(int pid, int cid, String filePath, GetDataCallBack<BaseBeanModel> callBack) {
        // filePath is sent as the "pictureUrl" string together with cid and pid. No file content
        // is uploaded.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("pid", pid);
        map.put("pictureUrl", filePath);
        req.data = map;
        executeRequest(getApiService().uploadCapturePicturesInfo(req), new DefaultObserver<>(callBack), false);
    }


    /**
     * getAreaSettingClassStatus
     *
     * @param callBack
     */
    public void getAreaSettingClassStatus(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getAreaSettingClassStatus(req), new DefaultObserver<>(callBack), false);

    }

    /**
     * selectSecondStationLiveClassList
     *
     * @param pageNum
     * @param pageSize
     * @param payTypes
     * @param liveStatusList
     * @param classTypeList
     * @param dxTypeList
     * @param callBack
     */
    public void selectSecondStationLiveClassList(int pageNum, int pageSize, List<Integer> payTypes,
                                                 List<Integer> liveStatusList, List<Integer> classTypeList,
                                                 List<Integer> dxTypeList, GetDataCallBack<BaseBeanListModel> callBack) {
        // Each filter list is added only when it is non-null and non-empty, and dxTypeList goes
        // out as "liveType". For example, an empty payTypes list sends no payType key.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (payTypes != null && payTypes.size() > 0) {
            map.put("payType", payTypes);
        }
        if (liveStatusList != null && liveStatusList.size() > 0) {
            map.put("liveStatus", liveStatusList);
        }
        if (classTypeList != null && classTypeList.size() > 0) {
            map.put("classType", classTypeList);
        }
        if (dxTypeList != null && dxTypeList.size() > 0) {
            map.put("liveType", dxTypeList);
        }
        req.data = map;
        executeRequest(getApiService().selectSecondStationLiveClassList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * selectHomeLiveClassList
     * @param callBack
     */
    public void selectHomeLiveClassList(GetDataCallBack<BaseBeanListModel> callBack) {
        // Always asks for the first page of 20.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 20);
        req.data = map;
        executeRequest(getApiService().selectHomeLiveClassList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * liveClassRemind直播课程提醒
     *
     * @param phoneCheckEt
     * @param classId
     * @param isRemind
     * @param callBack
     */
    public void liveClassRemind(String phoneCheckEt, int classId, int isRemind, GetDataCallBack<BaseBeanModel> callBack) {
        // The phone is sent as "tel" together with classId and isRemind.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("tel", phoneCheckEt);
        map.put("classId", classId);
        map.put("isRemind", isRemind);
        req.data = map;
        executeRequest(getApiService().liveClassRemind(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * getLiveClassInfo
     * @param classId
     * @param callBack
     */
    public void getLiveClassInfo(int classId, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends only classId.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        req.data = map;
        executeRequest(getApiService().getLiveClassInfo(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * getLiveOrPointClassRecommend
     * @param classId
     * @param classType
     * @param recommendNum
     * @param callBack
     */
    public void getLiveOrPointClassRecommend(int classId, int classType, int recommendNum, GetDataCallBack<BaseBeanModel> callBack) {
        // classType is sent as "recommendType" together with classId and recommendNum.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        map.put("recommendType", classType);
        map.put("recommendNum", recommendNum);
        req.data = map;
        executeRequest(getApiService().getLiveOrPointClassRecommend(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * getLiveClassLessonList
     *
     * @param classId
     * @param callBack
     */
    public void getLiveClassLessonList(int classId, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends only classId.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        req.data = map;
        executeRequest(getApiService().getLiveClassLessonList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * liveClassRemindCheckTel
     *
     * @param callBack
     */
    public void liveClassRemindCheckTel(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().liveClassRemindCheckTel(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * whetherCanComment
     * @param classId
     * @param callBack
     */
    public void whetherCanComment(int classId, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends only classId.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        req.data = map;
        executeRequest(getApiService().whetherCanComment(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * getAlreadyBuyOfLiveClassList
     * @param pageNum
     * @param callBack
     */
    public void getAlreadyBuyOfLiveClassList(int pageNum, GetDataCallBack<BaseBeanListModel> callBack) {
        // Page size is fixed at 10.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        req.data = map;
        executeRequest(getApiService().getAlreadyBuyOfLiveClassList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * isCanIntoLiveClassRoom
     * @param classId
     * @param coursewareId
     * @param callBack
     */
    public void isCanIntoLiveClassRoom(int classId, int coursewareId, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends classId and coursewareId as named.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        map.put("coursewareId", coursewareId);
        req.data = map;
        executeRequest(getApiService().isCanIntoLiveClassRoom(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * getLiveRoomUrl
     * @param classId
     * @param callBack
     */
    public void getLiveRoomUrl(int classId, GetDataCallBack<BaseBeanModel> callBack) {
        // A signed-in user sends only classId. Otherwise stuId is added: MD5Utils.encryptPassword
        // of the stored device token when it is non-empty, or else of the app's signature from
        // DeviceConfig for ZJApp.appInstance. So the same token gives the same stuId on every
        // call.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("classId", classId);
        if(!SharedPreferencesManager.isSignIn()){ //未登录状态 传一个stuId 用来区分用户
            if(TextUtils.isEmpty(SharedPreferencesManager.getDeviceToken())) {
                map.put("stuId", MD5Utils.encryptPassword(DeviceConfig.getAppMD5Signature(ZJApp.appInstance)));
            }else {
                map.put("stuId", MD5Utils.encryptPassword(SharedPreferencesManager.getDeviceToken()));
            }
        }
        req.data = map;
        executeRequest(getApiService().getLiveRoomUrl(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * liveRegistUser
     * @param userName
     * @param password
     * @param idnumber
     * @param tel
     * @param callBack
     */
    public void liveRegistUser(String userName, String password, String idnumber, String tel, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends the four registration fields as given.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        map.put("password", password);
        map.put("idnumber", idnumber);
        map.put("tel", tel);
        req.data = map;
        executeRequest(getApiService().liveRegistUser(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * selectPopupZjAdvertisement
     * @param callBack
     */
    public void selectPopupZjAdvertisement(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().selectPopupZjAdvertisement(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * feedbackSendEmail
     * @param type
     * @param content
     * @param tel
     * @param email
     * @param callBack
     */
    public void feedbackSendEmail(String type, String content, String tel, String email, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends the four fields as given, with type as a string.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("content", content);
        map.put("tel", tel);
        map.put("email", email);
        req.data = map;
        executeRequest(getApiService().feedbackSendEmail(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * addFeedback
     * @param bean
     * @param callBack
     */
    public void addFeedback(FeedBackReqBean bean,  GetDataCallBack<BaseBeanModel> callBack) {
        // The bean must be non-null because every field is read. feedBackModel is sent as "model",
        // and all fields are sent even when null.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("model", bean.feedBackModel);
        map.put("content", bean.content);
        map.put("suggestAuthor", bean.suggestAuthor);
        map.put("industry", bean.industry);
        map.put("industryName", bean.industryName);
        map.put("username", bean.username);
        map.put("tel", bean.tel);
        map.put("email", bean.email);
        map.put("returnNum", bean.returnNum);
        map.put("feedbackType", bean.feedbackType);
        map.put("imageUrls", bean.imageUrls);
        map.put("dictionId", bean.dictionId);
        req.data = map;
        executeRequest(getApiService().addFeedback(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * warmInfo
     * @param type
     * @param callBack
     */
    public void warmInfo(int type, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends only type.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type",type);
        req.data = map;
        executeRequest(getApiService().warmInfo(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * alterInfo
     * @param type
     * @param callBack
     */
    public void alterInfo(int type, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends only type.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type",type);
        req.data = map;
        executeRequest(getApiService().alterInfo(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * selectPointTmeQuestionByCuid
     *
     * @param cuid
     * @param cid
     * @param upid
     * @param callBack
     */
    public void selectPointTmeQuestionByCuid(int cuid, int cid, int upid, GetDataCallBack<BaseBeanModel> callBack) {
        // upid is sent under "pid", not "upid", together with cuid and cid.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cuid", cuid);
        map.put("cid", cid);
        map.put("pid", upid);
        req.data = map;
        executeRequest(getApiService().selectPointTmeQuestionByCuid(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * getUserActivityAuthInfo
     * @param callBack
     */
    public void getUserActivityAuthInfo(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getUserActivityAuthInfo(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * queryRegisterStatusForInformationPlatform
     * @param provinceId
     * @param callBack
     */
    public void queryRegisterStatusForInformationPlatform(int provinceId, GetDataCallBack<BaseBeanModel> callBack) {
        // provinceId is sent as "province".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("province", provinceId);
        req.data = map;
        executeRequest(getApiService().queryRegisterStatusForInformationPlatform(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * doseTips
     * @param callBack
     */
    public void doseTips(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().doseTips(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * titleRecommendForRequired
     * @param year
     * @param callBack
     */
    public void titleRecommendForRequired(int year, GetDataCallBack<GoodClassBean> callBack) {
        // year is sent only when positive, so otherwise the map goes empty.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        if (year > 0) {
            map.put("year", year);
        }
        req.data = map;
        executeRequest(getApiService().titleRecommendForRequired(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * userLogoff
     * @param passWord
     * @param callBack
     */
    public void userLogoff(String passWord, GetDataCallBack<BaseBeanModel> callBack) {
        // The password is sent as given under "password".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("password", passWord);
        req.data = map;
        executeRequest(getApiService().userLogoff(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * getWeiJianProjectList
     * @param pageNum
     * @param title
     * @param situationId
     * @param sort
     * @param callBack
     */
    public void getWeiJianProjectList(int pageNum, String title, int situationId, int sort,
                                      GetDataCallBack<BaseBeanModel> callBack) {
        // title is sent as "searchKey", and situationId as "subjectId" only when positive. Page
        // size is fixed at 10.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("searchKey", title);
        if (situationId > 0) {
            map.put("subjectId", situationId);
        }
        // scoreType is sent only when sort is 0, and then as 0. For example, sort 1 sends no
        // scoreType key.
        if (sort == 0) {
            map.put("scoreType", sort);
        }
        req.data = map;
        executeRequest(getApiService().getWeiJianProjectList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * getMyWeiJianProjectList
     * @param pageNum
     * @param callBack
     */
    public void getMyWeiJianProjectList(int pageNum, GetDataCallBack<BaseBeanModel> callBack) {
        // Page size is fixed at 10.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        req.data = map;
        executeRequest(getApiService().getMyWeiJianProjectList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * getAllLevelHealthSubject
     * @param callBack
     */
    public void getAllLevelHealthSubject(GetDataCallBack<SubjectListBean> callBack) {
        // Sends an empty map. The result is typed SubjectListBean.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().getAllLevelHealthSubject(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * weiJianProjectClassList
     * @param pid
     * @param callBack
     */
    public void weiJianProjectClassList(int pid, GetDataCallBack<BaseBeanModel> callBack) {
        // pid is sent as "id".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", pid);
        req.data = map;
        executeRequest(getApiService().weiJianProjectClassList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * insertUserWeiJian 发起申请
     * @param id
     * @param callBack
     */
    public void insertUserWeiJian(int id, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends only the id.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        req.data = map;
        executeRequest(getApiService().insertUserWeiJian(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * weijianInfo
     * @param planId
     * @param callBack
     */
    public void weijianInfo(int planId, GetDataCallBack<BaseBeanModel> callBack) {
        // planId is sent as "upid".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("upid", planId);
        req.data = map;
        executeRequest(getApiService().weijianInfo(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * saveWeiJianProjectCommentScore
     * @param score
     * @param planId
     * @param callBack
     */
    public void saveWeiJianProjectCommentScore(int score, int planId, GetDataCallBack<BaseBeanModel> callBack) {
        // planId is sent as "userPlanId" along with the score.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("score", score);
        map.put("userPlanId", planId);
        req.data = map;
        executeRequest(getApiService().saveWeiJianProjectCommentScore(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * toPayWeiJianProjectList
     * @param callBack
     */
    public void toPayWeiJianProjectList(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().toPayWeiJianProjectList(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * submitOrderForWeiJian
     * @param payType
     * @param planIds
     * @param model
     * @param callBack
     */
    public void submitOrderForWeiJian(int payType, List<Integer> planIds, OrderInvoiceModel model,
                                      GetDataCallBack<OrderNumberDataModel> callBack) {
        // payType is the value sent as "isOpen". The invoice fields, and so the model, are read
        // only when it is 1, so a null model is accepted for any other value.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("isOpen", payType);
        map.put("userPlanIds", planIds);
        if (payType == 1) {  //是否开发票 1 开
            map.put("invoiceType", model.getInvoiceType());
            map.put("openType", model.getOpenType());
            map.put("address", model.getAddress());
            map.put("contacts", model.getContacts());
            map.put("tel", model.getTel());
            map.put("email", model.getEmail());
            map.put("isInfo", model.getIsInfo());
            map.put("serviceType", model.getServiceType());
            map.put("mark", model.getMark());
            map.put("expressName", model.getExpressName());
            map.put("expressId", model.getExpressId());
            map.put("expressPayType", model.getExpressPayType());
            map.put("invoName", model.getInvoName());
            map.put("payerNumber", model.getPayerNumber());
            map.put("registerAddress", model.getRegisterAddress());
            map.put("registerTel", model.getRegisterTel());
            map.put("companyBank", model.getCompanyBank());
            map.put("companyNumber", model.getCompanyNumber());
            map.put("provinceName", model.getProvinceName());
            map.put("cityName", model.getCityName());
            map.put("areaName", model.getAreaName());
            map.put("provinceId", model.getProvinceId());
            map.put("cityId", model.getCityId());
            map.put("areaId", model.getAreaId());
        }
        req.data = map;
        executeRequest(getApiService().submitOrderForWeiJian(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * userAuth
     * @param callBack
     */
    public void userAuth(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().userAuth(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * userIsOnRecord
     * @param callBack
     */
    public void userIsOnRecord(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().userIsOnRecord(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * userPutOnRecord
     * @param path
     * @param callBack
     */
    public void userPutOnRecord(File path, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends a single "file" part carrying the file's own name, as a one-item list.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), path);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", path.getName(), requestFile);
        List<MultipartBody.Part> list = new ArrayList<>();
        list.add(body);
        executeRequest(getApiService().userPutOnRecord(list), new DefaultObserver<>(callBack), false);
    }

    /**
     * userFaceAuth
     * @param path
     * @param id
     * @param upId
     * @param cId
     * @param callBack
     */
    public void userFaceAuth(File path, int id, int upId, int cId, GetDataCallBack<BaseBeanModel> callBack) {
        // The file part comes first, then plain form fields pid, upid and cid, each turned into a
        // string with +"".
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), path);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", path.getName(), requestFile);
        List<MultipartBody.Part> list = new ArrayList<>();
        list.add(body);
        list.add(MultipartBody.Part.createFormData("pid", id+""));
        list.add(MultipartBody.Part.createFormData("upid", upId+""));
        list.add(MultipartBody.Part.createFormData("cid", cId+""));
        // The timestamp is taken in milliseconds when the parts are built and is sent as a decimal
        // string.
        long timeStamp=System.currentTimeMillis();
        list.add(MultipartBody.Part.createFormData("timeStamp", timeStamp+""));

        executeRequest(getApiService().userFaceAuth(list), new DefaultObserver<>(callBack), false);
    }

    /**
     * buySelfClassByUnitPay
     * @param orderNumber
     * @param callBack
     */

    public void buySelfClassByUnitPay(String orderNumber, GetDataCallBack<BaseBeanModel> callBack) {
        // Sends the order number under "orderNumber".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNumber",orderNumber);
        req.data = map;
        executeRequest(getApiService().buySelfClassByUnitPay(req), new DefaultObserver<>(callBack), false);
    }

    /**
     * cancelSelfClassOrderForUnitPay 取消自修课程订单
     * @param orderNumber
     * @param callBack
     */
    public void cancelSelfClassOrderForUnitPay(int  orderNumber, GetDataCallBack<BaseBeanModel> callBack) {
        // The int argument named orderNumber is sent under the key "orderId".
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId",orderNumber);
        req.data = map;
        executeRequest(getApiService().cancelSelfClassOrderForUnitPay(req), new DefaultObserver<>(callBack), false);
    }
    /**
     * showMyClassForYearFlag
     * @param callBack
     */
    public void showMyClassForYearFlag(GetDataCallBack<BaseBeanModel> callBack) {
        // Sends no parameters, only an empty data map.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        req.data = map;
        executeRequest(getApiService().showMyClassForYearFlag(req), new DefaultObserver<>(callBack), false);
    }
    /**
     * nextClass
     * @param Cid
     * @param callBack
     */
    public void nextClass(int Cid, GetDataCallBack<BaseBeanModel> callBack) {
        // The map is passed straight to the endpoint rather than wrapped in a BaseModelReq, so the
        // body carries cid at the top level with no data envelope.
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", Cid);
        executeRequest(getApiService().nextClass(map), new DefaultObserver<>(callBack), false);
    }
}
