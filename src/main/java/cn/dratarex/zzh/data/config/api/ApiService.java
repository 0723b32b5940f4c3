/*
 * Declares the app's HTTP calls for Retrofit, which builds the implementation from these
 * annotations: each method names a path relative to the base URL, and its annotated parameter
 * becomes the request. Every call but one is a POST. Its body is mostly a BaseModelReq or a raw
 * HashMap, written by the converter the Retrofit instance is built with, and the reply is parsed
 * into the declared model type and returned as an RxJava Observable. Uploads send multipart parts.
 * The single GET takes a full URL, streams the body and returns a plain Call. Many paths are
 * declared under more than one method, sometimes with a different model type, so one server reply
 * can be read through several classes.
 */
package cn.dratarex.zzh.data.config.api;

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
 * 接口
 */
public interface ApiService {
    /**
     * Takes a raw HashMap rather than a BaseModelReq, so the keys and value types of the body are
     * not checked at compile time; whatever the caller puts in the map is what the converter
     * writes. The path sits under user/captcha, not the user/app/user prefix most account calls
     * here use, and because it has no leading slash Retrofit resolves it against the base URL's
     * path rather than the host root.
     */
    @POST("user/captcha/get")
    Observable<BaseBeanModel> captchaGet(@Body HashMap params);

    /**
     * Shares the user/captcha prefix and the raw-map body with captchaGet, and the two differ only
     * in the last path segment. A change to that prefix therefore has to be made in both
     * annotations, since Retrofit reads each annotation on its own and nothing links them. The
     * reply is parsed as the generic BaseBeanModel, the same type captchaGet uses.
     */
    @POST("user/captcha/check")
    Observable<BaseBeanModel> captchaCheck(@Body HashMap params);

    /**
     * 用户注册
     */
    @POST("user/app/user/registUser")
    Observable<BaseBeanModel> registUser(@Body BaseModelReq model);

    /**
     * 用户注册
     */
    @POST("user/app/user/v2/appRegist")
    Observable<BaseModel> appRegist(@Body BaseModelReq model);

    /**
     * 获取注册配置
     */
    @POST("user/app/user/findRegConfs")
    Observable<RegistConfigModel> findRegConfs(@Body BaseModelReq model);

    /**
     * 判断人脸识别是否通过
     */
    @POST("user/app/user/userFaceMatch")
    Observable<LoginModel> userFaceMatch(@Body BaseModelReq model);

    /**
     * 发送短信
     */
    @POST("user/app/user/appSendSms")
    Observable<LoginModel> appSendSms(@Body BaseModelReq model);

    /**
     * 推荐课程
     */
    @POST("class/app/classLibrary/titleRecommend")
    Observable<GoodClassBean> titleRecommendGoods(@Body BaseModelReq model);

    /**
     * 推荐课程，根据课程类型查询
     */
    @POST("class/app/classLibrary/titleRecommend")
    Observable<BaseBeanModel> titleRecommend(@Body BaseModelReq model);

    /**
     * 推荐课程
     */
    @POST("class/app/classLibrary/titleRecommend")
    Observable<BaseBeanModel> titleRecommendData(@Body BaseModelReq model);

    /**
     * 登录
     */
    @POST("user/app/user/appLogin")
    Observable<LoginModel> appLogin(@Body BaseModelReq model);

    /**
     * 验证码登录后 验证 安全认证凭证
     */
    @POST("user/app/user/authSms")
    Observable<BaseModel> authSms(@Body BaseModelReq model);

    /**
     * 忘记密码  通过 手机号 修改密码
     */
    @POST("user/app/user/findpswd")
    Observable<BaseModel> findpswd(@Body BaseModelReq model);

    /**
     * 忘记密码  通过 邮箱 修改密码
     */
    @POST("user/app/user/findpswdByEmail")
    Observable<BaseModel> findpswdByEmail(@Body BaseModelReq model);

    /**
     * 修改密码
     */
    @POST("user/app/user/modifyPswd")
    Observable<BaseModel> modifyPswd(@Body BaseModelReq model);

    /**
     * 是否已设置密码
     */
    @POST("user/app/user/hasSetPwd")
    Observable<BaseBeanModel> hasSetPwd(@Body BaseModelReq model);

    /**
     * 校验邀请码是否有效
     */
    @POST("user/app/user/checkInviteCodeIsAlive")
    Observable<BaseBeanModel> checkInviteCodeIsAlive(@Body BaseModelReq model);

    /**
     * 注销账号
     */
    @POST("user/app/user/userLogoff")
    Observable<BaseBeanModel> userLogoff(@Body BaseModelReq model);

    /**
     * 第三方登录
     */
    @POST("user/app/user/oauthLogin")
    Observable<BaseBeanModel> oauthLogin(@Body BaseModelReq model);

    /**
     * 第三方账号注册
     */
    @POST("user/app/user/oauthRegist")
    Observable<BaseBeanModel> oauthRegist(@Body BaseModelReq model);

    /**
     * 绑定第三方账号
     */
    @POST("user/app/user/oauthBind")
    Observable<BaseBeanModel> oauthBind(@Body BaseModelReq model);

    /**
     * 解绑第三方账号
     */
    @POST("user/app/user/oauthUnBind")
    Observable<BaseBeanModel> oauthUnBind(@Body BaseModelReq model);

    /**
     * 获取温馨提示
     */
    @POST("resource/prompt/warm")
    Observable<BaseBeanModel> warmPrompt(@Body BaseModelReq model);

    /**
     * 获取提示弹窗
     */
    @POST("resource/prompt/alter")
    Observable<BaseBeanModel> alterPrompt(@Body BaseModelReq model);

    /**
     * 每日提示
     */
    @POST("resource/daily/doesTips")
    Observable<BaseBeanModel> doesTips(@Body BaseModelReq model);

    /**
     * app端版本更新信息
     */
    @POST("resource/app/update/getAppUpdateData")
    Observable<BaseBeanModel> getAppUpdateData(@Body BaseModelReq model);

    /************* 资讯         **********************************************************************/

    /**
     * 资讯列表
     */
    @POST("news/app/message/getList")
    Observable<MessageModel> getMessageList(@Body BaseModelReq model);


    /************* 个人中心         **********************************************************************/
    /**
     * 获取用户信息
     */
    @POST("user/app/user/appuserInfo")
    Observable<UserInfoModel> appUserInfo(@Body BaseModelReq model);

    /**
     * 修改个人信息  修改用户头像视频
     */
    @Headers("Content-Type: application/json")
    @POST("user/app/user/updatePcMsg")
    Observable<BaseModel> updatePcMsg(@Body BaseModelReq model);


    /**
     * 修改个人信息  修改信息
     */
    @POST("user/app/user/v2/editinfo")
    Observable<BaseModel> editInfo(@Body BaseModelReq model);

    /**
     * 获取 地址列表
     */
    @POST("user/app/user/addressList")
    Observable<AddressItemModel> addressList(@Body BaseModelReq model);

