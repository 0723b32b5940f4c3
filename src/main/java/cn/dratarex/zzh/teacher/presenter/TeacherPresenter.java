/*
 * Loads a paged list of teachers filtered by name and industry id and hands each page to the view.
 * A refresh restarts at page 1, and a load-more call asks for the next page. pageNum advances only
 * after a page arrives, so a load-more call needs a refresh that has already succeeded.
 */
package cn.dratarex.zzh.teacher.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.response.TeacherListModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.teacher.view.TeacherView;

public class TeacherPresenter extends BasePresenter<TeacherView> {

    private final DataRepository mDataRepository = DataRepository.getInstance();

    /**
     * Holds the next page to request. It is 0 until the first refresh succeeds, and after that it
     * is always at least 2.
     */
    private int pageNum;

    public TeacherPresenter(TeacherView mvpView) {
        super(mvpView);
    }

    public void teacherListData(String name, int industryId, boolean canLoadMore) {
        if (canLoadMore) {
            // Load-more is refused until a first page has arrived. For example, a refresh sets
            // pageNum to 1 and success moves it to 2; load-more then requests page 2, and success
            // moves it to 3.
            if (pageNum < 2) return;
            mDataRepository.teacherList(name, industryId, pageNum, new DataSource.GetDataCallBack<TeacherListModel>() {
                @Override
                public void onResult(TeacherListModel model) {
                    if (mMvpView != null) {
                        // The counter moves only on success with a view attached, so a dropped
                        // result does not skip a page.
                        pageNum++;
                        mMvpView.teacherListData(model);
                    }
                }

                // Failures are ignored and pageNum is unchanged, so the next load-more call
                // retries the same page.
                @Override
                public void onError(String strMsg, int code) {

                }
            });
        } else {
            // A refresh discards paging progress and always requests page 1.
            pageNum = 1;
            mDataRepository.teacherList(name, industryId, pageNum, new DataSource.GetDataCallBack<TeacherListModel>() {
                @Override
                public void onResult(TeacherListModel model) {
                    if (mMvpView != null) {
                        pageNum++;
                        mMvpView.teacherListData(model);
                    }
                }

                @Override
                public void onError(String strMsg, int code) {

                }
            });
        }
    }

}
