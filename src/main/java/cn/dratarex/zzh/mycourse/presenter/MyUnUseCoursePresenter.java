/*
 * Pages through the list of unused courses for a view with the same scheme as the course list
 * presenter. A refresh requests page 1 and a load-more requests pageNum. pageNum moves forward
 * only after a result has been passed to the view, and errors go to the view as a message.
 */
package cn.dratarex.zzh.mycourse.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.response.UnuseCourseListModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.mycourse.view.MyUnUseCourseView;

public class MyUnUseCoursePresenter extends BasePresenter<MyUnUseCourseView> {
    private DataRepository mDataRepository = new DataRepository();
    /**
     * Starts at 0, is set to 1 by a refresh, and becomes 2 or more once at least one page has been
     * delivered.
     */
    private int pageNum;

    public MyUnUseCoursePresenter(MyUnUseCourseView mvpView) {
        super(mvpView);
    }

    public void getMyCourseList(int pageSize, boolean isLoadMore) {
        if (isLoadMore) {
            // Skipped until the first page has succeeded, because until then the request would be
            // for page 0 or a repeat of page 1.
            if (pageNum < 2) {
                return;
            }
            // This repository call takes the page number before the page size, the reverse of the
            // course list call.
            mDataRepository.getMyUnuseCourseList(pageNum, pageSize, new DataSource.GetDataCallBack<UnuseCourseListModel>() {
                @Override
                public void onResult(UnuseCourseListModel myCourseListModel) {
                    if (mMvpView == null || myCourseListModel == null) {
                        return;
                    }
                    mMvpView.getCourseDate(myCourseListModel);
                    pageNum++;
                }

                @Override
                public void onError(String msg, int status) {
                    if (mMvpView != null) {
                        mMvpView.getCourseDateError(msg);
                    }
                }
            });
        } else {
            pageNum = 1;

            mDataRepository.getMyUnuseCourseList(pageNum, pageSize, new DataSource.GetDataCallBack<UnuseCourseListModel>() {
                @Override
                public void onResult(UnuseCourseListModel myCourseListModel) {
                    if (mMvpView == null || myCourseListModel == null) {
                        return;
                    }
                    mMvpView.getCourseDate(myCourseListModel);
                    // This line is not reached when the view is gone or the model is null. Paging
                    // then stays put and the same page is requested again.
                    pageNum++;
                }

                @Override
                public void onError(String msg, int status) {
                    if(mMvpView!=null){
                        mMvpView.getCourseDateError(msg);
                    }
                }
            });

        }
    }
}