    /**
     * 地址
     */
    @POST("resource/app/area/chooseArea")
    Observable<AddressModel> chooseArea(@Body BaseModelReq model);


    /**
     * 更新地址信息   或者新增地址信息
     */
    @POST("user/app/user/updateAddress")
    Observable<BaseModel> updateAddress(@Body BaseModelReq model);

    /**
     * 新建地址信息
     */
    @POST("user/app/user/newAddress")
    Observable<BaseModel> newAddress(@Body BaseModelReq model);

    /**
     * 设置默认地址
     */
    @POST("user/app/user/setDefault")
    Observable<BaseModel> setDefaultAddress(@Body BaseModelReq model);

    /**
     * 删除地址
     */
    @POST("user/app/user/delAddress")
    Observable<BaseModel> delAddress(@Body BaseModelReq model);

    /**
     * 获取分类
     */
    @POST("resource/app/title/selectParentList")
    Observable<TitleModel> selectParentTitleList(@Body BaseModelReq model);

    /**
     * 获取行业
     */
    @POST("resource/app/sysDictionary/getsysDictionary")
    Observable<IndustryModel> getSysDictionary(@Body BaseModelReq model);

    /**
     * 添加一级字典
     */
    @POST("resource/app/sysDictionary/addFirstDictionary")
    Observable<BaseBeanModel> addFirstDictionary(@Body BaseModelReq model);

    /**
     * 查询讲师的一级字典
     */
    @POST("resource/app/sysDictionary/queryMyFirstDictionaryForTeacher")
    Observable<BaseBeanModel> queryMyFirstDictionaryForTeacher(@Body BaseModelReq model);

    /**
     * 获取帮助中心全部列表
     */

    @POST("helpcenter/app/helpCore/selectHelpCoreList")
    Observable<HelperCenterListModel> selectHelpCoreList(@Body BaseModelReq model);

    /**
     * 根据分类获取帮助中心列表
     */
    @POST("helpcenter/app/helpCore/selectHelpClassifyList")
    Observable<BaseBeanModel> selectHelpClassifyList(@Body BaseModelReq model);

    /**
     * 上传头像
     */
    @Multipart
    @POST("user/user/uploadHead")
    Observable<UserHeadImgModel> uploadHead(@Part MultipartBody.Part file);


    /************************  首页课程列表   **************************************************************/

    /**
     * 课程推荐列表
     */
    @POST("class/app/classLibrary/selectClassRecommend")
    Observable<CourseRecommendModel> selectClassRecommend(@Body BaseModelReq model);

    /**
     * 获取课程首页广告轮播图
     */
    @POST("resource/appAdver/selectAdver")
    Observable<HomeBannerModel> selectAdver(@Body BaseModelReq model);

    /**
     * 获取广告
     */
    @POST("resource/appAdver/selectAdver")
    Observable<BaseBeanModel> selectAdverData(@Body BaseModelReq model);

    /**
     * 获取启动页图片
     */
    @POST("resource/appAdver/startImg")
    Observable<BaseBeanModel> startImg(@Body BaseModelReq model);

    /**
     * 获取弹窗广告
     */
    @POST("resource/appAdver/selectPopupZjAdvertisement")
    Observable<BaseBeanModel> selectPopupZjAdvertisement(@Body BaseModelReq model);

    /**
     * 获取活动信息
     */
    @POST("resource/activity/getZjActivity")
    Observable<BaseBeanModel> getZjActivity(@Body BaseModelReq model);

    /**
     * 课程详情
     */
    @POST("class/app/classLibrary/selectClassLibraryById")
    Observable<CourseDetailsModel> selectClassLibraryById(@Body BaseModelReq model);

    /**
     * 领取优惠券
     */
    @POST("resource/app/coupon/getCoupon")
    Observable<BaseModel> getCoupon(@Body BaseModelReq model);

    /************************ 我的学习、课程、计划、证书    **************************************************************/


    /**
     * 查询我的课程/计划列表
     */
    @POST("plan/app/plan/myPlanList")
    Observable<StudyPlanListModel> myPlanList(@Body BaseModelReq model);

    /**
     * 查询计划详情接口
     */
    @POST("plan/app/plan/planDetail")
    Observable<StudyPlanDetailModel> planDetail(@Body BaseModelReq model);

    /**
     * 添加用户计划
     */
    @POST("plan/app/plan/addUserPlan")
    Observable<AddPlanModel> addUserPlan(@Body BaseModelReq model);

    /**
     * 激活并学习自己选择的计划
     */
    @POST("plan/app/plan/activeTheLearnBySelf")
    Observable<BaseModel> activeLearnBySelf(@Body BaseModelReq model);

    /**
     * 未激活课程点击激活课程接口
     */
    @POST("plan/app/plan/chooseClassActive")
    Observable<BaseModel> chooseClassActive(@Body BaseModelReq model);

    /**
     * 激活优惠卡接口
     */
    @POST("order/app/order/cardActivate")
    Observable<BaseModel> cardActivate(@Body BaseModelReq model);


    /**
     * 申请证书接口
     */
    @POST("plan/app/plan/applyCertCard")
    Observable<BaseModel> applyPlanCertCard(@Body BaseModelReq model);

    /**
     * 获取全部字典子项
     */
    @POST("resource/app/sysDictionary/getAllDictionary")
    Observable<DictionaryModel> getAllDictionary(@Body BaseModelReq model);

    /**
     * 修改手机号和邮箱
     */
    @POST("user/app/user/modifyTelAndEmail")
    Observable<BaseBeanModel> modifyTelAndEmail(@Body BaseModelReq model);

    /************************ 计划 课程    **************************************************************/
    /**
     * 检查激活的计划课程
     */
    @POST("plan/app/plan/checkActivePlanClass")
    Observable<CheckCourseModel> checkActivePlanClass(@Body BaseModelReq model);

    /**
     * 删除用户学习中的计划课程
     */
    @POST("class/app/classLibrary/delUserPlanClass")
    Observable<BaseModel> delUserPlanClass(@Body BaseModelReq model);

    /**
     * 删除用户学习中的计划课程
     */
    @POST("class/app/classLibrary/delUserPlanClass")
    Observable<BaseModel> deleteUserPlanClass(@Body BaseModelReq model);

    /**
     * 获取计划支付方式
     */
    @POST("plan/app/plan/getPlanPayType")
    Observable<BaseBeanModel> getPlanPayType(@Body BaseModelReq model);

    /**
     * 学习-课表-计划-计划详情列表
     */
    @POST("plan/app/plan/planClassList")
    Observable<TrainPlanDetalModel> planClassList(@Body BaseModelReq model);

    /**
     * 培训计划列表
     */
    @POST("plan/app/plan/planList")
    Observable<TrainPlanModel> planList(@Body BaseModelReq model);


    /**
     * 用户获取计划绑定的课程，此获取的课程为用户未学习的课程
     */
    @POST("class/app/classLibrary/userPlanAddClassList")
    Observable<TrainPlanAddCourseModel> userPlanAddClassList(@Body BaseModelReq model);

