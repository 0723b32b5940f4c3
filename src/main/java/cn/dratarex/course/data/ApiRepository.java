/*
 * Builds request bodies from each method's arguments and hands the matching ApiService call, with
 * a ResponseObserver wrapping the caller's ResultCallback, to subscribe3 inherited from RxHelper.
 * Most methods fill a HashMap and assign it to BaseModelReq.data; the rest pass the bare map, a
 * list of multipart parts or a bean, following what the called ApiService method accepts. The only
 * shared state is two static volatile fields: the repository from getInstance and the service
 * built by RetrofitServiceFactory.create in getApiService, each created once under a lock on the
 * class. A few requests read the stored session through AccountPrefs and UserPrefs. Every method
 * that takes a ResultCallback returns void and reports only through that callback; the download
 * pair instead hands a DownloadCallback the target directory and name, and saveResponse can write
 * a body to disk.
 */
package cn.dratarex.course.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.AutoBuyCourseParam;
import cn.dratarex.zzh.bean.AutoCourseResultBean;
import cn.dratarex.zzh.bean.BaseBeanListModel;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CourseRecommendModel;
import cn.dratarex.zzh.bean.GoodClassBean;
import cn.dratarex.zzh.bean.HelperCenterListModel;
import cn.dratarex.zzh.bean.SubjectListBean;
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
import cn.dratarex.zzh.common.model.IndustryModel;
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
import cn.dratarex.zzh.common.model.response.HomeBannerModel;
import cn.dratarex.zzh.common.model.response.MyCourseListModel;
import cn.dratarex.zzh.common.model.response.OrderUnitChangeModel;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.common.model.response.PlanMessageModel;
import cn.dratarex.zzh.common.model.response.PlanUnAddClassModel;
import cn.dratarex.zzh.common.model.response.StudyPlanDetailModel;
import cn.dratarex.zzh.common.model.response.StudyPlanListModel;
import cn.dratarex.zzh.common.model.response.TeacherDetailModel;
import cn.dratarex.zzh.common.model.response.TeacherListModel;
import cn.dratarex.zzh.common.model.response.UnuseCourseListModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.MD5Utils;
import cn.dratarex.zzh.common.util.SearchModel;
import cn.dratarex.zzh.data.config.ResponseObserver;
import cn.dratarex.zzh.data.config.RetrofitServiceFactory;
import cn.dratarex.zzh.data.config.ServerConfig;
import cn.dratarex.zzh.data.config.api.ApiService;
import cn.dratarex.zzh.feedback.FeedBackReqBean;

import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Extends RxHelper for subscribe3. ResultCallback, RxHelper and DownloadCallback are used without
 * imports, so they belong to this same package, which is also what lets them reach the
 * package-private saveResponse.
 */
public class ApiRepository extends RxHelper {
    /**
     * Holds the lazily created repository. It is volatile so that a thread seeing it non-null
     * outside the lock also sees a fully built object, which the double-checked getInstance relies
     * on.
     */
    private static volatile ApiRepository instance;
    /**
     * Cached service proxy shared by every request method. It is set once by getApiService and
     * never reset in this class, so ServerConfig.apiBaseUrl is read only on the first request; a
     * later change to that value does not reach the cached service.
     */
    private static volatile ApiService apiService;

    /**
     * Double-checked lazy init. The unlocked check keeps the common path free of locking. The
     * second check inside synchronized stops two threads that both saw null from building two
     * services. Request methods call this instead of reading the field, so none runs against a
     * null service.
     */
    private static ApiService getApiService() {
        if (apiService == null) {
            synchronized (ApiRepository.class) {
                if (apiService == null) {
                    apiService = RetrofitServiceFactory.create(ServerConfig.apiBaseUrl, ApiService.class);
                }
            }
        }
        return apiService;
    }

