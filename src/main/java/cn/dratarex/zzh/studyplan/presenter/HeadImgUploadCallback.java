/*
 * After an image upload succeeds, deletes the local file and continues with
 * StudyPlanPresenter2.submitPlan using the returned URL. The fields hold the arguments for that
 * second call.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.common.model.UserHeadImgModel;

import java.io.File;

class HeadImgUploadCallback implements RxHelper.ResultCallback<UserHeadImgModel> {
    final StudyPlanPresenter2 presenter;
    final File file;
    final int position;
    final int type;

    HeadImgUploadCallback(StudyPlanPresenter2 presenter, File file, int position, int type) {
        this.presenter = presenter;
        this.file = file;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onResult(UserHeadImgModel result) {
        // The file is removed before the follow-up request is made, and only on success; after an
        // error it stays on disk.
        file.delete();
        presenter.submitPlan(position, type, result.getData().getUrl());
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