    /**
     * 用户获取新增计划绑定课程
     */
    @POST("plan/app/plan/planUnAddClassList")
    Observable<PlanUnAddClassModel> planUnAddClassList(@Body BaseModelReq model);

    /**
     * 计划列表页获取课程版本 课程对应字典值
     */
    @POST("resource/app/dictitem/selectDictitemByCode")
    Observable<XueLiModel> selectDictitemByCode(@Body BaseModelReq model);

    /**
     * 根据编码获取学历字典值
     */
    @POST("resource/app/dictitem/selectDictitemByCode")
    Observable<XueLiModel> selectXueLiByCode(@Body BaseModelReq model);


    /**
     * 添加课程
     */
    @POST("class/app/classLibrary/addUserPlanClass")
    Observable<BaseModel> addUserPlanClass(@Body BaseModelReq model);

    /**
     * 失效课程列表
     */
    @POST("class/app/classLibrary/classNullifyList")
    Observable<UnuseCourseListModel> classNullifyList(@Body BaseModelReq model);

    /************************ 计划 课程    **************************************************************/
    /**
     * 学习-课表
     */
    @POST("class/app/classLibrary/selectMyClassList")
    Observable<MyCourseListModel> selectMyClassList(@Body BaseModelReq model);

    /**
     * 学习-课表-计划/课程-我的课程列表
     */
    @POST("class/app/classLibrary/selectMyPlanClassDetail")
    Observable<PlanCourseListModel> selectMyPlanClassDetail(@Body BaseModelReq model);

    /**
     * 验证用户信息是否完整
     */
    @POST("user/app/user/infoWholeChk")
    Observable<BaseBeanModel> infoWholeChk(@Body BaseModelReq model);

    /**
     * 开启关闭人脸识别登录
     */
    @POST("user/app/user/closeFaceLogin")
    Observable<BaseBeanModel> closeFaceLogin(@Body BaseModelReq model);

    /**
     * 获取推荐
     */
    @POST("class/app/classLibrary/authorRecommend")
    Observable<CourseRecommendModel> authorRecommend(@Body BaseModelReq model);

    /**
     * 获取讲师详情
     */
    @POST("resource/app/author/selectAuthorById")
    Observable<TeacherDetailModel> selectAuthorById(@Body BaseModelReq model);

    /**
     * 获取讲师列表
     */
    @POST("resource/app/author/selectAuthorList")
    Observable<TeacherListModel> selectAuthorList(@Body BaseModelReq model);

    /**
     * 获取讲师列表
     */
    @POST("resource/app/author/selectAuthorList")
    Observable<BaseBeanModel> getAuthorList(@Body BaseModelReq model);

    /************************ 题目答案相关 ****************************/


    /**
     * 获取课程随堂题目
     */
    @POST("resource/app/question/selectPointTmeQuestionByCuid")
    Observable<BaseBeanModel> selectPointTimeQuestionByCuid(@Body BaseModelReq model);

    /**
     * Sits under the same resource/app/question prefix as selectPointTimeQuestionByCuid but is
     * parsed into TestDataModel rather than the generic BaseBeanModel. The fields a caller can
     * reach are therefore fixed by that class, and reply fields it does not declare are not
     * available through this method.
     */
    @POST("resource/app/question/selectClassByUid")
    Observable<TestDataModel> selectClassByUid(@Body BaseModelReq model);


    /************************     订单相关    ****************************/

    /**
     * 立即结算接口查询信息
     */
    @POST("order/app/order/appSettleList")
    Observable<PlanCourseDataModel> appSettlePlanCourseList(@Body BaseModelReq model);

    /**
     * 立即结算接口查询信息
     */
    @POST("order/app/order/appSettleList")
    Observable<CourseOrderModel> appSettleCourseList(@Body BaseModelReq model);

    /**
     * 立即结算接口查询卡信息
     */
    @POST("order/app/order/appSettleList")
    Observable<TestCardDataModel> appSettleTestCardList(@Body BaseModelReq model);

    /**
     * 结算订单之前— 优惠券查询
     */
    @POST("resource/app/coupon/login/selectCouponList")
    Observable<CouponListModel> selectCouponList(@Body BaseModelReq model);

    /**
     * 结算之前 选择优惠券  计算优惠券选择后的结果
     */
    @POST("order/app/order/thisCouponBindOrderPrice")
    Observable<CouponPriceDataModel> thisCouponBindOrderPrice(@Body BaseModelReq model);


    /**
     * 结算订单之前—判断 该优惠券是否可用
     */
    @POST("order/app/order/isCouponValid")
    Observable<ResultIntDataModel> isCouponValid(@Body BaseModelReq model);


    /**
     * 结算订单
     */
    @POST("order/app/order/appSettle")
    Observable<OrderNumberDataModel> appSettle(@Body BaseModelReq model);

    /**
     * 修改订单，合并订单，并且进行详情查询
     */
    @POST("order/app/order/updateOrderInfo")
    Observable<OrderNumberDataModel> updateOrderInfo(@Body BaseModelReq model);

    /**
     * 查询订单信息/{orderNum}
     */
    @POST("order/app/order/orderDetailByOrderNum")
    Observable<OrderPayDetails> orderDetailByOrderNum(@Body BaseModelReq model);

    /**
     * 取消订单
     */
    @POST("order/app/order/orderCancel")
    Observable<BaseModel> orderCancel(@Body BaseModelReq model);

    /**
     * 提交发票
     */
    @POST("order/app/order/postInovice")
    Observable<BaseModel> postInvoice(@Body BaseModelReq model);

    /**
     * 查询所购课程是否绑定计划
     */
    @POST("order/app/order/isBuyClassBindPlan")
    Observable<ResultIntDataModel> isBuyClassBindPlan(@Body BaseModelReq model);

    /**
     * 非直播课，自学课程使用(单位点)
     * 课程未购买，立即结算
     */
    @POST("order/app/order/buySelfClassByUnitPay")
    Observable<BaseBeanModel> buySelfClassByUnitPay(@Body BaseModelReq model);

    /**
     * 非直播课，自学课程使用(单位点)
     * 立即结算-取消订单
     */
    @POST("order/app/order/cancelSelfClassOrderForUnitPay")
    Observable<BaseBeanModel> cancelSelfClassOrderForUnitPay(@Body BaseModelReq model);

    /**
     * 领取未领使用订单，获取其订单号（标记），过渡使用
     */
    @POST("order/app/order/collectivePay")
    Observable<BaseModel> collectivePay(@Body BaseModelReq model);


    /**
     * 退款
     */
    @POST("order/app/order/orderRefund")
    Observable<ResultIntDataModel> orderRefund(@Body BaseModelReq model);

    /**
     * 退款详情
     */
    @POST("order/app/order/order-refund-details")
    Observable<BaseBeanModel> orderRefundDetails(@Body HashMap params);

    /**
     * 单位点切企业单位对接口
     */

