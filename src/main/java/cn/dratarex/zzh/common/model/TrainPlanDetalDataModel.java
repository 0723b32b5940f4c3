package cn.dratarex.zzh.common.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the plan detail lists (course of the plan or chosen by the user); listItemType 1 is a title row, 2 a course.
 */
public class TrainPlanDetalDataModel implements MultiItemEntity {
    public int listItemType;
    public int type;
    public int classId;
    public String className;
    public int classType;
    public Object pcId;
    public double price;
    public String img;
    public String teacher;
    public int isBuy;
    public int test;
    public int unit;
    public double learnTime;
    public int learnType;
    public double classTime;
    public double enableTime;
    public double hourCoefficient;
    public String c_configure;
    public boolean isselect;
    public boolean isplancourse;
    public boolean iself;

    @Override
    public int getItemType() {
        return listItemType;
    }
}
