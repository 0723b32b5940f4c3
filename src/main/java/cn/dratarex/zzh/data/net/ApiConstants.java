/*
 * Holds, as interface fields that are implicitly public static final, the fixed values the network
 * layer shares: timeouts, local storage paths, full URLs for downloads and web pages, and relative
 * endpoint paths for the backend API. The endpoint paths have no leading slash and are meant to be
 * joined onto a base URL. The full URLs are built by concatenating HttpHostUtil.BASE_URL or
 * HttpHostUtil.BASE_H5_URL, and many carry %s placeholders that String.format fills by position.
 * Several names hold the same path string, so editing one of them leaves its twins unchanged.
 */
package cn.dratarex.zzh.data.net;

import android.os.Environment;

/**
 * Declares no methods, so it works purely as a namespace read as ApiConstants.NAME.
 */
public interface ApiConstants {

    String HEADERS_JSON = "Content-Type: application/json";
    String START_IMAGE_NAME = "START.jpg";
    /**
     * These three are absolute URLs rather than relative paths, so they stay the same whatever
     * hosts HttpHostUtil points at.
     */
    String DEFAULT_SHARE_IMAGE = "https://oss.edu-platform.example/%7BB92F32D6-90E4-6723-7EB1-4C43F91196B2%7D.jpg";
    String DEFAULT_DOWNLOAD = "https://a.app.qq.com/o/simple.jsp?pkgname=cn.dratarex.zzh";
    String SOCKET_COURSE_LOOK_TIME = "https://test.edu-platform.example/lookTime";
    /**
     * ApiServiceGenerator reads this as seconds for each of the connect, write and read timeouts,
     * so each phase of a request may take up to 10 seconds on its own.
     */
    int TIME_OUT = 10;
    /**
     * Not a compile-time constant, so Environment is called once, when the interface is first
     * initialized. The trailing slash lets a file name be appended directly: for example, DIR +
     * START_IMAGE_NAME gives the external storage root followed by /zzh/START.jpg.
     */
    String DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zzh/";
    /**
     * Repeats the DIR prefix as its own literal instead of reusing DIR, so the two match only
     * while both literals say /zzh/.
     */
    String LogFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zzh/log.txt";
    /**
     * Plain int constants are copied into the code that reads them at compile time, so changing a
     * value takes effect only after those readers are recompiled.
     */
    public static final int GANSU_ID = 29;
    public static final int HEIBEI_ID = 4;//仅仅针对单位是否是河北
    /** 文件请求显示 **/
    String PLAN_DOWNLOAD_CERT = HttpHostUtil.BASE_URL + "plan/plan/webDownLoadCertCard?token=%s&id=%s";
    /**
     * Same token-then-id argument order as PLAN_DOWNLOAD_CERT, on the exam service path.
     */
    String CARD_DOWNLOAD_CERT = HttpHostUtil.BASE_URL + "exam/examineCard/webDownLoadCertCard?token=%s&id=%s";
    /**
     * The second argument lands in certId rather than id.
     */
    String COURSE_DOWNLOAD_CERT = HttpHostUtil.BASE_URL + "user/app/classCert/downloadCertPDF?token=%s&certId=%s";
    /**
     * Paths appended to BASE_H5_URL begin with a slash, while those appended to BASE_URL do not,
     * so new entries have to follow the convention of the base they use.
     */
    String SHARE_LIVE_UTL = HttpHostUtil.BASE_H5_URL + "/testCard/sharelive.html?id=%s";
        String CONTACT_US = HttpHostUtil.BASE_H5_URL + "/testCard/contactUs.html";
    /**
     * Takes the id first and the name second; type=1 is fixed in the template, and a name with
     * spaces or & has to be encoded before formatting.
     */
    String PRACTICE_URL = HttpHostUtil.BASE_H5_URL + "/practiceMobile/practiceMobile.html?type=1&id=%s&name=%s";
    /**
     * Takes six arguments in the order pcid, ucid, pid, canExamNum, token, temp; passing fewer
     * makes String.format throw MissingFormatArgumentException.
     */
    String TEST_URL =  HttpHostUtil.BASE_H5_URL + "/examination/perpar.html?pcid=%s&ucid=%s&pid=%s&canExamNum=%s&token=%s&temp=%s";
    /**
     * Same page and argument order as TEST_URL, except the fourth value fills isLimitNum instead
     * of canExamNum.
     */
    String TEST_URL_weijian =  HttpHostUtil.BASE_H5_URL + "/examination/perpar.html?pcid=%s&ucid=%s&pid=%s&isLimitNum=%s&token=%s&temp=%s";
    /**
     * Takes the message id first and the token second.
     */
    String MESSAGE_URL = HttpHostUtil.BASE_H5_URL + "/testCard/message.html?id=%s&token=%s";
    /**
     * Takes the course id first and the uid second.
     */
    String SHARE_COURSE_TEACHER = HttpHostUtil.BASE_H5_URL + "/testCard/share.html?id=%s&uid=%s";
    /**
     * HELP_CENTER opens helpDetails.html and HELP_CENTER_DETAILS opens help.html; each takes a
     * single id.
     */
    String HELP_CENTER = HttpHostUtil.BASE_H5_URL + "/testCard/helpDetails.html?id=%s";
    String HELP_CENTER_DETAILS = HttpHostUtil.BASE_H5_URL + "/testCard/help.html?id=%s";
    /**
     * These pages have no placeholders and can be loaded without String.format.
     */
    String REGIST_XIEYI = HttpHostUtil.BASE_H5_URL + "/testCard/RegDeal.html";
    String SERVICE_DEAL = HttpHostUtil.BASE_H5_URL + "/testCard/serviceDeal.html";
    String YINSI = HttpHostUtil.BASE_H5_URL + "/testCard/PrivacyPolicy.html";
    /**
     * The TEST and RELEASE variants hold identical strings, so choosing between them produces the
     * same URL.
     */
    String DOWNLOAD_INVOICE_TEST = HttpHostUtil.BASE_URL + "order/app/order/downLoadInvoice?token=%s&id=%s";
    String DOWNLOAD_INVOICE_RELEASE = HttpHostUtil.BASE_URL + "order/app/order/downLoadInvoice?token=%s&id=%s";