    @POST("order/app/order/isUnitChange")
    Observable<OrderUnitChangeModel> isUnitChange(@Body BaseModelReq model);


    /**
     * 查询单位对接数据
     */
    @POST("user/user/getZhaoTongUserData")
    Observable<BaseBeanModel> getZhaoTongUserData(@Body BaseModelReq model);

    /**
     * 查询单位对接数据
     */
    @POST("user/user/getLiuZhouUserData")
    Observable<BaseBeanModel> getLiuZhouUserData(@Body BaseModelReq model);

    /**
     * 用户延期数据
     */
    @POST("user/user/userPostponeData")
    Observable<BaseBeanModel> userPostponeData(@Body HashMap params);


    /**
     * 用户查询首次付费时间
     */
    @POST("class/app/classLibrary/findUserPaidClass")
    Observable<FindUserPaidModel> findUserPaidClass(@Body BaseModelReq model);


    /**
     * 我的订单列表
     */
    @POST("order/app/order/myOrderList")
    Observable<Order> myOrderList(@Body BaseModelReq model);

    /**
     * 检查单位
     */
    @POST("user/app/user/checkUnit")
    Observable<UnitModel> checkUnit(@Body BaseModelReq model);

    /**
     * 获取热搜词、TOP页相关内容
     */
    @POST("class/app/topSearch/topList")
    Observable<BaseBeanModel> topList(@Body BaseModelReq model);

    /**
     * 获取课程分享信息
     */
    @POST("resource/officialAccounts/getShareInfoForClassOrActivityByChannel")
    Observable<BaseBeanModel> getShareInfoForClassOrActivityByChannel(@Body BaseModelReq model);


    /**
     * 获取标签
     */
    @POST("resource/app/lable/selectParentList")
    Observable<ClassMarkModel> selectLableParentList(@Body BaseModelReq model);

    /**
     * 获取Web 标签数据
     */
    @POST("resource/web/lable/area-setting")
    Observable<ClassMarkModel> areaSettingLable(@Body HashMap params);


    /**
     * 查询证书申报条件（课程颁证条件）
     */
    @POST("user/app/classCert/certConfList")
    Observable<BaseBeanModel> certConfList(@Body BaseModelReq model);

    /**
     * 查询用户是否已报备（课程申请证书）
     */
    @POST("user/app/health/userIsOnRecord")
    Observable<BaseBeanModel> userIsOnRecord(@Body BaseModelReq model);

    /**
     * 查询用户认证状态（课程申请证书）
     */
    @POST("user/health/queryIdentityAndMessage")
    Observable<BaseBeanModel> queryIdentityAndMessage(@Body BaseModelReq model);

    /**
     * 查询是否可申请证书（课程申请证书）
     */
    @POST("user/app/classCert/isCanApply")
    Observable<BaseBeanModel> isCanApply(@Body BaseModelReq model);

    /**
     * 申请证书接口（课程申请证书）
     */
    @POST("user/app/classCert/certApply")
    Observable<BaseBeanModel> certApply(@Body BaseModelReq model);

    /**
     * 重新申请证书（课程申请证书）
     */
    @POST("user/app/classCert/certReApply")
    Observable<BaseBeanModel> certReApply(@Body BaseModelReq model);

    /**
     * 申请证书检测（课程申请证书）
     */
    @POST("user/app/classCert/applyCheckInfo")
    Observable<BaseBeanModel> applyCheckInfo(@Body BaseModelReq model);

    /**
     * 课程申请条件查询（课程申请证书）
     */
    @POST("user/app/classCert/certConfByCertId")
    Observable<BaseBeanModel> certConfByCertId(@Body BaseModelReq model);

    /**
     * 学习进度查询（课程申请证书-安全工程师查询进度）
     */
    @POST("resource/health/progress")
    Observable<BaseBeanModel> healthProgress(@Body BaseModelReq model);

    /**
     * 获取全部等级科目
     */
    @POST("resource/healthSubject/getAllLevelHealthSubject")
    Observable<SubjectListBean> getAllLevelHealthSubject(@Body BaseModelReq model);

    /**
     * 补充发票—查询已经申请列表
     */
    @POST("order/app/order/supplementInvoiceList")
    Observable<BKListModel> supplementInvoiceList(@Body BaseModelReq model);

    /**
     * 补充发票信息查询可申请列表（补开发票）
     */
    @POST("order/app/order/canSupplementInvoiceList")
    Observable<CanMendInvoiceModel> canSupplementInvoiceList(@Body BaseModelReq model);

    /**
     * 补开发票信息录入
     */
    @POST("order/app/order/insertSuppleInvoice")
    Observable<BaseModel> insertSuppleInvoice(@Body BaseModelReq model);

    /**
     * 通过补开发票列表ID补充发票信息（补开发票）
     */
    @POST("order/app/order/supplementInvoiceInfoList")
    Observable<BKDetailsModel> supplementInvoiceInfoList(@Body BaseModelReq model);

    /**
     * 获取补开发票历史记录
     */
    @POST("order/app/order/getSuppleInvoiceHistory")
    Observable<BaseBeanModel> getSuppleInvoiceHistory(@Body HashMap params);

    /************直播课程**********/

    /**
     * 获取直播课程课节列表
     */
    @POST("class/app/liveClass/getLiveClassLessonList")
    Observable<BaseBeanModel> getLiveClassLessonList(@Body BaseModelReq model);

    /**
     * 首页直播课程列表
     */
    @POST("class/app/liveClass/selectHomeLiveClassList")
    Observable<BaseBeanListModel> selectHomeLiveClassList(@Body BaseModelReq model);

    /**
     * 获取直播课程信息
     */
    @POST("class/app/liveClass/getLiveClassInfo")
    Observable<BaseBeanModel> getLiveClassInfo(@Body BaseModelReq model);

    /**
     * 已购买的直播课程列表
     */
    @POST("class/app/liveClass/getAlreadyBuyOfLiveClassList")
    Observable<BaseBeanListModel> getAlreadyBuyOfLiveClassList(@Body BaseModelReq model);

    /**
     * 调用安全工程师的接口放在首页
     */
    @POST("class/app/liveClass/selectSecondStationLiveClassList")
    Observable<BaseBeanListModel> selectSecondStationLiveClassList(@Body BaseModelReq model);

    /**
     * 直播或点播课程推荐
     */
    @POST("class/app/liveClass/getLiveOrPointClassRecommend")
    Observable<BaseBeanModel> getLiveOrPointClassRecommend(@Body BaseModelReq model);


    /**
     * 直播课程申请证书
     */
    @POST("class/app/liveClass/liveCertApply")
    Observable<BaseBeanModel> liveCertApply(@Body BaseModelReq model);

    /**
     * 直播观看信息
     */
    @POST("class/app/liveClass/liveLookInfo")
    Observable<BaseBeanModel> liveLookInfo(@Body BaseModelReq model);


