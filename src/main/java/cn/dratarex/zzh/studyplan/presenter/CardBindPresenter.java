/*
 * Checks the card number and password locally before asking the shared ApiRepository to bind a
 * plan account, and requests plan detail for a reset. BindCardCallback and ResetCardCallback
 * report the outcomes back to the PlanStatusView.
 */
package cn.dratarex.zzh.studyplan.presenter;

import android.text.TextUtils;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.studyplan.view.PlanStatusView;

public class CardBindPresenter extends BasePresenter<PlanStatusView> {

    private ApiRepository repository;

    public CardBindPresenter(PlanStatusView view) {
        super(view);
        repository = ApiRepository.getInstance();
    }

    public void bindCard(String cardNo,String pwd,int id) {
        // TextUtils.isEmpty treats null and "" alike. The card number is checked first, so when
        // both fields are empty only its toast appears and no request is sent.
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.postTextToast("卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.postTextToast("密码不能为空");
            return;
        }
        repository.bindPlanAccount(cardNo, pwd, id, new BindCardCallback(this));
    }

    public void resetCard(int id) {
        repository.getPlanDetail(id, new ResetCardCallback(this));
    }

}