    //活动相关
    String GET_USER_ACTIVITY_AUTH_INFO = "resource/activity/2020-year-end/getUserActivityAuthInfo";

    //通用
    String FIND_REG_CONFGS = "user/app/user/findRegConfs";//注册所需数据
    String USERISHEBEI = "user/app/user/userUnitProvince";// 是否是河北用户
    String CHOSE_UNIT = "user/app/user/checkUnit";// 检测单位是否需要跳转第三方
    String SELECT_HOT_KEYWORD = "resource/app/dictitem/selectHotKeyWordList";// 所有的学习方向列表
    String SELECT_DICTITEM_BY_CODE = "resource/app/dictitem/selectDictitemByCode";//根据code 取值
    /**
     * Uses the same path as SELECT_DICTITEM_BY_CODE, so any difference between the two requests
     * lies in their parameters.
     */
    String GET_EDUCATION = "resource/app/dictitem/selectDictitemByCode";// 学历
    String GET_TITLE = "resource/app/title/selectParentList";// 获取课程分类
    String CLASS_MARK = "resource/app/lable/selectParentList";// 课程标签
    String GET_SYS_DICTIONARY = "resource/app/sysDictionary/getsysDictionary"; //根据标识获取二级数据
    /**************************存储相关*********************************/
    String UOPLOAD_PICTURE = "user/user/uploadPicture";// 上传图片地址
    String UOPLOADE_PICTURES = "user/user/uploadPictures"; // 批量上传图片地址
    /*********************首页相关********************************/
    String HOME_LIST = "class/AppClass/selectHomePageData";// 首页列表
    String HOME_BANNER = "resource/appAdver/selectAdver";// 首页轮播图
    String HOME_MESSAGE = "user/app/user/selectMsgForUser";// 首页消息
    /**
     * Lives under the plan service even though it sits among the home page paths.
     */
    String GET_PLAN_PAY_TYPE = "plan/app/plan/getPlanPayType";  //判断是否显示购买类型
    String HOME_STUDY_INFO = "plan/app/plan/personStudySituation";// 首页我的学习情况

