package cn.dratarex.zzh.feedback.fragment;

import cn.dratarex.zzh.common.model.DictionaryModel;
import cn.dratarex.course.data.RxHelper;

class IndustryCallback implements RxHelper.ResultCallback<DictionaryModel> {
    final TeacherFeedBackFragment fragment;

    IndustryCallback(TeacherFeedBackFragment teacherFeedBackFragment) {
        this.fragment = teacherFeedBackFragment;
    }

    @Override
    public void onResult(DictionaryModel result) {
        // The fragment dismisses the loading indicator and builds the picker. An error only
        // dismisses the indicator and shows the message, so no picker appears.
        fragment.onIndustriesLoaded(result);
    }

    @Override
    public void onError(String error, int errorCode) {
        fragment.dismissLoading();
        fragment.showToast(error);
    }
}
