package cn.dratarex.zzh.mycourse.fragment;

/**
 * Reloads the first page of the course list after the loading dialog is dismissed.
 */
class PublicCourseRefreshTask implements Runnable {
    final MyCoursePublicFragment fragment;
    PublicCourseRefreshTask(MyCoursePublicFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void run() {
        // Dismisses the dialog shown by onEvent. Setting refreshing makes showCourses replace rows
        // rather than append them.
        fragment.dismissLoading();
        fragment.refreshing=true;
        fragment.presenter.loadCourses(fragment.pageType, fragment.type,fragment.studyYear, false);
    }
}
