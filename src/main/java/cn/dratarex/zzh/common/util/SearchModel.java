/*
 * A plain holder of search and filter criteria that extends BaseModel, with public fields that
 * callers set directly. The four sort-related ints start at 0, and the other fields keep the Java
 * defaults of null or 0.
 */
package cn.dratarex.zzh.common.util;

import cn.dratarex.zzh.common.model.BaseModel;

import java.util.List;

public class SearchModel extends BaseModel {
    public String name;
    public String money;
    public String money1;
    public String zhicheng;
    public List<Integer> zclist;
    public List<Integer> hyList;
    public String hangye;
    public List<Integer> marklist;
    public String classHour;
    public String classHour1;
    public int year;
    public int courseType;
    public int trainType;
    public int jobTypeId;
    public int defaultSortType = 0;
    public int isAsc = 0;
    public int orderType = 0;
    public int learnHourSort = 0;

 }