    /***************************用户相关***************************/
    /*登陆*/
    String GANSU_REGISTER = "user/app/user/appRegist";// 用户注册
    /**
     * REGISTER uses the v2 path, while GANSU_REGISTER and REGISTER_OLD hold the same older path.
     */
    String REGISTER = "user/app/user/v2/appRegist";// 用户注册
    String REGISTER_OLD = "user/app/user/appRegist";
    String LOGIN = "user/app/user/appLogin";// 登錄
    /**
     * Points at the user service, whereas the next two entries point at the class service.
     */
    String PLAN_MESSAGE_BIND = "user/app/user/getPlanMsg";// 判断是否需要绑定
    String AUTHOR_RECOMMEND_LIST = "class/app/classLibrary/authorRecommend";//老师推荐课程
    String CHECK_CLASS_IS_BUY = "class/app/classLibrary/checkClassIsBuy";//获取课程是否购买
    // 发送短信
    String SEND_CODE = "user/app/user/appSendSms";
    // 用户信息
    String GET_USERINFO = "user/app/user/appuserInfo";
    String GET_ALL_LEVEL_HEALTH_SUBJECT = "resource/healthSubject/getAllLevelHealthSubject";
    String HAS_SET_PWD = "user/app/user/hasSetPwd";
    String CHECK_PHONE = "user/app/user/authSms";
    String CHANGE_PHONE = "user/app/user/updateTel";
    String USER_INFO_IS_ALL = "user/app/user/infoWholeChk";
    String CHANG_EUSER_INFO = "user/app/user/editinfo";
    /**
     * The v2 counterpart of CHANG_EUSER_INFO on the same user service.
     */
    String CHANG_EUSER_INFO_2 = "user/app/user/v2/editinfo";
    String PLAN_UPDATE_STATUS = "plan/app/plan/readMessage";//修改弹窗点击状态
    //意见反馈
    String FEED_BACK_SENDE_MAIL = "user/user/feedbackSendEmail";
    String ADD_FEED_BACK = "user/user/addFeedback";
    /**
     * Same path as ADD_FEED_BACK, so both names reach one endpoint.
     */
    String COURSE_FEED_BACK = "user/user/addFeedback";
    String UPLOAD_FEED_BACK_IMG = "user/user/uploadFeedBack";
    // 地址
    String LIST_ADDRESS = "user/app/user/addressList";
    String ADD_ADDRESS = "user/app/user/newAddress";
    String DEFAULT_ADDRESS = "user/app/user/setDefault";
    String DELETE_ADDRESS = "user/app/user/delAddress";
    String CHANGE_ADDRESS = "user/app/user/updateAddress";
    /**
     * Reads area data from the resource service, unlike the other address paths, which point at
     * the user service.
     */
    String GET_ADDRESS = "resource/app/area/chooseArea";
    //我的消息：read_message_my
    String MESSAGE_LIST = "news/app/message/getList";
    String READ_MESSAGE_MY = "news/app/message/readMessage";
    //上传头像
    String UOPLOADE_IMG = "user/user/uploadHead";
    /**************************课程首页相关******************************/
    //每日推荐
    String COURSE_RECOMMEND_LIST = "class/app/classLibrary/selectClassRecommend";
    // 广西自治区医学课程
    String GX_ZY_COURSE = "class/app/classLibrary/titleRecommend";
    // 热门课程
    String HOT_COURSE_LIST = "class/app/classLibrary/selectHotClassList";
    // 热门课程数量
    String GET_HOT_COURSE_NUM = "class/app/classLibrary/selectHotClassSum";
    // 热门课程搜索标签
    String SELECT_HOT_COURSE_NAME = "class/app/topSearch/topList";
    // 老师信息
    String TEACHER_LIST = "resource/app/author/selectAuthorList";
    // 老师信息详情
    String TEACHER_DETAIL = "resource/app/author/selectAuthorById";
    //老师推荐课程课程
    String TEACHER_RECOMMEND_COURSE = "resource/app/author/recommendClass";
    // 老师授课课程
    String TEACHER_AUTHOR_COURSE = "resource/app/author/authorClass";
    //课程详情
    String COURSE_DETAILS = "class/app/classLibrary/selectClassLibraryById";
    //搜索课程
    String SEARCH_COURSE = "class/app/classLibrary/titleRecommend";
    // 课程价格
    String CLASS_PRICE = "class/app/classLibrary/selectClassPrice";
    //立即学习
    String GET_CLASS = "class/app/classLibrary/selectClassLibrary";
    //课程订单加入购物车
    String ADD_SHOPPING_CAR = "order/app/shopping/addShopping";
    //课程记录观看时间
    String RECORD_COURSE_TIME = "class/app/classLibrary/classlookInfo";
    /**
     * Unlike RECORD_COURSE_TIME, this path begins with a capital C as well as ending in Exit, and
     * the exact case has to be kept.
     */
    String RECORD_COURSE_TIME_OUT_ACCOUNT = "class/app/classLibrary/ClasslookInfoExit";
    /************************* start 课程评价相关API ****************************/
    //发起课程评价 start//
    String WHETHER_CAN_COMMENT = "comment/app/comment/whetherCanComment";
    /**
     * The comment endpoints sit under the comment service, while COURSE_START_LEVEL below reads
     * the overall rating from the class service.
     */
    String COURSE_START_SUBMIT = "comment/app/comment/classComment";
    //发起课程评价 end//
    //查看我的课程评价 start
    String COURSE_START_LIST = "comment/app/starComment/commentList";
    String COURSE_COMMENT_LIST = "comment/app/comment/classCommentList";
    /************************* end 课程评价相关API ****************************/
    //查看我的课程评价 end
    String COURSE_START_LEVEL = "class/app/classLibrary/selectClassOverallCommentByCId";
    String USER_IS_ON_RECORD = "user/app/health/userIsOnRecord";
    /*************************** 人脸登录 ******************************/
    String INSERT_FACE_DATABASE = "user/app/user/insertFaceDatabase";
    String USER_FACE_MATCH = "user/app/user/userFaceMatch";
    String CLOSE_FACE_LOGIN = "user/app/user/closeFaceLogin";

