package cn.dratarex.zzh.common.model;

/**
 * Exam list.
 */
public class ExamModel extends BaseModel {
}
