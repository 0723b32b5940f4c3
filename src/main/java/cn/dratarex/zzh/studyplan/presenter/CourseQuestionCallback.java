/*
 * Converts the untyped data of a course question response into a list of CourseQuestionModel and
 * hands it to the view's showQuestions.
 */
package cn.dratarex.zzh.studyplan.presenter;

import cn.dratarex.app.ZJApp;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.bean.CourseQuestionModel;

import com.google.gson.Gson;

import java.util.ArrayList;

class CourseQuestionCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter2 presenter;

    CourseQuestionCallback(StudyPlanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view == null)
            return;
        // Only errcode 200 is converted; a null result or any other code returns before any
        // parsing.
        if (result == null || result.getMessage().getErrcode() != 200)
            return;
        // The data arrives as a generic object, so it is written back to JSON and parsed again
        // with the list type from CourseQuestionListToken to get typed elements.
        Gson gson = ZJApp.getGson();
        String json = gson.toJson(result.getData());
        ArrayList<CourseQuestionModel> questions = gson.fromJson(json, new CourseQuestionListToken(this).getType());

        if (presenter.view != null)
            presenter.view.showQuestions(questions);
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
