/*
 * Sends the exam screen's requests to the shared DataRepository and routes each asynchronous reply
 * back to the ExamView passed to the constructor. Each public method builds an anonymous
 * GetDataCallBack. A non-null result triggers the matching view callback, and an error shows the
 * message as a toast. The view is reached through mMvpView, which is inherited from BasePresenter.
 */
package cn.dratarex.zzh.examination.presenter;

import android.util.Log;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.model.ExamDownModel;
import cn.dratarex.zzh.common.model.ExamModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.examination.view.ExamView;

public class ExaminationPresenter extends BasePresenter<ExamView> {
    /**
     * Singleton repository fetched in the constructor; every request in this class goes through
     * it.
     */
    private DataRepository mDataRepository;

    public ExaminationPresenter(ExamView mMvpView) {
        super(mMvpView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * Requests one page of exams. Note that pageSize is passed first and page second to the
     * repository, the reverse of this method's own parameter order. A null ExamModel produces no
     * view call, and the view is null-checked before delivery.
     */
    public void examList(int page, int pageSize) {
        mDataRepository.examList(pageSize, page, new DataSource.GetDataCallBack<ExamModel>() {
            @Override
            public void onResult(ExamModel examModel) {
                if (examModel != null) {
                    if (mMvpView != null) {
                        mMvpView.getExamList(examModel);
                    }
                }
            }

            @Override
            public void onError(String msg,int code) {
                // Logs under a fixed tag before showing the message; the numeric error code is not
                // used.
                Log.e("考场列表",msg);
                if (mMvpView != null) {
                    mMvpView.showToast(msg);
                }
            }
        });
    }

    /**
     * Passes both task ids, the subject, a state value and a reason through unchanged. A non-null
     * BaseModel only signals success: its contents are not read before joinexam() runs on the
     * view.
     */
    public void joinexam(int planId, int currentTaskId, int TaskId, int subjectId, int state, String reason) {
        mDataRepository.joinexam(planId, currentTaskId, TaskId, subjectId, state, reason, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel baseModel) {
                if (baseModel != null) {
                    mMvpView.joinexam();
                }
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }

    /**
     * Asks for download data for the plan and task; a non-null ExamDownModel is handed to the
     * view's download() unchanged.
     */
    public void downexam(int planId, int currentTaskId, int TaskId, int state) {
        mDataRepository.downexam(planId, currentTaskId, TaskId, state, new DataSource.GetDataCallBack<ExamDownModel>() {
            @Override
            public void onResult(ExamDownModel examDownModel) {
                if (examDownModel != null) {
                    mMvpView.download(examDownModel);
                }
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }

    /**
     * Goes through the repository's cancleexam with a state and reason; a non-null reply calls the
     * view's cancle().
     */
    public void cnacleexam(int planId, int currentTaskId, int TaskId, int state, String reason) {
        mDataRepository.cancleexam(planId, currentTaskId, TaskId, state, reason, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel baseModel) {
                if (baseModel != null) {
                    mMvpView.cancle();
                }
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }

    /**
     * Requests a repeat attempt for the plan and task ids; a non-null reply calls joinagain() on
     * the view.
     */
    public void againexam(int planId, int currentTaskId, int TaskId, int state) {
        mDataRepository.againexam(planId, currentTaskId, TaskId, state, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel baseModel) {
                if (baseModel != null) {
                    mMvpView.joinagain();
                }
            }

            @Override
            public void onError(String msg, int code) {
                mMvpView.showToast(msg);
            }
        });
    }
}
