/*
 * Loads three pieces of exam-result data for one plan id from the shared DataRepository. Each
 * request hands the inner DataBean of its reply, not the wrapper model, to the ExamResultView. The
 * three methods send independent requests, so they can be called in any combination. Each result
 * callback skips the view when the inherited mMvpView is null.
 */
package cn.dratarex.zzh.examresult.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.ExamCardModel;
import cn.dratarex.zzh.common.model.ExamPlanDetailsModel;
import cn.dratarex.zzh.common.model.PXPlanModel;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.examresult.view.ExamResultView;

public class ExamResultPresenter extends BasePresenter<ExamResultView> {

	/**
	 * Final reference to the singleton repository, set once in the constructor.
	 */
	private final DataRepository mDataRepository;

	public ExamResultPresenter(ExamResultView view) {
		super(view);
		mDataRepository = DataRepository.getInstance();
	}
	

	/**
	 * Unwraps the PX plan reply with getData() and passes only that DataBean to getPXPlanSucc.
	 */
	public void getPXPlanData(int planId){
		mDataRepository.getPXPlanList(planId, new DataSource.GetDataCallBack<PXPlanModel>() {
			@Override
			public void onResult(PXPlanModel pxPlanModel) {
				if (mMvpView!=null){
					PXPlanModel.DataBean data = pxPlanModel.getData();
					mMvpView.getPXPlanSucc(data);
				}
			}

			@Override
			public void onError(String msg, int code) {

			}
		});
	}

	/**
	 * Returns early when the view is gone, and calls getExamCardSucc only when getData() is
	 * non-null.
	 */
	public void getExamCardList(int planId) {
		mDataRepository.getExamCardList(planId,new DataSource.GetDataCallBack<ExamCardModel>(){
			@Override
			public void onResult(ExamCardModel examCardModel) {
				if (mMvpView==null){
					return;
				}
				if(examCardModel.getData()!=null){
					mMvpView.getExamCardSucc(examCardModel.getData());
				}
			}

			@Override
			public void onError(String msg, int code) {

			}
		});
	}

	/**
	 * Fetches plan details through the repository's tranPlanDetail and passes getData() of the
	 * reply to the view.
	 */
	public void getExamPlanDetails(int planId) {
		mDataRepository.tranPlanDetail(planId, new DataSource.GetDataCallBack<ExamPlanDetailsModel>() {
			@Override
			public void onResult(ExamPlanDetailsModel examPlanDetailsModel) {
				if (mMvpView!=null){
					mMvpView.getExamPlanDetails(examPlanDetailsModel.getData());
				}
			}

			@Override
			public void onError(String msg, int code) {

			}
		});
	}
}
