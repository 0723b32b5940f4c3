/*
 * Presenter for the industry filter: it fetches the industry list, delivered to showIndustries,
 * and sends a list of industry ids with paging values, where only the loading indicator reacts to
 * the reply.
 */
package cn.dratarex.zzh.teacher.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.teacher.view.IndustryView;

import java.util.List;

public class TeacherListPresenter extends BasePresenter<IndustryView> {
    private final ApiRepository dataRepository = ApiRepository.getInstance();

    public TeacherListPresenter(IndustryView view) {
        super(view);

    }

    public void loadIndustryTeachers(List<Integer> industry, int page, int pageSize) {
        dataRepository.updateCourseIds(industry, page, pageSize, new TeacherActionCallback(this));
    }

    public void loadIndustries() {
        dataRepository.getPayInfo(new IndustryListCallback(this));
    }
}
