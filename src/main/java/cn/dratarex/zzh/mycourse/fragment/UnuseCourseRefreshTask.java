package cn.dratarex.zzh.mycourse.fragment;

/**
 * Reloads the first page of the unused course list after the loading dialog is dismissed.
 */
class UnuseCourseRefreshTask implements Runnable {
    final MyCourseUnUseFragment fragment;
    UnuseCourseRefreshTask(MyCourseUnUseFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void run() {
        fragment.dismissLoading();
        // Set before the request, so showCourses clears the old rows when the first page arrives.
        fragment.refreshing=true;
        fragment.presenter.loadUnusedCourses(fragment.type, false);
    }
}
