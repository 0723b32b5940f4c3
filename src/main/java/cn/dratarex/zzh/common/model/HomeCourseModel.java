package cn.dratarex.zzh.common.model;

/**
 * Course block of the home page.
 */
public class HomeCourseModel {
}
