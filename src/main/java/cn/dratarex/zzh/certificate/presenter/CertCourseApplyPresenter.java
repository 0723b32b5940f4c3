package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.certificate.view.CourseApplyView;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 证书课程申请页面 Presenter
 * 
 * 作用：处理证书课程申请的数据逻辑，包括课程列表查询和职称信息加载
 * 
 * 功能：
 * 1. 查询证书课程列表
 * 2. 加载职称和年份配置
 */
public class CertCourseApplyPresenter extends BasePresenter<CourseApplyView> {

    private final ApiRepository dataSource;

    /**
     * The repository is a shared instance. Each request gets a new callback bound to this
     * presenter.
     */
    public CertCourseApplyPresenter(CourseApplyView view) {
        super(view);
        dataSource = ApiRepository.getInstance();
    }

    /**
     * 查询证书课程列表
     *
     * @param type      列表类型
     * @param pageNum   页码
     * @param years     年度列表
     * @param beginDate 开始日期
     * @param endDate   结束日期
     * @param pageSize  分页大小
     */
    public void submitCourseApply(int type, int pageNum, List<Integer> years, String beginDate, String endDate, int pageSize) {
        // Arguments are passed through unchanged. CertCourseApplyCallback reads "list" and
        // "isLastPage" from the response map.
        dataSource.getCertClassList(pageNum, type, years, beginDate, endDate, pageSize, new CertCourseApplyCallback(this));
    }

    /**
     * 加载证书配置信息（职称和年份）
     *
     * @param type   查询类型
     * @param certId 证书ID列表
     */
    public void loadCourseTitles(int type, ArrayList<Integer> certId) {
        // TitleYearsCallback gives the view one hyphen-joined title and the years list.
        dataSource.applyClassCert(type, certId, new TitleYearsCallback(this));
    }
}
