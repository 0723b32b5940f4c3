/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface. Its methods hold no logic:
 * Retrofit generates an implementation that turns each call into a request. Almost every method
 * posts a single BaseModelReq as the request body and returns an RxJava Observable, which sends
 * the request when subscribed and emits the reply converted into the declared model type. A few
 * methods instead send multipart parts, send a raw HashMap body, or return a Call for a streamed
 * download. Several paths are declared more than once with different return types, so one server
 * reply can be parsed into different models depending on which method a caller picks.
 */
package cn.dratarex.zzh.data.net.service;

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
import cn.dratarex.zzh.common.model.HomeMessageListModel;
import cn.dratarex.zzh.common.model.IndustryModel;
import cn.dratarex.zzh.common.model.IntDataModel;
import cn.dratarex.zzh.common.model.IsHeBeiModel;
import cn.dratarex.zzh.common.model.LoginModel;
import cn.dratarex.zzh.common.model.MessageModel;
import cn.dratarex.zzh.common.model.Order;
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
import cn.dratarex.zzh.common.model.TestDataModel;
import cn.dratarex.zzh.common.model.TitleModel;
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * No path has a leading slash, so each is appended to the path of the Retrofit base URL; adding a
 * slash would resolve it from the host root instead. The returned Observables are cold: nothing is
 * sent until subscription, and every new subscription sends the request again. The first path
 * segment selects a backend area (user, resource, class, order, plan, exam, examination, comment,
 * news, helpcenter), and most paths follow it with an app segment, but not all do.
 */
public interface BusinessApiService {

    /**
     * The reply is parsed into LoginModel, which sendCode and userFaceMatch also return, so any
     * change to that model's fields affects all three calls.
     */
    @POST("user/app/user/appLogin")
    Observable<LoginModel> login(@Body BaseModelReq baseModelReq);

