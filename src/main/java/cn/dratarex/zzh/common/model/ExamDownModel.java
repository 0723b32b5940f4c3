package cn.dratarex.zzh.common.model;

/**
 * Result of downloading an exam.
 */
public class ExamDownModel extends BaseModel {
}