    /**
     * 课程提醒授权
     */
    @POST("class/app/liveClass/liveClassRemind")
    Observable<BaseBeanModel> liveClassRemind(@Body BaseModelReq model);


    /**
     * 课程提醒检测手机号
     */
    @POST("class/app/liveClass/liveClassRemindCheckTel")
    Observable<BaseBeanModel> liveClassRemindCheckTel(@Body BaseModelReq model);

    /**
     * 自学习课程点击去上课
     */
    @POST("class/app/liveClass/getLiveRoomUrl")
    Observable<BaseBeanModel> getLiveRoomUrl(@Body BaseModelReq model);

    /**
     * 判断是否能进入自学习课程点击去上课
     */
    @POST("class/app/liveClass/isCanIntoLiveClassRoom")
    Observable<BaseBeanModel> isCanIntoLiveClassRoom(@Body BaseModelReq model);

    /**
     * 获取证书条件
     */
    @POST("user/app/classCert/getCertClass")
    Observable<BaseBeanModel> getCertClass(@Body BaseModelReq model);


    /**
     * 根据课程ID查询课程的所有课时数
     */
    @POST("class/classLibrary/get-all-class-hour")
    Observable<BaseBeanModel> getAllClassHour(@Body BaseModelReq model);


    /**
     * 查询用户已购课时
     */
    @POST("class/classLibrary/userBuyingHour")
    Observable<BaseBeanModel> userBuyingHour(@Body BaseModelReq model);

    /**
     * 判断用户是否已经完成对应单位下课程学习
     */
    @POST("class/app/classLibrary/finishSelfClass")
    Observable<BaseBeanModel> finishSelfClass(@Body BaseModelReq model);


    /**
     * 根据城市获取自选课程
     */
    @POST("class/area-self-class-show-setting/getByArea")
    Observable<BaseBeanModel> getByArea(@Body HashMap params);

    /**
     * 根据城市获取省考课程条件
     */
    @POST("class/app/liveClass/getAreaSettingClassStatus")
    Observable<BaseBeanModel> getAreaSettingClassStatus(@Body BaseModelReq model);


    /**
     * 海南自选课程列表接口
     */
    @POST("class/class/hn/public-class-recommend")
    Observable<BaseBeanModel> publicClassRecommend(@Body BaseModelReq model);

    /**
     * 获取学年
     */
    @POST("class/user-class/leaning-year")
    Observable<BaseBeanModel> leaningYear(@Body HashMap params);

    /**
     * 获取反馈广告视频地址
     */
    @POST("resource/app/feedback-before-play-video/getAdVideoInfo")
    Observable<BaseBeanModel> getAdVideoInfo(@Body HashMap params);


    /**
     * 修改计划评论
     */
    @POST("comment/app/comment/update-plan-comment")
    Observable<BaseBeanModel> updatePlanComment(@Body HashMap params);

    /**
     * 查询课程评论列表
     */
    @POST("comment/app/comment/class-comment-page")
    Observable<CourseCommentModel> classCommentPage(@Body HashMap params);

    /**
     * 删除计划/课程评论
     */
    @POST("comment/app/comment/delete-plan-comment")
    Observable<BaseBeanModel> deletePlanComment(@Body HashMap params);

    /**
     * 课程是否可评论
     */
    @POST("comment/app/comment/whetherCanComment")
    Observable<BaseBeanModel> whetherCanComment(@Body BaseModelReq model);

    /**
     * 计划/课程评论
     */
    @POST("comment/app/comment/add-plan-comment")
    Observable<BaseBeanModel> addPlanComment(@Body HashMap params);

    /**
     * 查询计划评价概况
     */
    @POST("comment/app/comment/plan-comment-overall")
    Observable<CourseStartLevel> planCommentOverall(@Body HashMap params);

    /**
     * 查询计划评论列表
     */
    @POST("comment/app/comment/plan-comment-page")
    Observable<CourseCommentModel> planCommentPage(@Body HashMap params);

    /**
     * 查询课程评价概况
     */
    @POST("comment/app/comment/class-comment-overall")
    Observable<CourseStartLevel> classCommentOverall(@Body HashMap params);

    /**
     * 星级评论列表
     */
    @POST("comment/app/starComment/commentList")
    Observable<CourseStartListModel> starCommentList(@Body BaseModelReq model);

    /**
     * 删除课程评论
     */
    @POST("comment/app/comment/delete-class-comment")
    Observable<BaseBeanModel> deleteClassComment(@Body HashMap params);

    /**
     * 修改课程评论
     */
    @POST("comment/app/comment/update-class-comment")
    Observable<BaseBeanModel> updateClassComment(@Body HashMap params);

    /**
     * 添加课程评论
     */
    @POST("comment/app/comment/add-class-comment")
    Observable<BaseBeanModel> addClassComment(@Body HashMap params);

    /**
     * 获取第三方授权信息
     */
    @POST("user/app/user/getAccOauthInfo")
    Observable<BaseBeanModel> getAccOauthInfo(@Body BaseModelReq model);

    /**
     * 删除课程前检查是否已购买
     */
    @POST("class/app/classLibrary/delUserClassCheckWasBuy")
    Observable<BaseBeanModel> delUserClassCheckWasBuy(@Body BaseModelReq model);

    /**
     * 获取当前用户激活类型
     */
    @POST("order/app/order/getThisUserActiveType")
    Observable<BaseBeanModel> getThisUserActiveType(@Body BaseModelReq model);

    /************************     根据单位id获取当前单位和用户的自学习课程关系ID  ****************************/
    /**
     * 用户查询是否已经购买当前单位的自学习课程
     */
    @POST("class/app/classLibrary/checkClassIsBuy")
    Observable<BaseBeanModel> checkClassIsBuy(@Body BaseModelReq model);

    /************************     用户已购自选课程列表  ****************************/

    /**
     * 检索自学习课程
     */
    @POST("class/app/classLibrary/selectMyClassdetail")
    Observable<PlanCourseListModel> selectMyClassdetail(@Body BaseModelReq model);

    /**
     * 上传头像视频
     */
    @Multipart
    @POST("user/user/uploadPicture")
    Observable<UserHeadImgModel> uploadPicture(@Part List<MultipartBody.Part> file);

    /**
     * 提交录制人脸识别跳转信息
     */
    @POST("user/app/user/uploadCapturePicturesInfo")
    Observable<BaseBeanModel> uploadCapturePicturesInfo(@Body BaseModelReq model);

    /**
     * 获取个人头像视频
     */
    @POST("user/app/user/capturePicturesInfo")
    Observable<BaseBeanModel> capturePicturesInfo(@Body BaseModelReq model);

    /**
     * 下载文件
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /************************     个人中心-证书领取  ****************************/

    /**
     * 查询个人证书列表（个人中心证书领取）
     */
    @POST("user/app/user/getCertList")
    Observable<BaseBeanModel> getCertList(@Body BaseModelReq model);

    /**
     * 上传流调报备
     */
    @POST("user/app/health/userPutOnRecord")
    @Multipart
    Observable<BaseBeanModel> userPutOnRecord(@Part List<MultipartBody.Part> files);