    /**************************** 注销 ****************************************/
    String USER_LOGOFF = "user/app/user/userLogoff";

    /**************************** 第三方相关 ****************************************/
    String USER_FACE_AUTH = "user/app/health/userFaceAuth";
    String USER_PUT_ON_RECORD = "user/app/health/userPutOnRecord";

    String USER_AUTH = "user/app/health/userAuth";
    /**************************** 消息中心相关 ****************************************/
    String READ_MESSAGE = "user/app/user/updatePcMsg";
    String CENTER_HAVE_MESSAGE = "user/app/user/isReadMsg";

    String QUERY_REGISTER_STATUS_FOR_INFORMATION_PLATFORM = "user/user/queryRegisterStatusForInformationPlatform";
    /** 商城相关**/
    String SHOPPING_CAR_LIST = "order/app/shopping/shoppingList";
    String DELETE_SHOPPING = "order/app/shopping/deleteShopping";
    String SHOPPING_ORDER = "order/app/order/appSettleList";
    String SUBMIT_ORDER = "order/app/order/appSettle";
    /**
     * A separate submit path from SUBMIT_ORDER for the weijian order flow.
     */
    String SUBMIT_ORDER_FOR_WEIJIAN = "order/app/order/submitOrderForWeiJian";
    /**
     * The two payment paths differ only in their last segment, alipay versus wxpay.
     */
    String ALI_ORDER_INFO = "order/app/order/alipay";
    String WX_ORDER_INFO = "order/app/order/wxpay";
    String BUKAI_DETAILS = "order/app/order/supplementInvoiceInfoList";
    String BUKAI_INVOICE = "order/app/order/insertSuppleInvoice";
    /**
     * Lists orders that can take a supplementary invoice, while BUKAI_INVOICE submits one.
     */
    String CAN_MEDN_INVOICE = "order/app/order/canSupplementInvoiceList";
    String POST_INVOICE = "order/app/order/postInovice";
    String ORDER_REFUND = "order/app/order/orderRefund";


    /** 订单相关**/
    String ORDER_LIST_DATA = "order/app/order/myOrderList";
    /**
     * A separate list path for supplementary invoice orders, alongside ORDER_LIST_DATA.
     */
    String ORDER_BK_LIST_DATA = "order/app/order/supplementInvoiceList";
    String ORDER_DETAILS_PAY = "order/app/order/orderDetailByOrderNum";
    String CANCEL_ORDER = "order/app/order/orderCancel";
    String UPDATE_ORDER = "order/app/order/updateOrderInfo";

    /** 帮助中心**/
    String HELPER_CENTER_CLASSIFY = "helpcenter/app/helpCore/selectHelpClassifyList";
    String HELPER_CENTER_LIST = "helpcenter/app/helpCore/selectHelpCoreList";
    String HELPER_CENTER_DETAIL = "helpcenter/app/helpCore/selectHelpCoreDetailList";
    /** 找回密码**/
    String EMAIL_FIND = "user/app/user/findpswdByEmail";
    String PHONE_FIND = "user/app/user/findpswd";
    String RESET_PWD = "user/app/user/modifyPswd";
    String MODIFY_TEL_AND_EMAIL = "user/app/user/modifyTelAndEmail";

