/*
 * Three course study states: switch to the next lesson, normal automatic study, or continue
 * studying.
 */
package cn.dratarex.zzh.studyplan.activity;

enum CourseStudyStatus {

    //需要切换到下一课
    NEED_CHANGE_NEXT,
    //正常自动学习
    NORMAL_AUTO_STUDY,
    //继续学习
    AGAIN_STUDY

}