    /**
     * Shares the appRegist path and BaseModel return type with gansuRegister, so the two send
     * identical requests and differ only in what the caller puts into BaseModelReq; registerNew
     * goes to the v2 path.
     */
    @POST("user/app/user/appRegist")
    Observable<BaseModel> register(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/appRegist")
    Observable<BaseModel> gansuRegister(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/v2/appRegist")
    Observable<BaseModel> registerNew(@Body BaseModelReq baseModelReq);

    /**
     * getIndustry and getIndustryNew post to this same path. This method parses the reply into the
     * typed IndustryModel, while those two use the generic BaseBeanModel.
     */
    @POST("resource/app/sysDictionary/getsysDictionary")
    Observable<IndustryModel> getsysDictionary(@Body BaseModelReq baseModelReq);

    /**
     * The SMS reply is parsed into LoginModel rather than the plain BaseModel that the
     * neighbouring account actions return.
     */
    @POST("user/app/user/appSendSms")
    Observable<LoginModel> sendCode(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/authSms")
    Observable<BaseModel> checkPhone(@Body BaseModelReq baseModelReq);

    /**
     * This is the phone-based password recovery; emailFind is its counterpart on the
     * findpswdByEmail path. Both return BaseModel.
     */
    @POST("user/app/user/findpswd")
    Observable<BaseModel> phoneFind(@Body BaseModelReq baseModelReq);


    @POST("resource/app/area/chooseArea")
    Observable<AddressModel> getAddress(@Body BaseModelReq baseModelReq);

    /**
     * Same path, body type and return type as selectDictitemByCode, so the two methods are
     * interchangeable; which item list comes back depends only on the request contents.
     */
    @POST("resource/app/dictitem/selectDictitemByCode")
    Observable<XueLiModel> getEducation(@Body BaseModelReq baseModelReq);

    @POST("resource/app/dictitem/selectDictitemByCode")
    Observable<XueLiModel> selectDictitemByCode(@Body BaseModelReq baseModelReq);

    /**
     * getTitle calls the same selectParentList action under title instead of lable, and parses the
     * reply into TitleModel instead of ClassMarkModel.
     */
    @POST("resource/app/lable/selectParentList")
    Observable<ClassMarkModel> getMark(@Body BaseModelReq baseModelReq);

    //题目接口
    @POST("resource/app/question/selectClassByUid")
    Observable<TestDataModel> getTestList(@Body BaseModelReq baseModelReq);

    //用户是否是河北用户
    @POST("user/app/user/userUnitProvince")
    Observable<IsHeBeiModel> UserIsHeBei(@Body BaseModelReq baseModelReq);

    //用户单位返回
    @POST("user/app/user/checkUnit")
    Observable<UnitModel> choseUnit(@Body BaseModelReq baseModelReq);

    @POST("resource/app/title/selectParentList")
    Observable<TitleModel> getTitle(@Body BaseModelReq baseModelReq);

    //课程详情
    @POST("class/app/classLibrary/selectClassLibraryById")
    Observable<CourseDetailsModel> courseDetails(@Body BaseModelReq baseModelReq);

    //推荐课程列表
    @POST("class/app/classLibrary/selectClassRecommend")
    Observable<CourseRecommendModel> courseRecommendList(@Body BaseModelReq baseModelReq);

    //记录播放时间
    @POST("class/app/classLibrary/classlookInfo")
    Observable<BaseModel> recordCourseTime(@Body BaseModelReq baseModelReq);

    //记录播放时间--用户退出登录时
    @POST("class/app/classLibrary/ClasslookInfoExit")
    Observable<BaseModel> recordCourseTimeOutAccount(@Body BaseModelReq baseModelReq);

    //评论列表
    @POST("comment/app/comment/classCommentList")
    Observable<CourseCommentModel> courseCommentList(@Body BaseModelReq baseModelReq);

    //发表评论
    @POST("comment/app/comment/classComment")
    Observable<BaseModel> courseStartSubmit(@Body BaseModelReq baseModelReq);

    /**
     * Reads from the starComment controller, not the comment controller that the list and submit
     * calls above use.
     */
    @POST("comment/app/starComment/commentList")
    Observable<CourseStartListModel> courseStartList(@Body BaseModelReq baseModelReq);

    /**
     * Returns the shared BaseBeanModel wrapper instead of a dedicated model. Many later endpoints
     * do the same, so the shape of their replies is not fixed by a type in this interface.
     */
    @POST("comment/app/comment/whetherCanComment")
    Observable<BaseBeanModel> whetherCanComment(@Body BaseModelReq baseModelReq);

    /**
     * Unlike the other comment-related calls, this one lives under the class service, and its
     * reply is parsed into CourseStartLevel.
     */
    @POST("class/app/classLibrary/selectClassOverallCommentByCId")
    Observable<CourseStartLevel> courseStartLevel(@Body BaseModelReq baseModelReq);

    /**
     * Lists owned courses. getMyUnUseCourseList lists the nullified ones through classNullifyList,
     * with a separate model.
     */
    @POST("class/app/classLibrary/selectMyClassList")
    Observable<MyCourseListModel> getMyCourseList(@Body BaseModelReq baseModelReq);

    @POST("class/app/classLibrary/classNullifyList")
    Observable<UnuseCourseListModel> getMyUnUseCourseList(@Body BaseModelReq baseModelReq);

    /**
     * getMyCourseDetail2 posts to the same selectMyClassdetail path but parses the reply into
     * PlanCourseListModel, so the server reply must fit both models.
     */
    @POST("class/app/classLibrary/selectMyClassdetail")
    Observable<MyCourseDetailModel> getMyCourseDetail(@Body BaseModelReq baseModelReq);

    @POST("resource/app/sysDictionary/getAllDictionary")
    Observable<DictionaryModel> findAllDictionary(@Body BaseModelReq baseModelReq);

    @POST("order/app/order/myOrderList")
    Observable<Order> getOrderListData(@Body BaseModelReq baseModelReq);

    @POST("news/app/message/getList")
    Observable<MessageModel> getMessageList(@Body BaseModelReq baseModelReq);

    /**
     * The fixed Content-Type header sets this one request's media type to JSON, taking precedence
     * over the type the body converter would attach. No other method in this interface declares
     * it.
     */
    @Headers("Content-Type: application/json")
    @POST("user/app/user/updatePcMsg")
    Observable<BaseModel> readMessage(@Body BaseModelReq baseModelReq);

    /**
     * readMessage, readMyMessage and updatePlanState have similar names but reach three different
     * services: user updatePcMsg, news readMessage and plan readMessage.
     */
    @POST("news/app/message/readMessage")
    Observable<BaseModel> readMyMessage(@Body BaseModelReq baseModelReq);

    @POST("plan/app/plan/readMessage")
    Observable<BaseModel> updatePlanState(@Body BaseModelReq baseModelReq);

    @POST("plan/app/plan/activeTheLearnBySelf")
    Observable<BaseModel> activeTheLearnBySelf(@Body BaseModelReq baseModelReq);

    /**
     * This and getPlanPayType both return the generic BaseBeanModel from the plan service.
     */
    @POST("plan/app/plan/personStudySituation")
    Observable<BaseBeanModel> getPersonStudyInfo(@Body BaseModelReq baseModelReq);
    @POST("plan/app/plan/getPlanPayType")
    Observable<BaseBeanModel> getPlanPayType(@Body BaseModelReq baseModelReq);

    /**
     * The plan message comes from the user service, not the plan service, and is parsed into
     * PlanMessageModel.
     */
    @POST("user/app/user/getPlanMsg")
    Observable<PlanMessageModel> getPlanMessage(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/modifyPswd")
    Observable<BaseModel> resetPwd(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/appuserInfo")
    Observable<UserInfoModel> getUserInfo(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/isReadMsg")
    Observable<IntDataModel> haveMessage(@Body BaseModelReq baseModelReq);

    /**
     * feedBackCourse posts to this same path with the same return type. The path has no app
     * segment, unlike most user endpoints.
     */
    @POST("user/user/addFeedback")
    Observable<BaseBeanModel> addFeedback(@Body BaseModelReq baseModelReq);

    @POST("user/user/addFeedback")
    Observable<BaseBeanModel> feedBackCourse(@Body BaseModelReq baseModelReq);
    @POST("user/app/user/updateTel")
    Observable<BaseModel> changePhone(@Body BaseModelReq baseModelReq);

    /**
     * changeUserInfo2 posts the same kind of body to the v2 editinfo path. Both return BaseModel.
     */
    @POST("user/app/user/editinfo")
    Observable<BaseModel> changeUserInfo(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/v2/editinfo")
    Observable<BaseModel> changeUserInfo2(@Body BaseModelReq baseModelReq);

    @POST("order/app/order/orderCancel")
    Observable<BaseModel> cancelOrder(@Body BaseModelReq baseModelReq);

    /**
     * submitOrder, updateOrder and submitOrderForWeiJian all parse their replies into
     * OrderNumberDataModel.
     */
    @POST("order/app/order/appSettle")
    Observable<OrderNumberDataModel> submitOrder(@Body BaseModelReq baseModelReq);

    @POST("order/app/order/updateOrderInfo")
    Observable<OrderNumberDataModel> updateOrder(@Body BaseModelReq baseModelReq);

    /**
     * jitipayment and cardpayment return only BaseModel, so any result beyond the base fields has
     * to be fetched with a separate call.
     */
    @POST("order/app/order/collectivePay")
    Observable<BaseModel> jitipayment(@Body BaseModelReq baseModelReq);

    @POST("order/app/order/cardActivate")
    Observable<BaseModel> cardpayment(@Body BaseModelReq baseModelReq);

    /**
     * Parses the reply into OrderPayDetails. The path names the order number as the lookup key,
     * which the caller supplies inside BaseModelReq.
     */
    @POST("order/app/order/orderDetailByOrderNum")
    Observable<OrderPayDetails> orderDetailsPay(@Body BaseModelReq baseModelReq);

    /**
     * Despite the coupon name, this path is served by the resource service, not by the order
     * service that prices coupons in couponPrice.
     */
    @POST("resource/app/coupon/getCoupon")
    Observable<BaseModel> getCoupon(@Body BaseModelReq baseModelReq);

    /**
     * The plan list (TrainPlanModel), detail (StudyPlanDetailModel) and personal list
     * (StudyPlanListModel) each use their own model, although all three come from the plan
     * service.
     */
    @POST("plan/app/plan/planList")
    Observable<TrainPlanModel> trainPlan(@Body BaseModelReq baseModelReq);

    @POST("plan/app/plan/planDetail")
    Observable<StudyPlanDetailModel> studyPlanDetail(@Body BaseModelReq baseModelReq);

    @POST("plan/app/plan/myPlanList")
    Observable<StudyPlanListModel> studyPlanList(@Body BaseModelReq baseModelReq);

    /**
     * The planForWeiJian controller has no app segment in its path. Every call under it, except
     * submitOrderForWeiJian, returns BaseBeanModel.
     */
    @POST("plan/planForWeiJian/MyWeiJianProjectList")
    Observable<BaseBeanModel> getMyWeiJianProjectList(@Body BaseModelReq baseModelReq);

    //微健康项目列表
    @POST("plan/planForWeiJian/getWeiJianProjectList")
    Observable<BaseBeanModel> getWeiJianProjectList(@Body BaseModelReq baseModelReq);

    @POST("plan/planForWeiJian/weiJianProjectClassList")
    Observable<BaseBeanModel> weiJianProjectClassList(@Body BaseModelReq baseModelReq);

    //微健康添加项目
    @POST("plan/planForWeiJian/insertUserWeiJian")
    Observable<BaseBeanModel> insertUserWeiJian(@Body BaseModelReq baseModelReq);

    @POST("plan/planForWeiJian/toPayWeiJianProjectList")
    Observable<BaseBeanModel> toPayWeiJianProjectList(@Body BaseModelReq baseModelReq);

    /**
     * Creates the order through the order service although the project calls around it use
     * planForWeiJian. The reply model matches submitOrder's.
     */
    @POST("order/app/order/submitOrderForWeiJian")
    Observable<OrderNumberDataModel> submitOrderForWeiJian(@Body BaseModelReq baseModelReq);

    @POST("plan/planForWeiJian/saveWeiJianProjectCommentScore")
    Observable<BaseBeanModel> saveWeiJianProjectCommentScore(@Body BaseModelReq baseModelReq);

    /**
     * Parses into TrainPlanDetalModel, the name spelled as declared.
     */
    @POST("plan/app/plan/planClassList")
    Observable<TrainPlanDetalModel> planClassList(@Body BaseModelReq baseModelReq);

    /**
     * planCourseOrder and testCardOrder post to this same appSettleList path, parsing the reply
     * into PlanCourseDataModel and TestCardDataModel instead of CourseOrderModel.
     */
    @POST("order/app/order/appSettleList")
    Observable<CourseOrderModel> courseOrder(@Body BaseModelReq baseModelReq);

    /**
     * Returns AddPlanModel. chooseClassActive and checkActivePlanClass are further plan-service
     * calls on the same plan controller.
     */
    @POST("plan/app/plan/addUserPlan")
    Observable<AddPlanModel> addUserPlan(@Body BaseModelReq baseModelReq);

    @POST("plan/app/plan/chooseClassActive")
    Observable<BaseModel> chooseClassActive(@Body BaseModelReq baseModelReq);

    @POST("plan/app/plan/checkActivePlanClass")
    Observable<CheckCourseModel> checkActivePlanClass(@Body BaseModelReq baseModelReq);

    /**
     * Uses the selectMyPlanClassDetail path but shares its reply model, PlanCourseListModel, with
     * getMyCourseDetail2.
     */
    @POST("class/app/classLibrary/selectMyPlanClassDetail")
    Observable<PlanCourseListModel> planCourseDetail(@Body BaseModelReq baseModelReq);

    @POST("order/app/order/appSettleList")
    Observable<PlanCourseDataModel> planCourseOrder(@Body BaseModelReq baseModelReq);

    /**
     * This call and buySelfClassByUnitPay both live in the order service and return BaseBeanModel.
     */
    @POST("order/app/order/cancelSelfClassOrderForUnitPay")
    Observable<BaseBeanModel> cancelSelfClassOrderForUnitPay(@Body BaseModelReq baseModelReq);

    @POST("order/app/order/buySelfClassByUnitPay")
    Observable<BaseBeanModel> buySelfClassByUnitPay(@Body BaseModelReq baseModelReq);

    /**
     * isBuyClassBindPlan, refund and addShoppingCar are the three methods that parse into
     * ResultIntDataModel.
     */
    @POST("order/app/order/isBuyClassBindPlan")
    Observable<ResultIntDataModel> isBuyClassBindPlan(@Body BaseModelReq baseModelReq);

    @POST("order/app/order/orderRefund")
    Observable<ResultIntDataModel> refund(@Body BaseModelReq baseModelReq);

    /**
     * delUserPlanClass declares the same path and return type, so either method sends the same
     * request.
     */
    @POST("class/app/classLibrary/delUserPlanClass")
    Observable<BaseModel> deletePlanCourse(@Body BaseModelReq baseModelReq);

    @POST("class/app/classLibrary/delUserPlanClass")
    Observable<BaseModel> delUserPlanClass(@Body BaseModelReq baseModelReq);

    /**
     * Posts to the delUserClassCheckWasBuy path, a separate action beside delUserPlanClass, and
     * returns the generic wrapper.
     */
    @POST("class/app/classLibrary/delUserClassCheckWasBuy")
    Observable<BaseBeanModel> delUserClassCheckWasBuy(@Body BaseModelReq baseModelReq);

    /**
     * Sends the applyCertCard action to the plan service. testCardApplyCertificate sends an action
     * of the same name to the exam service.
     */
    @POST("plan/app/plan/applyCertCard")
    Observable<BaseModel> applyCertificate(@Body BaseModelReq baseModelReq);

    /**
     * The shopping controller exposes add, list and delete. Only the list has a dedicated model,
     * ShoppingCarListModel.
     */
    @POST("order/app/shopping/addShopping")
    Observable<ResultIntDataModel> addShoppingCar(@Body BaseModelReq baseModelReq);

    @POST("order/app/shopping/shoppingList")
    Observable<ShoppingCarListModel> getShoppingList(@Body BaseModelReq baseModelReq);

    @POST("order/app/shopping/deleteShopping")
    Observable<BaseModel> deleteShopping(@Body BaseModelReq baseModelReq);

    /**
     * The four address writes all return BaseModel, and only addressList parses into
     * AddressItemModel.
     */
    @POST("user/app/user/newAddress")
    Observable<BaseModel> addAddress(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/updateAddress")
    Observable<BaseModel> changeAddress(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/setDefault")
    Observable<BaseModel> defaultAddress(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/delAddress")
    Observable<BaseModel> deleteAddress(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/addressList")
    Observable<AddressItemModel> addressList(@Body BaseModelReq baseModelReq);

    /**
     * Counterpart of delUserPlanClass on the same classLibrary controller.
     */
    @POST("class/app/classLibrary/addUserPlanClass")
    Observable<BaseModel> addUserPlanClass(@Body BaseModelReq baseModelReq);

    @POST("plan/app/plan/planUnAddClassList")
    Observable<PlanUnAddClassModel> planUnAddClass(@Body BaseModelReq baseModelReq);

    /**
     * The path segment postInovice is spelled as the server expects, so it must be kept exactly.
     */
    @POST("order/app/order/postInovice")
    Observable<BaseModel> postInovice(@Body BaseModelReq baseModelReq);

    @POST("order/app/order/isUnitChange")
    Observable<OrderUnitChangeModel> isUnitChange(@Body BaseModelReq baseModelReq);

    /**
     * Prices a coupon against an order in the order service. couponList below reads coupons from a
     * path with a login segment in the resource service.
     */
    @POST("order/app/order/thisCouponBindOrderPrice")
    Observable<CouponPriceDataModel> couponPrice(@Body BaseModelReq baseModelReq);

    @POST("resource/app/coupon/login/selectCouponList")
    Observable<CouponListModel> couponList(@Body BaseModelReq baseModelReq);

    /**
     * The supplementary-invoice flow covers eligible orders (CanMendInvoiceModel), submission
     * (insertSuppleInvoice), the submitted list (BKListModel) and its details (BKDetailsModel).
     */
    @POST("order/app/order/canSupplementInvoiceList")
    Observable<CanMendInvoiceModel> canMendInvoiceList(@Body BaseModelReq baseModelReq);

    @POST("order/app/order/insertSuppleInvoice")
    Observable<BaseModel> insertSuppleInvoice(@Body BaseModelReq baseModelReq);

    @POST("order/app/order/supplementInvoiceList")
    Observable<BKListModel> getOrderBKListData(@Body BaseModelReq baseModelReq);

    @POST("order/app/order/supplementInvoiceInfoList")
    Observable<BKDetailsModel> getBKDetails(@Body BaseModelReq baseModelReq);

    //主页推荐列表
    @POST("class/AppClass/selectHomePageData")
    Observable<HomeListModel> getHomeList(@Body BaseModelReq baseModelReq);

    /**
     * Home messages come from the user service's selectMsgForUser action, separate from
     * news/app/message/getList used by getMessageList.
     */
    @POST("user/app/user/selectMsgForUser")
    Observable<HomeMessageListModel> getHomeMessage(@Body BaseModelReq baseModelReq);

    /**
     * Uses the examination service, unlike the exam service of the exam-card and exam-room calls.
     * tranPlanDetail reads from the same trainPlan controller.
     */
    @POST("examination/app/trainPlan/tranPlanList")
    Observable<PXPlanModel> getPXPlanList(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/userLogoff")
    Observable<BaseBeanModel> userLogoff(@Body BaseModelReq baseModelReq);

    /**
     * Third method on the appSettleList path. Its reply is parsed into TestCardDataModel.
     */
    @POST("order/app/order/appSettleList")
    Observable<TestCardDataModel> testCardOrder(@Body BaseModelReq baseModelReq);

    @POST("exam/app/examineCard/applyCertCard")
    Observable<BaseModel> testCardApplyCertificate(@Body BaseModelReq baseModelReq);

    /**
     * The examineCard controller provides activation, the card list (TestCardListDataModel) and
     * results (ExamCardModel).
     */
    @POST("exam/app/examineCard/activate")
    Observable<BaseModel> activationTestCard(@Body BaseModelReq baseModelReq);

    @POST("exam/app/examineCard/getList")
    Observable<TestCardListDataModel> getTestCardList(@Body BaseModelReq baseModelReq);

    @POST("exam/app/examineCard/getExamineResult")
    Observable<ExamCardModel> getExamCardList(@Body BaseModelReq baseModelReq);

    /**
     * alterInfo, warmInfo and doseTips read from resource prompt and daily paths without an app
     * segment, and return BaseBeanModel.
     */
    @POST("resource/prompt/alter")
    Observable<BaseBeanModel> alterInfo(@Body BaseModelReq baseModelReq);

    @POST("resource/prompt/warm")
    Observable<BaseBeanModel> warmInfo(@Body BaseModelReq baseModelReq);

    @POST("resource/daily/doesTips")
    Observable<BaseBeanModel> doseTips(@Body BaseModelReq baseModelReq);

    /**
     * The registration configuration parses into RegistConfigModel. The invite-code check just
     * after it returns the generic wrapper.
     */
    @POST("user/app/user/findRegConfs")
    Observable<RegistConfigModel> findRegConfs(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/checkInviteCodeIsAlive")
    Observable<BaseBeanModel> checkInviteCodeIsAlive(@Body BaseModelReq baseModelReq);


    /**
     * Parses into TrainPlanAddCourseModel. The method name starts with a capital letter, as
     * declared.
     */
    @POST("class/app/classLibrary/userPlanAddClassList")
    Observable<TrainPlanAddCourseModel> TrainAddCourse(@Body BaseModelReq baseModelReq);

    @POST("class/app/classLibrary/showMyClassForYearFlag")
    Observable<BaseBeanModel> showMyClassForYearFlag(@Body BaseModelReq baseModelReq);

    @POST("class/app/classLibrary/checkClassIsBuy")
    Observable<BaseBeanModel> checkClassIsBuy(@Body BaseModelReq baseModelReq);

    /**
     * The only call here that parses into FindUserPaidModel.
     */
    @POST("class/app/classLibrary/findUserPaidClass")
    Observable<FindUserPaidModel> findUserPaidClass(@Body BaseModelReq baseModelReq);

    @POST("class/app/classLibrary/finishSelfClass")
    Observable<BaseBeanModel> finishSelfClass(@Body BaseModelReq baseModelReq);

    /**
     * Email-based counterpart of phoneFind, returning BaseModel.
     */
    @POST("user/app/user/findpswdByEmail")
    Observable<BaseModel> emailFind(@Body BaseModelReq baseModelReq);

    /**
     * Uses the user/user prefix, like addFeedback, not user/app/user.
     */
    @POST("user/user/feedbackSendEmail")
    Observable<BaseBeanModel> feedbackSendEmail(@Body BaseModelReq baseModelReq);


    /**
     * The caller passes a full URL, which replaces the base URL for this request. Streaming hands
     * the body over without buffering it in memory. It returns a Call, so the caller must execute
     * or enqueue it and close the ResponseBody after reading it.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * Same request as getMyCourseDetail, parsed into PlanCourseListModel.
     */
    @POST("class/app/classLibrary/selectMyClassdetail")
    Observable<PlanCourseListModel> getMyCourseDetail2(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/hasSetPwd")
    Observable<BaseBeanModel> hasSetPwd(@Body BaseModelReq baseModelReq);

    @POST("user/user/queryRegisterStatusForInformationPlatform")
    Observable<BaseBeanModel> queryRegisterStatusForInformationPlatform(@Body BaseModelReq baseModelReq);

    /**
     * teacherListNew posts to the same selectAuthorList path but returns BaseBeanModel instead of
     * TeacherListModel.
     */
    @POST("resource/app/author/selectAuthorList")
    Observable<TeacherListModel> teacherList(@Body BaseModelReq baseModelReq);

    @POST("resource/app/author/selectAuthorById")
    Observable<TeacherDetailModel> teacherDetail(@Body BaseModelReq baseModelReq);

    /**
     * The titleRecommend path is declared three times: here as GoodClassBean, and in
     * titleRecommend and getHomeCourseList, which are identical and both return BaseBeanModel.
     */
    @POST("class/app/classLibrary/titleRecommend")
    Observable<GoodClassBean> getClass(@Body BaseModelReq baseModelReq);

    @POST("class/app/classLibrary/titleRecommend")
    Observable<BaseBeanModel> titleRecommend(@Body BaseModelReq baseModelReq);

    /**
     * Parses the selectClassPrice reply into RequestPriceModel.
     */
    @POST("class/app/classLibrary/selectClassPrice")
    Observable<RequestPriceModel> requestPrice(@Body BaseModelReq baseModelReq);

    /**
     * A hyphenated path segment, wj-info; the paths for public-class-recommend, get-all-class-hour
     * and next-class follow the same style.
     */
    @POST("plan/planForWeiJian/wj-info")
    Observable<BaseBeanModel> weijianInfo(@Body BaseModelReq baseModelReq);

    /**
     * This call and the two other liveClass list calls, getAlreadyBuyOfLiveClassList and
     * selectSecondStationLiveClassList, return BaseBeanListModel rather than BaseBeanModel.
     */
    @POST("class/app/liveClass/selectHomeLiveClassList")
    Observable<BaseBeanListModel> selectHomeLiveClassList(@Body BaseModelReq baseModelReq);

    @POST("examination/app/trainPlan/tranPlanDetail")
    Observable<ExamPlanDetailsModel> tranPlanDetail(@Body BaseModelReq baseModelReq);

    /**
     * The path segment serachList is spelled as the server expects. The exam-room calls below
     * apply, re-apply, cancel and download under the same controller.
     */
    @POST("exam/app/exroom/serachList")
    Observable<ExamModel> examList(@Body BaseModelReq baseModelReq);

    @POST("exam/app/exroom/userApplyExroom")
    Observable<BaseModel> joinexam(@Body BaseModelReq baseModelReq);

    @POST("exam/app/exroom/userAgainApplyExroom")
    Observable<BaseModel> againexam(@Body BaseModelReq baseModelReq);

    @POST("exam/app/exroom/userEscApplyExroom")
    Observable<BaseModel> cancleexam(@Body BaseModelReq baseModelReq);

    /**
     * Returns ExamDownModel, not a file stream; the actual bytes, if any, would be fetched
     * separately, for example through downloadFile.
     */
    @POST("exam/app/exroom/userDownFile")
    Observable<ExamDownModel> downexam(@Body BaseModelReq baseModelReq);

    /**
     * The two payment calls use different reply models: PayDataModel for the alipay action and
     * WXOrderInfoDataModel for the wxpay action.
     */
    @POST("order/app/order/alipay")
    Observable<PayDataModel> getAliOrderInfo(@Body BaseModelReq baseModelReq);

    @POST("order/app/order/wxpay")
    Observable<WXOrderInfoDataModel> getWxOrderInfo(@Body BaseModelReq baseModelReq);

    /**
     * The user's industries (queryMyFirstDictionary), the teacher variant, the full list
     * (getFirstDictionary) and addMyIndustry all use the generic wrapper.
     */
    @POST("resource/app/sysDictionary/queryMyFirstDictionary")
    Observable<BaseBeanModel> getMyIndustry(@Body BaseModelReq baseModelReq);

    @POST("resource/app/sysDictionary/queryMyFirstDictionaryForTeacher")
    Observable<BaseBeanModel> getMyTeacherIndustry(@Body BaseModelReq baseModelReq);

    @POST("resource/app/sysDictionary/getFirstDictionary")
    Observable<BaseBeanModel> getAllIndustry(@Body BaseModelReq baseModelReq);

    /**
     * A Part annotation without a name requires each MultipartBody.Part to carry its own form-data
     * name and filename, for example one built with MultipartBody.Part.createFormData; Retrofit
     * adds it unchanged.
     */
    @Multipart
    @POST("user/user/uploadHead")
    Observable<UserHeadImgModel> uploadImage(@Part MultipartBody.Part file);

    /**
     * Same single-part shape and reply model as uploadImage, posted to uploadFeedBack.
     */
    @Multipart
    @POST("user/user/uploadFeedBack")
    Observable<UserHeadImgModel> uploadImageFeedBack(@Part MultipartBody.Part file);

    /**
     * Each list element becomes one part, in list order. An empty list leaves the body with no
     * parts, which OkHttp's multipart builder rejects with an IllegalStateException.
     */
    @Multipart
    @POST("user/user/uploadPictures")
    Observable<BaseBeanModel> uploadFilesImage(@Part List<MultipartBody.Part> files);

    /**
     * homeBannerNew posts to the same selectAdver path but returns BaseBeanModel instead of
     * HomeBannerModel.
     */
    @POST("resource/appAdver/selectAdver")
    Observable<HomeBannerModel> homeBanner(@Body BaseModelReq baseModelReq);

    @POST("resource/appAdver/startImg")
    Observable<BaseBeanModel> startImg(@Body BaseModelReq baseModelReq);

    @POST("resource/appAdver/selectPopupZjAdvertisement")
    Observable<BaseBeanModel> selectPopupZjAdvertisement(@Body BaseModelReq baseModelReq);

    /**
     * Posts to uploadPicture, singular, and parses into UserHeadImgModel, whereas uploadFilesImage
     * posts to uploadPictures and returns BaseBeanModel.
     */
    @Multipart
    @POST("user/user/uploadPicture")
    Observable<UserHeadImgModel> uploadPicture(@Part List<MultipartBody.Part> files);

    /**
     * The liveClass calls from here to getAreaSettingClassStatus each return the generic wrapper.
     */
    @POST("class/app/liveClass/getLiveClassLessonList")
    Observable<BaseBeanModel> getLiveClassLessonList(@Body BaseModelReq baseModelReq);

    @POST("class/app/liveClass/getLiveClassInfo")
    Observable<BaseBeanModel> getLiveClassInfo(@Body BaseModelReq baseModelReq);

    @POST("class/app/liveClass/getAreaSettingClassStatus")
    Observable<BaseBeanModel> getAreaSettingClassStatus(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/getCertList")
    Observable<BaseBeanModel> getCertList(@Body BaseModelReq baseModelReq);

    @POST("class/app/liveClass/getAlreadyBuyOfLiveClassList")
    Observable<BaseBeanListModel> getAlreadyBuyOfLiveClassList(@Body BaseModelReq baseModelReq);

    /**
     * The classCert controller provides apply, re-apply, check info, configuration by cert id, the
     * configuration list and isCanApply.
     */
    @POST("user/app/classCert/certApply")
    Observable<BaseBeanModel> certApply(@Body BaseModelReq baseModelReq);

    @POST("user/app/classCert/certConfByCertId")
    Observable<BaseBeanModel> certConfByCertId(@Body BaseModelReq baseModelReq);

    @POST("class/app/liveClass/selectSecondStationLiveClassList")
    Observable<BaseBeanListModel> selectSecondStationLiveClassList(@Body BaseModelReq baseModelReq);

    /**
     * userAuth sends a JSON body, while its neighbour userFaceAuth sends only multipart parts to
     * the same health controller.
     */
    @POST("user/app/health/userAuth")
    Observable<BaseBeanModel> userAuth(@Body BaseModelReq baseModelReq);

    /**
     * Face images go as a list of pre-named parts, with no BaseModelReq alongside, so any other
     * fields must be sent as parts of their own.
     */
    @Multipart
    @POST("user/app/health/userFaceAuth")
    Observable<BaseBeanModel> userFaceAuth(@Part List<MultipartBody.Part> files);

    /**
     * The only endpoint that parses into SubjectListBean.
     */
    @POST("resource/healthSubject/getAllLevelHealthSubject")
    Observable<SubjectListBean> getAllLevelHealthSubject(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/getAreaInviteCodeIsNeed")
    Observable<BaseBeanModel> getAreaInviteCodeIsNeed(@Body BaseModelReq baseModelReq);

    /**
     * getLiveRoomUrl and isCanIntoLiveClassRoom are separate requests with no ordering enforced by
     * this interface.
     */
    @POST("class/app/liveClass/getLiveRoomUrl")
    Observable<BaseBeanModel> getLiveRoomUrl(@Body BaseModelReq baseModelReq);

    @POST("class/app/liveClass/isCanIntoLiveClassRoom")
    Observable<BaseBeanModel> isCanIntoLiveClassRoom(@Body BaseModelReq baseModelReq);

    @POST("user/app/classCert/applyCheckInfo")
    Observable<BaseBeanModel> applyCertCheckInfo(@Body BaseModelReq baseModelReq);

    @POST("user/app/classCert/certReApply")
    Observable<BaseBeanModel> certReApply(@Body BaseModelReq baseModelReq);

    /**
     * Record status is read here, and userPutOnRecord submits it as multipart parts.
     */
    @POST("user/app/health/userIsOnRecord")
    Observable<BaseBeanModel> userIsOnRecord(@Body BaseModelReq baseModelReq);

    @POST("user/app/classCert/getCertClass")
    Observable<BaseBeanModel> getCertClass(@Body BaseModelReq baseModelReq);

    @POST("class/class/hn/public-class-recommend")
    Observable<BaseBeanModel> getPublicClassRecommend(@Body BaseModelReq baseModelReq);

    @Multipart
    @POST("user/app/health/userPutOnRecord")
    Observable<BaseBeanModel> userPutOnRecord(@Part List<MultipartBody.Part> files);

    /**
     * The method names differ from their paths: getCourseCertList posts to certConfList and
     * getCourseCertInfo posts to isCanApply.
     */
    @POST("user/app/classCert/certConfList")
    Observable<BaseBeanModel> getCourseCertList(@Body BaseModelReq baseModelReq);

    @POST("user/app/classCert/isCanApply")
    Observable<BaseBeanModel> getCourseCertInfo(@Body BaseModelReq baseModelReq);

    //活动判断用户是否获取奖品名额
    @POST("resource/activity/2020-year-end/getUserActivityAuthInfo")
    Observable<BaseBeanModel> getUserActivityAuthInfo(@Body BaseModelReq baseModelReq);

    /**
     * The face-capture calls use mixed body types: uploadCapturePicturesInfo and
     * capturePicturesInfo post JSON, while insertFaceDatabase posts multipart parts.
     */
    @POST("user/app/user/uploadCapturePicturesInfo")
    Observable<BaseBeanModel> uploadCapturePicturesInfo(@Body BaseModelReq baseModelReq);
    @POST("user/app/user/infoWholeChk")
    Observable<BaseBeanModel> infoWholeChk(@Body BaseModelReq baseModelReq);


    @Multipart
    @POST("user/app/user/insertFaceDatabase")
    Observable<BaseBeanModel> insertFaceDatabase(@Part List<MultipartBody.Part> files);

    @POST("user/app/user/capturePicturesInfo")
    Observable<BaseBeanModel> capturePicturesInfo(@Body BaseModelReq baseModelReq);

    /**
     * Parses the face-match reply into LoginModel, the same type as login.
     */
    @POST("user/app/user/userFaceMatch")
    Observable<LoginModel> userFaceMatch(@Body BaseModelReq baseModelReq);

    /**
     * liveClassRemindCheckTel, further down, is a separate path on the same liveClass controller.
     */
    @POST("class/app/liveClass/liveClassRemind")
    Observable<BaseBeanModel> liveClassRemind(@Body BaseModelReq baseModelReq);

    /**
     * Posts to registUser, a different action from the appRegist path used by register.
     */
    @POST("user/app/user/registUser")
    Observable<BaseBeanModel> liveRegistUser(@Body BaseModelReq baseModelReq);

    /**
     * The oauth endpoints, info, unbind, login, regist and bind, all live in the user service and
     * return the generic wrapper.
     */
    @POST("user/app/user/getAccOauthInfo")
    Observable<BaseBeanModel> getAccOauthInfo(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/oauthUnBind")
    Observable<BaseBeanModel> oauthUnBind(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/modifyTelAndEmail")
    Observable<BaseBeanModel> modifyTelAndEmail(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/closeFaceLogin")
    Observable<BaseBeanModel> closeFaceLogin(@Body BaseModelReq baseModelReq);

    @POST("class/app/liveClass/liveClassRemindCheckTel")
    Observable<BaseBeanModel> liveClassRemindCheckTel(@Body BaseModelReq baseModelReq);

    /**
     * Same path as getsysDictionary and getIndustryNew; this method and getIndustryNew have the
     * same signature apart from the name.
     */
    @POST("resource/app/sysDictionary/getsysDictionary")
    Observable<BaseBeanModel> getIndustry(@Body BaseModelReq baseModelReq);

    @POST("resource/app/sysDictionary/getsysDictionary")
    Observable<BaseBeanModel> getIndustryNew(@Body BaseModelReq baseModelReq);

    @POST("class/app/classLibrary/titleRecommend")
    Observable<BaseBeanModel> getHomeCourseList(@Body BaseModelReq baseModelReq);

    @POST("resource/appAdver/selectAdver")
    Observable<BaseBeanModel> homeBannerNew(@Body BaseModelReq baseModelReq);

    @POST("class/app/topSearch/topList")
    Observable<BaseBeanModel> getHotCourseSearch(@Body BaseModelReq baseModelReq);

    /**
     * Course counts come from selectClassHourNumByType, while getHNCourseCount uses the separate
     * hyphenated get-all-class-hour path.
     */
    @POST("class/app/classLibrary/selectClassHourNumByType")
    Observable<BaseBeanModel> getCourseCount(@Body BaseModelReq baseModelReq);

    @POST("class/app/liveClass/getLiveOrPointClassRecommend")
    Observable<BaseBeanModel> getLiveOrPointClassRecommend(@Body BaseModelReq baseModelReq);

    @POST("class/classLibrary/get-all-class-hour")
    Observable<BaseBeanModel> getHNCourseCount(@Body BaseModelReq baseModelReq);

    /**
     * The only method whose body is a raw HashMap rather than BaseModelReq, so the converter
     * serializes just the map's entries and whatever fields BaseModelReq would carry are not
     * included.
     */
    @POST("class/play/next-class")
    Observable<BaseBeanModel> nextClass(@Body HashMap<String,Object> baseModelReq);

    @POST("resource/app/sysDictionary/addFirstDictionary")
    Observable<BaseBeanModel> addMyIndustry(@Body BaseModelReq baseModelReq);

    /**
     * getHotCourseList and getHotCourseNum read the list and the total from separate paths.
     */
    @POST("class/app/classLibrary/selectHotClassList")
    Observable<BaseBeanModel> getHotCourseList(@Body BaseModelReq baseModelReq);

    @POST("class/app/classLibrary/selectHotClassSum")
    Observable<BaseBeanModel> getHotCourseNum(@Body BaseModelReq baseModelReq);

    @POST("resource/app/dictitem/selectHotKeyWordList")
    Observable<BaseBeanModel> selectHotKeyWordList(@Body BaseModelReq baseModelReq);

    /**
     * The author controller's authorClass and recommendClass calls return the generic wrapper.
     */
    @POST("resource/app/author/authorClass")
    Observable<BaseBeanModel> authorClass(@Body BaseModelReq baseModelReq);

    @POST("resource/app/author/selectAuthorList")
    Observable<BaseBeanModel> teacherListNew(@Body BaseModelReq baseModelReq);

    @POST("resource/app/author/recommendClass")
    Observable<BaseBeanModel> teacherRecommendList(@Body BaseModelReq baseModelReq);

    @POST("order/app/order/getThisUserActiveType")
    Observable<BaseBeanModel> getThisUserActiveType(@Body BaseModelReq baseModelReq);

    /**
     * The method name matches its path segment, selectPointTmeQuestionByCuid, which must stay
     * exactly as written.
     */
    @POST("resource/app/question/selectPointTmeQuestionByCuid")
    Observable<BaseBeanModel> selectPointTmeQuestionByCuid(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/oauthLogin")
    Observable<BaseBeanModel> oauthLogin(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/oauthRegist")
    Observable<BaseBeanModel> oauthRegist(@Body BaseModelReq baseModelReq);

    /**
     * Parses into CourseRecommendModel, the same model as courseRecommendList, though from the
     * authorRecommend path.
     */
    @POST("class/app/classLibrary/authorRecommend")
    Observable<CourseRecommendModel> authorRecommendList(@Body BaseModelReq baseModelReq);

    /**
     * Returns GoodClassBean, the same model getClass uses for titleRecommend, from the ForRequired
     * variant of that path.
     */
    @POST("class/app/classLibrary/titleRecommendForRequired")
    Observable<GoodClassBean> titleRecommendForRequired(@Body BaseModelReq baseModelReq);

    @POST("user/app/user/oauthBind")
    Observable<BaseBeanModel> oauthBind(@Body BaseModelReq baseModelReq);

    //与 helperCenterClassifyList 请求相同
    @POST("helpcenter/app/helpCore/selectHelpClassifyList")
    Observable<HelperClassifyListModel> heleprCenterClassifyList(@Body BaseModelReq baseModelReq);

    @POST("helpcenter/app/helpCore/selectHelpClassifyList")
    Observable<HelperClassifyListModel> helperCenterClassifyList(@Body BaseModelReq baseModelReq);

    /**
     * The help-core list parses into HelperCenterListModel, separate from the classify list
     * models.
     */
    @POST("helpcenter/app/helpCore/selectHelpCoreList")
    Observable<HelperCenterListModel> helperCenterList(@Body BaseModelReq baseModelReq);

    /**
     * A third declaration of the selectHelpClassifyList path, returning BaseBeanModel instead of
     * HelperClassifyListModel.
     */
    @POST("helpcenter/app/helpCore/selectHelpClassifyList")
    Observable<BaseBeanModel> helperList(@Body BaseModelReq baseModelReq);

}
