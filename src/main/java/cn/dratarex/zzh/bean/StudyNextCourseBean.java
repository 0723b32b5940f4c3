package cn.dratarex.zzh.bean;

/**
 * The course to study after the current one.
 */
public class StudyNextCourseBean {
}