    /**
     * 人脸识别
     */
    @POST("user/app/health/userFaceAuth")
    @Multipart
    Observable<BaseBeanModel> userFaceAuth(@Part List<MultipartBody.Part> files);

    /**
     * 支付宝支付
     */
    @POST("order/app/order/alipay")
    Observable<PayDataModel> alipay(@Body BaseModelReq model);

    /**
     * 微信支付
     */
    @POST("order/app/order/wxpay")
    Observable<WXOrderInfoDataModel> wxpay(@Body BaseModelReq model);

    /**
     * 银联支付
     */
    @POST("order/app/order/unionpay")
    Observable<BaseBeanModel> unionpay(@Body BaseModelReq model);

    /**
     * 查询最大代金卷金额
     */
    @POST("user/app/health/getMaxCouponAmount")
    Observable<BaseBeanModel> getMaxCouponAmount(@Body BaseModelReq model);


    /************************     意见反馈    ****************************/
    /**
     * 上传反馈图片带图片的反馈
     */
    @Multipart
    @POST("user/user/uploadFeedBack")
    Observable<UserHeadImgModel> uploadFeedBack(@Part MultipartBody.Part file);

    /**
     * 新意见反馈图片带图片的反馈
     */
    @POST("user/user/addFeedback")
    Observable<BaseBeanModel> addFeedbackAlt(@Body BaseModelReq model);


    /**
     * 旧意见反馈图片带图片的反馈
     */
    @POST("user/user/addFeedback")
    Observable<BaseBeanModel> addFeedback(@Body BaseModelReq model);

    /*************************     热搜关键词    ****************************/
    /**
     * 获取热搜关键词列表
     */
    @POST("resource/app/dictitem/selectHotKeyWordList")
    Observable<BaseBeanModel> selectHotKeyWordList(@Body BaseModelReq model);


    /*************************     我的考试    ****************************/
    /**
     * 证书考试列表
     */
    @POST("exam/app/examineCard/getList")
    Observable<TestCardListDataModel> getExamineCardList(@Body BaseModelReq model);


    /**
     * 我的考试激活/{id}
     */
    @POST("exam/app/examineCard/activate")
    Observable<BaseModel> activateExamineCard(@Body BaseModelReq model);

    /**
     * 考试计划列表
     */
    @POST("examination/app/trainPlan/tranPlanList")
    Observable<PXPlanModel> tranPlanList(@Body BaseModelReq model);


    /**
     * 考试申请证书
     */
    @POST("exam/app/examineCard/applyCertCard")
    Observable<BaseModel> applyCertCard(@Body BaseModelReq model);

    /**
     * 订单 考试计划 详情
     */
    @POST("examination/app/trainPlan/tranPlanDetail")
    Observable<ExamPlanDetailsModel> tranPlanDetail(@Body BaseModelReq model);

    /**
     * 我的考试页面，判断是否已缴费
     */
    @POST("exam/app/examineCard/getExamineResult")
    Observable<ExamCardModel> getExamineResult(@Body BaseModelReq model);

    //****************************** 微建  *********************************//

    /**
     * 判断用户是否已经购买过微建项目，获取课节详情
     */
    @POST("plan/planForWeiJian/weiJianProjectClassList")
    Observable<BaseBeanModel> weiJianProjectClassList(@Body BaseModelReq model);

    /**
     * 保存微建项目评分
     */
    @POST("plan/planForWeiJian/saveWeiJianProjectCommentScore")
    Observable<BaseBeanModel> saveWeiJianProjectCommentScore(@Body BaseModelReq model);

    /**
     * 微建项目列表
     */
    @POST("plan/planForWeiJian/getWeiJianProjectList")
    Observable<BaseBeanModel> getWeiJianProjectList(@Body BaseModelReq model);

    /**
     * 我的微建项目列表
     */
    @POST("plan/planForWeiJian/MyWeiJianProjectList")
    Observable<BaseBeanModel> myWeiJianProjectList(@Body BaseModelReq model);


    /**
     * 优惠说明
     */
    @POST("plan/planForWeiJian/discountIntroduce")
    Observable<BaseBeanModel> discountIntroduce(@Body BaseModelReq model);

//***************************微建订单  ********************************************//

    /**
     * 提交微建订单
     */
    @POST("order/app/order/submit-weijian-order")
    Observable<BaseBeanModel> submitWeijianOrder(@Body HashMap params);

    /**
     * 微建合并订单取消退款
     */
    @POST("order/web/order/wj/merge-cancel-refund")
    Observable<BaseBeanModel> mergeCancelRefund(@Body HashMap params);

    /**
     * 微建合并订单退款
     */
    @POST("order/web/order/wj/merge-refund")
    Observable<BaseBeanModel> mergeRefund(@Body HashMap params);


    /**
     * 微建合并退款信息
     */
    @POST("order/web/order/wj/refund-merged-info")
    Observable<BaseBeanModel> refundMergedInfo(@Body HashMap params);


    /**
     * 取消订单退款
     */
    @POST("order/app/order/cancel-order-refund")
    Observable<BaseBeanModel> cancelOrderRefund(@Body HashMap params);

    /**
     * 顶部广告联动搜索栏
     */
    @POST("class/app/classLibrary/selectHotClassSum")
    Observable<BaseBeanModel> selectHotClassSum(@Body BaseModelReq model);

    /**
     * 腰链火爆专题联动搜索栏
     */
    @POST("class/app/classLibrary/selectHotClassList")
    Observable<BaseBeanModel> selectHotClassList(@Body BaseModelReq model);


    /**
     * 讲师课程
     */
    @POST("resource/app/author/authorClass")
    Observable<BaseBeanModel> authorClass(@Body BaseModelReq model);


    /**
     * 为您推荐以上专家名师推荐课程推荐接口
     */
    @POST("class/app/classLibrary/titleRecommendForRequired")
    Observable<GoodClassBean> titleRecommendForRequired(@Body BaseModelReq model);

    /**
     * 个人学习情况
     */
    @POST("plan/app/plan/personStudySituation")
    Observable<BaseBeanModel> personStudySituation(@Body BaseModelReq model);

    /**
     * 查询信息平台注册状态
     */
    @POST("user/user/queryRegisterStatusForInformationPlatform")
    Observable<BaseBeanModel> queryRegisterStatusForInformationPlatform(@Body BaseModelReq model);


    /**
     * 角标调用
     */
    @POST("plan/app/plan/readMessage")
    Observable<BaseModel> readPlanMessage(@Body BaseModelReq model);

    /**
     * 角标调用
     */
    @POST("news/app/message/readMessage")
    Observable<BaseModel> readMessages(@Body BaseModelReq model);

    /**
     * 角标调用
     */
    @POST("user/app/user/getPlanMsg")
    Observable<PlanMessageModel> getPlanMsg(@Body BaseModelReq model);


