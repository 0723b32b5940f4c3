package cn.dratarex.zzh.event;

/**
 * The app-wide EventBus event: a type code, an optional payload and a few fields some types fill.
 */
public class CommentEvent {
    public static final int COMMENT_COURSE_SUCCESS = 101;
    public static final int COMMENT_PLAN_SUCCESS = 102;
    public static final int DELETE_COMMENT_NOTIFY = 103;
    public static final int PROJECT_COMMENT_SUCCESS = 104;
    public static final int CLASS_QUALITY = 110;
    public static final int COURSE_HISTORY_EVENT = 111;
    public static final int MY_COURSE_HISTORY_EVENT = 112;
    public static final int REFRESH_COURSE = 113;
    public static final int REFRESH_PROGRESS_COURSE = 114;
    public static final int REFRESH_PROGRESS_COURSE_PLAN = 115;
    public static final int PROGRESS_SELECT = 116;
    public static final int ADD_COURSE_SUCCESS_EVENT = 117;
    public static final int PLAN_ADD_BUY_COURSE_SUCCESS = 118;
    public static final int AD_VIDEO_FEEDBACK_SUCCESS = 119;
    public static final int REFRESH_SHOPPING = 120;
    public static final int CLOSE_SHOPPING = 121;
    public static final int PAY_SUCCESS_BACK = 122;
    public static final int REFUND_ORDER = 123;
    public static final int BUKAI_INVOICE = 124;
    public static final int GET_COUPON_SUCCESS = 125;
    public static final int REFRESH_LIVE_DETAILS = 130;
    public static final int BUY_LIVE_SUCCESS = 131;
    public static final int ENTER_LIVE_ROOM = 132;
    public static final int LIVE_HU_DONG_MESSAGE = 133;
    public static final int FINISH_TEST_H5 = 140;
    public static final int FINISH_TEST_CARD_H5 = 141;
    public static final int REFRESH_TEST_CARD = 142;
    public static final int CLOSE_TEST_LOADING = 143;
    public static final int REFRESH_WEIJIAN_PROJECT = 150;
    public static final int REFRESH_WEIJIAN_PROJECT_LIST = 151;
    public static final int REFRESH_WEIJIAN_PROJECT_LIST_BUY_SUCCESS = 152;
    public static final int STUDY_WEIJIAN_PROJECT = 153;
    public static final int HOME_MESSAGE = 160;
    public static final int HOME_ACTIVITY_YEAR_EDN = 161;
    public static final int HOME_ACTIVITY_YEAR_EDN_LOGIN_SUCCESS = 162;
    public static final int REFRESH_HOME_DATA = 163;
    public static final int TO_MY_CENTER = 164;
    public static final int EXIT_APP_OTHER_P = 165;
    public static final int IS_NET_WORK = 170;
    public static final int NO_NET_WORK = 171;

    private final int type;
    private Object data;

    /**
     * List positions of the changed item (order lists), filters of the course list screens.
     */
    public int position;
    public int mainPosition;
    public int orderStatus;
    public int orderType;
    public int courseType;
    public int homeCourseType;
    public int studyYear;
    public int industryID;
    public String industryName;

    public CommentEvent(int type) {
        this.type = type;
    }

    public CommentEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
