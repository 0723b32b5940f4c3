package cn.dratarex.zzh.common.model;

/**
 * Filter of the add-course search.
 */
public class TrainAddCourseModel {
    public String search;
    public String titleStr;
    public String classFyStr;
    public String industryStr;
    public int learnTimeBegin;
    public int learnTimeEnd;
    public int priceBegin;
    public int priceEnd;
    public int orderType;
    public int isAsc;
    public int isBuy;
    public int planClassType;
    public int planId;
}