    /**
     * 考试考场查询
     */
    @POST("exam/app/exroom/serachList")
    Observable<ExamModel> searchExroomList(@Body BaseModelReq model);


    /**
     * 上传头像视频文件
     */
    @Multipart
    @POST("user/app/user/insertFaceDatabase")
    Observable<BaseBeanModel> insertFaceDatabase(@Part List<MultipartBody.Part> files);


    /**
     * 获取用户活动权限信息
     */
    @POST("resource/activity/2020-year-end/getUserActivityAuthInfo")
    Observable<BaseBeanModel> getUserActivityAuthInfo(@Body BaseModelReq model);


    /////////////////////              考试考场查询            //////////////////////////////////////

    /**
     * 用户申请考场
     */
    @POST("exam/app/exroom/userApplyExroom")
    Observable<BaseModel> userApplyExroom(@Body BaseModelReq model);

    /**
     * 用户已申请考场再重新申请
     */
    @POST("exam/app/exroom/userAgainApplyExroom")
    Observable<BaseModel> userAgainApplyExroom(@Body BaseModelReq model);

    /**
     * 取消申请考场
     */
    @POST("exam/app/exroom/userEscApplyExroom")
    Observable<BaseModel> userEscApplyExroom(@Body BaseModelReq model);

    /**
     * 下载考试文件
     */
    @POST("exam/app/exroom/userDownFile")
    Observable<ExamDownModel> userDownFile(@Body BaseModelReq model);

    ////////////////////////////////人脸认证////////////////////////////////////

    @POST("user/app/health/userAuth")
    Observable<BaseBeanModel> userAuth(@Body BaseModelReq model);


    /**
     * 获取微建信息
     */
    @POST("plan/planForWeiJian/wj-info")
    Observable<BaseBeanModel> weijianInfo(@Body HashMap params);

    /**
     * 获取年限
     */
    @POST("plan/planForWeiJian/weijian-training-years")
    Observable<BaseBeanModel> weijianTrainingYears(@Body HashMap params);

    /**
     * 微建支付
     */
    @POST("plan/planForWeiJian/weijian-project-pay")
    Observable<BaseBeanModel> weijianPay(@Body HashMap params);

    /**
     * 微建试听课程详情
     */
    @POST("plan/planForWeiJian/weijian-audition-class-detail")
    Observable<BaseBeanModel> weijianAuditionClassDetail(@Body HashMap params);




    //////////////  购物车  //////////////

    /**
     * 获取购物车数据
     * 1.post /order/app/shopping/shoppingList
     * 获取购物车列表
     */
    @POST("order/app/shopping/shoppingList")
    Observable<ShoppingCarListModel> shoppingList(@Body BaseModelReq model);

    /**
     * 增加购物车数据
     * 2.post /order/app/shopping/addShopping
     * 新增购物车中的数据,并返回数量
     */
    @POST("order/app/shopping/addShopping")
    Observable<ResultIntDataModel> addShopping(@Body BaseModelReq model);

    /**
     * 将全部商品加入购物车
     */
    @POST("order/web/shopping/addAllProductInShopping")
    Observable<BaseBeanModel> addAllProductInShopping(@Body BaseModelReq model);

    /**
     * 删除购物车数据
     * 3.post /order/app/shopping/deleteShopping
     * 删除某条购物车数据
     */
    @POST("order/app/shopping/deleteShopping")
    Observable<BaseModel> deleteShopping(@Body BaseModelReq model);

    ///////////////////////// AI自动匹配课程 //////////////
    /**
     * 安全工程师匹配
     */
    @POST("class/quality-class/int-select")
    Observable<AutoCourseResultBean> intSelectQualityClass(@Body AutoBuyCourseParam model);

    // Services ApiRepository calls under these names; the paths are those with the same request keys.

    @POST("resource/appAdver/selectAdver")
    Observable<BaseBeanModel> selectAdverBanner(@Body BaseModelReq model);

    /**
     * Sends the same POST to user/app/user/infoWholeChk that infoWholeChk sends and parses the
     * reply into the same BaseBeanModel, so the two methods are interchangeable on the wire.
     * Retrofit handles each method by itself, so moving one of the two path strings leaves the
     * other where it was; keep them in step while they are meant to be one call.
     */
    @POST("user/app/user/infoWholeChk")
    Observable<BaseBeanModel> getNoticeList(@Body BaseModelReq model);

    /**
     * Same path and the same GoodClassBean result as titleRecommendForRequired, so both produce
     * identical requests and parsed replies. The path string is written out twice rather than
     * shared through a constant, so a change to that endpoint needs an edit in both annotations.
     * Searching for the path finds both.
     */
    @POST("class/app/classLibrary/titleRecommendForRequired")
    Observable<GoodClassBean> selectGoodClassByYear(@Body BaseModelReq model);

    /**
     * The third method on resource/app/author/selectAuthorList. selectAuthorList parses the reply
     * into TeacherListModel, while this method and getAuthorList parse it into BaseBeanModel. One
     * server reply thus reaches callers in two shapes, and a change to the reply format has to
     * suit both model classes, not just one.
     */
    @POST("resource/app/author/selectAuthorList")
    Observable<BaseBeanModel> selectAuthorListBase(@Body BaseModelReq model);

    /**
     * One of five methods on class/app/classLibrary/titleRecommend. titleRecommend,
     * titleRecommendData and this one parse the reply as BaseBeanModel, and titleRecommendGoods
     * and searchCourse parse it as GoodClassBean. Which model a caller gets depends only on the
     * method it picks, since the path and body type are the same for all five.
     */
    @POST("class/app/classLibrary/titleRecommend")
    Observable<BaseBeanModel> titleRecommendList(@Body BaseModelReq model);

    /**
     * Mirrors titleRecommendGoods, with the same path and the same GoodClassBean type. For
     * example, a caller that switches from titleRecommendList to this method sends the identical
     * request but gets the reply as GoodClassBean instead of BaseBeanModel, so any code reading
     * the result must switch classes too.
     */
    @POST("class/app/classLibrary/titleRecommend")
    Observable<GoodClassBean> searchCourse(@Body BaseModelReq model);

    /**
     * Same path and BaseModel result as readMessages. The plan-side readPlanMessage posts to
     * plan/app/plan/readMessage instead. All three take a BaseModelReq and return BaseModel, so
     * the path prefix alone decides which of the two server routes is hit.
     */
    @POST("news/app/message/readMessage")
    Observable<BaseModel> readMessage(@Body BaseModelReq model);

    /**
     * The third method on resource/app/dictitem/selectDictitemByCode, next to selectDictitemByCode
     * and selectXueLiByCode. All three return XueLiModel, so they are identical calls. With the
     * path and types the same, the BaseModelReq body is the only thing a caller can vary among
     * them.
     */
    @POST("resource/app/dictitem/selectDictitemByCode")
    Observable<XueLiModel> selectDictitemByCodeAlt(@Body BaseModelReq model);

    @Multipart
    @POST("user/app/user/insertFaceDatabase")
    Observable<BaseBeanModel> uploadFiles(@Part List<MultipartBody.Part> files);

