/*
 * Holds the parsed response for one study plan's details. The top-level model wraps a DataBean
 * whose fields mirror the JSON keys, and that bean carries a list of ClassListBean rows. Gson maps
 * JSON keys onto fields by name, and the one renamed key is marked with SerializedName. Values
 * come back out through plain getters with no checks or copies. Each ClassListBean reports its
 * listItemType to the adapter library through MultiItemEntity, so a multi-type list can pick a row
 * layout for each entry. The price object on each row reuses the nested type from
 * PlanUnAddClassModel.
 */
package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.response.PlanUnAddClassModel.DataBean.ZjClassPriceBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds only the data payload to whatever BaseModel declares.
 */
public class StudyPlanDetailModel extends BaseModel {

    /**
     * Stays null when the JSON has no data key, so callers should null-check it before reading
     * plan fields.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through it show up in this model.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the payload as a whole; passing null makes getData return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder for the plan. Each numeric field is an int with no range checks, so a missing
     * key reads as 0 and cannot be told apart from an explicit 0.
     */
    public static class DataBean {
        private String c_configure;
        private String cover;
        private String description;
        /**
         * start and end stay as the raw strings from the JSON; nothing here parses or compares
         * them, so any format check is up to the caller.
         */
        private String end;
        private String start;
        private int a_type;
        private int activateStatus;
        private int activeType;
        private int appointNum;
        private int c_type;
        private int certStatus;
        private int certTrue;
        private int commentTotal;
        private int fastPlay;
        private int isCert;
        private int isComment;
        private int isEvaluation;
        /**
         * With no SerializedName, Gson by default matches this field to the JSON key
         * isShowPlanExam, not to the name showPlanExam implied by the accessors.
         */
        private boolean isShowPlanExam;
        private int isUse;
        private int is_strict;
        private int ispass;
        /**
         * Maps the JSON key message onto messageX, so renaming the field keeps parsing intact,
         * while changing this key string would leave the field at 0.
         */
        @SerializedName("message")
        private int messageX;
        private int message_read;
        private String name;
        private int num;
        private int pay_type;
        private int planCanExamNum;
        private int planPaperId;
        private int popQuestion;
        private int priceType;
        private int prid;
        private int status;
        private int type;
        private int userPlanId;
        private int year;
        private String cert_url;
        private String prompt;
        /**
         * Null when the key is absent and an empty list when the JSON holds an empty array, so
         * callers must handle both cases.
         */
        private List<ClassListBean> classList;

        public int getA_type() {
            return a_type;
        }

        public int getActivateStatus() {
            return activateStatus;
        }

        public int getActiveType() {
            return activeType;
        }

        public int getAppointNum() {
            return appointNum;
        }

        public String getC_configure() {
            return c_configure;
        }

        public int getC_type() {
            return c_type;
        }

        public int getCertStatus() {
            return certStatus;
        }

        public int getCertTrue() {
            return certTrue;
        }

        public String getCert_url() {
            return cert_url;
        }

        /**
         * Hands back the live list; adding or removing rows through it changes this bean directly.
         */
        public List<ClassListBean> getClassList() {
            return classList;
        }

        public int getCommentTotal() {
            return commentTotal;
        }

        public String getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
        }

        public String getEnd() {
            return end;
        }

        public int getFastPlay() {
            return fastPlay;
        }

        public int getIsCert() {
            return isCert;
        }

        public int getIsComment() {
            return isComment;
        }

        public int getIsEvaluation() {
            return isEvaluation;
        }

        public int getIsUse() {
            return isUse;
        }

        public int getIs_strict() {
            return is_strict;
        }

        public int getIspass() {
            return ispass;
        }

        /**
         * Reads the value parsed from the message key.
         */
        public int getMessageX() {
            return messageX;
        }

