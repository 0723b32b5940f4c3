/*
 * Models one course-list result as a tree of plain beans: the outer model wraps one DataBean,
 * which carries top-level counts, flags and names plus a price bean, a class record, a handout
 * list and a list of courseware nodes, each holding its own list of child entries. No type here
 * computes anything, and every method only stores or returns a field, so values (nulls and zero
 * defaults included) pass through exactly as set. The price type is imported from
 * PlanUnAddClassModel, so its fields and types are fixed there. The innermost entries implement
 * MultiItemEntity so a multi-item adapter can read each one's item type.
 */
package cn.dratarex.zzh.common.model.response;

import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.response.PlanUnAddClassModel.DataBean.ZjClassPriceBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Adds a single data field to whatever BaseModel declares. Inherited members are used unchanged.
 * data stays null until setData is called, so callers must check it before walking the nested
 * beans.
 */
public class PlanCourseListModel extends BaseModel {

    /**
     * The only payload reference. getData hands back this same object, so edits made through the
     * result change this model directly.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload in one step. Nested beans of the previous DataBean are not merged
     * into the new one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Top-level payload mixing scalar fields with four nested structures. None of its setters
     * validate input, so negative counts or unexpected flag values are stored exactly as given.
     */
    public static class DataBean {


        /**
         * Int fields in this bean default to 0, and String, List and object fields default to null
         * when never set. A 0 read back therefore cannot be told apart from an explicit 0.
         */
        private int appointNum;
        /**
         * Null until setClassHandoutList runs and possibly empty afterwards, so callers must check
         * both cases before iterating.
         */
        private List<ClassHandoutList> classHandoutList;
        /**
         * Single backing field for two accessor pairs. getClassPrice, setClassPrice,
         * getZjClassPriceBean and setZjClassPriceBean all read or write this one reference, so
         * whichever setter runs last wins.
         */
        private ZjClassPriceBean classPrice;
        /**
         * isExamine and isRebuy are ints rather than booleans. Nothing here maps their values to
         * true or false, so any int is accepted and the meaning is left to callers.
         */
        private int isExamine;
        private int isRebuy;
        /**
         * Wraps one int in its own object, so reading the result needs a null check on iscomment
         * before calling getResult.
         */
        private IscommentBean iscomment;
        /**
         * Nested class record. Its own ucid is a separate field from the ucid below, and this code
         * never keeps the two in step.
         */
        private MyclassBean myclass;
        private int num;
        private String planName;
        private String subjectName;
        /**
         * Independent of MyclassBean's ucid; setting one leaves the other unchanged.
         */
        private int ucid;
        /**
         * Outer level of a two-level courseware tree. Each element carries its own
         * zjCoursewarelist of child entries.
         */
        private List<ZjCoursewaresBean> zjCoursewares;