    /**
     * The third declaration of class/app/classLibrary/delUserPlanClass, after delUserPlanClass and
     * deleteUserPlanClass, and all three return BaseModel. Each subscription to a returned
     * Observable makes its own HTTP call, so subscribing twice sends the delete twice, whichever
     * of the three names is used.
     */
    @POST("class/app/classLibrary/delUserPlanClass")
    Observable<BaseModel> delUserPlanClass2(@Body BaseModelReq model);

    /**
     * Posts to order/app/order/cardActivate and parses the same BaseModel as cardActivate, so on
     * the wire it is the request cardActivate sends. Any difference a caller of this method needs
     * must be carried in the BaseModelReq, since the path and result type are the same.
     */
    @POST("order/app/order/cardActivate")
    Observable<BaseModel> bindPlanAccount(@Body BaseModelReq model);

    /**
     * Posts to the path string of postInvoice as written there, and both return BaseModel.
     * Retrofit sends the path literally, so it has to stay character for character what the server
     * routes, whatever the method is called.
     */
    @POST("order/app/order/postInovice")
    Observable<BaseModel> saveOrderExpress(@Body BaseModelReq model);

    /**
     * The same call as canSupplementInvoiceList, with the reply in CanMendInvoiceModel. This
     * method, supplementInvoiceDetail and suppleInvoiceSettle give second names to three
     * order/app/order paths already declared in the invoice and order sections above.
     */
    @POST("order/app/order/canSupplementInvoiceList")
    Observable<CanMendInvoiceModel> canMendInvoice(@Body BaseModelReq model);

    /**
     * Same path and BKDetailsModel type as supplementInvoiceInfoList. Because both declarations
     * parse into one class, a change to BKDetailsModel's fields affects the callers of both
     * methods at once.
     */
    @POST("order/app/order/supplementInvoiceInfoList")
    Observable<BKDetailsModel> supplementInvoiceDetail(@Body BaseModelReq model);

    /**
     * Shares order/app/order/updateOrderInfo and its OrderNumberDataModel result with
     * updateOrderInfo. appSettle returns the same model type, so code written against
     * OrderNumberDataModel for appSettle works unchanged on this result.
     */
    @POST("order/app/order/updateOrderInfo")
    Observable<OrderNumberDataModel> suppleInvoiceSettle(@Body BaseModelReq model);

    /**
     * user/user/addFeedback carries four methods, addFeedbackAlt, addFeedback, this one and
     * saveFeedback, all posting a BaseModelReq and parsing BaseBeanModel. The path has no app
     * segment, the same form as uploadHead and uploadFeedBack, and is resolved against the base
     * URL like every other relative path here.
     */
    @POST("user/user/addFeedback")
    Observable<BaseBeanModel> saveSuggest(@Body BaseModelReq model);

    /**
     * The fourth name on the same feedback path, identical to saveSuggest in request and result
     * types. Any of the four can replace another without changing the request's path or types;
     * only the BaseModelReq each caller fills can differ.
     */
    @POST("user/user/addFeedback")
    Observable<BaseBeanModel> saveFeedback(@Body BaseModelReq model);

    /**
     * Posts to class/app/classLibrary/finishSelfClass, the path of finishSelfClass, with the same
     * BaseBeanModel result, so the two names send one request. Since BaseBeanModel is the generic
     * reply type, callers of either method must read the reply's contents the same way.
     */
    @POST("class/app/classLibrary/finishSelfClass")
    Observable<BaseBeanModel> selectCertClassList(@Body BaseModelReq model);

    /**
     * Sends the same request as applyCheckInfo. This method and the next two each take one of the
     * user/app/classCert paths declared in the certificate section, applyCheckInfo, certApply and
     * certReApply, under another name, and all three parse BaseBeanModel.
     */
    @POST("user/app/classCert/applyCheckInfo")
    Observable<BaseBeanModel> applyClassCert(@Body BaseModelReq model);

    /**
     * Shares user/app/classCert/certApply with certApply, and the result is BaseBeanModel in both,
     * so the two are the same call.
     */
    @POST("user/app/classCert/certApply")
    Observable<BaseBeanModel> updateClassCert(@Body BaseModelReq model);

    /**
     * Shares user/app/classCert/certReApply with certReApply. certApply and certReApply are
     * separate paths, so a caller choosing between this method and updateClassCert is choosing
     * which server route runs, even though both bodies are BaseModelReq.
     */
    @POST("user/app/classCert/certReApply")
    Observable<BaseBeanModel> appendCertClass(@Body BaseModelReq model);

    /**
     * Same path and BaseBeanModel result as checkInviteCodeIsAlive. The body for both is a
     * BaseModelReq, so the caller supplies the request fields through that model, just as for the
     * other method.
     */
    @POST("user/app/user/checkInviteCodeIsAlive")
    Observable<BaseBeanModel> checkInviteCode(@Body BaseModelReq model);

    /**
     * The same call as modifyTelAndEmail: path user/app/user/modifyTelAndEmail, a BaseModelReq in
     * and a BaseBeanModel out.
     */
    @POST("user/app/user/modifyTelAndEmail")
    Observable<BaseBeanModel> updateTelOrEmail(@Body BaseModelReq model);

    /**
     * Posts to class/app/liveClass/selectSecondStationLiveClassList like
     * selectSecondStationLiveClassList and likewise parses BaseBeanListModel, not BaseBeanModel.
     * selectHomeLiveClassList and getAlreadyBuyOfLiveClassList use that list model too, so these
     * live-class list replies are all read through one class.
     */
    @POST("class/app/liveClass/selectSecondStationLiveClassList")
    Observable<BaseBeanListModel> selectLiveClassList(@Body BaseModelReq model);

    /**
     * Same path and BaseBeanModel result as registUser. appRegist uses another path,
     * user/app/user/v2/appRegist, and parses BaseModel, so choosing between these registration
     * methods changes both the route and the reply type.
     */
    @POST("user/app/user/registUser")
    Observable<BaseBeanModel> userRegist(@Body BaseModelReq model);

    // No path of the back end takes these requests as they are.
    @POST("order/app/order/selectOrderByNumber")
    Observable<BaseBeanModel> selectOrderByNumber(@Body BaseModelReq model);

    /**
     * Parses the reply as BaseModel, the type that findpswd, findpswdByEmail and modifyPswd also
     * use. Its path, user/app/user/resetPswd, appears under no other method in this interface.
     */
    @POST("user/app/user/resetPswd")
    Observable<BaseModel> resetPswd(@Body BaseModelReq model);

    /**
     * Takes a raw HashMap, like captchaGet, the comment calls and the refund-details call, so the
     * body's keys and value types are not checked at compile time. The converter writes the map as
     * it stands, and the reply is parsed as the generic BaseBeanModel.
     */
    @POST("user/app/user/submitMap")
    Observable<BaseBeanModel> submitMap(@Body HashMap params);
}