        public int getMessage_read() {
            return message_read;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getPay_type() {
            return pay_type;
        }

        public int getPlanCanExamNum() {
            return planCanExamNum;
        }

        public int getPlanPaperId() {
            return planPaperId;
        }

        public int getPopQuestion() {
            return popQuestion;
        }

        public int getPriceType() {
            return priceType;
        }

        public int getPrid() {
            return prid;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getStart() {
            return start;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getUserPlanId() {
            return userPlanId;
        }

        public int getYear() {
            return year;
        }

        /**
         * Follows the is-prefix getter pattern, so the accessor pair describes a property called
         * showPlanExam even though the field is isShowPlanExam.
         */
        public boolean isShowPlanExam() {
            return isShowPlanExam;
        }

        public void setA_type(int a_type) {
            this.a_type = a_type;
        }

        public void setActivateStatus(int activateStatus) {
            this.activateStatus = activateStatus;
        }

        public void setActiveType(int activeType) {
            this.activeType = activeType;
        }

        public void setAppointNum(int appointNum) {
            this.appointNum = appointNum;
        }

        public void setC_configure(String c_configure) {
            this.c_configure = c_configure;
        }

        public void setC_type(int c_type) {
            this.c_type = c_type;
        }

        public void setCertStatus(int certStatus) {
            this.certStatus = certStatus;
        }

        public void setCertTrue(int certTrue) {
            this.certTrue = certTrue;
        }

        public void setCert_url(String cert_url) {
            this.cert_url = cert_url;
        }

        /**
         * Stores the given reference as is; a later change to the caller's list also changes this
         * bean.
         */
        public void setClassList(List<ClassListBean> classList) {
            this.classList = classList;
        }

        public void setCommentTotal(int commentTotal) {
            this.commentTotal = commentTotal;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setFastPlay(int fastPlay) {
            this.fastPlay = fastPlay;
        }

        public void setIsCert(int isCert) {
            this.isCert = isCert;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public void setIsEvaluation(int isEvaluation) {
            this.isEvaluation = isEvaluation;
        }

        public void setIsUse(int isUse) {
            this.isUse = isUse;
        }

        public void setIs_strict(int is_strict) {
            this.is_strict = is_strict;
        }

        public void setIspass(int ispass) {
            this.ispass = ispass;
        }

        /**
         * Writes the same field that the message key fills during parsing.
         */
        public void setMessageX(int messageX) {
            this.messageX = messageX;
        }

        public void setMessage_read(int message_read) {
            this.message_read = message_read;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public void setPlanCanExamNum(int planCanExamNum) {
            this.planCanExamNum = planCanExamNum;
        }

        public void setPlanPaperId(int planPaperId) {
            this.planPaperId = planPaperId;
        }

        public void setPopQuestion(int popQuestion) {
            this.popQuestion = popQuestion;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public void setPrid(int prid) {
            this.prid = prid;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        /**
         * Writes the field directly; the parameter drops the is prefix to match the getter.
         */
        public void setShowPlanExam(boolean showPlanExam) {
            isShowPlanExam = showPlanExam;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserPlanId(int userPlanId) {
            this.userPlanId = userPlanId;
        }

        public void setYear(int year) {
            this.year = year;
        }

        /**
         * One row in the plan's class list. By implementing MultiItemEntity it lets the adapter
         * library pick a layout for each row from its item type.
         */
        public static class ClassListBean implements MultiItemEntity{

            private int maxLearnTime;
            private int ctype;
            /**
             * classHour, learnTime and hourCoefficient are doubles, so fractional values survive
             * parsing, while lookTime and maxLearnTime are whole ints.
             */
            private double classHour;
            private String cname;
            private String aname;
            private int exam;
            /**
             * id and classId are separate keys; nothing in this class ties one to the other.
             */
            private int id;
            private int classId;
            private int underLineExam;
            /**
             * This row-level ispass is independent of the ispass on DataBean; each is filled from
             * its own level of the JSON.
             */
            private int ispass;
            private int is_buy;
            private String classPic;
            private double learnTime;
            /**
             * Typed as the nested price bean from PlanUnAddClassModel, so any change to that class
             * changes what this row parses and exposes. By default Gson fills it from a nested
             * object under the key zjClassPriceBean.
             */
            private ZjClassPriceBean zjClassPriceBean;
            private int lookTime;
            private int isFirst;
            private int cnum;
            private int classUnit;
            private int classType;
            private int passScore;
            /**
             * Drives getItemType. It stays at 0 unless the JSON has a listItemType key or code
             * calls setListItemType, so a row nobody sets reports type 0.
             */
            private int listItemType;
            private double hourCoefficient;
            /**
             * Separate from the plan-level c_configure on DataBean; Gson fills each from its own
             * level of the JSON.
             */
            private String c_configure;
            private int isPlanClass;

            public String getAname() {
                return aname;
            }

            public String getC_configure() {
                return c_configure;
            }

            public double getClassHour() {
                return classHour;
            }

            public int getClassId() {
                return classId;
            }

            public String getClassPic() {
                return classPic;
            }

            public int getClassType() {
                return classType;
            }

            public int getClassUnit() {
                return classUnit;
            }

            public String getCname() {
                return cname;
            }

            public int getCnum() {
                return cnum;
            }

            public int getCtype() {
                return ctype;
            }

            public int getExam() {
                return exam;
            }

            public double getHourCoefficient() {
                return hourCoefficient;
            }

            public int getId() {
                return id;
            }

            public int getIsFirst() {
                return isFirst;
            }

            public int getIsPlanClass() {
                return isPlanClass;
            }

            public int getIs_buy() {
                return is_buy;
            }

            public int getIspass() {
                return ispass;
            }

            /**
             * The multi-type adapter calls this to choose the row layout. It returns the same
             * field as getListItemType, so both always agree.
             */
            @Override
            public int getItemType() {
                return listItemType;
            }

            public double getLearnTime() {
                return learnTime;
            }

            /**
             * Same value as getItemType, under the bean-style name, for code that sets and reads
             * it directly.
             */
            public int getListItemType() {
                return listItemType;
            }

            public int getLookTime() {
                return lookTime;
            }

            public int getMaxLearnTime() {
                return maxLearnTime;
            }

            public int getPassScore() {
                return passScore;
            }

            public int getUnderLineExam() {
                return underLineExam;
            }

            /**
             * Null when the row's JSON has no price object.
             */
            public ZjClassPriceBean getZjClassPriceBean() {
                return zjClassPriceBean;
            }

            public void setAname(String aname) {
                this.aname = aname;
            }

            public void setC_configure(String c_configure) {
                this.c_configure = c_configure;
            }

            public void setClassHour(double classHour) {
                this.classHour = classHour;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public void setClassPic(String classPic) {
                this.classPic = classPic;
            }

            public void setClassType(int classType) {
                this.classType = classType;
            }

            public void setClassUnit(int classUnit) {
                this.classUnit = classUnit;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public void setCnum(int cnum) {
                this.cnum = cnum;
            }

            public void setCtype(int ctype) {
                this.ctype = ctype;
            }

            public void setExam(int exam) {
                this.exam = exam;
            }

            public void setHourCoefficient(double hourCoefficient) {
                this.hourCoefficient = hourCoefficient;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsFirst(int isFirst) {
                this.isFirst = isFirst;
            }

            public void setIsPlanClass(int isPlanClass) {
                this.isPlanClass = isPlanClass;
            }

            public void setIs_buy(int is_buy) {
                this.is_buy = is_buy;
            }

            public void setIspass(int ispass) {
                this.ispass = ispass;
            }

            public void setLearnTime(double learnTime) {
                this.learnTime = learnTime;
            }

            /**
             * Set this before the rows reach the adapter, since getItemType reads it to choose
             * each row's layout.
             */
            public void setListItemType(int listItemType) {
                this.listItemType = listItemType;
            }

            public void setLookTime(int lookTime) {
                this.lookTime = lookTime;
            }

            public void setMaxLearnTime(int maxLearnTime) {
                this.maxLearnTime = maxLearnTime;
            }

            public void setPassScore(int passScore) {
                this.passScore = passScore;
            }

            public void setUnderLineExam(int underLineExam) {
                this.underLineExam = underLineExam;
            }

            /**
             * Keeps the given price object by reference; null is accepted and is then returned by
             * the getter.
             */
            public void setZjClassPriceBean(ZjClassPriceBean zjClassPriceBean) {
                this.zjClassPriceBean = zjClassPriceBean;
            }

        }

    }
}
