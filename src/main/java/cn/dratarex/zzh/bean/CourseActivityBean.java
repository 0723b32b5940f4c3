/*
 * Describes a course activity: a goPay int, one activity header and a list of course entries
 * attached to it. The two static nested classes are plain data holders. ZjActivityDTO carries the
 * activity's theme, text, images, path, status, training type and year.
 * ZjActivityClassLibraryVODTO carries each course's ids, name, image, hours, price, sort value and
 * status. Every value passes through its getter and setter unchanged. The header and the list are
 * stored by reference, so later changes a caller makes to the list it passed in show up here.
 */
package cn.dratarex.zzh.bean;

import java.util.List;

public class CourseActivityBean {

    private int goPay;
    private ZjActivityDTO zjActivity;
    private List<ZjActivityClassLibraryVODTO> zjActivityClassLibraryVO;

    public int getGoPay() {
        return goPay;
    }

    public ZjActivityDTO getZjActivity() {
        return zjActivity;
    }

    public List<ZjActivityClassLibraryVODTO> getZjActivityClassLibraryVO() {
        return zjActivityClassLibraryVO;
    }

    public void setGoPay(int goPay) {
        this.goPay = goPay;
    }

    /**
     * The parameter name differs from the field, but bean mapping takes the property name from the
     * method, so it still binds zjActivity. The same holds for the list setter below.
     */
    public void setZjActivity(ZjActivityDTO zjActivityDTO) {
        this.zjActivity = zjActivityDTO;
    }

    public void setZjActivityClassLibraryVO(List<ZjActivityClassLibraryVODTO> zjActivityClassLibraryVODTOList) {
        this.zjActivityClassLibraryVO = zjActivityClassLibraryVODTOList;
    }

    /**
     * Static nested, so instances can be created without an enclosing CourseActivityBean.
     */
    public static class ZjActivityClassLibraryVODTO {

        /**
         * Nothing here checks that this matches the id of the enclosing zjActivity; the link holds
         * only if the data supplied it consistently.
         */
        private int activityId;
        private String appImg;
        private int buyStatus;
        private int cid;
        /**
         * A double, so fractional hours such as 1.5 are kept.
         */
        private double classHour;
        private String className;
        private int classType;
        /**
         * Dates are held as text with no parsing, so their format is whatever the setter received.
         */
        private String createDate;
        private int id;
        /**
         * Kept as a double, so totals built from it carry binary rounding. For example, 0.1 + 0.2
         * gives 0.30000000000000004, so round before display or equality checks.
         */
        private double price;
        /**
         * Only stored; nothing here orders the list by it, so the list keeps the order in which it
         * was set.
         */
        private int sort;
        private int status;
        private String updateDate;

        public int getActivityId() {
            return activityId;
        }

        public String getAppImg() {
            return appImg;
        }

        public int getBuyStatus() {
            return buyStatus;
        }

        public int getCid() {
            return cid;
        }

        public double getClassHour() {
            return classHour;
        }

        public String getClassName() {
            return className;
        }

        public int getClassType() {
            return classType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setAppImg(String appImg) {
            this.appImg = appImg;
        }

        public void setBuyStatus(int buyStatus) {
            this.buyStatus = buyStatus;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setClassHour(double classHour) {
            this.classHour = classHour;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }

    /**
     * Static nested activity header; its ints, including trainType and trainYear, read 0 until
     * set.
     */
    public static class ZjActivityDTO {

        private String createDate;
        private int createPerson;
        private String details;
        private String headImage;
        private int id;
        private String introduce;
        private String path;
        private int status;
        private String theme;
        private int trainType;
        private int trainYear;
        private int type;
        /**
         * Like createDate, kept as an unparsed string.
         */
        private String updateDate;

        public String getCreateDate() {
            return createDate;
        }

        public int getCreatePerson() {
            return createPerson;
        }

        public String getDetails() {
            return details;
        }

        public String getHeadImage() {
            return headImage;
        }

        public int getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getPath() {
            return path;
        }

        public int getStatus() {
            return status;
        }

        public String getTheme() {
            return theme;
        }

        public int getTrainType() {
            return trainType;
        }

        public int getTrainYear() {
            return trainYear;
        }

        public int getType() {
            return type;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreatePerson(int createPerson) {
            this.createPerson = createPerson;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public void setTrainType(int trainType) {
            this.trainType = trainType;
        }

        public void setTrainYear(int trainYear) {
            this.trainYear = trainYear;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