    /**
     * Sends a bare BaseModelReq to selectParentTitleList and leaves data unassigned, unlike
     * methods that send an empty map. Every subscribe3 call in this class passes false as its
     * third argument, the same as here.
     */
    public void getTitles(ResultCallback<TitleModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        subscribe3(getApiService().selectParentTitleList(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }


    /**
     * Asks getUserActivityAuthInfo with an empty data map. The map is built in a local first, but
     * no keys are added to it.
     */
    public void getBaseInfo(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        baseModelReq.data = map;
        subscribe3(getApiService().getUserActivityAuthInfo(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Requests appUserInfo with data left unassigned. The typed UserInfoModel callback receives
     * the result through ResponseObserver.
     */
    public void getUserInfo(ResultCallback<UserInfoModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        subscribe3(getApiService().appUserInfo(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to selectHelpClassifyList. The callback is typed as the generic
     * BaseBeanModel.
     */
    public void getFavorites(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        baseModelReq.data = new HashMap<>();
        subscribe3(getApiService().selectHelpClassifyList(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to selectAdver. The callback is typed HomeBannerModel.
     */
    public void getHomeBanners(ResultCallback<HomeBannerModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        baseModelReq.data = new HashMap<>();
        subscribe3(getApiService().selectAdver(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to selectAdverBanner. Its body is identical to getHomeBanners; only
     * the endpoint and the callback type differ.
     */
    public void getConfig(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        baseModelReq.data = new HashMap<>();
        subscribe3(getApiService().selectAdverBanner(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }


    /**
     * Sends an empty data map to getNoticeList.
     */
    public void getNotices(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        baseModelReq.data = new HashMap<>();
        subscribe3(getApiService().getNoticeList(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends driverType under oauthType to oauthUnBind. bindUnion sends the same key, together with
     * a unionid, to oauthLogin instead.
     */
    public void bindThirdParty(int driverType, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("oauthType", driverType);
        baseModelReq.data = map;
        subscribe3(getApiService().oauthUnBind(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the id to getPlanMsg. The reply is read as PlanMessageModel.
     */
    public void getPlanMessage(int id, ResultCallback<PlanMessageModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        baseModelReq.data = map;
        subscribe3(getApiService().getPlanMsg(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to queryIdentityAndMessage.
     */
    public void getCategories(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        baseModelReq.data = new HashMap<>();
        subscribe3(getApiService().queryIdentityAndMessage(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Has no page argument, so it only ever fetches page 1, with 20 rows, from
     * selectHomeLiveClassList. The callback is typed as the list model BaseBeanListModel.
     */
    public void getFirstPage(ResultCallback<BaseBeanListModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 20);
        baseModelReq.data = map;
        subscribe3(getApiService().selectHomeLiveClassList(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to selectHotKeyWordList.
     */
    public void getList(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        baseModelReq.data = new HashMap<>();
        subscribe3(getApiService().selectHotKeyWordList(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to selectPopupZjAdvertisement.
     */
    public void getAreas(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        baseModelReq.data = new HashMap<>();
        subscribe3(getApiService().selectPopupZjAdvertisement(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the id to selectAuthorById. The reply is read as TeacherDetailModel.
     */
    public void getTeacherDetail(int id, ResultCallback<TeacherDetailModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        baseModelReq.data = map;
        subscribe3(getApiService().selectAuthorById(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls selectGoodClassByYear with an optional year.
     */
    public void getGoodClasses(int year, ResultCallback<GoodClassBean> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        // A year of 0 or below omits the key entirely. For example, year 0 sends an empty data map
        // rather than year 0.
        if (year > 0) {
            map.put("year", year);
        }
        baseModelReq.data = map;
        subscribe3(getApiService().selectGoodClassByYear(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends planId to tranPlanDetail. The reply is read as ExamPlanDetailsModel.
     */
    public void getExamPlanDetail(int planId, ResultCallback<ExamPlanDetailsModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("planId", planId);
        baseModelReq.data = map;
        subscribe3(getApiService().tranPlanDetail(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends userPlanId to readPlanMessage. The reply is read as the plain BaseModel.
     */
    public void getUserPlanDetail(int userPlanId, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userPlanId", userPlanId);
        baseModelReq.data = map;
        subscribe3(getApiService().readPlanMessage(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Passes the map itself to userPostponeData, so year is a top-level key rather than nested
     * under BaseModelReq.data. Wrapping it would change the body's shape.
     */
    public void getYearInfo(int year, ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("year", year);
        subscribe3(getApiService().userPostponeData(map), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends type to warmPrompt.
     */
    public void getTypeData(int type, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        baseModelReq.data = map;
        subscribe3(getApiService().warmPrompt(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends id to weiJianProjectClassList.
     */
    public void getDetailById(int id, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        baseModelReq.data = map;
        subscribe3(getApiService().weiJianProjectClassList(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the id under pid in a bare map, not a BaseModelReq.
     */
    public void getChildren(int id, ResultCallback<BaseBeanModel> result) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", id);
        // 获取微建子目录
        subscribe3(getApiService().weijianInfo(map), new ResponseObserver<>(result), false);
    }

    /**
     * Sends queryType in a bare map to weijianTrainingYears.
     */
    public void getQueryTypeData(int queryType, ResultCallback<BaseBeanModel> result) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("queryType", queryType);
        subscribe3(getApiService().weijianTrainingYears(map), new ResponseObserver<>(result), false);
    }

    /**
     * Sends the id under classId to whetherCanComment.
     */
    public void getClassItems(int id, ResultCallback<BaseBeanModel> result) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("classId", id);
        baseModelReq.data = map;
        subscribe3(getApiService().whetherCanComment(baseModelReq), new ResponseObserver<>(result), false);
    }

    /**
     * Calls selectAuthorListBase with a fixed page size of 10. The search text goes under name
     * even when it is null.
     */
    public void searchCourses(String search, int pageNum, int industryId, ResultCallback<BaseBeanModel> result) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", search);
        map.put("pageNum", pageNum);
        // An industryId of 0 means no industry filter. For example, (search, 2, 0) sends only
        // name, pageNum 2 and pageSize 10.
        if (industryId != 0) {
            map.put("industryId", industryId);
        }
        map.put("pageSize", 10);
        baseModelReq.data = map;
        subscribe3(getApiService().selectAuthorListBase(baseModelReq), new ResponseObserver<>(result), false);
    }

    /**
     * Assigns the caller's map itself as data for appRegist. Its keys go out as given, and later
     * changes the caller makes to that map are not isolated from this request.
     */
    public void submitForm(HashMap<String, Object> params, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        baseModelReq.data = params;
        subscribe3(getApiService().appRegist(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Always sends all three region ids under province, city and county to findRegConfs, zeros
     * included.
     */
    public void getRegistConfig(int sheng, int shi, int qu, ResultCallback<RegistConfigModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("province", sheng);
        map.put("city", shi);
        map.put("county", qu);
        baseModelReq.data = map;
        subscribe3(getApiService().findRegConfs(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the id under the camel-case key upId to checkActivePlanClass.
     */
    public void checkCourse(int upid, ResultCallback<CheckCourseModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upId", upid);
        baseModelReq.data = params;
        subscribe3(getApiService().checkActivePlanClass(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }


    /**
     * Calls getCertList with a fixed page size of 10. The id is sent as certType.
     */
    public void getCertificates(int page, int id, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", page);
        paramsMap.put("pageSize", 10);
        paramsMap.put("certType", id);
        baseModelReq.data = paramsMap;
        subscribe3(getApiService().getCertList(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Requests addressList with data left unassigned.
     */
    public void getAddressList(ResultCallback<AddressItemModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        subscribe3(getApiService().addressList(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls titleRecommendList. The third argument is sent as pageSize and type is fixed at 0.
     * getClassTypeList uses the same endpoint with trainType 2.
     */
    public void getTrainList(int trainType, int pageNum, int page, ResultCallback<BaseBeanModel> result) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", page);
        map.put("type", 0);
        map.put("trainType", trainType);
        req.data = map;
        subscribe3(getApiService().titleRecommendList(req), new ResponseObserver<>(result), false);
    }

    /**
     * Reads the province and city ids from AccountPrefs at call time and sends them as stored,
     * even if empty. The request goes to getAppUpdateData with type 0.
     */
    public void getLocalItems(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 0);
        params.put("provinceId", AccountPrefs.getShengId());
        params.put("cityId", AccountPrefs.getShiId());
        req.data = params;
        subscribe3(getApiService().getAppUpdateData(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends classId to delUserClassCheckWasBuy.
     */
    public void getCourseClass(int classId, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        req.data = params;
        subscribe3(getApiService().delUserClassCheckWasBuy(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the id to delAddress. The reply is a plain BaseModel.
     */
    public void getRecord(int id, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        req.data = map;
        subscribe3(getApiService().delAddress(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls getPlanPayType. upId goes as is and level is sent under type.
     */
    public void getUpRelations(int upId, int level, ResultCallback<BaseBeanModel> result) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("upId", upId);
        map.put("type", level);
        req.data = map;
        subscribe3(getApiService().getPlanPayType(req), new ResponseObserver<>(result), false);
    }

    /**
     * Calls appSettleTestCardList. The key isBugAginst is spelled exactly as the endpoint expects;
     * getCouponPrice sends a similar flag as buyAgainst to another endpoint.
     */
    public void getTestCard(int settleType, int cardId, int isBugAginst, ResultCallback<TestCardDataModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("settleType", settleType);
        map.put("cardId", cardId);
        map.put("isBugAginst", isBugAginst);
        req.data = map;
        subscribe3(getApiService().appSettleTestCardList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Always sends the fixed province "19" to getAllClassHour. It is sent as a string, not a
     * number, and no argument changes it.
     */
    public void getProvinceInfo(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("province", "19");
        req.data = map;
        subscribe3(getApiService().getAllClassHour(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to selectHotClassSum.
     */
    public void getServiceInfo(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        baseModelReq.data = new HashMap<>();
        subscribe3(getApiService().selectHotClassSum(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to topList.
     */
    public void getAgreement(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        baseModelReq.data = new HashMap<>();
        subscribe3(getApiService().topList(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls planDetail. planId is sent under the key prid, not planId.
     */
    public void getStudyPlanDetail(int userPlanId, int planId, ResultCallback<StudyPlanDetailModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userPlanId", userPlanId);
        map.put("prid", planId);
        req.data = map;
        subscribe3(getApiService().planDetail(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls getExamineResult with a fixed page size of 10.
     */
    public void getExamCards(int pageNum, ResultCallback<ExamCardModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        req.data = map;
        subscribe3(getApiService().getExamineResult(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls getLiveClassInfo with a single classId. getClassSummary sends the same body to
     * getLiveClassLessonList.
     */
    public void getClassDetail(int cid, ResultCallback<BaseBeanModel> result) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        // 课程详情
        map.put("classId", cid);
        req.data = map;
        subscribe3(getApiService().getLiveClassInfo(req), new ResponseObserver<>(result), false);
    }

    /**
     * The body matches getClassDetail; only the endpoint differs.
     */
    public void getClassSummary(int cid, ResultCallback<BaseBeanModel> result) {
        // 课程课节
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("classId", cid);
        req.data = map;
        subscribe3(getApiService().getLiveClassLessonList(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends an empty data map to queryMyFirstDictionaryForTeacher.
     */
    public void getPayInfo(ResultCallback<BaseBeanModel> result) {
        BaseModelReq req = new BaseModelReq();
        req.data = new HashMap<>();
        subscribe3(getApiService().queryMyFirstDictionaryForTeacher(req), new ResponseObserver<>(result), false);
    }

    /**
     * Always fetches the first 6 rows from publicClassRecommend.
     */
    public void getHotItems(ResultCallback<BaseBeanModel> result) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 6);
        req.data = map;
        subscribe3(getApiService().publicClassRecommend(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends an empty data map to shoppingList. The reply is typed ShoppingCarListModel.
     */
    public void getShoppingCart(ResultCallback<ShoppingCarListModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        req.data = new HashMap<>();
        subscribe3(getApiService().shoppingList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls tranPlanList with a fixed page size of 10.
     */
    public void getPxPlans(int pageNum, ResultCallback<PXPlanModel> result) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        req.data = map;
        subscribe3(getApiService().tranPlanList(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends type to personStudySituation.
     */
    public void getMarkInfo(int type, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        baseModelReq.data = params;
        subscribe3(getApiService().personStudySituation(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Static, so it needs no repository instance.
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context, or no active network, gives false. Otherwise the result is
        // NetworkInfo.isAvailable for the active network, which does not test whether any
        // particular server answers.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Sends the id under pid to getThisUserActiveType.
     */
    public void getSubItems(int id, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", id);
        req.data = params;
        subscribe3(getApiService().getThisUserActiveType(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the argument is under activityId to getZjActivity.
     */
    public void getActivityInfo(int is, ResultCallback<BaseBeanModel> result) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", is);
        baseModelReq.data = params;
        subscribe3(getApiService().getZjActivity(baseModelReq), new ResponseObserver<>(result), false);
    }

    /**
     * Sends id to selectClassLibraryById. The reply is read as CourseDetailsModel.
     */
    public void getCourseDetail(int id, ResultCallback<CourseDetailsModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        baseModelReq.data = params;
        subscribe3(getApiService().selectClassLibraryById(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Uses the same double-checked pattern as getApiService. The first caller constructs the
     * repository, and later callers get that same object.
     */
    public static ApiRepository getInstance() {
        if (instance == null) {
            synchronized (ApiRepository.class) {
                if (instance == null) {
                    instance = new ApiRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Sends the lowercase key upid to healthProgress, whereas checkCourse and getUpInfo send upId.
     * Each endpoint's spelling has to be kept.
     */
    public void getUpData(int id, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("upid", id);
        baseModelReq.data = map;
        subscribe3(getApiService().healthProgress(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the order id under orderInfoId to isBuyClassBindPlan. The reply is read as
     * ResultIntDataModel.
     */
    public void getOrderInfoResult(int orderId, ResultCallback<ResultIntDataModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderInfoId", orderId);
        baseModelReq.data = params;
        subscribe3(getApiService().isBuyClassBindPlan(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends orderId as a bare map, not a BaseModelReq, to mergeCancelRefund.
     */
    public void getOrderSummary(int id, ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        subscribe3(getApiService().mergeCancelRefund(map), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends pid as a bare map to planCommentOverall. getCidLevel is the class-level counterpart
     * and sends cid to classCommentOverall.
     */
    public void getStartLevel(int id, ResultCallback<CourseStartLevel> resultCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", id);
        subscribe3(getApiService().planCommentOverall(map), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends id to readMessage.
     */
    public void getRecordById(int id, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        baseModelReq.data = map;
        subscribe3(getApiService().readMessage(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends orderId as a bare map to refundMergedInfo.
     */
    public void getOrderDetail(int orderId, ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        subscribe3(getApiService().refundMergedInfo(map), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends planId and userPlanId together to planUnAddClassList.
     */
    public void getUnAddClasses(int planId, int userPlanId, ResultCallback<PlanUnAddClassModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("planId", planId);
        params.put("userPlanId", userPlanId);
        req.data = params;
        subscribe3(getApiService().planUnAddClassList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the id under certId to getCertClass.
     */
    public void getCertInfo(int id, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("certId", id);
        req.data = params;
        subscribe3(getApiService().getCertClass(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Asks getLiveRoomUrl for a class. A stuId is added only for users who are not signed in.
     */
    public void getClassStudentInfo(int classId, ResultCallback<BaseBeanModel> result) {
        // 直播讲堂
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("classId", classId);
        // A signed-in account sends classId alone.
        if (!AccountPrefs.isAccountSigned()) {
            // TextUtils.isEmpty treats null and "" alike. With no device token, the app signature
            // from DeviceConfig is used instead, so an anonymous request always carries a stuId.
            // Either source goes through MD5Utils.encryptPassword first.
            if (TextUtils.isEmpty(AccountPrefs.getDeviceToken())) {
                params.put("stuId", MD5Utils.encryptPassword(
                           DeviceConfig.getAppMD5Signature(ZJApp.appInstance)));
            } else {
                params.put("stuId", MD5Utils.encryptPassword(AccountPrefs.getDeviceToken()));
            }
        }
        req.data = params;
        subscribe3(getApiService().getLiveRoomUrl(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends the order id under oid to isUnitChange.
     */
    public void getOrderUnitChange(int orderId, ResultCallback<OrderUnitChangeModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("oid", orderId);
        req.data = params;
        subscribe3(getApiService().isUnitChange(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the id as userPlanId to collectivePay.
     */
    public void getPlanDetail(int id, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userPlanId", id);
        req.data = map;
        subscribe3(getApiService().collectivePay(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty bare map to leaningYear.
     */
    public void getOauthInfo(ResultCallback<BaseBeanModel> result) {
        HashMap<String, Object> map = new HashMap<>();
        subscribe3(getApiService().leaningYear(map), new ResponseObserver<>(result), false);
    }

    /**
     * Sends an empty data map to liveClassRemindCheckTel.
     */
    public void checkRemindTel(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        baseModelReq.data = new HashMap<>();
        subscribe3(getApiService().liveClassRemindCheckTel(baseModelReq), new ResponseObserver<>(resultCallback),
                   false);
    }

    /**
     * Sends a fixed type of 0 to startImg. There are no arguments besides the callback.
     */
    public void getTypeZero(ResultCallback<BaseBeanModel> result) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 0);
        req.data = map;
        subscribe3(getApiService().startImg(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends an empty data map to userAuth.
     */
    public void getUserAuth(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        baseModelReq.data = new HashMap<>();
        subscribe3(getApiService().userAuth(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends idNumber with email to findpswdByEmail. checkIdByPhone sends idNumber with phone to
     * findpswd.
     */
    public void verifyIdentity(String idnumber, String email, ResultCallback<BaseModel> result) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("idNumber", idnumber);
        map.put("email", email);
        req.data = map;
        subscribe3(getApiService().findpswdByEmail(req), new ResponseObserver<>(result), false);
    }

    /**
     * Calls classNullifyList with a fixed page size of 10. The number argument is sent as type.
     */
    public void getUnusedCourses(int page, int number, ResultCallback<UnuseCourseListModel> result) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        // 未使用的直播课节
        map.put("type", number);
        req.data = map;
        subscribe3(getApiService().classNullifyList(req), new ResponseObserver<>(result), false);
    }

    /**
     * Calls userIsOnRecord. The id goes as classId and number as the lowercase key upid.
     */
    public void getClassUpInfo(int id, int number, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", id);
        paramsMap.put("upid", number);
        baseModelReq.data = paramsMap;
        subscribe3(getApiService().userIsOnRecord(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends cid and pid in a bare map to weijianAuditionClassDetail.
     */
    public void getCategoryInfo(int categoryId, int id, ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cid", categoryId);
        paramsMap.put("pid", id);
        subscribe3(getApiService().weijianAuditionClassDetail(paramsMap), new ResponseObserver<>(resultCallback),
                   false);
    }

    /**
     * The id argument is the page number. The page size is fixed at 10 for getMessageList.
     */
    public void getMessages(int id, ResultCallback<MessageModel> result) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", id);
        map.put("pageSize", 10);
        req.data = map;
        subscribe3(getApiService().getMessageList(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends the province id to queryRegisterStatusForInformationPlatform.
     */
    public void getProvinceData(int provinceId, ResultCallback<BaseBeanModel> result) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("province", provinceId);
        req.data = params;
        subscribe3(getApiService().queryRegisterStatusForInformationPlatform(req), new ResponseObserver<>(result),
                   false);
    }

    /**
     * Wraps the file as one part named file, using File.getName as the filename and the
     * multipart/form-data media type, and posts it to uploadHead. OkHttp reads a file-backed body
     * when the request is written, so the file must still exist then.
     */
    public void uploadHeadImage(File headFile, ResultCallback<UserHeadImgModel> resultCallback) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), headFile);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", headFile.getName(), requestFile);
        subscribe3(getApiService().uploadHead(body), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * The argument order is pageSize first, then pageNum. Callers passing them swapped would ask
     * searchExroomList for the wrong page.
     */
    public void getExams(int pageSize, int pageNum, ResultCallback<ExamModel> result) {
        BaseModelReq req = new BaseModelReq();
        //请求自测考场
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        req.data = map;
        subscribe3(getApiService().searchExroomList(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends cid, pid and upid together to selectMyPlanClassDetail.
     */
    public void getPlanCourses(int cid, int pid, int upid, ResultCallback<PlanCourseListModel> result) {
        //  获取计划内课程
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("pid", pid);
        map.put("upid", upid);
        req.data = map;
        subscribe3(getApiService().selectMyPlanClassDetail(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends an empty data map to certConfList.
     */
    public void getCourseTypes(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        req.data = new HashMap<>();
        subscribe3(getApiService().certConfList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends userPlanId and planId to planClassList. The reply is read as TrainPlanDetalModel.
     */
    public void getTrainPlanDetail(int userPlanId, int planId, ResultCallback<TrainPlanDetalModel> resultCallback) {
        //  获取计划内课程列表
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userPlanId", userPlanId);
        map.put("planId", planId);
        req.data = map;
        subscribe3(getApiService().planClassList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends couponType as type to selectCouponList. getOrderCoupons uses the same endpoint with
     * type fixed at 4.
     */
    public void getCoupons(int couponType, ResultCallback<CouponListModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", couponType);
        req.data = paramsMap;
        subscribe3(getApiService().selectCouponList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Makes the request only for a stored province and city that pass the checks below. Any other
     * case reports an error instead.
     */
    public void getSpecialData(ResultCallback<BaseBeanModel> resultCallback) {
        // Each guard calls onError with an empty message and code 0 and then returns. The caller
        // therefore always hears back, even when no request is made.
        if (TextUtils.isEmpty(AccountPrefs.getShengId())) {
            resultCallback.onError("", 0);
            return;
        }
        // The stored ids must parse as integers, or Integer.valueOf throws NumberFormatException
        // before any callback runs. The boxed result is unboxed for the != test, so values are
        // compared. Only province 21 or 26 passes.
        if (Integer.valueOf(AccountPrefs.getShengId()) != 21
                    && Integer.valueOf(AccountPrefs.getShengId()) != 26) {
            resultCallback.onError("", 0);
            return;
        }
        if (TextUtils.isEmpty(AccountPrefs.getShiId())) {
            resultCallback.onError("", 0);
            return;
        }
        // Only city 283 or 334 passes. The city check is independent of the province, so province
        // 21 with city 334 also gets through.
        if (Integer.valueOf(AccountPrefs.getShiId()) != 283
                    && Integer.valueOf(AccountPrefs.getShiId()) != 334) {
            resultCallback.onError("", 0);
            return;
        }
        BaseModelReq baseModelReq = new BaseModelReq();
        baseModelReq.data = new HashMap<>();
        // After the guards, exactly one branch matches. City 283 calls getLiuZhouUserData and city
        // 334 calls getZhaoTongUserData, both with an empty data map.
        if (Integer.valueOf(AccountPrefs.getShiId()) == 283) {
            subscribe3(getApiService().getLiuZhouUserData(baseModelReq), new ResponseObserver<>(resultCallback), false);
        } else if (Integer.valueOf(AccountPrefs.getShiId()) == 334) {
            subscribe3(getApiService().getZhaoTongUserData(baseModelReq), new ResponseObserver<>(resultCallback), false);
        }
    }

    /**
     * Sends navigationId under type to selectLableParentList.
     */
    public void getClassMarks(int navigationId, ResultCallback<ClassMarkModel> resultCallback) {
        // 获取课程标签 根据父类导航ID
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", navigationId);
        req.data = paramsMap;
        subscribe3(getApiService().selectLableParentList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty bare map to getSuppleInvoiceHistory.
     */
    public void getMapInfo(ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        subscribe3(getApiService().getSuppleInvoiceHistory(paramsMap), new ResponseObserver<>(resultCallback),
                   false);
    }

    /**
     * Calls selectClassByUid for the current account.
     */
    public void getTestData(ResultCallback<TestDataModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // When EmptyViewUtil.isEmpty reports the stored account id as empty, 0 is sent as userId
        // instead.
        paramsMap.put("userId", EmptyViewUtil.isEmpty(AccountPrefs.getAccountId()) ? 0
                                                           : AccountPrefs.getAccountId());
        req.data = paramsMap;
        subscribe3(getApiService().selectClassByUid(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the given code to selectDictitemByCodeAlt. getExpressInfo sends the fixed code express
     * to selectDictitemByCode.
     */
    public void getEducation(String encode, ResultCallback<XueLiModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code", encode);
        req.data = paramsMap;
        subscribe3(getApiService().selectDictitemByCodeAlt(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the id to setDefaultAddress.
     */
    public void getIdInfo(int defaultId, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", defaultId);
        req.data = paramsMap;
        subscribe3(getApiService().setDefaultAddress(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends phone and code to authSms.
     */
    public void sendSmsCode(String phone, String code, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("code", code);
        req.data = paramsMap;
        subscribe3(getApiService().authSms(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends idNumber and phone to findpswd.
     */
    public void checkIdByPhone(String phone, String idNumber, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("idNumber", idNumber);
        paramsMap.put("phone", phone);
        req.data = paramsMap;
        subscribe3(getApiService().findpswd(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls myPlanList with a fixed page size of 10. The string argument is sent as planName, even
     * when null.
     */
    public void getStudyPlans(int pageNum, String result, ResultCallback<StudyPlanListModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", 10);
        paramsMap.put("planName", result);
        req.data = paramsMap;
        subscribe3(getApiService().myPlanList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls selectHotClassList with a page size chosen by the caller.
     */
    public void getPagedData(int page, int pageSize, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        baseModelReq.data = params;
        subscribe3(getApiService().selectHotClassList(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Always asks selectDictitemByCode for the fixed code express. The result uses the same
     * XueLiModel type as getEducation.
     */
    public void getExpressInfo(ResultCallback<XueLiModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code", "express");
        req.data = paramsMap;
        subscribe3(getApiService().selectDictitemByCode(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends mark as score, along with userPlanId, to saveWeiJianProjectCommentScore.
     */
    public void submitScore(int mark, int id, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("score", mark);
        params.put("userPlanId", id);
        baseModelReq.data = params;
        subscribe3(getApiService().saveWeiJianProjectCommentScore(baseModelReq), new ResponseObserver<>(resultCallback),
                   false);
    }

    /**
     * Requests getMaxCouponAmount with data left unassigned.
     */
    public void getMaxCouponAmount(ResultCallback<BaseBeanModel> result) {
        BaseModelReq req = new BaseModelReq();
        subscribe3(getApiService().getMaxCouponAmount(req), new ResponseObserver<>(result), false);
    }

    /**
     * Builds one part per file, in list order, all under the form name file. An empty list gives
     * an empty part list. A null list throws NullPointerException at files.size().
     */
    public static List<MultipartBody.Part> filesToParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
        }
        return parts;
    }

    /**
     * Sends every part built by filesToParts in one uploadFiles request.
     */
    public void uploadFiles(List<File> files, ResultCallback<BaseBeanModel> resultCallback) {
        List<MultipartBody.Part> parts = filesToParts(files);
        subscribe3(getApiService().uploadFiles(parts), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends cuid, cid and pid to selectPointTimeQuestionByCuid.
     */
    public void getCuidInfo(int cuid, int cid, int pid, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cuid", cuid);
        paramsMap.put("cid", cid);
        paramsMap.put("pid", pid);
        req.data = paramsMap;
        subscribe3(getApiService().selectPointTimeQuestionByCuid(req), new ResponseObserver<>(resultCallback),
                   false);
    }

    /**
     * Calls getAlreadyBuyOfLiveClassList with a fixed page size of 10. The reply is read as
     * BaseBeanListModel.
     */
    public void getPagedList(int pageNum, ResultCallback<BaseBeanListModel> result) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        req.data = map;
        subscribe3(getApiService().getAlreadyBuyOfLiveClassList(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends an empty data map to getSysDictionary. The reply is read as IndustryModel.
     */
    public void getIndustries(ResultCallback<IndustryModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        req.data = new HashMap<>();
        subscribe3(getApiService().getSysDictionary(req), new ResponseObserver<>(resultCallback), false);
    }


    /**
     * Sends a bare map with the fixed captchaType blockPuzzle to captchaGet. postMap sends the
     * caller's map to captchaCheck.
     */
    public void getCaptcha(ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("captchaType", "blockPuzzle");
        subscribe3(getApiService().captchaGet(map), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls appSettlePlanCourseList. planUserId goes as userPlanId and buyAgainst as isBugAginst.
     */
    public void getPlanCourseData(int settleType, int planUserId, int planId, int buyAgainst, ResultCallback<PlanCourseDataModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("settleType", settleType);
        paramsMap.put("userPlanId", planUserId);
        paramsMap.put("planId", planId);
        paramsMap.put("isBugAginst", buyAgainst);
        req.data = paramsMap;
        subscribe3(getApiService().appSettlePlanCourseList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends orderNum to orderDetailByOrderNum.
     */
    public void getOrderPayDetails(String orderNum, ResultCallback<OrderPayDetails> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNum", orderNum);
        req.data = paramsMap;
        subscribe3(getApiService().orderDetailByOrderNum(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to getAreaSettingClassStatus.
     */
    public void getAreaSettingClassStatus(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        req.data = new HashMap<>();
        subscribe3(getApiService().getAreaSettingClassStatus(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends model as a bare map to getAdVideoInfo.
     */
    public void getModelInfo(int model, ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("model", model);
        subscribe3(getApiService().getAdVideoInfo(map), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the id list as ids, along with type, to addFirstDictionary. The id argument is sent as
     * insertType.
     */
    public void updateCourseIds(List<Integer> goodClassIdList, int type, int id, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", goodClassIdList);
        params.put("type", type);
        params.put("insertType", id);
        req.data = params;
        subscribe3(getApiService().addFirstDictionary(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Requests chooseArea with data left unassigned. The reply is read as AddressModel.
     */
    public void getAddress(ResultCallback<AddressModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        subscribe3(getApiService().chooseArea(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls selectMyClassdetail for one ucid.
     */
    public void getUcidCourses(int ucid, int craId, ResultCallback<PlanCourseListModel> result) {
        // 获取带抽题的直播录播
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("ucid", ucid);
        // A non-positive craId omits zucrId. For example, (5, 0) sends only ucid 5.
        if (craId > 0) {
            map.put("zucrId", craId);
        }
        req.data = map;
        subscribe3(getApiService().selectMyClassdetail(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends an empty data map to isCanApply.
     */
    public void getCanApply(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        req.data = new HashMap<>();
        subscribe3(getApiService().isCanApply(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the order id as id to applyCertCard.
     */
    public void cancelOrder(int orderId, String title, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        // A null or empty title sends no reason key at all.
        if (!TextUtils.isEmpty(title)) {
            params.put("reason", title);
        }
        req.data = params;
        subscribe3(getApiService().applyCertCard(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the class id as classId and liveClassId as coursewareId to isCanIntoLiveClassRoom.
     */
    public void getCoursewares(int id, int liveClassId, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", id);
        paramsMap.put("coursewareId", liveClassId);
        req.data = paramsMap;
        subscribe3(getApiService().isCanIntoLiveClassRoom(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Builds the same single file part as uploadHeadImage but posts it to uploadFeedBack.
     */
    public void uploadAvatar(File headFile, ResultCallback<UserHeadImgModel> resultCallback) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), headFile);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", headFile.getName(), requestFile);
        subscribe3(getApiService().uploadFeedBack(body), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls planList. A value of -1 turns off the train-type and unit filters, and a majorId of 0
     * or below turns off the major filter. For example, (-1, 3, 0, 10, 1) sends pageNum 1,
     * pageSize 10, cType 3 and address.
     */
    public void getTrainPlans(int type, int unitTrainType, int majorId, int pageSize, int pageNum,
                              ResultCallback<TrainPlanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        //请求培训计划列表
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        if (type != -1) {
            paramsMap.put("trainType", type);
        }
        if (unitTrainType != -1) {
            paramsMap.put("cType", unitTrainType);
        }
        if (majorId > 0) {
            paramsMap.put("majorId", majorId);
        }
        // The address key is always present, sent as an empty string.
        paramsMap.put("address", "");
        req.data = paramsMap;
        subscribe3(getApiService().planList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * 提交支付
     */
    public void submitOrder(HashMap<String, Object> paramsMap, ResultCallback<OrderNumberDataModel> resultCallback) {
        // Assigns the caller's map itself as data for appSettle. settleOrder builds a request for
        // the same endpoint from typed arguments.
        BaseModelReq req = new BaseModelReq();
        req.data = paramsMap;
        subscribe3(getApiService().appSettle(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls getCoupon. couponFromId goes as couponId and couponToId as couponRuleId.
     */
    public void applyCoupon(int couponFromId, int couponToId, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("couponId", couponFromId);
        paramsMap.put("couponRuleId", couponToId);
        req.data = paramsMap;
        subscribe3(getApiService().getCoupon(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the argument under upId to chooseClassActive.
     */
    public void getUpInfo(int couponToId, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("upId", couponToId);
        req.data = paramsMap;
        subscribe3(getApiService().chooseClassActive(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends a bare map to planCommentPage with a page size chosen by the caller. getCourseComments
     * is the class-level counterpart.
     */
    public void getComments(int mark, int pageNum, int pageSize, ResultCallback<CourseCommentModel> resultCallback) {
        //  课程评论
        HashMap<String, Object> paramsMap = new HashMap<>();
        // mark is sent as pid.
        paramsMap.put("pid", mark);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        subscribe3(getApiService().planCommentPage(paramsMap), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls userBuyingHour. year is sent as trainYear, along with trainType.
     */
    public void getTrainYearData(int year, int trainType, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("trainYear", year);
        paramsMap.put("trainType", trainType);
        req.data = paramsMap;
        subscribe3(getApiService().userBuyingHour(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls findUserPaidClass with a fixed page size of 10, passing planId and planClassType
     * through.
     */
    public void getPaidUsers(int planId, int pageNum, int planClassType, ResultCallback<FindUserPaidModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("planId", planId);
        paramsMap.put("planClassType", planClassType);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", 10);
        req.data = paramsMap;
        subscribe3(getApiService().findUserPaidClass(req), new ResponseObserver<>(resultCallback), false);
    }
    /**
     * Calls myWeiJianProjectList with a fixed page size of 10. yearRight is sent as year only when
     * positive. The explicit ResponseObserver type argument behaves the same as the diamond used
     * elsewhere.
     */
    public void getYearPageData(int yearRight,int page,ResultCallback<BaseBeanModel> resultCallback){
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum",page);
        if (yearRight>0){
            paramsMap.put("year",yearRight);
        }
        paramsMap.put("pageSize",10);
        req.data = paramsMap;
        subscribe3(getApiService().myWeiJianProjectList(req),new ResponseObserver<BaseBeanModel>(resultCallback),false);
    }

    /**
     * Sends id as a bare map to deleteClassComment. getIdDetail sends the same body to
     * deletePlanComment.
     */
    public void getIdData(int id, ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        subscribe3(getApiService().deleteClassComment(paramsMap), new ResponseObserver<>(resultCallback),
                   false);
    }

    /**
     * Posts two parts to uploadPicture: the file under file, then a plain form field
     * fileUploadType carrying the given type string.
     */
    public void uploadFileWithType(String type, File current, ResultCallback<UserHeadImgModel> resultCallback) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), current);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", current.getName(), requestFile);
        MultipartBody.Part requestType = MultipartBody.Part.createFormData("fileUploadType", type);
        List<MultipartBody.Part> list = new ArrayList<>();
        list.add(body);
        list.add(requestType);
        subscribe3(getApiService().uploadPicture(list), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends orderNum to isCouponValid. The reply is read as ResultIntDataModel.
     */
    public void getOrderResult(String orderNum, ResultCallback<ResultIntDataModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNum", orderNum);
        req.data = paramsMap;
        subscribe3(getApiService().isCouponValid(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls liveCertApply. certifyId goes as certId, id as classId and mCid as ulId.
     */
    public void getCertClass(int certifyId, int id, int mCid, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("certId", certifyId);
        paramsMap.put("classId", id);
        paramsMap.put("ulId", mCid);
        req.data = paramsMap;
        subscribe3(getApiService().liveCertApply(req), new ResponseObserver<>(resultCallback), false);

    }

    /**
     * Sends the Integer array as ids to updatePcMsg. deleteShoppingItems sends an array under the
     * same key to deleteShopping.
     */
    public void deleteIds(Integer[] values, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ids", values);
        req.data = paramsMap;
        subscribe3(getApiService().updatePcMsg(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends id as a bare map to deletePlanComment.
     */
    public void getIdDetail(int id, ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        subscribe3(getApiService().deletePlanComment(paramsMap), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls selectClassRecommend with the id and a page chosen by the caller.
     */
    public void getRecommend(int id, int pageNum, int pageSize, ResultCallback<CourseRecommendModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        req.data = paramsMap;
        subscribe3(getApiService().selectClassRecommend(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends mCid as unionid with oauthType to oauthLogin.
     */
    public void bindUnion(int type, String mCid, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        //绑定三方账号
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("unionid", mCid);
        paramsMap.put("oauthType", type);
        req.data = paramsMap;
        subscribe3(getApiService().oauthLogin(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls getLiveOrPointClassRecommend. mCid goes as recommendType and num as recommendNum.
     */
    public void getRecommendClasses(int classId, int mCid, int num, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classId);
        paramsMap.put("recommendType", mCid);
        paramsMap.put("recommendNum", num);
        req.data = paramsMap;
        subscribe3(getApiService().getLiveOrPointClassRecommend(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to getAllLevelHealthSubject. The reply is read as SubjectListBean.
     */
    public void getSubjects(ResultCallback<SubjectListBean> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        req.data = new HashMap<>();
        subscribe3(getApiService().getAllLevelHealthSubject(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls starCommentList. listType goes as level and id as type.
     */
    public void getCourseStartList(int listType, int id, ResultCallback<CourseStartListModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("level", listType);
        paramsMap.put("type", id);
        req.data = paramsMap;
        subscribe3(getApiService().starCommentList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends orderId to orderCancel.
     */
    public void cancelOrderId(int orderId, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderId", orderId);
        req.data = paramsMap;
        subscribe3(getApiService().orderCancel(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to getAccOauthInfo.
     */
    public void getAccOauthInfo(ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        req.data = new HashMap<>();
        subscribe3(getApiService().getAccOauthInfo(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends cid as a bare map to classCommentOverall. The reply uses the same CourseStartLevel
     * type as getStartLevel.
     */
    public void getCidLevel(int classId, ResultCallback<CourseStartLevel> resultCallback) {
        // 评论总体级别
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", classId);
        subscribe3(getApiService().classCommentOverall(params), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Modifies the caller's map in place, then sends that same map as data to editInfo. The caller
     * sees the added keys afterwards.
     */
    public void submitCodeForm(HashMap<String,Object> params, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        new HashMap<>();
        // These puts overwrite any caller value under code, id or idnumber. code is the string
        // "1", and the account id is turned into a string by String.valueOf.
        params.put("code","1");
        params.put("id",String.valueOf(AccountPrefs.getAccountId()));
        params.put("idnumber", UserPrefs.getUserCode());
        req.data = params;
        subscribe3(getApiService().editInfo(req), new ResponseObserver<>(resultCallback), false);
    }


    /**
     * No ResultCallback is involved. The call is enqueued with a DownloadCallback that receives
     * this repository, the target directory and the file name, and that callback handles the
     * outcome.
     */
    public void downloadFile(String realUrl, File cacheDir, String name) {
        getApiService().downloadFile(realUrl).enqueue(new DownloadCallback(this, cacheDir, name));
    }

    /**
     * Wraps the directory path in a File and delegates to the File overload.
     */
    public void downloadFile(String realUrl, String cacheDir, String name) {
        downloadFile(realUrl, new File(cacheDir), name);
    }

    /**
     * Sends a bare map to getByArea. position is sent as area.
     */
    public void getProvinceCityArea(int shengId, int shiId, int position, ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("province",shengId);
        params.put("city",shiId);
        params.put("area",position);
        subscribe3(getApiService().getByArea(params),new ResponseObserver<>(resultCallback),false);
    }

    /**
     * Writes the body's bytes to cacheDir/name. Returns true only after every byte is written and
     * both streams close.
     */
    boolean saveResponse(ResponseBody body, File cacheDir, String name) {

        try {
            // FileOutputStream creates the file, or truncates an existing one. A missing directory
            // makes it throw; the inner catch turns that into false.
            File file = new File(cacheDir,name);
            InputStream is = null;
            byte[] buf = new byte[4096];
            int len = 0;
            FileOutputStream fos = null;
            try {
                is = body.byteStream();
                fos = new FileOutputStream(file);
                // Copies in 4096-byte chunks until read returns -1. For example, a 10000-byte body
                // takes writes of 4096, 4096 and 1808 bytes when each read fills the buffer.
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            } catch (IOException e) {

                // The finally block still runs after this return. Bytes already written stay in
                // the file.
                return false;
            } finally {
                // The null checks cover a stream that was never opened when an exception hit. A
                // close failure reaches the outer catch and also returns false, even after a
                // complete copy.
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            }
        } catch (IOException e) {

            return false;
        }
        return true;
    }

    /**
     * Calls supplementInvoiceList with a page size of 1000, so one page normally holds the full
     * list. The search string is sent as is.
     */
    public void getBkList(int page, String result, ResultCallback<BKListModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", page);
        paramsMap.put("pageSize", 1000);
        paramsMap.put("search", result);
        req.data = paramsMap;
        subscribe3(getApiService().supplementInvoiceList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends only password to userLogoff.
     */
    public void loginByPassword(String pswd, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("password", pswd);
        req.data = paramsMap;
        subscribe3(getApiService().userLogoff(req), new ResponseObserver<>(resultCallback), false);
    }


    /**
     * Sends idNumber and faceUrl to userFaceMatch. The reply is read as LoginModel.
     */
    public void loginByFace(String idNumber, String faceUrl, ResultCallback<LoginModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        //人脸登录
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("idNumber", idNumber);
        paramsMap.put("faceUrl", faceUrl);
        req.data = paramsMap;
        subscribe3(getApiService().userFaceMatch(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends orderId, orderInfoId and name as a bare map to orderRefundDetails.
     */
    public void getOrderNameInfo(int orderId, int orderInfoId, String name, ResultCallback<BaseBeanModel> resultCallback) {
        // 退款详情
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("orderInfoId", orderInfoId);
        map.put("name", name);
        subscribe3(getApiService().orderRefundDetails(map), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls getExamineCardList with a fixed page size of 10. The search text is nested in a
     * TestCardNameModel under criteria, not sent as a flat key.
     */
    public void getTestCardList(int page, String search, ResultCallback<TestCardListDataModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        TestCardNameModel model = new TestCardNameModel();
        model.setName(search);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        map.put("criteria", model);
        req.data = map;
        subscribe3(getApiService().getExamineCardList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Activates an exam card with its code and password (exam/app/examineCard/activate).
     */
    public void loginWithCode(String code, String password, ResultCallback<BaseModel> resultCallback) {
        // code and password go as flat keys of data, unchanged.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("password", password);
        req.data = map;
        subscribe3(getApiService().activateExamineCard(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls checkUnit. The unit name is always sent.
     */
    public void getUnits(String unitName, int provinceId, int cityId, int areaId, ResultCallback<UnitModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        //查询所属单位
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", unitName);
        // A provinceId of 0 skips the whole region. Any other value sends city and area too, even
        // when they are 0.
        if (provinceId != 0) {
            paramsMap.put("province", provinceId);
            paramsMap.put("city", cityId);
            paramsMap.put("area", areaId);
        }
        req.data = paramsMap;
        subscribe3(getApiService().checkUnit(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends a bare map to cancelOrderRefund. crType is sent as orderInfoId.
     */
    public void getOrderInfo(int orderId, int crType, ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("orderInfoId", crType);
        subscribe3(getApiService().cancelOrderRefund(params), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls orderRefund. srcId goes as orderInfoId and sz as reason.
     */
    public void refundOrder(int orderId, int srcId, String sz, ResultCallback<ResultIntDataModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderId", orderId);
        paramsMap.put("orderInfoId", srcId);
        paramsMap.put("reason", sz);
        req.data = paramsMap;
        subscribe3(getApiService().orderRefund(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Passes the raw HashMap to updatePlanComment unchanged. The caller decides every key.
     */
    public void getByMap(HashMap params, ResultCallback<BaseBeanModel> resultCallback) {
        subscribe3(getApiService().updatePlanComment(params), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Adds a comment to a plan (comment/app/comment/add-plan-comment); like getByMap, the caller
     * decides every key.
     */
    public void addPlanComment(HashMap params, ResultCallback<BaseBeanModel> resultCallback) {
        subscribe3(getApiService().addPlanComment(params), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends crId as orderId, with the reason, in a bare map to mergeRefund.
     */
    public void rejectOrder(int crId, String cancelReson, ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", crId);
        params.put("reason", cancelReson);
        subscribe3(getApiService().mergeRefund(params), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls alipay. crId goes as type and orderNum as orderNo. getWxOrderInfo and payByOrderNo
     * send orderNo with tradeType APP to wxpay and unionpay.
     */
    public void payOrder(int crId, String orderNum, ResultCallback<PayDataModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", crId);
        paramsMap.put("orderNo", orderNum);
        req.data = paramsMap;
        subscribe3(getApiService().alipay(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to getAllDictionary.
     */
    public void getDictionary(ResultCallback<DictionaryModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        req.data = new HashMap<>();
        subscribe3(getApiService().getAllDictionary(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls titleRecommend with a fixed page size of 10. The type argument goes as searchType,
     * while type itself is fixed at 1.
     */
    public void searchBaseInfo(int type, String title, int page, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("searchType", type);
        params.put("name", title);
        params.put("pageNum", page);
        params.put("pageSize", 10);
        params.put("type", 1);
        req.data = params;
        subscribe3(getApiService().titleRecommend(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the number under the lowercase key idnumber to hasSetPwd.
     */
    public void getByIdNumber(String number, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("idnumber", number);
        req.data = params;
        subscribe3(getApiService().hasSetPwd(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the same keys as searchCourses, with industryId again omitted when 0, but to
     * selectAuthorList. The reply is read as TeacherListModel.
     */
    public void getTeachers(String search, int industryId, int pageNum, ResultCallback<TeacherListModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        //  搜索教师名
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", search);
        paramsMap.put("pageNum", pageNum);
        if (industryId != 0) {
            paramsMap.put("industryId", industryId);
        }
        paramsMap.put("pageSize", 10);
        req.data = paramsMap;
        subscribe3(getApiService().selectAuthorList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends certId to certConfByCertId.
     */
    public void getCertDetail(int id, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        // 证书详情
        HashMap<String, Object> parmsMap = new HashMap<>();
        parmsMap.put("certId", id);
        req.data = parmsMap;
        subscribe3(getApiService().certConfByCertId(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends orderNo with the fixed tradeType APP to wxpay. The reply is read as
     * WXOrderInfoDataModel.
     */
    public void getWxOrderInfo(String orderNum, ResultCallback<WXOrderInfoDataModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNum);
        params.put("tradeType", "APP");
        req.data = params;
        subscribe3(getApiService().wxpay(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls capturePicturesInfo. position is sent as pid.
     */
    public void getRelated(int classId, int position, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cid", classId);
        paramsMap.put("pid", position);
        req.data = paramsMap;
        subscribe3(getApiService().capturePicturesInfo(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls uploadCapturePicturesInfo with the same cid and pid pairing as getRelated, plus the
     * pictureUrl.
     */
    public void updatePicture(int position, int classId, String imageUrl, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cid", classId);
        paramsMap.put("pid", position);
        paramsMap.put("pictureUrl", imageUrl);
        req.data = paramsMap;
        subscribe3(getApiService().uploadCapturePicturesInfo(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls titleRecommendList with trainType fixed at 2. id is sent as pageSize and queryType as
     * classType.
     */
    public void getClassTypeList(int queryType, ArrayList<Integer> industryId, int pageNum, int id, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", id);
        paramsMap.put("classType", queryType);
        paramsMap.put("trainType", 2);
        // Only null skips industryIds. An empty list is still sent, whereas searchGoodClasses
        // drops empty lists.
        if (industryId != null) {
            paramsMap.put("industryIds", industryId);
        }
        req.data = paramsMap;
        subscribe3(getApiService().titleRecommendList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls authorRecommend with a fixed page size of 6. authorId is sent as teacherId.
     */
    public void getTeacherCourses(int authorId, int pageNum, ResultCallback<CourseRecommendModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        //获取教师推荐列表
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("teacherId", authorId);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", 6);
        req.data = paramsMap;
        subscribe3(getApiService().authorRecommend(req), new ResponseObserver<>(resultCallback), false);

    }

    /**
     * Calls selectMyClassList with a fixed page size of 10. trainType and type are always sent.
     */
    public void getMyCourses(int trainType, int pageNum, int type, int year, ResultCallback<MyCourseListModel> result) {
        // 获取完整我的课程列表
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> map = new HashMap<>();
        map.put("trainType", trainType);
        map.put("pageNum", pageNum);
        // A year of 0 or below means no year filter.
        if (year > 0) {
            map.put("year", year);
        }
        map.put("pageSize", 10);
        map.put("type", type);
        req.data = map;
        subscribe3(getApiService().selectMyClassList(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends an empty data map to doesTips.
     */
    public void getTips(ResultCallback<BaseBeanModel> result) {
        BaseModelReq req = new BaseModelReq();
        req.data = new HashMap<>();
        subscribe3(getApiService().doesTips(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends the position argument as orderId to cancelSelfClassOrderForUnitPay.
     */
    public void cancelSelfClassOrder(int position, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderId", position);
        req.data = paramsMap;
        subscribe3(getApiService().cancelSelfClassOrderForUnitPay(req), new ResponseObserver<>(resultCallback),
                   false);
    }

    /*下载准考证*/
    public void getExamDown(int ecid, int upid, int id, int classType, ResultCallback<ExamDownModel> resultCallback) {
        // Calls userDownFile. id is sent as eid and classType as cid; ecid and upid pass through.
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ecid", ecid);
        paramsMap.put("upid", upid);
        paramsMap.put("eid", id);
        paramsMap.put("cid", classType);
        req.data = paramsMap;
        subscribe3(getApiService().userDownFile(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls searchCourse with type fixed at 1. Each filter from the SearchModel is sent only when
     * it is set.
     */
    public void searchGoodClasses(int trainType, int pageNum, int pageSize, SearchModel model, ResultCallback<GoodClassBean> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", 1);
        // trainType 2 means no classType key. For example, trainType 0 sends classType 0, while 2
        // sends nothing.
        if (trainType != 2) {
            paramsMap.put("classType", trainType);
        }
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        // A null model leaves only type, the paging keys and the optional classType.
        if (model != null) {
            if (model.year > 0) {
                paramsMap.put("year", model.year);
            }
            // Lists are sent only when non-null and non-empty, and strings only when
            // TextUtils.isEmpty is false. A price or learn-time range can therefore be bounded on
            // one side only.
            if (model.hyList != null && model.hyList.size() > 0) {
                paramsMap.put("industryIds", model.hyList);
            }
            if (model.zclist != null && model.zclist.size() > 0) {
                paramsMap.put("titleIds", model.zclist);
            }
            if (model.marklist != null && model.marklist.size() > 0) {
                paramsMap.put("classFyIds", model.marklist);
            }
            if (!TextUtils.isEmpty(model.money)) {
                paramsMap.put("priceBegin", model.money);
            }
            if (!TextUtils.isEmpty(model.money1)) {
                paramsMap.put("priceEnd", model.money1);
            }
            if (!TextUtils.isEmpty(model.classHour)) {
                paramsMap.put("learnTimeBegin", model.classHour);
            }
            if (!TextUtils.isEmpty(model.classHour1)) {
                paramsMap.put("learnTimeEnd", model.classHour1);
            }
            if (!TextUtils.isEmpty(model.name)) {
                paramsMap.put("name", model.name);
            }
            // An orderType of -1 omits both orderType and isAsc. Otherwise they are always sent
            // together.
            if (model.orderType != -1) {
                // -1展示全部 0正序 1倒序
                paramsMap.put("orderType", model.orderType);
                paramsMap.put("isAsc", model.isAsc);
            }

            // Each of these fields has its own unset value: -1 for learnHourSort, 0 for
            // defaultSortType and 0 or below for trainType.
            if (model.learnHourSort != -1) {
                paramsMap.put("learnHourSort", model.learnHourSort);
            }
            if (model.defaultSortType != 0) {
                paramsMap.put("defaultSortType", model.defaultSortType);
            }
            if (model.trainType > 0) {
                paramsMap.put("trainType", model.trainType);
            }
        }
        // When model.trainType is 4, the method returns after building the map. It calls neither
        // searchCourse nor the callback, so the caller gets neither a result nor an error.
        if (model != null && model.trainType == 4) {
            return;
        }
        req.data = paramsMap;
        subscribe3(getApiService().searchCourse(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to discountIntroduce.
     */
    public void getDiscountIntroduce(ResultCallback<BaseBeanModel> result) {
        BaseModelReq req = new BaseModelReq();
        req.data = new HashMap<>();
        subscribe3(getApiService().discountIntroduce(req), new ResponseObserver<>(result), false);
    }

    /**
     * Wraps a single file part in a list for userPutOnRecord. It is built the same way as the part
     * in uploadHeadImage.
     */
    public void uploadFileList(File headFile, ResultCallback<BaseBeanModel> resultCallback) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), headFile);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", headFile.getName(), requestFile);
        List<MultipartBody.Part> list = new ArrayList<>();
        list.add(body);
        subscribe3(getApiService().userPutOnRecord(list), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls myOrderList with a fixed page size of 10. navigationId is the page number, orderType
     * goes as invoiceType and name as search.
     */
    public void getOrders(int orderType, int navigationId, String name, ResultCallback<Order> resultCallback) {
        BaseModelReq baseModelReq = new BaseModelReq();
        //  获取订单
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", navigationId);
        params.put("invoiceType", orderType);
        params.put("search", name);
        params.put("pageSize", 10);
        baseModelReq.data = params;
        subscribe3(getApiService().myOrderList(baseModelReq), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the pids list as a bare map to weijianPay.
     */
    public void getByPids(List<Integer> pids, ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pids", pids);
        subscribe3(getApiService().weijianPay(paramsMap), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends a bare map to classCommentPage. classComment is sent as pageSize.
     */
    public void getCourseComments(int cid, int pageNum, int classComment, ResultCallback<CourseCommentModel> result) {
        //  获取课节评论
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cid", cid);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", classComment);
        subscribe3(getApiService().classCommentPage(paramsMap), new ResponseObserver<>(result), false);
    }

    /**
     * Sends the string argument as id to applyPlanCertCard. A reason is added only when non-empty,
     * as in cancelOrder.
     */
    public void updateReason(String cancelCertCard, String reason, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        //申请计划证书卡
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", cancelCertCard);
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        req.data = params;
        subscribe3(getApiService().applyPlanCertCard(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Passes the raw map unchanged to captchaCheck.
     */
    public void postMap(HashMap map, ResultCallback<BaseBeanModel> resultCallback) {
        subscribe3(getApiService().captchaCheck(map), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends upId and the pid string as userClassIdStr to delUserPlanClass2. updateUserClassIds
     * sends the same keys to delUserPlanClass.
     */
    public void updateUserClass(int upid, String pid, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("upId", upid);
        paramsMap.put("userClassIdStr", pid);
        req.data = paramsMap;
        subscribe3(getApiService().delUserPlanClass2(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends id as orderNo, with the fixed tradeType APP, to unionpay.
     */
    public void payByOrderNo(String id, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", id);
        params.put("tradeType", "APP");
        req.data = params;
        subscribe3(getApiService().unionpay(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls modifyPswd. The old password goes as pswd, the new one as password and the
     * confirmation as passwordSure. The two new values are sent as given and are not compared
     * here.
     */
    public void changePassword(String oldPsw, String newPsw, String twPsw, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pswd", oldPsw);
        paramsMap.put("password", newPsw);
        paramsMap.put("passwordSure", twPsw);
        req.data = paramsMap;
        subscribe3(getApiService().modifyPswd(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls userPlanAddClassList with a fixed page size of 10. addCourseModel must be non-null,
     * and its fields are copied as they are, null values included.
     */
    public void getTrainAddCourse(int pageNum, TrainAddCourseModel addCourseModel, ResultCallback<TrainPlanAddCourseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        //培训计划增项
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageSize", 10);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("planId", addCourseModel.planId);
        paramsMap.put("planClassType", addCourseModel.planClassType);
        paramsMap.put("priceBegin", addCourseModel.priceBegin);
        paramsMap.put("priceEnd", addCourseModel.priceEnd);
        paramsMap.put("learnTimeBegin", addCourseModel.learnTimeBegin);
        paramsMap.put("learnTimeEnd", addCourseModel.learnTimeEnd);
        paramsMap.put("titleStr", addCourseModel.titleStr);
        paramsMap.put("classFyStr", addCourseModel.classFyStr);
        paramsMap.put("search", addCourseModel.search);
        paramsMap.put("industryStr", addCourseModel.industryStr);
        // 默认 0 未购买 1已购买
        //初次消费 2
        paramsMap.put("isBuy", addCourseModel.isBuy);
        // An orderType of -1 omits both isAsc and orderType.
        if (addCourseModel.orderType != -1) {
            paramsMap.put("isAsc", addCourseModel.isAsc);
            paramsMap.put("orderType", addCourseModel.orderType);
        }
        req.data = paramsMap;
        subscribe3(getApiService().userPlanAddClassList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls authorClass. authorInfo is sent as pageSize.
     */
    public void getTidPage(int tid, int pageNum, int authorInfo, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("tid", tid);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", authorInfo);
        req.data = paramsMap;
        subscribe3(getApiService().authorClass(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to closeFaceLogin.
     */
    public void getRecommendData(ResultCallback<BaseBeanModel> result) {
        BaseModelReq req = new BaseModelReq();
        req.data = new HashMap<>();
        subscribe3(getApiService().closeFaceLogin(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends typePosition as type to alterPrompt.
     */
    public void getTypeInfo(int typePosition, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", typePosition);
        req.data = paramsMap;
        subscribe3(getApiService().alterPrompt(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends a bare map to updateClassComment. strings goes as contents, string as definedContent
     * and id as isAnonymous. The extra argument is not sent.
     */
    public void submitEvaluation(int cid, int level, int extra, String[] strings, String string, int id, ResultCallback<BaseBeanModel> result) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The id of the comment being edited is sent under the key id; saveClassComment sends the class id as cid.
        paramsMap.put("id", cid);
        paramsMap.put("level", level);
        paramsMap.put("contents", strings);
        paramsMap.put("definedContent", string);
        paramsMap.put("isAnonymous", id);
        subscribe3(getApiService().updateClassComment(paramsMap), new ResponseObserver<>(result), false);
    }

    /**
     * Sends username, idnumberEncrypt and password unchanged to appLogin. The reply is read as
     * LoginModel.
     */
    public void loginByAccount(String username, String idNumberEncrypt, String psw, ResultCallback<LoginModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("username", username);
        paramsMap.put("idnumberEncrypt", idNumberEncrypt);
        paramsMap.put("password", psw);
        req.data = paramsMap;
        subscribe3(getApiService().appLogin(req), new ResponseObserver<>(resultCallback), false);
    }


    /**
     * Always sends all five share fields, zeros included, to
     * getShareInfoForClassOrActivityByChannel.
     */
    public void shareThing(int shareChannel, int shareThingType, int shareThingId, int trainType, int year, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("shareChannel", shareChannel);
        params.put("shareThingType", shareThingType);
        params.put("shareThingId", shareThingId);
        params.put("trainType", trainType);
        params.put("year", year);
        req.data = params;
        subscribe3(getApiService().getShareInfoForClassOrActivityByChannel(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends both the region ids and the region names to newAddress, so the server receives both
     * forms.
     */
    public void saveAddress(String name, String phone, String tel, String address, String provinceName, String cityName, String areaName, int province, int city, int area, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("tel", tel);
        params.put("address", address);
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("areaName", areaName);
        req.data = params;
        subscribe3(getApiService().newAddress(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the same keys as saveAddress plus the address id to updateAddress.
     */
    public void updateAddress(String name, String phone, String tel, String address, String provinceName, String cityName, String areaName, int province, int city, int area, int id, ResultCallback<BaseModel> result) {
        BaseModelReq model = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("tel", tel);
        params.put("address", address);
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("areaName", areaName);
        params.put("id", id);
        model.data = params;
        subscribe3(getApiService().updateAddress(model), new ResponseObserver<>(result), false);
    }

    /**
     * Sends all five fields as a bare map to areaSettingLable, even when they are 0.
     */
    public void getClassMarkByArea(int type, int year, int provinceId, int cityId, int areaId, ResultCallback<ClassMarkModel> resultCallback) {
        // 导航ID是类型id 省市区是信息地图的省市区县id
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        paramsMap.put("year", year);
        paramsMap.put("province", provinceId);
        paramsMap.put("city", cityId);
        paramsMap.put("area", areaId);
        subscribe3(getApiService().areaSettingLable(paramsMap), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls addUserPlanClass. sb goes as classIdStr and isFirstConsumption as isFirst.
     */
    public void addUserPlanClass(int upId, String sb, String typeStr, int isFirstConsumption, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("upId", upId);
        paramsMap.put("classIdStr", sb);
        paramsMap.put("typeStr", typeStr);
        paramsMap.put("isFirst", isFirstConsumption);
        req.data = paramsMap;
        subscribe3(getApiService().addUserPlanClass(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the list as classIds to checkClassIsBuy.
     */
    public void getClassesByIds(List<Integer> classList, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classIds", classList);
        req.data = paramsMap;
        subscribe3(getApiService().checkClassIsBuy(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends upId to activeLearnBySelf.
     */
    public void activeLearnBySelf(int upId, ResultCallback<BaseModel> result) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upId", upId);
        req.data = params;
        subscribe3(getApiService().activeLearnBySelf(req), new ResponseObserver<>(result), false);
    }

    /**
     * Sends phone, type and captchaVerification to appSendSms. The reply is read as LoginModel.
     */
    public void sendCaptchaLogin(String phone, int type, String captchaVerification, ResultCallback<LoginModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        //发送短信验证码和验证并登录
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("type", type);
        paramsMap.put("captchaVerification", captchaVerification);
        req.data = paramsMap;
        subscribe3(getApiService().appSendSms(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls selectHelpCoreList. The type key is left out when searchType is 0 or below, while
     * code, cid and pageNum are always sent.
     */
    public void getHelperCenter(int searchType, String keyword, int cid, int pageNum, ResultCallback<HelperCenterListModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        //获取帮助中心列表内容
        HashMap<String, Object> paramsMap = new HashMap<>();
        //查询类型 1 全文搜索  2节点搜索
        if (searchType > 0) {
            paramsMap.put("type", searchType);
        }
        // 查询关键字
        paramsMap.put("code", keyword);
        paramsMap.put("cid", cid);
        paramsMap.put("pageNum", pageNum);
        // 默认10
        paramsMap.put("pageSize", 10);
        req.data = paramsMap;
        subscribe3(getApiService().selectHelpCoreList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the id array as ids to deleteShopping.
     */
    public void deleteShoppingItems(Integer[] idsArr, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ids", idsArr);
        req.data = paramsMap;
        subscribe3(getApiService().deleteShopping(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls appSettleCourseList. isUp is sent as isBugAginst and isPlan as planId.
     */
    public void createCourseOrder(int settleType, Integer[] classIds, int userClassId, int isUp, int isPlanBuyClass, int isPlan, ResultCallback<CourseOrderModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("settleType", settleType);
        paramsMap.put("isPlanBuyClass", isPlanBuyClass);
        paramsMap.put("classIds", classIds);
        paramsMap.put("planId", isPlan);
        paramsMap.put("userClassId", userClassId);
        paramsMap.put("isBugAginst", isUp);
        req.data = paramsMap;
        subscribe3(getApiService().appSettleCourseList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Always sends all seven keys, zeros included, to thisCouponBindOrderPrice.
     */
    public void getCouponPrice(int settleType, int coupon, int orderId, int buyAgainst, int userPlanId, int cardId, Integer[] classIds, ResultCallback<CouponPriceDataModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("settleType", settleType);
        paramsMap.put("coupon", coupon);
        paramsMap.put("buyAgainst", buyAgainst);
        paramsMap.put("userPlanId", userPlanId);
        paramsMap.put("cardId", cardId);
        paramsMap.put("orderId", orderId);
        paramsMap.put("classIds", classIds);
        req.data = paramsMap;
        subscribe3(getApiService().thisCouponBindOrderPrice(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends only settleType (from rightNow), coupon and the userPlanIds list to the same endpoint
     * as getCouponPrice.
     */
    public void getCouponPriceByPlan(int rightNow, int couponId, List<Integer> userPlanIds, ResultCallback<CouponPriceDataModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("settleType", rightNow);
        paramsMap.put("coupon", couponId);
        paramsMap.put("userPlanIds", userPlanIds);
        req.data = paramsMap;
        subscribe3(getApiService().thisCouponBindOrderPrice(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Builds the appSettle request from typed arguments.
     */
    public void settleOrder(int isOpen, int settleType, int userPlanId, int planId, int userClassId, int cardId, int buyAgainst, Integer[] classIds, Integer[] shoppingIds, int coupon, int needDeleteShopping, int isPlanBuyClass, OrderInvoiceModel orderInvoiceModel, int buyAgainstTrainType, ResultCallback<OrderNumberDataModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("isOpen", isOpen);
        params.put("settleType", settleType);
        params.put("userPlanId", userPlanId);
        params.put("planId", planId);
        params.put("userClassId", userClassId);
        params.put("cardId", cardId);
        // A userPlanId of 0 marks a certificate-card plan, and planId is also sent as userCardId.
        // For example, userPlanId 0 with planId 55 sends planId 55 and userCardId 55.
        if (userPlanId == 0) {
            //  证书卡计划
            params.put("userCardId", planId);
        }
        params.put("buyAgainst", buyAgainst);
        // buyAgainstTrainType is sent only when buyAgainst is 1.
        if (buyAgainst == 1) {
            params.put("buyAgainstTrainType", buyAgainstTrainType);
        }
        params.put("classIds", classIds);
        params.put("shoppingIds", shoppingIds);
        params.put("coupon", coupon);
        //  代表是否是全计划购买   0单课程 1表示计划 2表示微建
        params.put("isPlanBuyClass", isPlanBuyClass);
        params.put("needDeleteShopping", needDeleteShopping);
        // The invoice fields are read only when isOpen is 1. orderInvoiceModel may be null for any
        // other value.
        if (isOpen == 1) {
            params.put("invoiceType", orderInvoiceModel.getInvoiceType());
            params.put("openType", orderInvoiceModel.getOpenType());
            params.put("address", orderInvoiceModel.getAddress());
            params.put("contacts", orderInvoiceModel.getContacts());
            params.put("tel", orderInvoiceModel.getTel());
            params.put("email", orderInvoiceModel.getEmail());
            params.put("isInfo", orderInvoiceModel.getIsInfo());
            params.put("serviceType", orderInvoiceModel.getServiceType());
            params.put("mark", orderInvoiceModel.getMark());
            params.put("expressName", orderInvoiceModel.getExpressName());
            params.put("expressId", orderInvoiceModel.getExpressId());
            params.put("expressPayType", orderInvoiceModel.getExpressPayType());
            params.put("invoName", orderInvoiceModel.getInvoName());
            params.put("payerNumber", orderInvoiceModel.getPayerNumber());
            params.put("registerAddress", orderInvoiceModel.getRegisterAddress());
            params.put("registerTel", orderInvoiceModel.getRegisterTel());
            params.put("companyBank", orderInvoiceModel.getCompanyBank());
            params.put("companyNumber", orderInvoiceModel.getCompanyNumber());
            params.put("provinceName", orderInvoiceModel.getProvinceName());
            params.put("cityName", orderInvoiceModel.getCityName());
            params.put("areaName", orderInvoiceModel.getAreaName());
            params.put("provinceId", orderInvoiceModel.getProvinceId());
            params.put("cityId", orderInvoiceModel.getCityId());
            params.put("areaId", orderInvoiceModel.getAreaId());
        }
        req.data = params;
        subscribe3(getApiService().appSettle(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends orderIds to insertSuppleInvoice. orderInvoiceModel is always read here, so it must not
     * be null.
     */
    public void insertSuppleInvoice(List<Integer> ids, OrderInvoiceModel orderInvoiceModel, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        //  ids数字类型
        params.put("orderIds", ids);
        params.put("invoiceType", orderInvoiceModel.getInvoiceType());
        params.put("openType", orderInvoiceModel.getOpenType());
        params.put("address", orderInvoiceModel.getAddress());
        params.put("contacts", orderInvoiceModel.getContacts());
        params.put("tel", orderInvoiceModel.getTel());
        params.put("email", orderInvoiceModel.getEmail());
        params.put("isInfo", orderInvoiceModel.getIsInfo());
        // openStyle is sent as 1 only when isInfo is 1; otherwise the key is absent.
        if (orderInvoiceModel.getIsInfo() == 1) {
            params.put("openStyle", 1);
        }
        params.put("serviceType", orderInvoiceModel.getServiceType());
        params.put("mark", orderInvoiceModel.getMark());
        params.put("expressName", orderInvoiceModel.getExpressName());
        params.put("expressId", orderInvoiceModel.getExpressId());
        params.put("expressPayType", orderInvoiceModel.getExpressPayType());
        params.put("invoName", orderInvoiceModel.getInvoName());
        params.put("payerNumber", orderInvoiceModel.getPayerNumber());
        params.put("registerAddress", orderInvoiceModel.getRegisterAddress());
        params.put("registerTel", orderInvoiceModel.getRegisterTel());
        params.put("companyBank", orderInvoiceModel.getCompanyBank());
        params.put("companyNumber", orderInvoiceModel.getCompanyNumber());
        params.put("provinceName", orderInvoiceModel.getProvinceName());
        params.put("cityName", orderInvoiceModel.getCityName());
        params.put("areaName", orderInvoiceModel.getAreaName());
        params.put("provinceId", orderInvoiceModel.getProvinceId());
        params.put("cityId", orderInvoiceModel.getCityId());
        params.put("areaId", orderInvoiceModel.getAreaId());
        req.data = params;
        subscribe3(getApiService().insertSuppleInvoice(req), new ResponseObserver<>(resultCallback), false);

    }

    /**
     * Sends cid, trainType and trainYear to addShopping. The reply is read as ResultIntDataModel.
     */
    public void getTrainYearResult(int trainType, int cid, int trainYear, ResultCallback<ResultIntDataModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("trainType", trainType);
        params.put("trainYear", trainYear);
        req.data = params;
        subscribe3(getApiService().addShopping(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends planId, with userPlanId as prId, to addUserPlan.
     */
    public void addPlan(int planId, int userPlanId, ResultCallback<AddPlanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        //添加计划到用户中心
        HashMap<String, Object> params = new HashMap<>();
        params.put("planId", planId);
        params.put("prId", userPlanId);
        req.data = params;
        subscribe3(getApiService().addUserPlan(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends upId and userClassIdStr to delUserPlanClass.
     */
    public void updateUserClassIds(int upid, String userClassIdStr, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("upId", upid);
        params.put("userClassIdStr", userClassIdStr);
        req.data = params;
        subscribe3(getApiService().delUserPlanClass(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls userApplyExroom with the lowercase key zedate plus pid. updateZeDateByCid uses zeDate
     * and no pid.
     */
    public void updateEcid(int ecid, int upid, int eid, int cid, int pid, String zedate, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ecid", ecid);
        params.put("upid", upid);
        params.put("eid", eid);
        params.put("cid", cid);
        params.put("pid", pid);
        params.put("zedate", zedate);
        req.data = params;
        subscribe3(getApiService().userApplyExroom(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the same ids as updateEcid, except pid, with the key spelled zeDate, to
     * userEscApplyExroom.
     */
    public void updateZeDateByCid(int ecid, int upid, int eid, int cid, String zeDate, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ecid", ecid);
        params.put("upid", upid);
        params.put("eid", eid);
        params.put("cid", cid);
        params.put("zeDate", zeDate);
        req.data = params;
        subscribe3(getApiService().userEscApplyExroom(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends ecid, upid, eid and cid, with no date, to userAgainApplyExroom.
     */
    public void againApplyExroom(int ecid, int upid, int eid, int cid, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ecid", ecid);
        params.put("upid", upid);
        params.put("eid", eid);
        params.put("cid", cid);
        req.data = params;
        subscribe3(getApiService().userAgainApplyExroom(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends account, password and planId to bindPlanAccount.
     */
    public void bindPlanAccount(String account, String password, int planId, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        params.put("planId", planId);
        req.data = params;
        subscribe3(getApiService().bindPlanAccount(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Copies fields from the caller's untyped map into a selectCouponList request with type fixed
     * at 4. Several keys are renamed: orderType becomes thistype, courseIds becomes cids and
     * cardId becomes eid. A key absent from orderParams is still put, with whatever get returns,
     * which is null for a HashMap.
     */
    public void getOrderCoupons(Map orderParams, ResultCallback<CouponListModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 4);
        params.put("thistype", orderParams.get("orderType"));
        params.put("planId", orderParams.get("planId"));
        params.put("mBuyAgainst", orderParams.get("mBuyAgainst"));
        params.put("orderId", orderParams.get("orderId"));
        params.put("isFromPlan", orderParams.get("isFromPlan"));
        params.put("cids", orderParams.get("courseIds"));
        params.put("eid", orderParams.get("cardId"));
        params.put("userPlanId", orderParams.get("userPlanId"));
        params.put("userPlanIds", orderParams.get("userPlanIds"));
        req.data = params;
        subscribe3(getApiService().selectCouponList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends orderInfoId and the express details to saveOrderExpress.
     */
    public void submitExpress(int orderInfoId, int expressId, String expressName, String expressNo, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderInfoId", orderInfoId);
        params.put("expressId", expressId);
        params.put("expressName", expressName);
        params.put("expressNo", expressNo);
        req.data = params;
        subscribe3(getApiService().saveOrderExpress(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends an empty data map to canMendInvoice.
     */
    public void getCanMendInvoice(ResultCallback<CanMendInvoiceModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        req.data = new HashMap<>();
        subscribe3(getApiService().canMendInvoice(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends code and password to resetPswd.
     */
    public void resetPasswordByCode(String code, String password, ResultCallback<BaseModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("password", password);
        req.data = params;
        subscribe3(getApiService().resetPswd(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the raw list as ids to supplementInvoiceDetail.
     */
    public void getBkDetails(ArrayList ids, ResultCallback<BKDetailsModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        req.data = params;
        subscribe3(getApiService().supplementInvoiceDetail(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls suppleInvoiceSettle. The order fields are always sent, while the invoice fields go
     * only when isOpen is 1.
     */
    public void submitSuppleInvoice(int orderId, int suppleInvoiceId, int isOpen, int settleType, int userPlanId, int planId, int buyAgainst, Integer[] classIds, Integer[] shoppingIds, int coupon, OrderInvoiceModel orderInvoiceModel, ResultCallback<OrderNumberDataModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("isOpen", isOpen);
        params.put("settleType", settleType);
        params.put("userPlanId", userPlanId);
        params.put("planId", planId);
        params.put("buyAgainst", buyAgainst);
        params.put("classIds", classIds);
        params.put("shoppingIds", shoppingIds);
        params.put("coupon", coupon);
        params.put("suppleInvoiceId", suppleInvoiceId);
        // one is boxed once and reused for the isUpdateEmail and openStyle flags below.
        Integer one = 1;
        if (isOpen == 1) {
            params.put("invoiceType", orderInvoiceModel.getInvoiceType());
            params.put("openType", orderInvoiceModel.getOpenType());
            params.put("address", orderInvoiceModel.getAddress());
            params.put("contacts", orderInvoiceModel.getContacts());
            params.put("tel", orderInvoiceModel.getTel());
            // 邮箱含 * 表示仍是脱敏后的原邮箱，未修改
            if (orderInvoiceModel.getEmail().contains("*")) {
                // getEmail must not be null here, because contains is called on it. The email
                // itself is sent either way; only the isUpdateEmail flag changes, 0 with an
                // asterisk and 1 without.
                params.put("isUpdateEmail", 0);
            } else {
                params.put("isUpdateEmail", one);
            }
            params.put("email", orderInvoiceModel.getEmail());
            params.put("isInfo", orderInvoiceModel.getIsInfo());
            if (orderInvoiceModel.getIsInfo() == 1) {
                params.put("openStyle", one);
            }
            params.put("serviceType", orderInvoiceModel.getServiceType());
            params.put("mark", orderInvoiceModel.getMark());
            params.put("expressName", orderInvoiceModel.getExpressName());
            params.put("expressId", orderInvoiceModel.getExpressId());
            params.put("expressPayType", orderInvoiceModel.getExpressPayType());
            params.put("invoName", orderInvoiceModel.getInvoName());
            params.put("payerNumber", orderInvoiceModel.getPayerNumber());
            params.put("registerAddress", orderInvoiceModel.getRegisterAddress());
            params.put("registerTel", orderInvoiceModel.getRegisterTel());
            params.put("companyBank", orderInvoiceModel.getCompanyBank());
            params.put("companyNumber", orderInvoiceModel.getCompanyNumber());
            params.put("provinceName", orderInvoiceModel.getProvinceName());
            params.put("cityName", orderInvoiceModel.getCityName());
            params.put("areaName", orderInvoiceModel.getAreaName());
            params.put("provinceId", orderInvoiceModel.getProvinceId());
            params.put("cityId", orderInvoiceModel.getCityId());
            params.put("areaId", orderInvoiceModel.getAreaId());
        }
        req.data = params;
        subscribe3(getApiService().suppleInvoiceSettle(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls saveSuggest. An industry of -1 omits the industry key, but industryName is always
     * sent.
     */
    public void submitSuggestion(String model, String content, String suggestAuthor, String username, String tel, String email, int industry, String industryName, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("model", model);
        params.put("content", content);
        params.put("suggestAuthor", suggestAuthor);
        params.put("username", username);
        params.put("tel", tel);
        params.put("email", email);
        if (industry != -1) {
            params.put("industry", industry);
        }
        params.put("industryName", industryName);
        req.data = params;
        subscribe3(getApiService().saveSuggest(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls selectCertClassList with a fixed page size of 10. classTypes and classCertConfId are
     * always sent, and year only when positive.
     */
    public void getCertClassList(int pageNum, int year, List<Integer> classTypes, String startDate, String endDate, int classCertConfId, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);
        params.put("classTypes", classTypes);
        params.put("classCertConfId", classCertConfId);
        if (year > 0) {
            params.put("year", year);
        }
        // Both dates must be non-empty, or neither is sent. Each date string is stretched to a
        // whole day: startDate gets " 00:00:00" appended and endDate gets " 23:59:59".
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            params.put("startDate", startDate + " 00:00:00");
            params.put("endDate", endDate + " 23:59:59");
        }
        req.data = params;
        subscribe3(getApiService().selectCertClassList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends certConfId and the ucids list to applyClassCert.
     */
    public void applyClassCert(int certConfId, ArrayList<Integer> ucids, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("certConfId", certConfId);
        params.put("ucids", ucids);
        req.data = params;
        subscribe3(getApiService().applyClassCert(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls updateClassCert. certConfId, certCodeYear and ucids are always sent. certId and
     * certYear go only when positive, and the two dates only when both are non-empty, passed as
     * given without a time appended.
     */
    public void updateClassCert(int certId, int certConfId, int certYear, String certStartDate, String certEndDate, int certCodeYear, ArrayList<Integer> ucids, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("certConfId", certConfId);
        if (certId > 0) {
            params.put("certId", certId);
        }
        if (certYear > 0) {
            params.put("certYear", certYear);
        }
        if (!TextUtils.isEmpty(certStartDate) && !TextUtils.isEmpty(certEndDate)) {
            params.put("certStartDate", certStartDate);
            params.put("certEndDate", certEndDate);
        }
        params.put("certCodeYear", certCodeYear);
        params.put("ucids", ucids);
        req.data = params;
        subscribe3(getApiService().updateClassCert(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends certId and appendClass to appendCertClass. reason is added only when non-empty.
     */
    public void appendCertClass(int certId, int appendClass, String reason, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("certId", certId);
        params.put("appendClass", appendClass);
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        req.data = params;
        subscribe3(getApiService().appendCertClass(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the invite code and the three region ids to checkInviteCode, zeros included.
     */
    public void checkInviteCode(String inviteCode, int provinceId, int cityId, int areaId, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("inviteCode", inviteCode);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("areaId", areaId);
        req.data = params;
        subscribe3(getApiService().checkInviteCode(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends all nine account fields, null values included, to oauthBind.
     */
    public void oauthBindAccount(int oauthType, String unionid, String idnumber, String username, String phone, String nickname, String password, String openId, String avatar, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("oauthType", oauthType);
        params.put("unionid", unionid);
        params.put("idnumber", idnumber);
        params.put("password", password);
        params.put("username", username);
        params.put("phone", phone);
        params.put("nickname", nickname);
        params.put("openId", openId);
        params.put("avatar", avatar);
        req.data = params;
        subscribe3(getApiService().oauthBind(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends type, tel and email together to updateTelOrEmail.
     */
    public void updateContact(int type, String tel, String email, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("tel", tel);
        params.put("email", email);
        req.data = params;
        subscribe3(getApiService().updateTelOrEmail(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the same account fields as oauthBindAccount except openId to oauthRegist.
     */
    public void oauthRegister(int oauthType, String unionid, String idnumber, String username, String phone, String nickname, String avatar, String password, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("oauthType", oauthType);
        params.put("unionid", unionid);
        params.put("idnumber", idnumber);
        params.put("phone", phone);
        params.put("username", username);
        params.put("nickname", nickname);
        params.put("avatar", avatar);
        params.put("password", password);
        req.data = params;
        subscribe3(getApiService().oauthRegist(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls selectLiveClassList. Each list filter is sent only when non-null and non-empty. A
     * learnHourValid of -1 omits that filter.
     */
    public void getLiveClasses(int pageNum, int pageSize, List<Integer> payType, List<Integer> liveStatus, List<Integer> classType, List<Integer> liveType, int learnHourValid, ResultCallback<BaseBeanListModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (learnHourValid != -1) {
            params.put("learnHourValid", learnHourValid);
        }
        if (payType != null && payType.size() > 0) {
            params.put("payType", payType);
        }
        if (liveStatus != null && liveStatus.size() > 0) {
            params.put("liveStatus", liveStatus);
        }
        if (classType != null && classType.size() > 0) {
            params.put("classType", classType);
        }
        if (liveType != null && liveType.size() > 0) {
            params.put("liveType", liveType);
        }
        req.data = params;
        subscribe3(getApiService().selectLiveClassList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends tel, classId and isRemind to liveClassRemind.
     */
    public void setLiveRemind(String tel, int classId, int isRemind, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("tel", tel);
        params.put("classId", classId);
        params.put("isRemind", isRemind);
        req.data = params;
        subscribe3(getApiService().liveClassRemind(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls userRegist with the camel-case key userName, whereas other requests use username, plus
     * the lowercase key idnumber.
     */
    public void registerUser(String userName, String password, String idnumber, String tel, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("password", password);
        params.put("idnumber", idnumber);
        params.put("tel", tel);
        req.data = params;
        subscribe3(getApiService().userRegist(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Copies the bean's fields into saveFeedback, so bean must not be null. isPlayAD is sent only
     * when positive.
     */
    public void submitFeedback(FeedBackReqBean bean, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("model", bean.model);
        params.put("content", bean.content);
        params.put("suggestAuthor", bean.suggestAuthor);
        params.put("industry", bean.industry);
        params.put("industryName", bean.industryName);
        params.put("username", bean.username);
        params.put("tel", bean.tel);
        params.put("email", bean.email);
        params.put("qq", bean.qq);
        params.put("returnNum", bean.returnNum);
        params.put("feedbackType", bean.feedbackType);
        params.put("imageUrls", bean.imageUrls);
        params.put("dictionId", bean.dictionId);
        int isPlayAD = bean.isPlayAD;
        if (isPlayAD > 0) {
            params.put("isPlayAD", isPlayAD);
        }
        req.data = params;
        subscribe3(getApiService().saveFeedback(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls getWeiJianProjectList with a fixed page size of 10. subjectId and year are sent only
     * when positive.
     */
    public void searchSubjectClasses(int pageNum, String searchKey, int subjectId, int scoreType, int year, int isBuy, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("searchKey", searchKey);
        if (subjectId > 0) {
            params.put("subjectId", subjectId);
        }
        // isBuy and scoreType are sent only when they equal 0. For example, isBuy 1 or scoreType 1
        // leaves those keys out entirely.
        if (isBuy == 0) {
            params.put("isBuy", isBuy);
        }
        if (year > 0) {
            params.put("year", year);
        }
        if (scoreType == 0) {
            params.put("scoreType", scoreType);
        }
        req.data = params;
        subscribe3(getApiService().getWeiJianProjectList(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends the map itself to submitWeijianOrder, without a BaseModelReq wrapper. couponId is sent only
     * when positive. Invoice fields are sent only when isOpen is 1, so orderInvoiceModel may be
     * null for any other value.
     */
    public void settlePlanOrder(int isOpen, List<Integer> userPlanIds, int couponId, OrderInvoiceModel orderInvoiceModel, ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("isOpen", isOpen);
        params.put("userPlanIds", userPlanIds);
        if (couponId > 0) {
            params.put("couponId", couponId);
        }
        if (isOpen == 1) {
            params.put("invoiceType", orderInvoiceModel.getInvoiceType());
            params.put("openType", orderInvoiceModel.getOpenType());
            params.put("address", orderInvoiceModel.getAddress());
            params.put("contacts", orderInvoiceModel.getContacts());
            params.put("tel", orderInvoiceModel.getTel());
            params.put("email", orderInvoiceModel.getEmail());
            params.put("isInfo", orderInvoiceModel.getIsInfo());
            params.put("serviceType", orderInvoiceModel.getServiceType());
            params.put("mark", orderInvoiceModel.getMark());
            params.put("expressName", orderInvoiceModel.getExpressName());
            params.put("expressId", orderInvoiceModel.getExpressId());
            params.put("expressPayType", orderInvoiceModel.getExpressPayType());
            params.put("invoName", orderInvoiceModel.getInvoName());
            params.put("payerNumber", orderInvoiceModel.getPayerNumber());
            params.put("registerAddress", orderInvoiceModel.getRegisterAddress());
            params.put("registerTel", orderInvoiceModel.getRegisterTel());
            params.put("companyBank", orderInvoiceModel.getCompanyBank());
            params.put("companyNumber", orderInvoiceModel.getCompanyNumber());
            params.put("provinceName", orderInvoiceModel.getProvinceName());
            params.put("cityName", orderInvoiceModel.getCityName());
            params.put("areaName", orderInvoiceModel.getAreaName());
            params.put("provinceId", orderInvoiceModel.getProvinceId());
            params.put("cityId", orderInvoiceModel.getCityId());
            params.put("areaId", orderInvoiceModel.getAreaId());
        }
        subscribe3(getApiService().submitWeijianOrder(params), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Posts the file part together with pid, upid and cid as text form fields to userFaceAuth. The
     * ints become strings through "" + concatenation.
     */
    public void uploadCapture(File file, int pid, int upid, int cid, ResultCallback<BaseBeanModel> resultCallback) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        List<MultipartBody.Part> list = new ArrayList<>();
        list.add(body);
        list.add(MultipartBody.Part.createFormData("pid", "" + pid));
        list.add(MultipartBody.Part.createFormData("upid", "" + upid));
        list.add(MultipartBody.Part.createFormData("cid", "" + cid));
        // Each call stamps the current System.currentTimeMillis value, so two uploads of the same
        // file differ in this field.
        list.add(MultipartBody.Part.createFormData("timeStamp", "" + System.currentTimeMillis()));
        subscribe3(getApiService().userFaceAuth(list), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends orderNumber to buySelfClassByUnitPay.
     */
    public void getOrderByNumber(String orderNumber, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNumber", orderNumber);
        req.data = params;
        subscribe3(getApiService().buySelfClassByUnitPay(req), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Sends a bare map to addClassComment with the class id as cid. The extra argument is not
     * sent.
     */
    public void saveClassComment(int cid, int level, int extra, String[] contents, String definedContent, int isAnonymous, ResultCallback<BaseBeanModel> resultCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("level", level);
        params.put("contents", contents);
        params.put("definedContent", definedContent);
        params.put("isAnonymous", isAnonymous);
        subscribe3(getApiService().addClassComment(params), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Passes the raw map unchanged to submitMap.
     */
    public void submitMapData(HashMap params, ResultCallback<BaseBeanModel> resultCallback) {
        subscribe3(getApiService().submitMap(params), new ResponseObserver<>(resultCallback), false);
    }

    /**
     * Calls liveLookInfo. cid, ulId, csid and time go as given, and the two timestamps are
     * formatted first.
     */
    public void getCourseTimeInfo(int cid, int ulId, int csid, int time, long startTime, long endTime, ResultCallback<BaseBeanModel> resultCallback) {

        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("ulId", ulId);
        // 观看的保利威视课节（主键ID），0id代表需要ec课程而不是课节
        params.put("csid", csid);
        params.put("time", time);
        // The long timestamps are passed through DateUtil.formatDateTime, so the server receives
        // formatted strings rather than numbers.
        params.put("startTime", DateUtil.formatDateTime(startTime));
        params.put("endTime", DateUtil.formatDateTime(endTime));
        req.data = params;
        subscribe3(getApiService().liveLookInfo(req), new ResponseObserver<>(resultCallback), false);
    }


    /**
     * Sends the ids as classIds, with trainType and trainYear, to addAllProductInShopping.
     */
    public void getEcList(List<Integer> ids, int trainType, int trainYear, ResultCallback<BaseBeanModel> resultCallback) {
        BaseModelReq req = new BaseModelReq();
        HashMap<String, Object> params = new HashMap<>();
        params.put("classIds", ids);
        params.put("trainType", trainType);
        params.put("trainYear", trainYear);
        req.data = params;
        subscribe3(getApiService().addAllProductInShopping(req), new ResponseObserver<>(resultCallback), false);
    }
    /**
     * Passes the AutoBuyCourseParam bean itself, with no map or BaseModelReq around it, to
     * intSelectQualityClass.
     */
    public void autoBuyCourse(AutoBuyCourseParam params,ResultCallback<AutoCourseResultBean> callback){
        subscribe3(getApiService().intSelectQualityClass(params),new ResponseObserver<>(callback),false);
    }
}
