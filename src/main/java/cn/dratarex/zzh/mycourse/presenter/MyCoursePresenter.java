/*
 * Loads the user's course list page by page for a view, filtered by a type and an auvsityIt value
 * that are passed through unchanged. A refresh resets paging to page 1. A load-more asks for the
 * page held in pageNum. Each delivered result goes to the view and advances pageNum, so load-more
 * only does anything after a first page has arrived.
 */
package cn.dratarex.zzh.mycourse.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.response.MyCourseListModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.mycourse.view.MyCourseView;

public class MyCoursePresenter extends BasePresenter<MyCourseView> {
    /**
     * Each presenter builds its own repository with the constructor rather than a shared instance.
     */
    private DataRepository mDataRepository = new DataRepository();
    /**
     * Next page to request: 0 before any refresh, 1 while the first page is pending or after it
     * failed, and 2 or more once pages have arrived.
     */
    private int pageNum;

    public MyCoursePresenter(MyCourseView mvpView) {
        super(mvpView);
    }

    public void getMyCourseList(int pageSize, int type, int auvsityIt, boolean isLoadMore) {
        if (isLoadMore) {
            // A value below 2 means no page has been delivered yet, so a load-more would ask for
            // page 0 or page 1 again and is dropped.
            if (pageNum < 2) {
                return;
            }
            mDataRepository.getMyCourseList(pageSize, pageNum, type, auvsityIt, new DataSource.GetDataCallBack<MyCourseListModel>() {
                @Override
                public void onResult(MyCourseListModel myCourseListModel) {
                    if (mMvpView == null || myCourseListModel == null) {
                        return;
                    }
                    mMvpView.getCourseDate(myCourseListModel);
                    // Advances only after a result reaches the view, so a failed or dropped page
                    // is asked for again next time. For example, page 2 arrives and pageNum
                    // becomes 3.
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
            // A refresh always restarts at page 1 and discards the current position.
            pageNum = 1;

            mDataRepository.getMyCourseList(pageSize, pageNum, type, auvsityIt, new DataSource.GetDataCallBack<MyCourseListModel>() {
                @Override
                public void onResult(MyCourseListModel myCourseListModel) {
                    if (mMvpView == null || myCourseListModel == null) {
                        return;
                    }
                    mMvpView.getCourseDate(myCourseListModel);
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
