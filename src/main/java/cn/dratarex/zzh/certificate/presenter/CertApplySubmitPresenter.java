package cn.dratarex.zzh.certificate.presenter;

import cn.dratarex.zzh.certificate.view.ApplyResultView;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;

import java.util.ArrayList;

/**
 * 证书申请提交页面 Presenter
 * 
 * 作用：提交申请数据并返回提交结果
 */
public class CertApplySubmitPresenter extends BasePresenter<ApplyResultView> {

    private final ApiRepository dataSource;

    public CertApplySubmitPresenter(ApplyResultView view) {
        super(view);
        dataSource = ApiRepository.getInstance();
    }

    /**
     * 提交申请数据
     *
     * @param type      列表类型
     * @param pageNum   页码
     * @param pageSize  分页大小
     * @param beginDate 开始日期
     * @param endDate   结束日期
     * @param passFlag  通过状态
     * @param years     申请年份列表
     */
    public void submitApply(int type, int pageNum, int pageSize, String beginDate,
                            String endDate, int passFlag, ArrayList<Integer> years) {
        // The arguments keep the same order as queryCertCodes takes them. Both success and non-200
        // codes reach the view through CertApplySubmitCallback.
        dataSource.updateClassCert(type, pageNum, pageSize, beginDate, endDate, passFlag, years, new CertApplySubmitCallback(this));
    }
}