        public int getAppointNum() {
            return appointNum;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing items through
         * the result changes this bean.
         */
        public List<ClassHandoutList> getClassHandoutList() {
            return classHandoutList;
        }

        /**
         * Reads the same classPrice field as getZjClassPriceBean, so both getters return the
         * identical reference.
         */
        public ZjClassPriceBean getClassPrice() {
            return classPrice;
        }

        public int getIsExamine() {
            return isExamine;
        }

        public int getIsRebuy() {
            return isRebuy;
        }

        /**
         * May return null when no comment bean was set, even though the wrapped result would
         * otherwise default to 0.
         */
        public IscommentBean getIscomment() {
            return iscomment;
        }

        /**
         * Returns null if no class record was set, so chained calls such as getMyclass().getName()
         * need a check first.
         */
        public MyclassBean getMyclass() {
            return myclass;
        }

        public int getNum() {
            return num;
        }

        public String getPlanName() {
            return planName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public int getUcid() {
            return ucid;
        }

        /**
         * Alias of getClassPrice over the shared classPrice field, kept so either accessor name
         * resolves to the same value.
         */
        public ZjClassPriceBean getZjClassPriceBean() {
            return classPrice;
        }

        /**
         * Returns the live list reference, so changes through it also change what later calls
         * return.
         */
        public List<ZjCoursewaresBean> getZjCoursewares() {
            return zjCoursewares;
        }

        public void setAppointNum(int appointNum) {
            this.appointNum = appointNum;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list appear through
         * getClassHandoutList.
         */
        public void setClassHandoutList(List<ClassHandoutList> classHandoutList) {
            this.classHandoutList = classHandoutList;
        }

        /**
         * Overwrites any value previously given through setZjClassPriceBean, since both setters
         * target classPrice.
         */
        public void setClassPrice(ZjClassPriceBean classPrice) {
            this.classPrice = classPrice;
        }

        public void setIsExamine(int isExamine) {
            this.isExamine = isExamine;
        }

        public void setIsRebuy(int isRebuy) {
            this.isRebuy = isRebuy;
        }

        public void setIscomment(IscommentBean iscomment) {
            this.iscomment = iscomment;
        }

        public void setMyclass(MyclassBean myclass) {
            this.myclass = myclass;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setUcid(int ucid) {
            this.ucid = ucid;
        }

        /**
         * Writes the same classPrice field as setClassPrice. For example, setClassPrice(a)
         * followed by setZjClassPriceBean(b) leaves both getters returning b.
         */
        public void setZjClassPriceBean(ZjClassPriceBean classPrice) {
            this.classPrice = classPrice;
        }

        /**
         * Stores the caller's list as is, without a copy. Passing null clears the tree, and
         * getZjCoursewares will then return null.
         */
        public void setZjCoursewares(List<ZjCoursewaresBean> zjCoursewares) {
            this.zjCoursewares = zjCoursewares;
        }

        /**
         * Single-field holder; result defaults to 0 until setResult is called.
         */
        public static class IscommentBean {

            private int result;

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }
        }

        /**
         * Flat record with only stored fields and accessors, mixing int, double and String types.
         * None of its setters check ranges or any relation between fields.
         */
        public static class MyclassBean {

            private String appImg;
            private int bookId;
            private String campaingVideo;
            private int chapter;
            /**
             * classHour, examinationTime and hourCoefficient are doubles, so fractional values
             * survive. A value such as 1.5 read back is 1.5, not truncated.
             */
            private double classHour;
            private int classUnit;
            private String classify;
            /**
             * An int here, while the shared price bean's coefficient is a double. The two are
             * separate fields and are never converted into each other.
             */
            private int coefficient;
            private String description;
            private int divideAid;
            /**
             * divideStart and divideEnd are kept as raw Strings and never parsed. Any format
             * passes through, and no order between them is enforced.
             */
            private String divideEnd;
            /**
             * Double with no range check, so a value like 150.0 or -1.0 is stored unchanged.
             */
            private double dividePercent;
            private String divideStart;
            private int divideType;
            private int examination;
            private double examinationTime;
            private String header;
            private double hourCoefficient;
            private int id;
            private String infoImg;
            private int isBuy;
            private int isRedivide;
            private int isUse;
            private int isVisible;
            private String labels;
            private String name;
            private int orign;
            private String oteacher;
            private int paperId;
            private int passPoint;
            private String pcImg;
            private String pilotsVideo;
            private String smajor;
            private int snum;
            private int sorts;
            private int status;
            /**
             * studyTime, surplusTime and teachTime are independent ints. Nothing here derives one
             * from the others, so they can disagree if set inconsistently.
             */
            private int studyTime;
            private int surplusTime;
            private int teachTime;
            private String teacher;
            private int teacherDivide;
            private int teacherId;
            private String teacherUnit;
            private String titles;
            private int type;
            private int ucid;

            public String getAppImg() {
                return appImg;
            }

            public int getBookId() {
                return bookId;
            }

            public String getCampaingVideo() {
                return campaingVideo;
            }

            public int getChapter() {
                return chapter;
            }

            public double getClassHour() {
                return classHour;
            }

            public int getClassUnit() {
                return classUnit;
            }

            public String getClassify() {
                return classify;
            }

            public int getCoefficient() {
                return coefficient;
            }

            public String getDescription() {
                return description;
            }

            public int getDivideAid() {
                return divideAid;
            }

            public String getDivideEnd() {
                return divideEnd;
            }

            public double getDividePercent() {
                return dividePercent;
            }

            public String getDivideStart() {
                return divideStart;
            }

            public int getDivideType() {
                return divideType;
            }

            public int getExamination() {
                return examination;
            }

            public double getExaminationTime() {
                return examinationTime;
            }

            public String getHeader() {
                return header;
            }

            public double getHourCoefficient() {
                return hourCoefficient;
            }

            public int getId() {
                return id;
            }

            public String getInfoImg() {
                return infoImg;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public int getIsRedivide() {
                return isRedivide;
            }

            public int getIsUse() {
                return isUse;
            }

            public int getIsVisible() {
                return isVisible;
            }

            public String getLabels() {
                return labels;
            }

            public String getName() {
                return name;
            }

            public int getOrign() {
                return orign;
            }

            public String getOteacher() {
                return oteacher;
            }

            public int getPaperId() {
                return paperId;
            }

            public int getPassPoint() {
                return passPoint;
            }

            public String getPcImg() {
                return pcImg;
            }

            public String getPilotsVideo() {
                return pilotsVideo;
            }

            public String getSmajor() {
                return smajor;
            }

            public int getSnum() {
                return snum;
            }

            public int getSorts() {
                return sorts;
            }

            public int getStatus() {
                return status;
            }

            public int getStudyTime() {
                return studyTime;
            }

            public int getSurplusTime() {
                return surplusTime;
            }

            public int getTeachTime() {
                return teachTime;
            }

            public String getTeacher() {
                return teacher;
            }

            public int getTeacherDivide() {
                return teacherDivide;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public String getTeacherUnit() {
                return teacherUnit;
            }

            public String getTitles() {
                return titles;
            }

            public int getType() {
                return type;
            }

            public int getUcid() {
                return ucid;
            }

            public void setAppImg(String appImg) {
                this.appImg = appImg;
            }

            public void setBookId(int bookId) {
                this.bookId = bookId;
            }

            public void setCampaingVideo(String campaingVideo) {
                this.campaingVideo = campaingVideo;
            }

            public void setChapter(int chapter) {
                this.chapter = chapter;
            }

            public void setClassHour(double classHour) {
                this.classHour = classHour;
            }

            public void setClassUnit(int classUnit) {
                this.classUnit = classUnit;
            }

            public void setClassify(String classify) {
                this.classify = classify;
            }

            public void setCoefficient(int coefficient) {
                this.coefficient = coefficient;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDivideAid(int divideAid) {
                this.divideAid = divideAid;
            }

            public void setDivideEnd(String divideEnd) {
                this.divideEnd = divideEnd;
            }

            public void setDividePercent(double dividePercent) {
                this.dividePercent = dividePercent;
            }

            public void setDivideStart(String divideStart) {
                this.divideStart = divideStart;
            }

            public void setDivideType(int divideType) {
                this.divideType = divideType;
            }

            public void setExamination(int examination) {
                this.examination = examination;
            }

            public void setExaminationTime(double examinationTime) {
                this.examinationTime = examinationTime;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public void setHourCoefficient(double hourCoefficient) {
                this.hourCoefficient = hourCoefficient;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInfoImg(String infoImg) {
                this.infoImg = infoImg;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public void setIsRedivide(int isRedivide) {
                this.isRedivide = isRedivide;
            }

            public void setIsUse(int isUse) {
                this.isUse = isUse;
            }

            public void setIsVisible(int isVisible) {
                this.isVisible = isVisible;
            }

            public void setLabels(String labels) {
                this.labels = labels;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrign(int orign) {
                this.orign = orign;
            }

            public void setOteacher(String oteacher) {
                this.oteacher = oteacher;
            }

            public void setPaperId(int paperId) {
                this.paperId = paperId;
            }

            public void setPassPoint(int passPoint) {
                this.passPoint = passPoint;
            }

            public void setPcImg(String pcImg) {
                this.pcImg = pcImg;
            }

            public void setPilotsVideo(String pilotsVideo) {
                this.pilotsVideo = pilotsVideo;
            }

            public void setSmajor(String smajor) {
                this.smajor = smajor;
            }

            public void setSnum(int snum) {
                this.snum = snum;
            }

            public void setSorts(int sorts) {
                this.sorts = sorts;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStudyTime(int studyTime) {
                this.studyTime = studyTime;
            }

            public void setSurplusTime(int surplusTime) {
                this.surplusTime = surplusTime;
            }

            public void setTeachTime(int teachTime) {
                this.teachTime = teachTime;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public void setTeacherDivide(int teacherDivide) {
                this.teacherDivide = teacherDivide;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public void setTeacherUnit(String teacherUnit) {
                this.teacherUnit = teacherUnit;
            }

            public void setTitles(String titles) {
                this.titles = titles;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUcid(int ucid) {
                this.ucid = ucid;
            }
        }

        /**
         * One handout entry with an int id and two Strings. classHandoutUrl is returned exactly as
         * stored, with no parsing or validation.
         */
        public static class ClassHandoutList {

            private int classHandoutId;
            private String classHandoutName;
            private String classHandoutUrl;

            public int getClassHandoutId() {
                return classHandoutId;
            }

            public String getClassHandoutName() {
                return classHandoutName;
            }

            public String getClassHandoutUrl() {
                return classHandoutUrl;
            }

            public void setClassHandoutId(int classHandoutId) {
                this.classHandoutId = classHandoutId;
            }

            public void setClassHandoutName(String classHandoutName) {
                this.classHandoutName = classHandoutName;
            }

            public void setClassHandoutUrl(String classHandoutUrl) {
                this.classHandoutUrl = classHandoutUrl;
            }
        }

        /**
         * Parent node of the courseware tree. Besides its own fields it owns a list of
         * ZjCoursewarelistBean children and an isExpand flag read through a boolean-style accessor
         * pair.
         */
        public static class ZjCoursewaresBean {

            private String chapterName;
            private int cid;
            private String cover;
            private int csection;
            private int id;
            /**
             * Defaults to false and changes only through setExpand. It affects this node alone and
             * does not touch the children in zjCoursewarelist.
             */
            private boolean isExpand;
            private int lookChapterStatus;
            /**
             * Declared as Object here but as int in ZjCoursewarelistBean, and values are not
             * converted between the two levels. Code reading this one must check its runtime type
             * before casting.
             */
            private Object lookTime;
            /**
             * m3u8Url and mp4Url are independent Strings. Neither is derived from the other, so
             * either may be null while the other is set.
             */
            private String m3u8Url;
            private String mp4Url;
            private int sorts;
            /**
             * Null until set. The children's own zjCoursewarelist field is typed Object, so in
             * these types the tree stops at two levels.
             */
            private List<ZjCoursewarelistBean> zjCoursewarelist;

            public String getChapterName() {
                return chapterName;
            }

            public int getCid() {
                return cid;
            }

            public String getCover() {
                return cover;
            }

            public int getCsection() {
                return csection;
            }

            public int getId() {
                return id;
            }

            public int getLookChapterStatus() {
                return lookChapterStatus;
            }

            public Object getLookTime() {
                return lookTime;
            }

            public String getM3u8Url() {
                return m3u8Url;
            }

            public String getMp4Url() {
                return mp4Url;
            }

            public int getSorts() {
                return sorts;
            }

            /**
             * Returns the stored child list itself, so edits through it change this node's
             * children.
             */
            public List<ZjCoursewarelistBean> getZjCoursewarelist() {
                return zjCoursewarelist;
            }

            /**
             * Uses the is-prefixed name for the getter while the setter is setExpand, following
             * the boolean accessor naming convention.
             */
            public boolean isExpand() {
                return isExpand;
            }

            public void setChapterName(String chapterName) {
                this.chapterName = chapterName;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCsection(int csection) {
                this.csection = csection;
            }

            public void setExpand(boolean expand) {
                isExpand = expand;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLookChapterStatus(int lookChapterStatus) {
                this.lookChapterStatus = lookChapterStatus;
            }

            /**
             * Accepts any object, including a boxed number or a String; nothing here checks its
             * type.
             */
            public void setLookTime(Object lookTime) {
                this.lookTime = lookTime;
            }

            public void setM3u8Url(String m3u8Url) {
                this.m3u8Url = m3u8Url;
            }

            public void setMp4Url(String mp4Url) {
                this.mp4Url = mp4Url;
            }

            public void setSorts(int sorts) {
                this.sorts = sorts;
            }

            public void setZjCoursewarelist(List<ZjCoursewarelistBean> zjCoursewarelist) {
                this.zjCoursewarelist = zjCoursewarelist;
            }

            /**
             * Leaf entry of the courseware tree that implements MultiItemEntity from
             * BaseRecyclerViewAdapterHelper, so a multi-item adapter from that library asks
             * getItemType which view type each entry uses. It also carries boolean flags and a
             * position, all false or 0 until their setters run.
             */
            public static class ZjCoursewarelistBean implements MultiItemEntity {

                private String chapterName;
                private int cid;
                private String cover;
                private int csection;
                private int id;
                private String mp4Url;
                private int sorts;
                /**
                 * Typed Object rather than a list, unlike the parent's field of the same name, so
                 * these entries carry no typed children.
                 */
                private Object zjCoursewarelist;
                private int lookKnotStatus;
                private String m3u8Url;
                /**
                 * Stays 0 unless setItemType is called, so every entry reports view type 0 until
                 * each one is given a type.
                 */
                private int itemType;
                /**
                 * palyStatus and isPlaying are separate booleans. Setting one does not change the
                 * other, so code that relies on both must update both.
                 */
                private boolean palyStatus;
                private boolean isPlaying;
                /**
                 * isOpen and isLastTitle default to false and change only through setOpen and
                 * setLastTitle.
                 */
                private boolean isOpen;
                private boolean isLastTitle;
                /**
                 * Defaults to 0. Nothing here keeps it in step with the entry's index in any list,
                 * so after a reorder it holds whatever was last set.
                 */
                private int position;

                /**
                 * An int here, unlike the Object-typed lookTime on the parent node, so an unset
                 * value reads back as 0 instead of null.
                 */
                private int lookTime;

                /**
                 * Fulfils MultiItemEntity by returning itemType directly, with no mapping or
                 * fallback.
                 */
                @Override
                public int getItemType() {
                    return itemType;
                }

                /**
                 * Accepts any int. Which values have a matching layout is decided by the adapter
                 * reading getItemType, not by this class.
                 */
                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public boolean isLastTitle() {
                    return isLastTitle;
                }

                public void setLastTitle(boolean lastTitle) {
                    isLastTitle = lastTitle;
                }

                public int getPosition() {
                    return position;
                }

                public void setPosition(int position) {
                    this.position = position;
                }

                public boolean isPlaying() {
                    return isPlaying;
                }

                public void setPlaying(boolean playing) {
                    isPlaying = playing;
                }

                public boolean isOpen() {
                    return isOpen;
                }

                public void setOpen(boolean open) {
                    isOpen = open;
                }

                public boolean isPalyStatus() {
                    return palyStatus;
                }

                public void setPalyStatus(boolean palyStatus) {
                    this.palyStatus = palyStatus;
                }

                public String getChapterName() {
                    return chapterName;
                }

                public int getCid() {
                    return cid;
                }

                public String getCover() {
                    return cover;
                }

                public int getCsection() {
                    return csection;
                }

                public int getId() {
                    return id;
                }

                public int getLookKnotStatus() {
                    return lookKnotStatus;
                }

                /**
                 * Returns a primitive, so there is no null case; an entry never given a look time
                 * reads 0.
                 */
                public int getLookTime() {
                    return lookTime;
                }

                public String getM3u8Url() {
                    return m3u8Url;
                }

                public String getMp4Url() {
                    return mp4Url;
                }

                public int getSorts() {
                    return sorts;
                }

                /**
                 * Returns Object, so callers must check the runtime type before treating the value
                 * as a list or anything else.
                 */
                public Object getZjCoursewarelist() {
                    return zjCoursewarelist;
                }

                public void setChapterName(String chapterName) {
                    this.chapterName = chapterName;
                }

                public void setCid(int cid) {
                    this.cid = cid;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setCsection(int csection) {
                    this.csection = csection;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLookKnotStatus(int lookKnotStatus) {
                    this.lookKnotStatus = lookKnotStatus;
                }

                /**
                 * Takes a primitive int, unlike the parent's Object setter of the same name, so
                 * only whole numbers can be stored.
                 */
                public void setLookTime(int lookTime) {
                    this.lookTime = lookTime;
                }

                public void setM3u8Url(String m3u8Url) {
                    this.m3u8Url = m3u8Url;
                }

                public void setMp4Url(String mp4Url) {
                    this.mp4Url = mp4Url;
                }

                public void setSorts(int sorts) {
                    this.sorts = sorts;
                }

                public void setZjCoursewarelist(Object zjCoursewarelist) {
                    this.zjCoursewarelist = zjCoursewarelist;
                }
            }
        }
    }
}
