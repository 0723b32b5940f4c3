/*
 * Holds one certificate record: holder and plan identifiers, the certificate name, year and dates,
 * its URL, exam details and several int status codes. Every field has a plain getter and setter
 * that store and return the value as given. Dates and times are kept as strings, so nothing here
 * parses or checks them. The coded fields use small ints whose meanings are listed beside the
 * fields that have them.
 */
package cn.dratarex.zzh.bean;

/**
 * 我的证书列表实体类
 */
public class CertficateBean extends BaseBeanModel {

    private String card;// 身份证号
    /**
     * Unlike classCertStatus, no code list is given for this status or for liveCertStatus and
     * planCertStatus, so their values pass through uninterpreted.
     */
    private int cardCertStatus;
    /**
     * Uses 0 and 1 for the same two kinds that planType codes as 1 and 2, so values must not be
     * compared across the two fields.
     */
    private int certClassType;// 类型（0：专业课1：学时课程）
    private String certEndTime;// 证书结束有效期
    private int certId;// 证书id
    private String certName;// 证书名称
    private String certStartTime;// 证书开始时间
    /**
     * Going by its code list, certStartTime and certEndTime describe a period only for type 0; for
     * type 1 the end string has no period to bound.
     */
    private int certTimeType;// （0 时间段 1无有效期）
    private String certUrl;// 证书地址
    /**
     * Text here, while the year field below is an int, so the two cannot be compared without
     * converting one of them.
     */
    private String certYear; // 证书年份
    /**
     * The int default 0 coincides with the pending-review code, so a record whose status was never
     * set reads as pending. Code 3 marks a class-hour certificate rather than an exam stage.
     */
    private int classCertStatus;// （-1 未考试; 0待审核 1不合格 2已通过 3学时课程证书）
    private double classHour;// 学时或积分
    private String errorMsg;// 证书证书申请不通过原因
    private String examSubmitTime;// 试卷提交时间
    private int liveCertStatus;
    private String paperName;// 试卷名称
    private int pid;// 理论考试试卷id
    private int planCertStatus;
    private int planCtype;// 上报类型（统一）
    private String planName;// 计划名称
    private int planType;// 计划类型（1：专业课 2:学时课程）
    /**
     * This flag and type both use -1 and 1, so the default 0 of an unset field matches neither
     * code.
     */
    private int trainType;// (-1否 1是)
    private int type;// 是否有届别（-1否 1是）
    private int ucid;// 用户id
    private int upid;// 计划专业id
    private int year;

    public String getCard() {
        return card;
    }

    public int getCardCertStatus() {
        return cardCertStatus;
    }

    public int getCertClassType() {
        return certClassType;
    }

    public String getCertEndTime() {
        return certEndTime;
    }

    public int getCertId() {
        return certId;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertStartTime() {
        return certStartTime;
    }

    public int getCertTimeType() {
        return certTimeType;
    }

    public String getCertUrl() {
        return certUrl;
    }

    public String getCertYear() {
        return certYear;
    }

    /**
     * Returns the raw code unchanged; callers checking exam progress must handle -1 (no exam yet)
     * and 3 (class-hour certificate) apart from the review states 0 to 2.
     */
    public int getClassCertStatus() {
        return classCertStatus;
    }

    public double getClassHour() {
        return classHour;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getExamSubmitTime() {
        return examSubmitTime;
    }

    public int getLiveCertStatus() {
        return liveCertStatus;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getPid() {
        return pid;
    }

    public int getPlanCertStatus() {
        return planCertStatus;
    }

    public int getPlanCtype() {
        return planCtype;
    }

    public String getPlanName() {
        return planName;
    }

    public int getPlanType() {
        return planType;
    }

    public int getTrainType() {
        return trainType;
    }

    public int getType() {
        return type;
    }

    public int getUcid() {
        return ucid;
    }

    public int getUpid() {
        return upid;
    }

    public int getYear() {
        return year;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCardCertStatus(int cardCertStatus) {
        this.cardCertStatus = cardCertStatus;
    }

    public void setCertClassType(int certClassType) {
        this.certClassType = certClassType;
    }

    public void setCertEndTime(String certEndTime) {
        this.certEndTime = certEndTime;
    }

    public void setCertId(int certId) {
        this.certId = certId;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertStartTime(String certStartTime) {
        this.certStartTime = certStartTime;
    }

    public void setCertTimeType(int certTimeType) {
        this.certTimeType = certTimeType;
    }

    public void setCertUrl(String certUrl) {
        this.certUrl = certUrl;
    }

    public void setCertYear(String certYear) {
        this.certYear = certYear;
    }

    public void setClassCertStatus(int classCertStatus) {
        this.classCertStatus = classCertStatus;
    }

    public void setClassHour(double classHour) {
        this.classHour = classHour;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setExamSubmitTime(String examSubmitTime) {
        this.examSubmitTime = examSubmitTime;
    }

    public void setLiveCertStatus(int liveCertStatus) {
        this.liveCertStatus = liveCertStatus;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPlanCertStatus(int planCertStatus) {
        this.planCertStatus = planCertStatus;
    }

    public void setPlanCtype(int planCtype) {
        this.planCtype = planCtype;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUcid(int ucid) {
        this.ucid = ucid;
    }

    public void setUpid(int upid) {
        this.upid = upid;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