    /****证书证书**/
    String GET_COURSR_CERT_LIST = "user/app/classCert/certConfList";
    /**
     * Sits under classCert like the other certificate paths, except GET_CERT_LIST, which uses
     * user/app/user.
     */
    String GET_COURSR_CERT_INFO = "user/app/classCert/isCanApply";
    String APPLY_CERT_CHECK_INFO = "user/app/classCert/applyCheckInfo";
    String APPLY_CERT = "user/app/classCert/certApply";
    String REAPPLY_CERT_COURSE = "user/app/classCert/certReApply";
    String GET_CERT_LIST = "user/app/user/getCertList";
    String GET_CERT_CLASS = "user/app/classCert/getCertClass";
    String CERT_CONF_BY_CERT_ID = "user/app/classCert/certConfByCertId";

    /************************** 优惠券 *****************************/
    String COUPON_PRICE = "order/app/order/thisCouponBindOrderPrice";
    /**
     * Coupon paths split across services: the price check goes to the order service, and the list
     * and claim go to resource.
     */
    String COUPON_LIST = "resource/app/coupon/login/selectCouponList";

    String TITLE_RECOMMEND_FOR_REQUIRED = "class/app/classLibrary/titleRecommendForRequired";
    String GET_COUPON = "resource/app/coupon/getCoupon";
    /**************************   begin  发现 *****************************/
    String FIND_ALL_DICTIONARY = "resource/app/sysDictionary/getAllDictionary";
    /**
     * An int status value rather than a path; being negative, it cannot coincide with a count or
     * index of zero or more.
     */
    int DATA_NOT_AVAILABLE = -404;
    /**************************   end   *****************************/
    /**************************   begin   自定义弹窗 *****************************/
    String SELECT_POPUP_ZJ_ADVERTISEMENT = "resource/appAdver/selectPopupZjAdvertisement";
    /**************************   end     *****************************/
    //***********************************品牌相关**************************************************//
    String SELECT_HOME_LIVE_CLASS_LIST = "class/app/liveClass/selectHomeLiveClassList";// 首页品牌课
    //************************************face 认证********************************************/
    String INSERT_USER_WEIJIAN = "plan/planForWeiJian/insertUserWeiJian";
    String UPLOAD_CAPTURE_PICTURES_INFO = "user/app/user/uploadCapturePicturesInfo"; //上传采集图片信息审核结果
    String GET_WEIJIAN_PROJECT_LIST = "plan/planForWeiJian/getWeiJianProjectList";
    //* *****************************************************************************************
    String GET_PUBLIC_CLASS_RECOMMEND = "class/class/hn/public-class-recommend"; //广西自治区精品公开课
    String GET_ACCOUNT_OAUTH_INFO = "user/app/user/getAccOauthInfo"; // 获取三方登录开关
    String OAUTH_BIND = "user/app/user/oauthBind"; //三方登录绑定
    String OAUTH_UN_BIND = "user/app/user/oauthUnBind"; //三方登录解绑
    String OAUTH_REGISTER = "user/app/user/oauthRegist"; // 三方注册
    String OAUTH_LOGIN = "user/app/user/oauthLogin"; // 三方登录
    //* *****************************************************************************************
    String PROMPT_ALTER = "resource/prompt/alter";
    String PROMPT_WARM = "resource/prompt/warm";
    String TEST_LIST = "resource/app/question/selectClassByUid";
    String START_IMAGE = "resource/appAdver/startImg";
    String CAPTURE_PICTURES_INFO = "user/app/user/capturePicturesInfo";
    //云平台
    String MY_CLASS_COURSE = "class/app/classLibrary/selectMyClassList";
    /**
     * Lists the user's class records that fall outside MY_CLASS_COURSE, per the classNullifyList
     * path.
     */
    String MY_CLASS_UN_USE_COURSE = "class/app/classLibrary/classNullifyList";
    String My_COURSE_DETAIL = "class/app/classLibrary/selectMyClassdetail";
    String HOME_COURSE_COUNT = "class/app/classLibrary/selectClassHourNumByType";
    String SHOW_MY_CLASS_FOR_YEAR_FLAG = "class/app/classLibrary/showMyClassForYearFlag";

