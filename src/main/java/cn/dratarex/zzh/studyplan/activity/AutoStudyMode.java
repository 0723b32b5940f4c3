package cn.dratarex.zzh.studyplan.activity;

/**
 * 自动学习操作类型
 */
enum AutoStudyMode {
    /**
     * 切换下一课程
     */
    NEED_CHANGE_NEXT,
    /**
     * 正常自动学习
     */
    NORMAL_AUTO_STUDY,
    /**
     * 需要再次学习
     */
    AGAIN_STUDY
}
