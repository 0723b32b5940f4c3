/*
 * Passes a loaded XueLiModel to ZhuanGangTrainPlanFragment.showIndustryPopup; onError does
 * nothing, so a failed request shows no popup.
 */
package cn.dratarex.zzh.studyplan.fragment;

import cn.dratarex.zzh.common.model.XueLiModel;
import cn.dratarex.course.data.RxHelper;

class XueLiResultListener implements RxHelper.ResultCallback<XueLiModel> {
    final ZhuanGangTrainPlanFragment fragment;

    XueLiResultListener(ZhuanGangTrainPlanFragment trainPlanFragment) {
        this.fragment = trainPlanFragment;
    }

    @Override
    public void onError(String message, int code) {
    }

    @Override
    public void onResult(XueLiModel xueLiModel) {
        this.fragment.showIndustryPopup(xueLiModel);
    }
}