    //学习计划
    String STUDY_PLAN_LIST = "plan/app/plan/myPlanList";
    String STUDY_PLAN_DETAIL = "plan/app/plan/planDetail";
    String TRAIN_PLAN = "plan/app/plan/planList";
    String CHECK_PLAN_CLASS = "plan/app/plan/checkActivePlanClass";
    String CHOOSECLASSACTIVE = "plan/app/plan/chooseClassActive";
    String ADD_PLAN_USER = "plan/app/plan/addUserPlan";
    /**
     * This entry sits in the plan group but goes to the class service.
     */
    String ADD_PLAN_CLASS = "class/app/classLibrary/addUserPlanClass";
    String PLAN_BUY_USER_COURSE = "class/app/classLibrary/findUserPaidClass";
    String DEL_USER_CLASS_CHECK_WAS_BUY = "class/app/classLibrary/delUserClassCheckWasBuy";
    String PLAN_DELETE_COURSE = "class/app/classLibrary/delUserPlanClass";
    /**
     * Same path as PLAN_DELETE_COURSE, so both names reach delUserPlanClass.
     */
    String DELETE_PLAN_USER = "class/app/classLibrary/delUserPlanClass";
    String TRAINADDCOURSE = "class/app/classLibrary/userPlanAddClassList";
    String PLAN_NOT_ADD_COURSE = "plan/app/plan/planUnAddClassList";
    String PLAN_CLASS_LIST = "plan/app/plan/planClassList";
    String PLAN_COURSE_DETAIL = "class/app/classLibrary/selectMyPlanClassDetail";
    /*******小程序直播界面API****/
    String SELECT_SECOND_STATION_LIVE_CLASS_LIST = "class/app/liveClass/selectSecondStationLiveClassList";//直播课首页列表数据

    /**
     * Registers under the user service, although it is grouped with the live class entries.
     */
    String LIVE_REGISTER_USER = "user/app/user/registUser";//小程序：直播用户使用手机号注册

    String GET_ALREADY_BUY_OF_LIVE_CLASS_LIST = "class/app/liveClass/getAlreadyBuyOfLiveClassList";//直播课中心已购买课表列表
    String GET_LIVE_OR_POINT_CLASS_RECOMMEND = "class/app/liveClass/getLiveOrPointClassRecommend";//直播课热门好课好课推荐
    String IS_CAN_INTO_LIVE_CLASS_ROOM = "class/app/liveClass/isCanIntoLiveClassRoom";//  判断是否可以进入课堂直播间
    String GET_LIVE_CLASS_INFO = "class/app/liveClass/getLiveClassInfo";//获取直播课详情信息
    String GET_LIVE_CLASS_LESSON_LIST = "class/app/liveClass/getLiveClassLessonList";//获取直播课课时信息
    /**
     * Returns the room link that the preceding IS_CAN_INTO_LIVE_CLASS_ROOM check sits beside; both
     * use class/app/liveClass.
     */
    String GET_LIVE_ROOM_URL = "class/app/liveClass/getLiveRoomUrl";//进入直播间请求链接

    String LIVE_CLASS_REMIND_CHECK_TEL = "class/app/liveClass/liveClassRemindCheckTel";//自定义弹窗或者验证码验证
    String LIVE_CLASS_REMIND = "class/app/liveClass/liveClassRemind";// 预约直播
    // 获取地区是否需要邀请码
    String GET_AREA_INVITE_CODE_IS_NEED = "user/app/user/getAreaInviteCodeIsNeed";
    String CHECK_INVITE_CODE_IS_ALIVE = "user/app/user/checkInviteCodeIsAlive";
    // ********************************************培训相关***********************************************************//
    String HOME_GET_ALL_INDUSTRY = "resource/app/sysDictionary/getFirstDictionary"; // 获取所有的一级行业
    /**
     * Three reads and one add share the resource/app/sysDictionary prefix.
     */
    String HOME_GET_MY_INDUSTRY = "resource/app/sysDictionary/queryMyFirstDictionary"; // 获取我的行业
    String HOME_GET_MY_TEACHER_INDUSTRY = "resource/app/sysDictionary/queryMyFirstDictionaryForTeacher"; // 获取我的不受行业
    String HOME_ADD_MY_INDUSTRY = "resource/app/sysDictionary/addFirstDictionary"; // 添加我的行业

