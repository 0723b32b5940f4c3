package cn.dratarex.zzh.common.model;

/**
 * One row of the plan detail lists (course of the plan or chosen by the user).
 */
public class TrainPlanDetalDataModel {
    public int listItemType;
    public int type;
    public int classId;
    public String className;
    public int classType;
    public String pcId;
    public String price;
    public String img;
    public String teacher;
    public int isBuy;
    public int test;
    public int unit;
    public double learnTime;
    public int learnType;
    public String classTime;
    public String enableTime;
    public String hourCoefficient;
    public String c_configure;
    public boolean isselect;
    public boolean isplancourse;
    public boolean iself;
}
