package cn.dratarex.zzh.feedback;

/**
 * Feedback request (user/user/addFeedback). The fragments fill the content part and set valid;
 * MyFeedBackActivity adds the contact fields, the feedback type and page.
 */
public class FeedBackReqBean {
    /** false when the form failed validation; nothing is sent then */
    public boolean valid;
    /** 反馈页面（FeedType 的页面编号） */
    public String model;
    /** the legacy DataRepository sends the page under this name */
    public String feedBackModel;
    public String content;
    /** 建议授课老师 */
    public String suggestAuthor;
    /** 行业 id */
    public String industry;
    public String industryName;
    public String username;
    public String tel;
    public String email;
    public String qq;
    /** view-pager number the feedback was opened from, -1 when none */
    public String returnNum;
    /** 反馈类型 0 课程建议, 1 讲师建议, 2 平台, 3 其他, 4 讲师申请 */
    public String feedbackType;
    /** uploaded image paths joined with ';' */
    public String imageUrls;
    /** 课程类型字典 id */
    public String dictionId;
    /** 1 when opened from an ad video (no return number); sent only when positive */
    public int isPlayAD;
}