    String DOSE_TIPS = "resource/daily/doesTips";// 获取国医堂前端是否需要弹窗提示

    /**
     * 公开课接口 ===>下一节课
     */
    String NEXT_CLASS = "class/play/next-class";

    /**
     * 获取项目课程列表
     */
    String WEIJIAN_PROJECT_CLASS_LIST = "plan/planForWeiJian/weiJianProjectClassList";
    /**
     * 我的项目列表
     */
    String MY_WEIJIAN_PROJECT_LIST = "plan/planForWeiJian/MyWeiJianProjectList";
    /**
     * 待支付项目列表
     */
    String TO_PAY_WEIJIAN_PROJECT_LIST = "plan/planForWeiJian/toPayWeiJianProjectList";
    /**
     * 保存评论项目信息
     */
    String SAVE_WEIJIAN_PROJECT_COMMENT_SCORE = "plan/planForWeiJian/saveWeiJianProjectCommentScore";
    /**
     * 查询上岗证信息
     */
    String WEIJIAN_INFO = "plan/planForWeiJian/wj-info";

    /**
     * 判断取消支付情况下集体用户组是否发生变化
     */
    String IS_UNIT_CHANGE = "order/app/order/isUnitChange";
    /**
     * The unit-pay buy and cancel pair sit on the order service, while finishing and self-learning
     * go to the class and plan services.
     */
    String BUY_SELF_CLASS_BY_UNIT_PAY = "order/app/order/buySelfClassByUnitPay";
    String CANCEL_SELF_CLASS_ORDER_FOR_UNIT_PAY = "order/app/order/cancelSelfClassOrderForUnitPay";
    String FINISH_SELF_CLASS = "class/app/classLibrary/finishSelfClass";
    String LEARN_SELF = "plan/app/plan/activeTheLearnBySelf";
    String IS_BUY_IN_PLAN = "order/app/order/isBuyClassBindPlan";
    /**
     * 获取历年记录数
     */
    String GET_ALL_CLASS_HOUR = "class/classLibrary/get-all-class-hour";

    /**
     * 判断用户是否在区域设置课程的用户组别
     */
    String GET_AREA_SETTING_CLASS_STATUS = "class/app/liveClass/getAreaSettingClassStatus";

    /**
     * 获取课程时间点题目
     */
    String SELECT_POINT_TME_QUESTION_BY_CUID = "resource/app/question/selectPointTmeQuestionByCuid";


    /**
     * 集体卡支付
     */
    String JITI_PAYMENT = "order/app/order/collectivePay";
    /**
     * 查询当前用户的启用方式
     */
    String GET_THIS_USER_ACTIVE_TYPE = "order/app/order/getThisUserActiveType";

    /**
     * 卡密激活
     */
    String CARD_PAYMENT = "order/app/order/cardActivate";

    // 北京 安全生产 培训(安生产视频课程)
    // o2o 培训相关接口新加
    // 测试卡
    String TEST_CARD_LIST = "exam/app/examineCard/getList";
    /**
     * Card entries share exam/app/examineCard, but the training plan list below moves to the
     * examination service.
     */
    String EXAM_CARD_LIST = "exam/app/examineCard/getExamineResult";
    String TEST_CARD_APPLY_CERTIFICATE = "exam/app/examineCard/applyCertCard";
    String ACTIVATION_TEST_CARD = "exam/app/examineCard/activate";

    //培训计划
    String PX_PALN_LIST = "examination/app/trainPlan/tranPlanList";
    String TRAN_PLAN_DETAILS = "examination/app/trainPlan/tranPlanDetail";
    /**
     * Applies on the plan service, unlike TEST_CARD_APPLY_CERTIFICATE, which uses the exam card
     * path.
     */
    String APPLY_CERTIFICATE = "plan/app/plan/applyCertCard";

    /*北京安全培训考试相关接口*/
    String EXAM_LIST = "exam/app/exroom/serachList";
    /**
     * The exroom actions (join, cancel, download, re-apply) all share exam/app/exroom.
     */
    String JOIN_EXAM = "exam/app/exroom/userApplyExroom";
    String CANCLE_EXAM = "exam/app/exroom/userEscApplyExroom";
    String DOWN_EXAM = "exam/app/exroom/userDownFile";
    String AGAIN_EXAM = "exam/app/exroom/userAgainApplyExroom";

}
