/*
 * Maps this module's layout resource ids and root-view tags to data binding classes, and maps
 * binding-variable ids to names. A static SparseIntArray turns each R.layout id into a local
 * number from 1 to 217. getDataBinder switches on that number and checks the root view's tag
 * against one exact "layout/<name>_0" string before building the matching BindingImpl. getLayoutId
 * goes the other way, from that tag string to the R.layout id, through a nested HashMap. The
 * constants, the lookup puts, the switch cases and the tag map must all list the same layouts, or
 * a layout resolves in one direction but not the other.
 */
package cn.dratarex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratarex.zzh.databinding.ActiivtyGansuRegisterBindingImpl;
import cn.dratarex.zzh.databinding.ActiivtyHebeiRegisterBindingImpl;
import cn.dratarex.zzh.databinding.ActiivtyRegisterBindingImpl;
import cn.dratarex.zzh.databinding.ActiivtyRegisterEditBindingImpl;
import cn.dratarex.zzh.databinding.ActivityAboutUsBindingImpl;
import cn.dratarex.zzh.databinding.ActivityAccountWriteOffBindingImpl;
import cn.dratarex.zzh.databinding.ActivityActivationTestCardBindingImpl;
import cn.dratarex.zzh.databinding.ActivityAddCourseBindingImpl;
import cn.dratarex.zzh.databinding.ActivityAddCourseLayoutBindingImpl;
import cn.dratarex.zzh.databinding.ActivityAddressMagBindingImpl;
import cn.dratarex.zzh.databinding.ActivityAiAutoBuyCourseBindingImpl;
import cn.dratarex.zzh.databinding.ActivityBukaiOrderBindingImpl;
import cn.dratarex.zzh.databinding.ActivityCanMendInvoiceBindingImpl;
import cn.dratarex.zzh.databinding.ActivityCardBindingImpl;
import cn.dratarex.zzh.databinding.ActivityCertApplyBindingImpl;
import cn.dratarex.zzh.databinding.ActivityCertConfirmBindingImpl;
import cn.dratarex.zzh.databinding.ActivityChangeEmailBindingImpl;
import cn.dratarex.zzh.databinding.ActivityChangePhoneBindingImpl;
import cn.dratarex.zzh.databinding.ActivityChoseUnitBindingImpl;
import cn.dratarex.zzh.databinding.ActivityCouponBindingImpl;
import cn.dratarex.zzh.databinding.ActivityCourseBuyBindingImpl;
import cn.dratarex.zzh.databinding.ActivityDebugBindingImpl;
import cn.dratarex.zzh.databinding.ActivityExamBindingImpl;
import cn.dratarex.zzh.databinding.ActivityExamPlanDetailsBindingImpl;
import cn.dratarex.zzh.databinding.ActivityExamResult2BindingImpl;
import cn.dratarex.zzh.databinding.ActivityExamResultBindingImpl;
import cn.dratarex.zzh.databinding.ActivityExaminationListBindingImpl;
import cn.dratarex.zzh.databinding.ActivityExerciseBindingImpl;
import cn.dratarex.zzh.databinding.ActivityFaceAuthWeijianBindingImpl;
import cn.dratarex.zzh.databinding.ActivityFaceLivenessBindingImpl;
import cn.dratarex.zzh.databinding.ActivityFaceLoginBindingImpl;
import cn.dratarex.zzh.databinding.ActivityFastRegistBindingImpl;
import cn.dratarex.zzh.databinding.ActivityFeedBackBindingImpl;
import cn.dratarex.zzh.databinding.ActivityForgetPswBindingImpl;
import cn.dratarex.zzh.databinding.ActivityGoodCourseDetailsBindingImpl;
import cn.dratarex.zzh.databinding.ActivityGuideBindingImpl;
import cn.dratarex.zzh.databinding.ActivityH5ActivityBindingImpl;
import cn.dratarex.zzh.databinding.ActivityHelpBindingImpl;
import cn.dratarex.zzh.databinding.ActivityHelpSearchBindingImpl;
import cn.dratarex.zzh.databinding.ActivityHelperCenterBindingImpl;
import cn.dratarex.zzh.databinding.ActivityHomeBindingImpl;
import cn.dratarex.zzh.databinding.ActivityImageTestBindingImpl;
import cn.dratarex.zzh.databinding.ActivityLiveDetailsBindingImpl;
import cn.dratarex.zzh.databinding.ActivityLiveListBindingImpl;
import cn.dratarex.zzh.databinding.ActivityLivePlayBackRoomBindingImpl;
import cn.dratarex.zzh.databinding.ActivityLiveRegisterBindingImpl;
import cn.dratarex.zzh.databinding.ActivityLiveRoomBindingImpl;
import cn.dratarex.zzh.databinding.ActivityLogin2BindingImpl;
import cn.dratarex.zzh.databinding.ActivityLoginBindingImpl;
import cn.dratarex.zzh.databinding.ActivityMainBindingImpl;
import cn.dratarex.zzh.databinding.ActivityMakeInvoiceBindingImpl;
import cn.dratarex.zzh.databinding.ActivityMessageBindingImpl;
import cn.dratarex.zzh.databinding.ActivityMoreCommentBindingImpl;
import cn.dratarex.zzh.databinding.ActivityMyCourseBindingImpl;
import cn.dratarex.zzh.databinding.ActivityMyCourseDetailBindingImpl;
import cn.dratarex.zzh.databinding.ActivityMyCourseTabBindingImpl;
import cn.dratarex.zzh.databinding.ActivityMyFeedBackBindingImpl;
import cn.dratarex.zzh.databinding.ActivityMyUnuseCourseBindingImpl;
import cn.dratarex.zzh.databinding.ActivityNewAddressBindingImpl;
import cn.dratarex.zzh.databinding.ActivityNewTrainplanDetailBindingImpl;
import cn.dratarex.zzh.databinding.ActivityNoServiceWebviewBindingImpl;
import cn.dratarex.zzh.databinding.ActivityOrderBindingImpl;
import cn.dratarex.zzh.databinding.ActivityPayBindingImpl;
import cn.dratarex.zzh.databinding.ActivityPaySuccessBindingImpl;
import cn.dratarex.zzh.databinding.ActivityPaymentActivationBindingImpl;
import cn.dratarex.zzh.databinding.ActivityPaymentMethodBindingImpl;
import cn.dratarex.zzh.databinding.ActivityPaymentResultBindingImpl;
import cn.dratarex.zzh.databinding.ActivityPlanCommentBindingImpl;
import cn.dratarex.zzh.databinding.ActivityPlanCourseDetailBindingImpl;
import cn.dratarex.zzh.databinding.ActivityPlanDetailBindingImpl;
import cn.dratarex.zzh.databinding.ActivityPostInvoiceBindingImpl;
import cn.dratarex.zzh.databinding.ActivityPracticeH5BindingImpl;
import cn.dratarex.zzh.databinding.ActivityPrivacySettingBindingImpl;
import cn.dratarex.zzh.databinding.ActivityPswResultBindingImpl;
import cn.dratarex.zzh.databinding.ActivityRecyclerViewBindingImpl;
import cn.dratarex.zzh.databinding.ActivityRefundBindingImpl;
import cn.dratarex.zzh.databinding.ActivityResetPwdBindingImpl;
import cn.dratarex.zzh.databinding.ActivityResultBindingImpl;
import cn.dratarex.zzh.databinding.ActivitySafeCenterBindingImpl;
import cn.dratarex.zzh.databinding.ActivitySearchBindingImpl;
import cn.dratarex.zzh.databinding.ActivitySelectUnitBindingImpl;
import cn.dratarex.zzh.databinding.ActivitySettingBindingImpl;
import cn.dratarex.zzh.databinding.ActivityShoppingCarBindingImpl;
import cn.dratarex.zzh.databinding.ActivityShoppingOrderBindingImpl;
import cn.dratarex.zzh.databinding.ActivitySplashBindingImpl;
import cn.dratarex.zzh.databinding.ActivityStudyPlanBindingImpl;
import cn.dratarex.zzh.databinding.ActivityTeacherBindingImpl;
import cn.dratarex.zzh.databinding.ActivityTeacherDetailBindingImpl;
import cn.dratarex.zzh.databinding.ActivityTestBindingImpl;
import cn.dratarex.zzh.databinding.ActivityTestCardBindingImpl;
import cn.dratarex.zzh.databinding.ActivityTestH5BindingImpl;
import cn.dratarex.zzh.databinding.ActivityTrainAddcourseBindingImpl;
import cn.dratarex.zzh.databinding.ActivityTrainPlanTabBindingImpl;
import cn.dratarex.zzh.databinding.ActivityTrainingPlanBindingImpl;
import cn.dratarex.zzh.databinding.ActivityTrainplanDetailBindingImpl;
import cn.dratarex.zzh.databinding.ActivityUpdate2BindingImpl;
import cn.dratarex.zzh.databinding.ActivityUpdate3BindingImpl;
import cn.dratarex.zzh.databinding.ActivityUpdateBindingImpl;
import cn.dratarex.zzh.databinding.ActivityVideoHomeBindingImpl;
import cn.dratarex.zzh.databinding.ActivityWebviewBindingImpl;
import cn.dratarex.zzh.databinding.ActivityWeijianCourseAuditionDetailsBindingImpl;
import cn.dratarex.zzh.databinding.ActivityWeijianCourseDetailBindingImpl;
import cn.dratarex.zzh.databinding.ActivityWeijianFaceIdentificationBindingImpl;
import cn.dratarex.zzh.databinding.ActivityWeijianLayoutBindingImpl;
import cn.dratarex.zzh.databinding.ActivityWeijianOrderBindingImpl;
import cn.dratarex.zzh.databinding.ActivityWeijianProgressBindingImpl;
import cn.dratarex.zzh.databinding.ActivityWeijianProjectDetailLayoutBindingImpl;
import cn.dratarex.zzh.databinding.ActivityWeijianXieyiBindingImpl;
import cn.dratarex.zzh.databinding.ActivityWriteOffVerifyBindingImpl;
import cn.dratarex.zzh.databinding.AddCourseFootViewBindingImpl;
import cn.dratarex.zzh.databinding.DialogAgreementBindingImpl;
import cn.dratarex.zzh.databinding.DialogBindPhoneBindingImpl;
import cn.dratarex.zzh.databinding.DialogChooseCouponsBindingImpl;
import cn.dratarex.zzh.databinding.DialogCommonSimpleBindingImpl;
import cn.dratarex.zzh.databinding.DialogCourseCommentBindingImpl;
import cn.dratarex.zzh.databinding.DialogDetailSimpleBindingImpl;
import cn.dratarex.zzh.databinding.DialogDiscountsActivityBindingImpl;
import cn.dratarex.zzh.databinding.DialogDownloadInvoiceBindingImpl;
import cn.dratarex.zzh.databinding.DialogFeedbackSuccessBindingImpl;
import cn.dratarex.zzh.databinding.DialogFreeLiveBuySimpleBindingImpl;
import cn.dratarex.zzh.databinding.DialogHomeActivityBindingImpl;
import cn.dratarex.zzh.databinding.DialogHomeNoticeBindingImpl;
import cn.dratarex.zzh.databinding.DialogHomePopBindingImpl;
import cn.dratarex.zzh.databinding.DialogLoginWayBindingImpl;
import cn.dratarex.zzh.databinding.DialogMessageBindingImpl;
import cn.dratarex.zzh.databinding.DialogMessageH5BindingImpl;
import cn.dratarex.zzh.databinding.DialogPlayQuestionBindingImpl;
import cn.dratarex.zzh.databinding.DialogRefundReasonBindingImpl;
import cn.dratarex.zzh.databinding.DialogRegisterBindingImpl;
import cn.dratarex.zzh.databinding.DialogSearchBindingImpl;
import cn.dratarex.zzh.databinding.DialogSettingBindingImpl;
import cn.dratarex.zzh.databinding.DialogShoppingYearBindingImpl;
import cn.dratarex.zzh.databinding.DialogShowRightShareBindingImpl;
import cn.dratarex.zzh.databinding.DialogSplashBindingImpl;
import cn.dratarex.zzh.databinding.DialogWeijianAuditionCourseDetailBindingImpl;
import cn.dratarex.zzh.databinding.DialogWeijianCommentBindingImpl;
import cn.dratarex.zzh.databinding.DialogWeijianCourseDetailBindingImpl;
import cn.dratarex.zzh.databinding.DialogWeijianTeacherDetailBindingImpl;
import cn.dratarex.zzh.databinding.FragmentAddCourseBindingImpl;
import cn.dratarex.zzh.databinding.FragmentClass1BindingImpl;
import cn.dratarex.zzh.databinding.FragmentClassBindingImpl;
import cn.dratarex.zzh.databinding.FragmentClassicalCourseBindingImpl;
import cn.dratarex.zzh.databinding.FragmentContentBindingImpl;
import cn.dratarex.zzh.databinding.FragmentCourseCommentBindingImpl;
import cn.dratarex.zzh.databinding.FragmentCourseRecommendBindingImpl;
import cn.dratarex.zzh.databinding.FragmentCourseTabBindingImpl;
import cn.dratarex.zzh.databinding.FragmentEmailBindingImpl;
import cn.dratarex.zzh.databinding.FragmentFeedBackBindingImpl;
import cn.dratarex.zzh.databinding.FragmentHomeBindingImpl;
import cn.dratarex.zzh.databinding.FragmentHomeCourseBindingImpl;
import cn.dratarex.zzh.databinding.FragmentJpkChildBindingImpl;
import cn.dratarex.zzh.databinding.FragmentJpkTabBindingImpl;
import cn.dratarex.zzh.databinding.FragmentLiveCatalogueBindingImpl;
import cn.dratarex.zzh.databinding.FragmentLiveCommentBindingImpl;
import cn.dratarex.zzh.databinding.FragmentLiveDetailsBindingImpl;
import cn.dratarex.zzh.databinding.FragmentLiveNoticeBindingImpl;
import cn.dratarex.zzh.databinding.FragmentMessageBindingImpl;
import cn.dratarex.zzh.databinding.FragmentMyBindingImpl;
import cn.dratarex.zzh.databinding.FragmentMyCourseBindingImpl;
import cn.dratarex.zzh.databinding.FragmentMyCourseTabBindingImpl;
import cn.dratarex.zzh.databinding.FragmentOrderBindingImpl;
import cn.dratarex.zzh.databinding.FragmentStudyBindingImpl;
import cn.dratarex.zzh.databinding.FragmentTeacherCourseBindingImpl;
import cn.dratarex.zzh.databinding.FragmentTeacherFeedBackBindingImpl;
import cn.dratarex.zzh.databinding.FragmentTrainAddcourseBindingImpl;
import cn.dratarex.zzh.databinding.FragmentTrainPlanBindingImpl;
import cn.dratarex.zzh.databinding.FragmentTrainPlanTabBindingImpl;
import cn.dratarex.zzh.databinding.FragmentTrainPlanZhuangangBindingImpl;
import cn.dratarex.zzh.databinding.FragmentWeijianLayoutBindingImpl;
import cn.dratarex.zzh.databinding.HeaderviewTeacherDetailBindingImpl;
import cn.dratarex.zzh.databinding.HomeDialogSearchBindingImpl;
import cn.dratarex.zzh.databinding.IncludeMainTitleBindingImpl;
import cn.dratarex.zzh.databinding.IncludeMainTitleNoPaddingBindingImpl;
import cn.dratarex.zzh.databinding.IncludeMainTitleWhiteBindingImpl;
import cn.dratarex.zzh.databinding.IncludeTransparentTitleBindingImpl;
import cn.dratarex.zzh.databinding.IncludeWhiteTitleBindingImpl;
import cn.dratarex.zzh.databinding.ItemEmptyDataBindingImpl;
import cn.dratarex.zzh.databinding.ItemEmptyDataLayoutBindingImpl;
import cn.dratarex.zzh.databinding.ItemEmptyDataWithClick2BindingImpl;
import cn.dratarex.zzh.databinding.ItemEmptyDataWithClickBindingImpl;
import cn.dratarex.zzh.databinding.ItemHeppingRecommendedBindingImpl;
import cn.dratarex.zzh.databinding.ItemHomeBindingImpl;
import cn.dratarex.zzh.databinding.ItemOrderCourseBindingImpl;
import cn.dratarex.zzh.databinding.ItemOrderPayBindingImpl;
import cn.dratarex.zzh.databinding.ItemOrderPlanCourseBindingImpl;
import cn.dratarex.zzh.databinding.ItemOrderTestCardBindingImpl;
import cn.dratarex.zzh.databinding.ItemOrderWeijianBindingImpl;
import cn.dratarex.zzh.databinding.ItemProfessionalCourseBindingImpl;
import cn.dratarex.zzh.databinding.ItemPulicNeedCourseBindingImpl;
import cn.dratarex.zzh.databinding.ItemRecommendCourseBindingImpl;
import cn.dratarex.zzh.databinding.ItemSmallEmptyDataBindingImpl;
import cn.dratarex.zzh.databinding.ItemTeacherRecommendedBindingImpl;
import cn.dratarex.zzh.databinding.ItemTestBindingImpl;
import cn.dratarex.zzh.databinding.ItemTestCardBindingImpl;
import cn.dratarex.zzh.databinding.LayoutAdVideoBindingImpl;
import cn.dratarex.zzh.databinding.LayoutDialogChangeCourseUrlBindingImpl;
import cn.dratarex.zzh.databinding.LayoutEmptyDataBindingImpl;
import cn.dratarex.zzh.databinding.LayoutHomeGangqainBindingImpl;
import cn.dratarex.zzh.databinding.LayoutHomeHnZykmBindingImpl;
import cn.dratarex.zzh.databinding.LayoutHomeHotCourseBindingImpl;
import cn.dratarex.zzh.databinding.LayoutHomeLiveCourseBindingImpl;
import cn.dratarex.zzh.databinding.LayoutHomeMajorCourseBindingImpl;
import cn.dratarex.zzh.databinding.LayoutHomePublicCourseBindingImpl;
import cn.dratarex.zzh.databinding.LayoutHomeTeacherCourseBindingImpl;
import cn.dratarex.zzh.databinding.LayoutHomeZaigangBindingImpl;
import cn.dratarex.zzh.databinding.LayoutHomeZhuangangBindingImpl;
import cn.dratarex.zzh.databinding.LayoutHomeZhuanxiangBindingImpl;
import cn.dratarex.zzh.databinding.LayoutLiveTimeHintBindingImpl;
import cn.dratarex.zzh.databinding.LayoutRecyclerviewBindingImpl;
import cn.dratarex.zzh.databinding.LayoutSearchNumTitleBindingImpl;
import cn.dratarex.zzh.databinding.PopupwindowActivityShareBindingImpl;
import cn.dratarex.zzh.databinding.PopupwindowShareBindingImpl;
import cn.dratarex.zzh.databinding.RecyclerViewLayoutBindingImpl;
import cn.dratarex.zzh.databinding.RecyclerViewLayoutCertBindingImpl;
import cn.dratarex.zzh.databinding.ServiceTelDialogBindingImpl;
import cn.dratarex.zzh.databinding.WeijianCouponPopLayoutBindingImpl;
import cn.dratarex.zzh.databinding.YtkFragmentLiveInteractBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every answer comes from static tables that are filled once in class
 * initializers and not written afterwards. Any number of instances therefore behave identically,
 * and the layout lists are shared across them. To add a layout, all four places need an entry: a
 * constant with an unused positive number, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in
 * the single-view getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder reads 0 as "not a layout of this module", so giving any layout the
   * value 0 would make that layout unreachable.
   */
  private static final int LAYOUT_ACTIIVTYGANSUREGISTER = 1;

  /**
   * Each constant's name is the layout file name with underscores removed and upper-cased, so
   * actiivty_hebei_register becomes ACTIIVTYHEBEIREGISTER; the switch labels refer to layouts only
   * through these names.
   */
  private static final int LAYOUT_ACTIIVTYHEBEIREGISTER = 2;

  private static final int LAYOUT_ACTIIVTYREGISTER = 3;

  /**
   * Values 1 to 4 cover the four layouts whose names begin with actiivty_. They come before the
   * activity_ group because the numbering runs through the layout names in one sorted sequence.
   */
  private static final int LAYOUT_ACTIIVTYREGISTEREDIT = 4;

  /**
   * Values 5 to 109 cover the 105 layouts whose names begin with activity_.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTWRITEOFF = 6;

  private static final int LAYOUT_ACTIVITYACTIVATIONTESTCARD = 7;

  /**
   * activity_add_course (8) and activity_add_course_layout (9) are separate layouts with separate
   * numbers, tags and binding classes; sharing a name prefix links them in no way.
   */
  private static final int LAYOUT_ACTIVITYADDCOURSE = 8;

  private static final int LAYOUT_ACTIVITYADDCOURSELAYOUT = 9;

  private static final int LAYOUT_ACTIVITYADDRESSMAG = 10;

  private static final int LAYOUT_ACTIVITYAIAUTOBUYCOURSE = 11;

  private static final int LAYOUT_ACTIVITYBUKAIORDER = 12;

  private static final int LAYOUT_ACTIVITYCANMENDINVOICE = 13;

  private static final int LAYOUT_ACTIVITYCARD = 14;

  private static final int LAYOUT_ACTIVITYCERTAPPLY = 15;

  private static final int LAYOUT_ACTIVITYCERTCONFIRM = 16;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 17;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 18;

  private static final int LAYOUT_ACTIVITYCHOSEUNIT = 19;

  private static final int LAYOUT_ACTIVITYCOUPON = 20;

  private static final int LAYOUT_ACTIVITYCOURSEBUY = 21;

  private static final int LAYOUT_ACTIVITYDEBUG = 22;

  private static final int LAYOUT_ACTIVITYEXAM = 23;

  private static final int LAYOUT_ACTIVITYEXAMPLANDETAILS = 24;

  /**
   * activity_exam_result is 25 and activity_exam_result2 is 26. A numeric suffix always marks a
   * distinct layout here, never a variant of the same one, so each suffix needs its own case
   * below.
   */
  private static final int LAYOUT_ACTIVITYEXAMRESULT = 25;

  private static final int LAYOUT_ACTIVITYEXAMRESULT2 = 26;

  /**
   * activity_examination_list (27) sorts after both exam_result layouts because "_" orders before
   * "i" in the names, which is why 27 follows 25 and 26.
   */
  private static final int LAYOUT_ACTIVITYEXAMINATIONLIST = 27;

  private static final int LAYOUT_ACTIVITYEXERCISE = 28;

  private static final int LAYOUT_ACTIVITYFACEAUTHWEIJIAN = 29;

  private static final int LAYOUT_ACTIVITYFACELIVENESS = 30;

  private static final int LAYOUT_ACTIVITYFACELOGIN = 31;

  private static final int LAYOUT_ACTIVITYFASTREGIST = 32;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 33;

  private static final int LAYOUT_ACTIVITYFORGETPSW = 34;

  private static final int LAYOUT_ACTIVITYGOODCOURSEDETAILS = 35;

  private static final int LAYOUT_ACTIVITYGUIDE = 36;

  private static final int LAYOUT_ACTIVITYH5ACTIVITY = 37;

  private static final int LAYOUT_ACTIVITYHELP = 38;

  private static final int LAYOUT_ACTIVITYHELPSEARCH = 39;

  private static final int LAYOUT_ACTIVITYHELPERCENTER = 40;

  private static final int LAYOUT_ACTIVITYHOME = 41;

  private static final int LAYOUT_ACTIVITYIMAGETEST = 42;

  private static final int LAYOUT_ACTIVITYLIVEDETAILS = 43;

  private static final int LAYOUT_ACTIVITYLIVELIST = 44;

  private static final int LAYOUT_ACTIVITYLIVEPLAYBACKROOM = 45;

  private static final int LAYOUT_ACTIVITYLIVEREGISTER = 46;

  private static final int LAYOUT_ACTIVITYLIVEROOM = 47;

  /**
   * activity_login is 48 and activity_login2 is 49; a view tagged "layout/activity_login_0" is
   * accepted only by case 48.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 48;

  private static final int LAYOUT_ACTIVITYLOGIN2 = 49;

  private static final int LAYOUT_ACTIVITYMAIN = 50;

  private static final int LAYOUT_ACTIVITYMAKEINVOICE = 51;

  private static final int LAYOUT_ACTIVITYMESSAGE = 52;

  private static final int LAYOUT_ACTIVITYMORECOMMENT = 53;

  private static final int LAYOUT_ACTIVITYMYCOURSE = 54;

  private static final int LAYOUT_ACTIVITYMYCOURSEDETAIL = 55;

  private static final int LAYOUT_ACTIVITYMYCOURSETAB = 56;

  private static final int LAYOUT_ACTIVITYMYFEEDBACK = 57;

  private static final int LAYOUT_ACTIVITYMYUNUSECOURSE = 58;

  private static final int LAYOUT_ACTIVITYNEWADDRESS = 59;

  private static final int LAYOUT_ACTIVITYNEWTRAINPLANDETAIL = 60;

  private static final int LAYOUT_ACTIVITYNOSERVICEWEBVIEW = 61;

  private static final int LAYOUT_ACTIVITYORDER = 62;

  private static final int LAYOUT_ACTIVITYPAY = 63;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 64;

  private static final int LAYOUT_ACTIVITYPAYMENTACTIVATION = 65;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 66;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 67;

  private static final int LAYOUT_ACTIVITYPLANCOMMENT = 68;

  private static final int LAYOUT_ACTIVITYPLANCOURSEDETAIL = 69;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 70;

  private static final int LAYOUT_ACTIVITYPOSTINVOICE = 71;

  private static final int LAYOUT_ACTIVITYPRACTICEH5 = 72;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 73;

  private static final int LAYOUT_ACTIVITYPSWRESULT = 74;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 75;

  private static final int LAYOUT_ACTIVITYREFUND = 76;

  private static final int LAYOUT_ACTIVITYRESETPWD = 77;

  /**
   * activity_result (78) is unrelated to activity_exam_result (25) and activity_payment_result
   * (67); these constants share a word but resolve to different bindings.
   */
  private static final int LAYOUT_ACTIVITYRESULT = 78;

  private static final int LAYOUT_ACTIVITYSAFECENTER = 79;

  private static final int LAYOUT_ACTIVITYSEARCH = 80;

  private static final int LAYOUT_ACTIVITYSELECTUNIT = 81;

  private static final int LAYOUT_ACTIVITYSETTING = 82;

  private static final int LAYOUT_ACTIVITYSHOPPINGCAR = 83;

  private static final int LAYOUT_ACTIVITYSHOPPINGORDER = 84;

  private static final int LAYOUT_ACTIVITYSPLASH = 85;

  private static final int LAYOUT_ACTIVITYSTUDYPLAN = 86;

  private static final int LAYOUT_ACTIVITYTEACHER = 87;

  private static final int LAYOUT_ACTIVITYTEACHERDETAIL = 88;

  private static final int LAYOUT_ACTIVITYTEST = 89;

  private static final int LAYOUT_ACTIVITYTESTCARD = 90;

  private static final int LAYOUT_ACTIVITYTESTH5 = 91;

  private static final int LAYOUT_ACTIVITYTRAINADDCOURSE = 92;

  private static final int LAYOUT_ACTIVITYTRAINPLANTAB = 93;

  /**
   * activity_training_plan (94) sits between activity_train_plan_tab (93) and
   * activity_trainplan_detail (95). The three differ only in underscores, so a new layout with a
   * similar name should be checked against all three before picking its number and tag.
   */
  private static final int LAYOUT_ACTIVITYTRAININGPLAN = 94;

  private static final int LAYOUT_ACTIVITYTRAINPLANDETAIL = 95;

  /**
   * activity_update, activity_update2 and activity_update3 take the consecutive values 96, 97 and
   * 98.
   */
  private static final int LAYOUT_ACTIVITYUPDATE = 96;

  private static final int LAYOUT_ACTIVITYUPDATE2 = 97;

  private static final int LAYOUT_ACTIVITYUPDATE3 = 98;

  private static final int LAYOUT_ACTIVITYVIDEOHOME = 99;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 100;

  private static final int LAYOUT_ACTIVITYWEIJIANCOURSEAUDITIONDETAILS = 101;

  private static final int LAYOUT_ACTIVITYWEIJIANCOURSEDETAIL = 102;

  private static final int LAYOUT_ACTIVITYWEIJIANFACEIDENTIFICATION = 103;

  private static final int LAYOUT_ACTIVITYWEIJIANLAYOUT = 104;

  private static final int LAYOUT_ACTIVITYWEIJIANORDER = 105;

  private static final int LAYOUT_ACTIVITYWEIJIANPROGRESS = 106;

  private static final int LAYOUT_ACTIVITYWEIJIANPROJECTDETAILLAYOUT = 107;

  private static final int LAYOUT_ACTIVITYWEIJIANXIEYI = 108;

  /**
   * 109 is the last activity_ layout; everything above it uses a different name prefix.
   */
  private static final int LAYOUT_ACTIVITYWRITEOFFVERIFY = 109;

  /**
   * 110 is the single add_course_ layout.
   */
  private static final int LAYOUT_ADDCOURSEFOOTVIEW = 110;

  /**
   * Values 111 to 138 cover the 28 layouts whose names begin with dialog_.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 111;

  private static final int LAYOUT_DIALOGBINDPHONE = 112;

  private static final int LAYOUT_DIALOGCHOOSECOUPONS = 113;

  private static final int LAYOUT_DIALOGCOMMONSIMPLE = 114;

  private static final int LAYOUT_DIALOGCOURSECOMMENT = 115;

  private static final int LAYOUT_DIALOGDETAILSIMPLE = 116;

  private static final int LAYOUT_DIALOGDISCOUNTSACTIVITY = 117;

  private static final int LAYOUT_DIALOGDOWNLOADINVOICE = 118;

  private static final int LAYOUT_DIALOGFEEDBACKSUCCESS = 119;

  private static final int LAYOUT_DIALOGFREELIVEBUYSIMPLE = 120;

  private static final int LAYOUT_DIALOGHOMEACTIVITY = 121;

  private static final int LAYOUT_DIALOGHOMENOTICE = 122;

  private static final int LAYOUT_DIALOGHOMEPOP = 123;

  private static final int LAYOUT_DIALOGLOGINWAY = 124;

  private static final int LAYOUT_DIALOGMESSAGE = 125;

  private static final int LAYOUT_DIALOGMESSAGEH5 = 126;

  private static final int LAYOUT_DIALOGPLAYQUESTION = 127;

  private static final int LAYOUT_DIALOGREFUNDREASON = 128;

  private static final int LAYOUT_DIALOGREGISTER = 129;

  private static final int LAYOUT_DIALOGSEARCH = 130;

  private static final int LAYOUT_DIALOGSETTING = 131;

  private static final int LAYOUT_DIALOGSHOPPINGYEAR = 132;

  private static final int LAYOUT_DIALOGSHOWRIGHTSHARE = 133;

  /**
   * dialog_splash (134) is a different layout from activity_splash (85); the two bindings are
   * never interchangeable.
   */
  private static final int LAYOUT_DIALOGSPLASH = 134;

  private static final int LAYOUT_DIALOGWEIJIANAUDITIONCOURSEDETAIL = 135;

  private static final int LAYOUT_DIALOGWEIJIANCOMMENT = 136;

  private static final int LAYOUT_DIALOGWEIJIANCOURSEDETAIL = 137;

  private static final int LAYOUT_DIALOGWEIJIANTEACHERDETAIL = 138;

  /**
   * Values 139 to 169 cover the 31 layouts whose names begin with fragment_.
   */
  private static final int LAYOUT_FRAGMENTADDCOURSE = 139;

  /**
   * fragment_class (140), fragment_class1 (141) and fragment_classical_course (142) follow the
   * same sorted order as the activity_ names: the bare name first, then the digit, then the longer
   * word.
   */
  private static final int LAYOUT_FRAGMENTCLASS = 140;

  private static final int LAYOUT_FRAGMENTCLASS1 = 141;

  private static final int LAYOUT_FRAGMENTCLASSICALCOURSE = 142;

  private static final int LAYOUT_FRAGMENTCONTENT = 143;

  private static final int LAYOUT_FRAGMENTCOURSECOMMENT = 144;

  private static final int LAYOUT_FRAGMENTCOURSERECOMMEND = 145;

  private static final int LAYOUT_FRAGMENTCOURSETAB = 146;

  private static final int LAYOUT_FRAGMENTEMAIL = 147;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 148;

  private static final int LAYOUT_FRAGMENTHOME = 149;

  private static final int LAYOUT_FRAGMENTHOMECOURSE = 150;

  private static final int LAYOUT_FRAGMENTJPKCHILD = 151;

  private static final int LAYOUT_FRAGMENTJPKTAB = 152;

  private static final int LAYOUT_FRAGMENTLIVECATALOGUE = 153;

  private static final int LAYOUT_FRAGMENTLIVECOMMENT = 154;

  private static final int LAYOUT_FRAGMENTLIVEDETAILS = 155;

  private static final int LAYOUT_FRAGMENTLIVENOTICE = 156;

  private static final int LAYOUT_FRAGMENTMESSAGE = 157;

  private static final int LAYOUT_FRAGMENTMY = 158;

  private static final int LAYOUT_FRAGMENTMYCOURSE = 159;

  private static final int LAYOUT_FRAGMENTMYCOURSETAB = 160;

  private static final int LAYOUT_FRAGMENTORDER = 161;

  private static final int LAYOUT_FRAGMENTSTUDY = 162;

  private static final int LAYOUT_FRAGMENTTEACHERCOURSE = 163;

  private static final int LAYOUT_FRAGMENTTEACHERFEEDBACK = 164;

  private static final int LAYOUT_FRAGMENTTRAINADDCOURSE = 165;

  private static final int LAYOUT_FRAGMENTTRAINPLAN = 166;

  private static final int LAYOUT_FRAGMENTTRAINPLANTAB = 167;

  private static final int LAYOUT_FRAGMENTTRAINPLANZHUANGANG = 168;

  private static final int LAYOUT_FRAGMENTWEIJIANLAYOUT = 169;

  /**
   * 170 and 171 are the headerview_ layout and the home_dialog_search layout. home_dialog_search
   * is distinct from dialog_search (130).
   */
  private static final int LAYOUT_HEADERVIEWTEACHERDETAIL = 170;

  private static final int LAYOUT_HOMEDIALOGSEARCH = 171;

  /**
   * Values 172 to 176 cover the five include_ layouts.
   */
  private static final int LAYOUT_INCLUDEMAINTITLE = 172;

  private static final int LAYOUT_INCLUDEMAINTITLENOPADDING = 173;

  private static final int LAYOUT_INCLUDEMAINTITLEWHITE = 174;

  private static final int LAYOUT_INCLUDETRANSPARENTTITLE = 175;

  private static final int LAYOUT_INCLUDEWHITETITLE = 176;

  /**
   * Values 177 to 194 cover the 18 item_ layouts.
   */
  private static final int LAYOUT_ITEMEMPTYDATA = 177;

  private static final int LAYOUT_ITEMEMPTYDATALAYOUT = 178;

  private static final int LAYOUT_ITEMEMPTYDATAWITHCLICK = 179;

  private static final int LAYOUT_ITEMEMPTYDATAWITHCLICK2 = 180;

  private static final int LAYOUT_ITEMHEPPINGRECOMMENDED = 181;

  private static final int LAYOUT_ITEMHOME = 182;

  private static final int LAYOUT_ITEMORDERCOURSE = 183;

  private static final int LAYOUT_ITEMORDERPAY = 184;

  private static final int LAYOUT_ITEMORDERPLANCOURSE = 185;

  private static final int LAYOUT_ITEMORDERTESTCARD = 186;

  private static final int LAYOUT_ITEMORDERWEIJIAN = 187;

  private static final int LAYOUT_ITEMPROFESSIONALCOURSE = 188;

  private static final int LAYOUT_ITEMPULICNEEDCOURSE = 189;

  private static final int LAYOUT_ITEMRECOMMENDCOURSE = 190;

  private static final int LAYOUT_ITEMSMALLEMPTYDATA = 191;

  private static final int LAYOUT_ITEMTEACHERRECOMMENDED = 192;

  private static final int LAYOUT_ITEMTEST = 193;

  private static final int LAYOUT_ITEMTESTCARD = 194;

  /**
   * Values 195 to 210 cover the 16 layouts whose names begin with layout_.
   */
  private static final int LAYOUT_LAYOUTADVIDEO = 195;

  private static final int LAYOUT_LAYOUTDIALOGCHANGECOURSEURL = 196;

  private static final int LAYOUT_LAYOUTEMPTYDATA = 197;

  private static final int LAYOUT_LAYOUTHOMEGANGQAIN = 198;

  private static final int LAYOUT_LAYOUTHOMEHNZYKM = 199;

  private static final int LAYOUT_LAYOUTHOMEHOTCOURSE = 200;

  private static final int LAYOUT_LAYOUTHOMELIVECOURSE = 201;

  private static final int LAYOUT_LAYOUTHOMEMAJORCOURSE = 202;

  private static final int LAYOUT_LAYOUTHOMEPUBLICCOURSE = 203;

  private static final int LAYOUT_LAYOUTHOMETEACHERCOURSE = 204;

  private static final int LAYOUT_LAYOUTHOMEZAIGANG = 205;

  private static final int LAYOUT_LAYOUTHOMEZHUANGANG = 206;

  private static final int LAYOUT_LAYOUTHOMEZHUANXIANG = 207;

  private static final int LAYOUT_LAYOUTLIVETIMEHINT = 208;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 209;

  private static final int LAYOUT_LAYOUTSEARCHNUMTITLE = 210;

  /**
   * Values 211 to 217 cover the last seven layouts, the popupwindow_, recycler_view_, service_,
   * weijian_ and ytk_ names.
   */
  private static final int LAYOUT_POPUPWINDOWACTIVITYSHARE = 211;

  private static final int LAYOUT_POPUPWINDOWSHARE = 212;

  private static final int LAYOUT_RECYCLERVIEWLAYOUT = 213;

  private static final int LAYOUT_RECYCLERVIEWLAYOUTCERT = 214;

  private static final int LAYOUT_SERVICETELDIALOG = 215;

  private static final int LAYOUT_WEIJIANCOUPONPOPLAYOUT = 216;

  /**
   * 217 is both the highest number and the count of layouts, because the numbering has no gaps.
   * The same figure sizes INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_YTKFRAGMENTLIVEINTERACT = 217;

  /**
   * Turns an app-wide R.layout integer into the small local number that getDataBinder switches on.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup takes about
   * log2(217), roughly 8 comparisons. The argument 217 is the initial capacity, enough for every
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(217);

  static {
    // The put order does not affect lookups, because SparseIntArray sorts keys on insert. A
    // repeated key would overwrite the earlier value, so each R.layout id is put exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_gansu_register, LAYOUT_ACTIIVTYGANSUREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_hebei_register, LAYOUT_ACTIIVTYHEBEIREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_register, LAYOUT_ACTIIVTYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_register_edit, LAYOUT_ACTIIVTYREGISTEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_write_off, LAYOUT_ACTIVITYACCOUNTWRITEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation_test_card, LAYOUT_ACTIVITYACTIVATIONTESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_course, LAYOUT_ACTIVITYADDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_course_layout, LAYOUT_ACTIVITYADDCOURSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_mag, LAYOUT_ACTIVITYADDRESSMAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_auto_buy_course, LAYOUT_ACTIVITYAIAUTOBUYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bukai_order, LAYOUT_ACTIVITYBUKAIORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_can_mend_invoice, LAYOUT_ACTIVITYCANMENDINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cert_apply, LAYOUT_ACTIVITYCERTAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cert_confirm, LAYOUT_ACTIVITYCERTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chose_unit, LAYOUT_ACTIVITYCHOSEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_buy, LAYOUT_ACTIVITYCOURSEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_plan_details, LAYOUT_ACTIVITYEXAMPLANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_result, LAYOUT_ACTIVITYEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_result2, LAYOUT_ACTIVITYEXAMRESULT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination_list, LAYOUT_ACTIVITYEXAMINATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise, LAYOUT_ACTIVITYEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_auth_weijian, LAYOUT_ACTIVITYFACEAUTHWEIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_liveness, LAYOUT_ACTIVITYFACELIVENESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_login, LAYOUT_ACTIVITYFACELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_regist, LAYOUT_ACTIVITYFASTREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_psw, LAYOUT_ACTIVITYFORGETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_course_details, LAYOUT_ACTIVITYGOODCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_activity, LAYOUT_ACTIVITYH5ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_search, LAYOUT_ACTIVITYHELPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helper_center, LAYOUT_ACTIVITYHELPERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_test, LAYOUT_ACTIVITYIMAGETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_details, LAYOUT_ACTIVITYLIVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_list, LAYOUT_ACTIVITYLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_play_back_room, LAYOUT_ACTIVITYLIVEPLAYBACKROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_register, LAYOUT_ACTIVITYLIVEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_login2 must map to 49, the value of LAYOUT_ACTIVITYLOGIN2. Mapping it to 48 instead
    // would send it into the activity_login case, where its tag "layout/activity_login2_0" fails
    // the equality check and throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login2, LAYOUT_ACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_invoice, LAYOUT_ACTIVITYMAKEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_comment, LAYOUT_ACTIVITYMORECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course, LAYOUT_ACTIVITYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course_detail, LAYOUT_ACTIVITYMYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course_tab, LAYOUT_ACTIVITYMYCOURSETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_feed_back, LAYOUT_ACTIVITYMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_unuse_course, LAYOUT_ACTIVITYMYUNUSECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_address, LAYOUT_ACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_trainplan_detail, LAYOUT_ACTIVITYNEWTRAINPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_service_webview, LAYOUT_ACTIVITYNOSERVICEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_activation, LAYOUT_ACTIVITYPAYMENTACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_comment, LAYOUT_ACTIVITYPLANCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_course_detail, LAYOUT_ACTIVITYPLANCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_invoice, LAYOUT_ACTIVITYPOSTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice_h5, LAYOUT_ACTIVITYPRACTICEH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_psw_result, LAYOUT_ACTIVITYPSWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler_view, LAYOUT_ACTIVITYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_center, LAYOUT_ACTIVITYSAFECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_unit, LAYOUT_ACTIVITYSELECTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_car, LAYOUT_ACTIVITYSHOPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_order, LAYOUT_ACTIVITYSHOPPINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_plan, LAYOUT_ACTIVITYSTUDYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher, LAYOUT_ACTIVITYTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_detail, LAYOUT_ACTIVITYTEACHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_card, LAYOUT_ACTIVITYTESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_h5, LAYOUT_ACTIVITYTESTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_addcourse, LAYOUT_ACTIVITYTRAINADDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_plan_tab, LAYOUT_ACTIVITYTRAINPLANTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training_plan, LAYOUT_ACTIVITYTRAININGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trainplan_detail, LAYOUT_ACTIVITYTRAINPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update2, LAYOUT_ACTIVITYUPDATE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update3, LAYOUT_ACTIVITYUPDATE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_home, LAYOUT_ACTIVITYVIDEOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weijian_course_audition_details, LAYOUT_ACTIVITYWEIJIANCOURSEAUDITIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weijian_course_detail, LAYOUT_ACTIVITYWEIJIANCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weijian_face_identification, LAYOUT_ACTIVITYWEIJIANFACEIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weijian_layout, LAYOUT_ACTIVITYWEIJIANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weijian_order, LAYOUT_ACTIVITYWEIJIANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weijian_progress, LAYOUT_ACTIVITYWEIJIANPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weijian_project_detail_layout, LAYOUT_ACTIVITYWEIJIANPROJECTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weijian_xieyi, LAYOUT_ACTIVITYWEIJIANXIEYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_off_verify, LAYOUT_ACTIVITYWRITEOFFVERIFY);
    // From here on the keys are the non-activity layouts; they share this one table with the
    // activity layouts above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_course_foot_view, LAYOUT_ADDCOURSEFOOTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_coupons, LAYOUT_DIALOGCHOOSECOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_simple, LAYOUT_DIALOGCOMMONSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_comment, LAYOUT_DIALOGCOURSECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_simple, LAYOUT_DIALOGDETAILSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discounts_activity, LAYOUT_DIALOGDISCOUNTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_invoice, LAYOUT_DIALOGDOWNLOADINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_success, LAYOUT_DIALOGFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_live_buy_simple, LAYOUT_DIALOGFREELIVEBUYSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_activity, LAYOUT_DIALOGHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_notice, LAYOUT_DIALOGHOMENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_pop, LAYOUT_DIALOGHOMEPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_way, LAYOUT_DIALOGLOGINWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_h5, LAYOUT_DIALOGMESSAGEH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_question, LAYOUT_DIALOGPLAYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_reason, LAYOUT_DIALOGREFUNDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register, LAYOUT_DIALOGREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting, LAYOUT_DIALOGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shopping_year, LAYOUT_DIALOGSHOPPINGYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_right_share, LAYOUT_DIALOGSHOWRIGHTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weijian_audition_course_detail, LAYOUT_DIALOGWEIJIANAUDITIONCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weijian_comment, LAYOUT_DIALOGWEIJIANCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weijian_course_detail, LAYOUT_DIALOGWEIJIANCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weijian_teacher_detail, LAYOUT_DIALOGWEIJIANTEACHERDETAIL);
    // fragment_add_course maps to 139, well apart from activity_add_course at 8; the table keys on
    // the resource id, never on the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_course, LAYOUT_FRAGMENTADDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class1, LAYOUT_FRAGMENTCLASS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classical_course, LAYOUT_FRAGMENTCLASSICALCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_comment, LAYOUT_FRAGMENTCOURSECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_recommend, LAYOUT_FRAGMENTCOURSERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_tab, LAYOUT_FRAGMENTCOURSETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email, LAYOUT_FRAGMENTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_course, LAYOUT_FRAGMENTHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jpk_child, LAYOUT_FRAGMENTJPKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jpk_tab, LAYOUT_FRAGMENTJPKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_catalogue, LAYOUT_FRAGMENTLIVECATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_comment, LAYOUT_FRAGMENTLIVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_details, LAYOUT_FRAGMENTLIVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_notice, LAYOUT_FRAGMENTLIVENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_course, LAYOUT_FRAGMENTMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_course_tab, LAYOUT_FRAGMENTMYCOURSETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_course, LAYOUT_FRAGMENTTEACHERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_feed_back, LAYOUT_FRAGMENTTEACHERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_addcourse, LAYOUT_FRAGMENTTRAINADDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_plan, LAYOUT_FRAGMENTTRAINPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_plan_tab, LAYOUT_FRAGMENTTRAINPLANTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_plan_zhuangang, LAYOUT_FRAGMENTTRAINPLANZHUANGANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weijian_layout, LAYOUT_FRAGMENTWEIJIANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headerview_teacher_detail, LAYOUT_HEADERVIEWTEACHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_search, LAYOUT_HOMEDIALOGSEARCH);
    // The include_ layouts are registered like any other layout, so a binding for one can be
    // looked up on its own through this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_title, LAYOUT_INCLUDEMAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_title_no_padding, LAYOUT_INCLUDEMAINTITLENOPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_main_title_white, LAYOUT_INCLUDEMAINTITLEWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_transparent_title, LAYOUT_INCLUDETRANSPARENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_white_title, LAYOUT_INCLUDEWHITETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_data, LAYOUT_ITEMEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_data_layout, LAYOUT_ITEMEMPTYDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_data_with_click, LAYOUT_ITEMEMPTYDATAWITHCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_data_with_click2, LAYOUT_ITEMEMPTYDATAWITHCLICK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hepping_recommended, LAYOUT_ITEMHEPPINGRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_course, LAYOUT_ITEMORDERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_pay, LAYOUT_ITEMORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_plan_course, LAYOUT_ITEMORDERPLANCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_test_card, LAYOUT_ITEMORDERTESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_weijian, LAYOUT_ITEMORDERWEIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_professional_course, LAYOUT_ITEMPROFESSIONALCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pulic_need_course, LAYOUT_ITEMPULICNEEDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_course, LAYOUT_ITEMRECOMMENDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_empty_data, LAYOUT_ITEMSMALLEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_recommended, LAYOUT_ITEMTEACHERRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_card, LAYOUT_ITEMTESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_video, LAYOUT_LAYOUTADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_change_course_url, LAYOUT_LAYOUTDIALOGCHANGECOURSEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_data, LAYOUT_LAYOUTEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_gangqain, LAYOUT_LAYOUTHOMEGANGQAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_hn_zykm, LAYOUT_LAYOUTHOMEHNZYKM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_hot_course, LAYOUT_LAYOUTHOMEHOTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_live_course, LAYOUT_LAYOUTHOMELIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_major_course, LAYOUT_LAYOUTHOMEMAJORCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_public_course, LAYOUT_LAYOUTHOMEPUBLICCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_teacher_course, LAYOUT_LAYOUTHOMETEACHERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_zaigang, LAYOUT_LAYOUTHOMEZAIGANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_zhuangang, LAYOUT_LAYOUTHOMEZHUANGANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_zhuanxiang, LAYOUT_LAYOUTHOMEZHUANXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_time_hint, LAYOUT_LAYOUTLIVETIMEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recyclerview, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_num_title, LAYOUT_LAYOUTSEARCHNUMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_activity_share, LAYOUT_POPUPWINDOWACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_share, LAYOUT_POPUPWINDOWSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_layout, LAYOUT_RECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_layout_cert, LAYOUT_RECYCLERVIEWLAYOUTCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_tel_dialog, LAYOUT_SERVICETELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weijian_coupon_pop_layout, LAYOUT_WEIJIANCOUPONPOPLAYOUT);
    // The last put. Removing any put while keeping its case leaves that case unreachable: the
    // lookup returns 0 and getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ytk_fragment_live_interact, LAYOUT_YTKFRAGMENTLIVEINTERACT);
  }

  /**
   * Names other mappers that the data binding runtime can also consult, so layouts and BR ids from
   * those modules resolve although none of them appear in this class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper of the data binding library's base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper belonging to the cn.jzvd package; none of that package's layouts appear in this
    // class's tables.
    result.add(new cn.jzvd.DataBinderMapperImpl());
    // Each call builds a fresh list and fresh mapper instances; none are cached here.
    return result;
  }

  /**
   * For a layout whose root is a single view, returns a new binding when layoutId belongs to this
   * module and null otherwise. The null lets the caller try another mapper. For a known layout it
   * either returns a binding or throws; it never returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 50, while an R.layout id from another module
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values were put, so "greater than 0" is the same test as "found in the table".
    if(localizedLayoutId > 0) {
      // The root view's tag carries the name of the layout the view was inflated from, as the
      // string literals in the cases below show.
      final Object tag = view.getTag();
      // The null check runs only for layouts of this module, so an untagged view passed with a
      // foreign layoutId still reaches the final return null. For this module's layouts a missing
      // tag gets this RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup only produces values 1 to 217, and every one has a case. Each case either
      // returns or throws, so no case falls through into the next and the return null after the
      // switch is reached only for unknown layouts.
      switch(localizedLayoutId) {
        // Local number 1, reached only when layoutId is R.layout.actiivty_gansu_register.
        case  LAYOUT_ACTIIVTYGANSUREGISTER: {
          // Calling equals on the literal means a non-String tag compares false instead of causing
          // a ClassCastException. The whole string must match, so
          // "layout/actiivty_gansu_register_1" or a tag from another layout is rejected.
          if ("layout/actiivty_gansu_register_0".equals(tag)) {
            // The binding is built over the view hierarchy that already exists, together with the
            // passed component; this mapper keeps no reference to either.
            return new ActiivtyGansuRegisterBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows what was actually
          // on the view even when it is not a String.
          throw new IllegalArgumentException("The tag for actiivty_gansu_register is invalid. Received: " + tag);
        }
        // layoutId picks the case and the tag only confirms it. A view inflated from
        // actiivty_register but passed with R.layout.actiivty_hebei_register lands here and
        // throws, because both values must name the same layout.
        case  LAYOUT_ACTIIVTYHEBEIREGISTER: {
          if ("layout/actiivty_hebei_register_0".equals(tag)) {
            return new ActiivtyHebeiRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_hebei_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIIVTYREGISTER: {
          if ("layout/actiivty_register_0".equals(tag)) {
            return new ActiivtyRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_register is invalid. Received: " + tag);
        }
        // actiivty_register_edit (4) needs its own exact tag; the tag for actiivty_register (3) is
        // a prefix of it but never matches here, since equals compares the full string.
        case  LAYOUT_ACTIIVTYREGISTEREDIT: {
          if ("layout/actiivty_register_edit_0".equals(tag)) {
            return new ActiivtyRegisterEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actiivty_register_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTWRITEOFF: {
          if ("layout/activity_account_write_off_0".equals(tag)) {
            return new ActivityAccountWriteOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_write_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVATIONTESTCARD: {
          if ("layout/activity_activation_test_card_0".equals(tag)) {
            return new ActivityActivationTestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activation_test_card is invalid. Received: " + tag);
        }
        // Local number 8. A view tagged "layout/activity_add_course_layout_0" reaching this case
        // means layoutId and the view disagree, and the mismatch is reported here rather than
        // producing a binding of the wrong class.
        case  LAYOUT_ACTIVITYADDCOURSE: {
          if ("layout/activity_add_course_0".equals(tag)) {
            return new ActivityAddCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCOURSELAYOUT: {
          if ("layout/activity_add_course_layout_0".equals(tag)) {
            return new ActivityAddCourseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_course_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSMAG: {
          if ("layout/activity_address_mag_0".equals(tag)) {
            return new ActivityAddressMagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_mag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIAUTOBUYCOURSE: {
          if ("layout/activity_ai_auto_buy_course_0".equals(tag)) {
            return new ActivityAiAutoBuyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_auto_buy_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUKAIORDER: {
          if ("layout/activity_bukai_order_0".equals(tag)) {
            return new ActivityBukaiOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bukai_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANMENDINVOICE: {
          if ("layout/activity_can_mend_invoice_0".equals(tag)) {
            return new ActivityCanMendInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_can_mend_invoice is invalid. Received: " + tag);
        }
        // Local number 14. The tag must be exactly "layout/activity_card_0"; the "_0" suffix is
        // the only form this case accepts.
        case  LAYOUT_ACTIVITYCARD: {
          if ("layout/activity_card_0".equals(tag)) {
            return new ActivityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTAPPLY: {
          if ("layout/activity_cert_apply_0".equals(tag)) {
            return new ActivityCertApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cert_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTCONFIRM: {
          if ("layout/activity_cert_confirm_0".equals(tag)) {
            return new ActivityCertConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cert_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEEMAIL: {
          if ("layout/activity_change_email_0".equals(tag)) {
            return new ActivityChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOSEUNIT: {
          if ("layout/activity_chose_unit_0".equals(tag)) {
            return new ActivityChoseUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chose_unit is invalid. Received: " + tag);
        }
        // Local number 20. Every case follows the same three steps: compare the tag, construct on
        // a match, throw otherwise.
        case  LAYOUT_ACTIVITYCOUPON: {
          if ("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEBUY: {
          if ("layout/activity_course_buy_0".equals(tag)) {
            return new ActivityCourseBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_buy is invalid. Received: " + tag);
        }
        // Local number 22. The activity_debug layout is registered like every other layout, so its
        // binding is built whenever that layout id and tag arrive.
        case  LAYOUT_ACTIVITYDEBUG: {
          if ("layout/activity_debug_0".equals(tag)) {
            return new ActivityDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAM: {
          if ("layout/activity_exam_0".equals(tag)) {
            return new ActivityExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMPLANDETAILS: {
          if ("layout/activity_exam_plan_details_0".equals(tag)) {
            return new ActivityExamPlanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_plan_details is invalid. Received: " + tag);
        }
        // Local number 25. The tag "layout/activity_exam_result2_0" belongs to case 26 and fails
        // here.
        case  LAYOUT_ACTIVITYEXAMRESULT: {
          if ("layout/activity_exam_result_0".equals(tag)) {
            return new ActivityExamResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_result is invalid. Received: " + tag);
        }
        // Local number 26. Although its constant sorts after activity_exam_result, the class
        // ActivityExamResult2BindingImpl is a separate type with no relation to
        // ActivityExamResultBindingImpl in this code.
        case  LAYOUT_ACTIVITYEXAMRESULT2: {
          if ("layout/activity_exam_result2_0".equals(tag)) {
            return new ActivityExamResult2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_result2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMINATIONLIST: {
          if ("layout/activity_examination_list_0".equals(tag)) {
            return new ActivityExaminationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examination_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISE: {
          if ("layout/activity_exercise_0".equals(tag)) {
            return new ActivityExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEAUTHWEIJIAN: {
          if ("layout/activity_face_auth_weijian_0".equals(tag)) {
            return new ActivityFaceAuthWeijianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_auth_weijian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACELIVENESS: {
          if ("layout/activity_face_liveness_0".equals(tag)) {
            return new ActivityFaceLivenessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_liveness is invalid. Received: " + tag);
        }
        // Local number 31. Like every case, it does not check the view's type or children; it
        // trusts the tag to identify the layout.
        case  LAYOUT_ACTIVITYFACELOGIN: {
          if ("layout/activity_face_login_0".equals(tag)) {
            return new ActivityFaceLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTREGIST: {
          if ("layout/activity_fast_regist_0".equals(tag)) {
            return new ActivityFastRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPSW: {
          if ("layout/activity_forget_psw_0".equals(tag)) {
            return new ActivityForgetPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODCOURSEDETAILS: {
          if ("layout/activity_good_course_details_0".equals(tag)) {
            return new ActivityGoodCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_course_details is invalid. Received: " + tag);
        }
        // Local number 36. Throwing rather than returning null keeps a tag mismatch on a known
        // layout from being passed on silently to another mapper.
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        // Local number 37, reached for R.layout.activity_h5_activity only.
        case  LAYOUT_ACTIVITYH5ACTIVITY: {
          if ("layout/activity_h5_activity_0".equals(tag)) {
            return new ActivityH5ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPSEARCH: {
          if ("layout/activity_help_search_0".equals(tag)) {
            return new ActivityHelpSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPERCENTER: {
          if ("layout/activity_helper_center_0".equals(tag)) {
            return new ActivityHelperCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helper_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGETEST: {
          if ("layout/activity_image_test_0".equals(tag)) {
            return new ActivityImageTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEDETAILS: {
          if ("layout/activity_live_details_0".equals(tag)) {
            return new ActivityLiveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVELIST: {
          if ("layout/activity_live_list_0".equals(tag)) {
            return new ActivityLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEPLAYBACKROOM: {
          if ("layout/activity_live_play_back_room_0".equals(tag)) {
            return new ActivityLivePlayBackRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_play_back_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEREGISTER: {
          if ("layout/activity_live_register_0".equals(tag)) {
            return new ActivityLiveRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_register is invalid. Received: " + tag);
        }
        // Local number 47. A live-room view is bound here, while the play-back room has its own
        // case, 45, with its own tag.
        case  LAYOUT_ACTIVITYLIVEROOM: {
          if ("layout/activity_live_room_0".equals(tag)) {
            return new ActivityLiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.activity_login maps to 48, the tag must equal
        // "layout/activity_login_0", and an ActivityLoginBindingImpl is returned.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local number 49. The tag "layout/activity_login_0" fails here, even though case 48 would
        // accept it, because layoutId has already chosen this case.
        case  LAYOUT_ACTIVITYLOGIN2: {
          if ("layout/activity_login2_0".equals(tag)) {
            return new ActivityLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
        }
        // Local number 50. Its tag string is the same key that InnerLayoutIdLookup maps back to
        // R.layout.activity_main, so getLayoutId and this case agree on the round trip.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEINVOICE: {
          if ("layout/activity_make_invoice_0".equals(tag)) {
            return new ActivityMakeInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORECOMMENT: {
          if ("layout/activity_more_comment_0".equals(tag)) {
            return new ActivityMoreCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_comment is invalid. Received: " + tag);
        }
        // Local number 54. activity_my_course (54) and fragment_my_course (159) are separate
        // layouts, each with its own case and tag.
        case  LAYOUT_ACTIVITYMYCOURSE: {
          if ("layout/activity_my_course_0".equals(tag)) {
            return new ActivityMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOURSEDETAIL: {
          if ("layout/activity_my_course_detail_0".equals(tag)) {
            return new ActivityMyCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOURSETAB: {
          if ("layout/activity_my_course_tab_0".equals(tag)) {
            return new ActivityMyCourseTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_course_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFEEDBACK: {
          if ("layout/activity_my_feed_back_0".equals(tag)) {
            return new ActivityMyFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYUNUSECOURSE: {
          if ("layout/activity_my_unuse_course_0".equals(tag)) {
            return new ActivityMyUnuseCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_unuse_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDRESS: {
          if ("layout/activity_new_address_0".equals(tag)) {
            return new ActivityNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWTRAINPLANDETAIL: {
          if ("layout/activity_new_trainplan_detail_0".equals(tag)) {
            return new ActivityNewTrainplanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_trainplan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOSERVICEWEBVIEW: {
          if ("layout/activity_no_service_webview_0".equals(tag)) {
            return new ActivityNoServiceWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_service_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        // Local number 63. The three layouts activity_pay (63), activity_pay_success (64) and
        // activity_payment_* (65–67) each need their own exact tag.
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTACTIVATION: {
          if ("layout/activity_payment_activation_0".equals(tag)) {
            return new ActivityPaymentActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
          if ("layout/activity_payment_method_0".equals(tag)) {
            return new ActivityPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTRESULT: {
          if ("layout/activity_payment_result_0".equals(tag)) {
            return new ActivityPaymentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANCOMMENT: {
          if ("layout/activity_plan_comment_0".equals(tag)) {
            return new ActivityPlanCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANCOURSEDETAIL: {
          if ("layout/activity_plan_course_detail_0".equals(tag)) {
            return new ActivityPlanCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANDETAIL: {
          if ("layout/activity_plan_detail_0".equals(tag)) {
            return new ActivityPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTINVOICE: {
          if ("layout/activity_post_invoice_0".equals(tag)) {
            return new ActivityPostInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTICEH5: {
          if ("layout/activity_practice_h5_0".equals(tag)) {
            return new ActivityPracticeH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSWRESULT: {
          if ("layout/activity_psw_result_0".equals(tag)) {
            return new ActivityPswResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_psw_result is invalid. Received: " + tag);
        }
        // Local number 75. The activity_recycler_view, layout_recyclerview (209) and
        // recycler_view_layout (213) layouts share a theme in their names but are three separate
        // cases.
        case  LAYOUT_ACTIVITYRECYCLERVIEW: {
          if ("layout/activity_recycler_view_0".equals(tag)) {
            return new ActivityRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUND: {
          if ("layout/activity_refund_0".equals(tag)) {
            return new ActivityRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        // Local number 78. The tag must be exactly "layout/activity_result_0"; the tags of other
        // layouts ending in "result" never match here.
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFECENTER: {
          if ("layout/activity_safe_center_0".equals(tag)) {
            return new ActivitySafeCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_center is invalid. Received: " + tag);
        }
        // Local number 80. activity_search shares nothing with dialog_search (130) or
        // home_dialog_search (171) beyond the word.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTUNIT: {
          if ("layout/activity_select_unit_0".equals(tag)) {
            return new ActivitySelectUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCAR: {
          if ("layout/activity_shopping_car_0".equals(tag)) {
            return new ActivityShoppingCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGORDER: {
          if ("layout/activity_shopping_order_0".equals(tag)) {
            return new ActivityShoppingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_order is invalid. Received: " + tag);
        }
        // Local number 85, the activity_splash layout; dialog_splash is handled separately at 134.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYPLAN: {
          if ("layout/activity_study_plan_0".equals(tag)) {
            return new ActivityStudyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHER: {
          if ("layout/activity_teacher_0".equals(tag)) {
            return new ActivityTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERDETAIL: {
          if ("layout/activity_teacher_detail_0".equals(tag)) {
            return new ActivityTeacherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTCARD: {
          if ("layout/activity_test_card_0".equals(tag)) {
            return new ActivityTestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTH5: {
          if ("layout/activity_test_h5_0".equals(tag)) {
            return new ActivityTestH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINADDCOURSE: {
          if ("layout/activity_train_addcourse_0".equals(tag)) {
            return new ActivityTrainAddcourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_addcourse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINPLANTAB: {
          if ("layout/activity_train_plan_tab_0".equals(tag)) {
            return new ActivityTrainPlanTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_plan_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAININGPLAN: {
          if ("layout/activity_training_plan_0".equals(tag)) {
            return new ActivityTrainingPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINPLANDETAIL: {
          if ("layout/activity_trainplan_detail_0".equals(tag)) {
            return new ActivityTrainplanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trainplan_detail is invalid. Received: " + tag);
        }
        // Local number 96. activity_update2 and activity_update3 follow as 97 and 98, each with
        // its own tag.
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE2: {
          if ("layout/activity_update2_0".equals(tag)) {
            return new ActivityUpdate2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE3: {
          if ("layout/activity_update3_0".equals(tag)) {
            return new ActivityUpdate3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOHOME: {
          if ("layout/activity_video_home_0".equals(tag)) {
            return new ActivityVideoHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_home is invalid. Received: " + tag);
        }
        // Local number 100. Like every case, it builds the binding without touching the view's
        // contents first; any inspection of the view belongs to the binding class.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIJIANCOURSEAUDITIONDETAILS: {
          if ("layout/activity_weijian_course_audition_details_0".equals(tag)) {
            return new ActivityWeijianCourseAuditionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weijian_course_audition_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIJIANCOURSEDETAIL: {
          if ("layout/activity_weijian_course_detail_0".equals(tag)) {
            return new ActivityWeijianCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weijian_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIJIANFACEIDENTIFICATION: {
          if ("layout/activity_weijian_face_identification_0".equals(tag)) {
            return new ActivityWeijianFaceIdentificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weijian_face_identification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIJIANLAYOUT: {
          if ("layout/activity_weijian_layout_0".equals(tag)) {
            return new ActivityWeijianLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weijian_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIJIANORDER: {
          if ("layout/activity_weijian_order_0".equals(tag)) {
            return new ActivityWeijianOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weijian_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIJIANPROGRESS: {
          if ("layout/activity_weijian_progress_0".equals(tag)) {
            return new ActivityWeijianProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weijian_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIJIANPROJECTDETAILLAYOUT: {
          if ("layout/activity_weijian_project_detail_layout_0".equals(tag)) {
            return new ActivityWeijianProjectDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weijian_project_detail_layout is invalid. Received: " + tag);
        }
        // Local number 108, the second-to-last activity_ layout.
        case  LAYOUT_ACTIVITYWEIJIANXIEYI: {
          if ("layout/activity_weijian_xieyi_0".equals(tag)) {
            return new ActivityWeijianXieyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weijian_xieyi is invalid. Received: " + tag);
        }
        // Local number 109, the last activity_ case; the cases after it cover the add_course_,
        // dialog_, fragment_ and other layouts.
        case  LAYOUT_ACTIVITYWRITEOFFVERIFY: {
          if ("layout/activity_write_off_verify_0".equals(tag)) {
            return new ActivityWriteOffVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_off_verify is invalid. Received: " + tag);
        }
        // Local number 110, the first layout whose name does not begin with activity_ or
        // actiivty_.
        case  LAYOUT_ADDCOURSEFOOTVIEW: {
          if ("layout/add_course_foot_view_0".equals(tag)) {
            return new AddCourseFootViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_course_foot_view is invalid. Received: " + tag);
        }
        // Local number 111, the first of the 28 dialog_ cases that run up to 138.
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDPHONE: {
          if ("layout/dialog_bind_phone_0".equals(tag)) {
            return new DialogBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSECOUPONS: {
          if ("layout/dialog_choose_coupons_0".equals(tag)) {
            return new DialogChooseCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONSIMPLE: {
          if ("layout/dialog_common_simple_0".equals(tag)) {
            return new DialogCommonSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOURSECOMMENT: {
          if ("layout/dialog_course_comment_0".equals(tag)) {
            return new DialogCourseCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_course_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAILSIMPLE: {
          if ("layout/dialog_detail_simple_0".equals(tag)) {
            return new DialogDetailSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_detail_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISCOUNTSACTIVITY: {
          if ("layout/dialog_discounts_activity_0".equals(tag)) {
            return new DialogDiscountsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_discounts_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADINVOICE: {
          if ("layout/dialog_download_invoice_0".equals(tag)) {
            return new DialogDownloadInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACKSUCCESS: {
          if ("layout/dialog_feedback_success_0".equals(tag)) {
            return new DialogFeedbackSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREELIVEBUYSIMPLE: {
          if ("layout/dialog_free_live_buy_simple_0".equals(tag)) {
            return new DialogFreeLiveBuySimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_live_buy_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEACTIVITY: {
          if ("layout/dialog_home_activity_0".equals(tag)) {
            return new DialogHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMENOTICE: {
          if ("layout/dialog_home_notice_0".equals(tag)) {
            return new DialogHomeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEPOP: {
          if ("layout/dialog_home_pop_0".equals(tag)) {
            return new DialogHomePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINWAY: {
          if ("layout/dialog_login_way_0".equals(tag)) {
            return new DialogLoginWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_way is invalid. Received: " + tag);
        }
        // Local number 125. dialog_message_h5 (126) is a separate layout; its tag
        // "layout/dialog_message_h5_0" fails here.
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGEH5: {
          if ("layout/dialog_message_h5_0".equals(tag)) {
            return new DialogMessageH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYQUESTION: {
          if ("layout/dialog_play_question_0".equals(tag)) {
            return new DialogPlayQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_question is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFUNDREASON: {
          if ("layout/dialog_refund_reason_0".equals(tag)) {
            return new DialogRefundReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refund_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTER: {
          if ("layout/dialog_register_0".equals(tag)) {
            return new DialogRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register is invalid. Received: " + tag);
        }
        // Local number 130, the dialog_search layout, which is separate from home_dialog_search at
        // 171.
        case  LAYOUT_DIALOGSEARCH: {
          if ("layout/dialog_search_0".equals(tag)) {
            return new DialogSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTING: {
          if ("layout/dialog_setting_0".equals(tag)) {
            return new DialogSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOPPINGYEAR: {
          if ("layout/dialog_shopping_year_0".equals(tag)) {
            return new DialogShoppingYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shopping_year is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWRIGHTSHARE: {
          if ("layout/dialog_show_right_share_0".equals(tag)) {
            return new DialogShowRightShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_right_share is invalid. Received: " + tag);
        }
        // Local number 134. Passing R.layout.dialog_splash with a view tagged
        // "layout/activity_splash_0" throws here rather than returning a binding of either layout.
        case  LAYOUT_DIALOGSPLASH: {
          if ("layout/dialog_splash_0".equals(tag)) {
            return new DialogSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEIJIANAUDITIONCOURSEDETAIL: {
          if ("layout/dialog_weijian_audition_course_detail_0".equals(tag)) {
            return new DialogWeijianAuditionCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weijian_audition_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEIJIANCOMMENT: {
          if ("layout/dialog_weijian_comment_0".equals(tag)) {
            return new DialogWeijianCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weijian_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEIJIANCOURSEDETAIL: {
          if ("layout/dialog_weijian_course_detail_0".equals(tag)) {
            return new DialogWeijianCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weijian_course_detail is invalid. Received: " + tag);
        }
        // Local number 138, the last dialog_ case.
        case  LAYOUT_DIALOGWEIJIANTEACHERDETAIL: {
          if ("layout/dialog_weijian_teacher_detail_0".equals(tag)) {
            return new DialogWeijianTeacherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weijian_teacher_detail is invalid. Received: " + tag);
        }
        // Local number 139, the first of the 31 fragment_ cases that run up to 169.
        case  LAYOUT_FRAGMENTADDCOURSE: {
          if ("layout/fragment_add_course_0".equals(tag)) {
            return new FragmentAddCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_course is invalid. Received: " + tag);
        }
        // Local number 140. The tags "layout/fragment_class1_0" and
        // "layout/fragment_classical_course_0" start with this layout's name but fail the
        // full-string comparison.
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new FragmentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        // Local number 141.
        case  LAYOUT_FRAGMENTCLASS1: {
          if ("layout/fragment_class1_0".equals(tag)) {
            return new FragmentClass1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSICALCOURSE: {
          if ("layout/fragment_classical_course_0".equals(tag)) {
            return new FragmentClassicalCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classical_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENT: {
          if ("layout/fragment_content_0".equals(tag)) {
            return new FragmentContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSECOMMENT: {
          if ("layout/fragment_course_comment_0".equals(tag)) {
            return new FragmentCourseCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSERECOMMEND: {
          if ("layout/fragment_course_recommend_0".equals(tag)) {
            return new FragmentCourseRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSETAB: {
          if ("layout/fragment_course_tab_0".equals(tag)) {
            return new FragmentCourseTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAIL: {
          if ("layout/fragment_email_0".equals(tag)) {
            return new FragmentEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feed_back_0".equals(tag)) {
            return new FragmentFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
        }
        // Local number 149. fragment_home and activity_home (41) are separate layouts, each bound
        // by its own class.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECOURSE: {
          if ("layout/fragment_home_course_0".equals(tag)) {
            return new FragmentHomeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJPKCHILD: {
          if ("layout/fragment_jpk_child_0".equals(tag)) {
            return new FragmentJpkChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jpk_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJPKTAB: {
          if ("layout/fragment_jpk_tab_0".equals(tag)) {
            return new FragmentJpkTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jpk_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECATALOGUE: {
          if ("layout/fragment_live_catalogue_0".equals(tag)) {
            return new FragmentLiveCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECOMMENT: {
          if ("layout/fragment_live_comment_0".equals(tag)) {
            return new FragmentLiveCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDETAILS: {
          if ("layout/fragment_live_details_0".equals(tag)) {
            return new FragmentLiveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVENOTICE: {
          if ("layout/fragment_live_notice_0".equals(tag)) {
            return new FragmentLiveNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        // Local number 158. fragment_my, fragment_my_course (159) and fragment_my_course_tab (160)
        // each need their exact tag.
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOURSE: {
          if ("layout/fragment_my_course_0".equals(tag)) {
            return new FragmentMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOURSETAB: {
          if ("layout/fragment_my_course_tab_0".equals(tag)) {
            return new FragmentMyCourseTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_course_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDY: {
          if ("layout/fragment_study_0".equals(tag)) {
            return new FragmentStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERCOURSE: {
          if ("layout/fragment_teacher_course_0".equals(tag)) {
            return new FragmentTeacherCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERFEEDBACK: {
          if ("layout/fragment_teacher_feed_back_0".equals(tag)) {
            return new FragmentTeacherFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINADDCOURSE: {
          if ("layout/fragment_train_addcourse_0".equals(tag)) {
            return new FragmentTrainAddcourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_addcourse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINPLAN: {
          if ("layout/fragment_train_plan_0".equals(tag)) {
            return new FragmentTrainPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINPLANTAB: {
          if ("layout/fragment_train_plan_tab_0".equals(tag)) {
            return new FragmentTrainPlanTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_plan_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINPLANZHUANGANG: {
          if ("layout/fragment_train_plan_zhuangang_0".equals(tag)) {
            return new FragmentTrainPlanZhuangangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_plan_zhuangang is invalid. Received: " + tag);
        }
        // Local number 169, the last fragment_ case.
        case  LAYOUT_FRAGMENTWEIJIANLAYOUT: {
          if ("layout/fragment_weijian_layout_0".equals(tag)) {
            return new FragmentWeijianLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weijian_layout is invalid. Received: " + tag);
        }
        // Local number 170. A header view layout is bound like any root layout: it is chosen by
        // layoutId and then checked against its tag.
        case  LAYOUT_HEADERVIEWTEACHERDETAIL: {
          if ("layout/headerview_teacher_detail_0".equals(tag)) {
            return new HeaderviewTeacherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headerview_teacher_detail is invalid. Received: " + tag);
        }
        // Local number 171.
        case  LAYOUT_HOMEDIALOGSEARCH: {
          if ("layout/home_dialog_search_0".equals(tag)) {
            return new HomeDialogSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_search is invalid. Received: " + tag);
        }
        // Local number 172, the first of the five include_ cases (172–176).
        case  LAYOUT_INCLUDEMAINTITLE: {
          if ("layout/include_main_title_0".equals(tag)) {
            return new IncludeMainTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINTITLENOPADDING: {
          if ("layout/include_main_title_no_padding_0".equals(tag)) {
            return new IncludeMainTitleNoPaddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_title_no_padding is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMAINTITLEWHITE: {
          if ("layout/include_main_title_white_0".equals(tag)) {
            return new IncludeMainTitleWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_main_title_white is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETRANSPARENTTITLE: {
          if ("layout/include_transparent_title_0".equals(tag)) {
            return new IncludeTransparentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_transparent_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWHITETITLE: {
          if ("layout/include_white_title_0".equals(tag)) {
            return new IncludeWhiteTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_white_title is invalid. Received: " + tag);
        }
        // Local number 177, the first of the 18 item_ cases (177–194).
        case  LAYOUT_ITEMEMPTYDATA: {
          if ("layout/item_empty_data_0".equals(tag)) {
            return new ItemEmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_data is invalid. Received: " + tag);
        }
        // Local number 178. item_empty_data_layout differs from item_empty_data (177) and
        // layout_empty_data (197) only in its name, so its exact tag is what tells them apart.
        case  LAYOUT_ITEMEMPTYDATALAYOUT: {
          if ("layout/item_empty_data_layout_0".equals(tag)) {
            return new ItemEmptyDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYDATAWITHCLICK: {
          if ("layout/item_empty_data_with_click_0".equals(tag)) {
            return new ItemEmptyDataWithClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_data_with_click is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYDATAWITHCLICK2: {
          if ("layout/item_empty_data_with_click2_0".equals(tag)) {
            return new ItemEmptyDataWithClick2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_data_with_click2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEPPINGRECOMMENDED: {
          if ("layout/item_hepping_recommended_0".equals(tag)) {
            return new ItemHeppingRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hepping_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCOURSE: {
          if ("layout/item_order_course_0".equals(tag)) {
            return new ItemOrderCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPAY: {
          if ("layout/item_order_pay_0".equals(tag)) {
            return new ItemOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPLANCOURSE: {
          if ("layout/item_order_plan_course_0".equals(tag)) {
            return new ItemOrderPlanCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_plan_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERTESTCARD: {
          if ("layout/item_order_test_card_0".equals(tag)) {
            return new ItemOrderTestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_test_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERWEIJIAN: {
          if ("layout/item_order_weijian_0".equals(tag)) {
            return new ItemOrderWeijianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_weijian is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFESSIONALCOURSE: {
          if ("layout/item_professional_course_0".equals(tag)) {
            return new ItemProfessionalCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_professional_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPULICNEEDCOURSE: {
          if ("layout/item_pulic_need_course_0".equals(tag)) {
            return new ItemPulicNeedCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pulic_need_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDCOURSE: {
          if ("layout/item_recommend_course_0".equals(tag)) {
            return new ItemRecommendCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_course is invalid. Received: " + tag);
        }
        // Local number 191.
        case  LAYOUT_ITEMSMALLEMPTYDATA: {
          if ("layout/item_small_empty_data_0".equals(tag)) {
            return new ItemSmallEmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_empty_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERRECOMMENDED: {
          if ("layout/item_teacher_recommended_0".equals(tag)) {
            return new ItemTeacherRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_recommended is invalid. Received: " + tag);
        }
        // Local number 193. The tag "layout/item_test_card_0" belongs to case 194 and fails here.
        case  LAYOUT_ITEMTEST: {
          if ("layout/item_test_0".equals(tag)) {
            return new ItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
        }
        // Local number 194, the last item_ case.
        case  LAYOUT_ITEMTESTCARD: {
          if ("layout/item_test_card_0".equals(tag)) {
            return new ItemTestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_card is invalid. Received: " + tag);
        }
        // Local number 195, the first of the 16 layout_ cases (195–210).
        case  LAYOUT_LAYOUTADVIDEO: {
          if ("layout/layout_ad_video_0".equals(tag)) {
            return new LayoutAdVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGCHANGECOURSEURL: {
          if ("layout/layout_dialog_change_course_url_0".equals(tag)) {
            return new LayoutDialogChangeCourseUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_change_course_url is invalid. Received: " + tag);
        }
        // Local number 197.
        case  LAYOUT_LAYOUTEMPTYDATA: {
          if ("layout/layout_empty_data_0".equals(tag)) {
            return new LayoutEmptyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEGANGQAIN: {
          if ("layout/layout_home_gangqain_0".equals(tag)) {
            return new LayoutHomeGangqainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_gangqain is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHNZYKM: {
          if ("layout/layout_home_hn_zykm_0".equals(tag)) {
            return new LayoutHomeHnZykmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_hn_zykm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHOTCOURSE: {
          if ("layout/layout_home_hot_course_0".equals(tag)) {
            return new LayoutHomeHotCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_hot_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMELIVECOURSE: {
          if ("layout/layout_home_live_course_0".equals(tag)) {
            return new LayoutHomeLiveCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_live_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEMAJORCOURSE: {
          if ("layout/layout_home_major_course_0".equals(tag)) {
            return new LayoutHomeMajorCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_major_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEPUBLICCOURSE: {
          if ("layout/layout_home_public_course_0".equals(tag)) {
            return new LayoutHomePublicCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_public_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMETEACHERCOURSE: {
          if ("layout/layout_home_teacher_course_0".equals(tag)) {
            return new LayoutHomeTeacherCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_teacher_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEZAIGANG: {
          if ("layout/layout_home_zaigang_0".equals(tag)) {
            return new LayoutHomeZaigangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_zaigang is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEZHUANGANG: {
          if ("layout/layout_home_zhuangang_0".equals(tag)) {
            return new LayoutHomeZhuangangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_zhuangang is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEZHUANXIANG: {
          if ("layout/layout_home_zhuanxiang_0".equals(tag)) {
            return new LayoutHomeZhuanxiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_zhuanxiang is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVETIMEHINT: {
          if ("layout/layout_live_time_hint_0".equals(tag)) {
            return new LayoutLiveTimeHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_time_hint is invalid. Received: " + tag);
        }
        // Local number 209.
        case  LAYOUT_LAYOUTRECYCLERVIEW: {
          if ("layout/layout_recyclerview_0".equals(tag)) {
            return new LayoutRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
        }
        // Local number 210, the last layout_ case.
        case  LAYOUT_LAYOUTSEARCHNUMTITLE: {
          if ("layout/layout_search_num_title_0".equals(tag)) {
            return new LayoutSearchNumTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_num_title is invalid. Received: " + tag);
        }
        // Local number 211. popupwindow_activity_share and popupwindow_share (212) are separate
        // layouts.
        case  LAYOUT_POPUPWINDOWACTIVITYSHARE: {
          if ("layout/popupwindow_activity_share_0".equals(tag)) {
            return new PopupwindowActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWSHARE: {
          if ("layout/popupwindow_share_0".equals(tag)) {
            return new PopupwindowShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_share is invalid. Received: " + tag);
        }
        // Local number 213. recycler_view_layout_cert (214) extends this name, but its tag never
        // matches here.
        case  LAYOUT_RECYCLERVIEWLAYOUT: {
          if ("layout/recycler_view_layout_0".equals(tag)) {
            return new RecyclerViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWLAYOUTCERT: {
          if ("layout/recycler_view_layout_cert_0".equals(tag)) {
            return new RecyclerViewLayoutCertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_layout_cert is invalid. Received: " + tag);
        }
        // Local number 215.
        case  LAYOUT_SERVICETELDIALOG: {
          if ("layout/service_tel_dialog_0".equals(tag)) {
            return new ServiceTelDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_tel_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WEIJIANCOUPONPOPLAYOUT: {
          if ("layout/weijian_coupon_pop_layout_0".equals(tag)) {
            return new WeijianCouponPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weijian_coupon_pop_layout is invalid. Received: " + tag);
        }
        // Local number 217, the highest value the lookup can return and the last case in the
        // switch.
        case  LAYOUT_YTKFRAGMENTLIVEINTERACT: {
          if ("layout/ytk_fragment_live_interact_0".equals(tag)) {
            return new YtkFragmentLiveInteractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ytk_fragment_live_interact is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller that
    // another mapper must handle the layout.
    return null;
  }

  /**
   * The overload for layouts whose root produces several top-level views. It returns null when the
   * array is null or empty, when the layout is foreign, and, because the switch has no cases, also
   * for every known layout whose first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before any array access, so views[0] below cannot throw for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local numbering as the single-view overload, so a foreign layoutId yields 0
    // here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A null layoutId match skips the tag check entirely, as in the single-view overload.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views are not examined.
      final Object tag = views[0].getTag();
      // For this module's layouts a missing tag on views[0] still throws, even though the switch
      // below has no case that could use the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here, so control always continues to the return null
      // below.
      switch(localizedLayoutId) {
      }
    }
    // Any layout of this module with a tag on its first view ends here with null.
    return null;
  }

  /**
   * The reverse of getDataBinder's tag check: turns a root-view tag such as
   * "layout/activity_main_0" into R.layout.activity_main. Unknown or null tags give 0, which
   * callers read as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Tested first because HashMap accepts a null key; returning early keeps a null tag from being
    // looked up at all.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys loads the nested class and runs its static
    // block, so the map is built on the first call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checked before unboxing because a missing key gives a null Integer, and unboxing null would
    // throw NullPointerException; 0 is returned instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, for example 1 into "click". Any id other than 0 or
   * 1 gives null, because SparseArray.get returns null for a key it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The nested class, and with it its table, is loaded on the first call here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as found, including null for unknown ids.
    return tmpVal;
  }

  /**
   * Holds the id-to-name table apart from the outer class, so the table is built only on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 is an initial size only; the block below stores two entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is "_all", a name that starts with an underscore.
      sKeys.put(0, "_all");
      // Id 1 is "click"; the BindingImpl classes would refer to this variable by that id.
      sKeys.put(1, "click");
    }
  }

  /**
   * Holds the tag-to-layout map in its own class, so the 217 string keys are created only when
   * getLayoutId is first called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact strings that the getDataBinder cases compare against. Changing a string
     * in one place but not the other breaks the round trip from tag to layout id to binding.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(217);

    static {
      // Round trip: getLayoutId("layout/actiivty_gansu_register_0") returns
      // R.layout.actiivty_gansu_register; the single-view getDataBinder maps that id to 1 and
      // accepts the same tag.
      sKeys.put("layout/actiivty_gansu_register_0", R.layout.actiivty_gansu_register);
      sKeys.put("layout/actiivty_hebei_register_0", R.layout.actiivty_hebei_register);
      sKeys.put("layout/actiivty_register_0", R.layout.actiivty_register);
      sKeys.put("layout/actiivty_register_edit_0", R.layout.actiivty_register_edit);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_write_off_0", R.layout.activity_account_write_off);
      sKeys.put("layout/activity_activation_test_card_0", R.layout.activity_activation_test_card);
      sKeys.put("layout/activity_add_course_0", R.layout.activity_add_course);
      sKeys.put("layout/activity_add_course_layout_0", R.layout.activity_add_course_layout);
      sKeys.put("layout/activity_address_mag_0", R.layout.activity_address_mag);
      sKeys.put("layout/activity_ai_auto_buy_course_0", R.layout.activity_ai_auto_buy_course);
      sKeys.put("layout/activity_bukai_order_0", R.layout.activity_bukai_order);
      sKeys.put("layout/activity_can_mend_invoice_0", R.layout.activity_can_mend_invoice);
      sKeys.put("layout/activity_card_0", R.layout.activity_card);
      sKeys.put("layout/activity_cert_apply_0", R.layout.activity_cert_apply);
      sKeys.put("layout/activity_cert_confirm_0", R.layout.activity_cert_confirm);
      sKeys.put("layout/activity_change_email_0", R.layout.activity_change_email);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_chose_unit_0", R.layout.activity_chose_unit);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_course_buy_0", R.layout.activity_course_buy);
      sKeys.put("layout/activity_debug_0", R.layout.activity_debug);
      sKeys.put("layout/activity_exam_0", R.layout.activity_exam);
      sKeys.put("layout/activity_exam_plan_details_0", R.layout.activity_exam_plan_details);
      sKeys.put("layout/activity_exam_result_0", R.layout.activity_exam_result);
      sKeys.put("layout/activity_exam_result2_0", R.layout.activity_exam_result2);
      sKeys.put("layout/activity_examination_list_0", R.layout.activity_examination_list);
      sKeys.put("layout/activity_exercise_0", R.layout.activity_exercise);
      sKeys.put("layout/activity_face_auth_weijian_0", R.layout.activity_face_auth_weijian);
      sKeys.put("layout/activity_face_liveness_0", R.layout.activity_face_liveness);
      sKeys.put("layout/activity_face_login_0", R.layout.activity_face_login);
      sKeys.put("layout/activity_fast_regist_0", R.layout.activity_fast_regist);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_forget_psw_0", R.layout.activity_forget_psw);
      sKeys.put("layout/activity_good_course_details_0", R.layout.activity_good_course_details);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_h5_activity_0", R.layout.activity_h5_activity);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_help_search_0", R.layout.activity_help_search);
      sKeys.put("layout/activity_helper_center_0", R.layout.activity_helper_center);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_image_test_0", R.layout.activity_image_test);
      sKeys.put("layout/activity_live_details_0", R.layout.activity_live_details);
      sKeys.put("layout/activity_live_list_0", R.layout.activity_live_list);
      sKeys.put("layout/activity_live_play_back_room_0", R.layout.activity_live_play_back_room);
      sKeys.put("layout/activity_live_register_0", R.layout.activity_live_register);
      sKeys.put("layout/activity_live_room_0", R.layout.activity_live_room);
      // "layout/activity_login_0" and "layout/activity_login2_0" are separate keys, so each tag
      // returns its own layout id.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login2_0", R.layout.activity_login2);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_make_invoice_0", R.layout.activity_make_invoice);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_more_comment_0", R.layout.activity_more_comment);
      sKeys.put("layout/activity_my_course_0", R.layout.activity_my_course);
      sKeys.put("layout/activity_my_course_detail_0", R.layout.activity_my_course_detail);
      sKeys.put("layout/activity_my_course_tab_0", R.layout.activity_my_course_tab);
      sKeys.put("layout/activity_my_feed_back_0", R.layout.activity_my_feed_back);
      sKeys.put("layout/activity_my_unuse_course_0", R.layout.activity_my_unuse_course);
      sKeys.put("layout/activity_new_address_0", R.layout.activity_new_address);
      sKeys.put("layout/activity_new_trainplan_detail_0", R.layout.activity_new_trainplan_detail);
      sKeys.put("layout/activity_no_service_webview_0", R.layout.activity_no_service_webview);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_payment_activation_0", R.layout.activity_payment_activation);
      sKeys.put("layout/activity_payment_method_0", R.layout.activity_payment_method);
      sKeys.put("layout/activity_payment_result_0", R.layout.activity_payment_result);
      sKeys.put("layout/activity_plan_comment_0", R.layout.activity_plan_comment);
      sKeys.put("layout/activity_plan_course_detail_0", R.layout.activity_plan_course_detail);
      sKeys.put("layout/activity_plan_detail_0", R.layout.activity_plan_detail);
      sKeys.put("layout/activity_post_invoice_0", R.layout.activity_post_invoice);
      sKeys.put("layout/activity_practice_h5_0", R.layout.activity_practice_h5);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_psw_result_0", R.layout.activity_psw_result);
      sKeys.put("layout/activity_recycler_view_0", R.layout.activity_recycler_view);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_safe_center_0", R.layout.activity_safe_center);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_unit_0", R.layout.activity_select_unit);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shopping_car_0", R.layout.activity_shopping_car);
      sKeys.put("layout/activity_shopping_order_0", R.layout.activity_shopping_order);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_study_plan_0", R.layout.activity_study_plan);
      sKeys.put("layout/activity_teacher_0", R.layout.activity_teacher);
      sKeys.put("layout/activity_teacher_detail_0", R.layout.activity_teacher_detail);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_test_card_0", R.layout.activity_test_card);
      sKeys.put("layout/activity_test_h5_0", R.layout.activity_test_h5);
      sKeys.put("layout/activity_train_addcourse_0", R.layout.activity_train_addcourse);
      sKeys.put("layout/activity_train_plan_tab_0", R.layout.activity_train_plan_tab);
      sKeys.put("layout/activity_training_plan_0", R.layout.activity_training_plan);
      sKeys.put("layout/activity_trainplan_detail_0", R.layout.activity_trainplan_detail);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_update2_0", R.layout.activity_update2);
      sKeys.put("layout/activity_update3_0", R.layout.activity_update3);
      sKeys.put("layout/activity_video_home_0", R.layout.activity_video_home);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_weijian_course_audition_details_0", R.layout.activity_weijian_course_audition_details);
      sKeys.put("layout/activity_weijian_course_detail_0", R.layout.activity_weijian_course_detail);
      sKeys.put("layout/activity_weijian_face_identification_0", R.layout.activity_weijian_face_identification);
      sKeys.put("layout/activity_weijian_layout_0", R.layout.activity_weijian_layout);
      sKeys.put("layout/activity_weijian_order_0", R.layout.activity_weijian_order);
      sKeys.put("layout/activity_weijian_progress_0", R.layout.activity_weijian_progress);
      sKeys.put("layout/activity_weijian_project_detail_layout_0", R.layout.activity_weijian_project_detail_layout);
      sKeys.put("layout/activity_weijian_xieyi_0", R.layout.activity_weijian_xieyi);
      sKeys.put("layout/activity_write_off_verify_0", R.layout.activity_write_off_verify);
      // From here on the keys cover the non-activity layouts, in the same order as the constants.
      sKeys.put("layout/add_course_foot_view_0", R.layout.add_course_foot_view);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      sKeys.put("layout/dialog_choose_coupons_0", R.layout.dialog_choose_coupons);
      sKeys.put("layout/dialog_common_simple_0", R.layout.dialog_common_simple);
      sKeys.put("layout/dialog_course_comment_0", R.layout.dialog_course_comment);
      sKeys.put("layout/dialog_detail_simple_0", R.layout.dialog_detail_simple);
      sKeys.put("layout/dialog_discounts_activity_0", R.layout.dialog_discounts_activity);
      sKeys.put("layout/dialog_download_invoice_0", R.layout.dialog_download_invoice);
      sKeys.put("layout/dialog_feedback_success_0", R.layout.dialog_feedback_success);
      sKeys.put("layout/dialog_free_live_buy_simple_0", R.layout.dialog_free_live_buy_simple);
      sKeys.put("layout/dialog_home_activity_0", R.layout.dialog_home_activity);
      sKeys.put("layout/dialog_home_notice_0", R.layout.dialog_home_notice);
      sKeys.put("layout/dialog_home_pop_0", R.layout.dialog_home_pop);
      sKeys.put("layout/dialog_login_way_0", R.layout.dialog_login_way);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_message_h5_0", R.layout.dialog_message_h5);
      sKeys.put("layout/dialog_play_question_0", R.layout.dialog_play_question);
      sKeys.put("layout/dialog_refund_reason_0", R.layout.dialog_refund_reason);
      sKeys.put("layout/dialog_register_0", R.layout.dialog_register);
      sKeys.put("layout/dialog_search_0", R.layout.dialog_search);
      sKeys.put("layout/dialog_setting_0", R.layout.dialog_setting);
      sKeys.put("layout/dialog_shopping_year_0", R.layout.dialog_shopping_year);
      sKeys.put("layout/dialog_show_right_share_0", R.layout.dialog_show_right_share);
      // The dialog_splash tag maps to R.layout.dialog_splash, not to activity_splash, whose key
      // appears earlier.
      sKeys.put("layout/dialog_splash_0", R.layout.dialog_splash);
      sKeys.put("layout/dialog_weijian_audition_course_detail_0", R.layout.dialog_weijian_audition_course_detail);
      sKeys.put("layout/dialog_weijian_comment_0", R.layout.dialog_weijian_comment);
      sKeys.put("layout/dialog_weijian_course_detail_0", R.layout.dialog_weijian_course_detail);
      sKeys.put("layout/dialog_weijian_teacher_detail_0", R.layout.dialog_weijian_teacher_detail);
      // The fragment_ keys run from here to fragment_weijian_layout, matching local numbers 139 to
      // 169.
      sKeys.put("layout/fragment_add_course_0", R.layout.fragment_add_course);
      sKeys.put("layout/fragment_class_0", R.layout.fragment_class);
      sKeys.put("layout/fragment_class1_0", R.layout.fragment_class1);
      sKeys.put("layout/fragment_classical_course_0", R.layout.fragment_classical_course);
      sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
      sKeys.put("layout/fragment_course_comment_0", R.layout.fragment_course_comment);
      sKeys.put("layout/fragment_course_recommend_0", R.layout.fragment_course_recommend);
      sKeys.put("layout/fragment_course_tab_0", R.layout.fragment_course_tab);
      sKeys.put("layout/fragment_email_0", R.layout.fragment_email);
      sKeys.put("layout/fragment_feed_back_0", R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_course_0", R.layout.fragment_home_course);
      sKeys.put("layout/fragment_jpk_child_0", R.layout.fragment_jpk_child);
      sKeys.put("layout/fragment_jpk_tab_0", R.layout.fragment_jpk_tab);
      sKeys.put("layout/fragment_live_catalogue_0", R.layout.fragment_live_catalogue);
      sKeys.put("layout/fragment_live_comment_0", R.layout.fragment_live_comment);
      sKeys.put("layout/fragment_live_details_0", R.layout.fragment_live_details);
      sKeys.put("layout/fragment_live_notice_0", R.layout.fragment_live_notice);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_course_0", R.layout.fragment_my_course);
      sKeys.put("layout/fragment_my_course_tab_0", R.layout.fragment_my_course_tab);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_study_0", R.layout.fragment_study);
      sKeys.put("layout/fragment_teacher_course_0", R.layout.fragment_teacher_course);
      sKeys.put("layout/fragment_teacher_feed_back_0", R.layout.fragment_teacher_feed_back);
      sKeys.put("layout/fragment_train_addcourse_0", R.layout.fragment_train_addcourse);
      sKeys.put("layout/fragment_train_plan_0", R.layout.fragment_train_plan);
      sKeys.put("layout/fragment_train_plan_tab_0", R.layout.fragment_train_plan_tab);
      sKeys.put("layout/fragment_train_plan_zhuangang_0", R.layout.fragment_train_plan_zhuangang);
      sKeys.put("layout/fragment_weijian_layout_0", R.layout.fragment_weijian_layout);
      sKeys.put("layout/headerview_teacher_detail_0", R.layout.headerview_teacher_detail);
      sKeys.put("layout/home_dialog_search_0", R.layout.home_dialog_search);
      sKeys.put("layout/include_main_title_0", R.layout.include_main_title);
      sKeys.put("layout/include_main_title_no_padding_0", R.layout.include_main_title_no_padding);
      sKeys.put("layout/include_main_title_white_0", R.layout.include_main_title_white);
      sKeys.put("layout/include_transparent_title_0", R.layout.include_transparent_title);
      sKeys.put("layout/include_white_title_0", R.layout.include_white_title);
      // The item_ keys start here and run to item_test_card, matching local numbers 177 to 194.
      sKeys.put("layout/item_empty_data_0", R.layout.item_empty_data);
      sKeys.put("layout/item_empty_data_layout_0", R.layout.item_empty_data_layout);
      sKeys.put("layout/item_empty_data_with_click_0", R.layout.item_empty_data_with_click);
      sKeys.put("layout/item_empty_data_with_click2_0", R.layout.item_empty_data_with_click2);
      sKeys.put("layout/item_hepping_recommended_0", R.layout.item_hepping_recommended);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_order_course_0", R.layout.item_order_course);
      sKeys.put("layout/item_order_pay_0", R.layout.item_order_pay);
      sKeys.put("layout/item_order_plan_course_0", R.layout.item_order_plan_course);
      sKeys.put("layout/item_order_test_card_0", R.layout.item_order_test_card);
      sKeys.put("layout/item_order_weijian_0", R.layout.item_order_weijian);
      sKeys.put("layout/item_professional_course_0", R.layout.item_professional_course);
      sKeys.put("layout/item_pulic_need_course_0", R.layout.item_pulic_need_course);
      sKeys.put("layout/item_recommend_course_0", R.layout.item_recommend_course);
      sKeys.put("layout/item_small_empty_data_0", R.layout.item_small_empty_data);
      sKeys.put("layout/item_teacher_recommended_0", R.layout.item_teacher_recommended);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      sKeys.put("layout/item_test_card_0", R.layout.item_test_card);
      // The layout_ keys start here and run to layout_search_num_title, matching local numbers 195
      // to 210.
      sKeys.put("layout/layout_ad_video_0", R.layout.layout_ad_video);
      sKeys.put("layout/layout_dialog_change_course_url_0", R.layout.layout_dialog_change_course_url);
      sKeys.put("layout/layout_empty_data_0", R.layout.layout_empty_data);
      sKeys.put("layout/layout_home_gangqain_0", R.layout.layout_home_gangqain);
      sKeys.put("layout/layout_home_hn_zykm_0", R.layout.layout_home_hn_zykm);
      sKeys.put("layout/layout_home_hot_course_0", R.layout.layout_home_hot_course);
      sKeys.put("layout/layout_home_live_course_0", R.layout.layout_home_live_course);
      sKeys.put("layout/layout_home_major_course_0", R.layout.layout_home_major_course);
      sKeys.put("layout/layout_home_public_course_0", R.layout.layout_home_public_course);
      sKeys.put("layout/layout_home_teacher_course_0", R.layout.layout_home_teacher_course);
      sKeys.put("layout/layout_home_zaigang_0", R.layout.layout_home_zaigang);
      sKeys.put("layout/layout_home_zhuangang_0", R.layout.layout_home_zhuangang);
      sKeys.put("layout/layout_home_zhuanxiang_0", R.layout.layout_home_zhuanxiang);
      sKeys.put("layout/layout_live_time_hint_0", R.layout.layout_live_time_hint);
      sKeys.put("layout/layout_recyclerview_0", R.layout.layout_recyclerview);
      sKeys.put("layout/layout_search_num_title_0", R.layout.layout_search_num_title);
      sKeys.put("layout/popupwindow_activity_share_0", R.layout.popupwindow_activity_share);
      sKeys.put("layout/popupwindow_share_0", R.layout.popupwindow_share);
      sKeys.put("layout/recycler_view_layout_0", R.layout.recycler_view_layout);
      sKeys.put("layout/recycler_view_layout_cert_0", R.layout.recycler_view_layout_cert);
      sKeys.put("layout/service_tel_dialog_0", R.layout.service_tel_dialog);
      sKeys.put("layout/weijian_coupon_pop_layout_0", R.layout.weijian_coupon_pop_layout);
      // The last key. The map ends up with 217 entries, the same count as the constants and the
      // SparseIntArray; a layout missing here would still bind through getDataBinder, but
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/ytk_fragment_live_interact_0", R.layout.ytk_fragment_live_interact);
    }
  }
}
