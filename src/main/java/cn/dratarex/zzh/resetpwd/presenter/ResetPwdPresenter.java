/*
 * Sends a password change request through the shared DataRepository and reports the outcome. A
 * returned result is passed to the view as success, while an error never reaches the view and is
 * shown only as a toast.
 */
package cn.dratarex.zzh.resetpwd.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.common.model.BaseModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.resetpwd.view.ResetPwdView;

public class ResetPwdPresenter extends BasePresenter<ResetPwdView> {
    private final DataRepository mDataRepository;

    public ResetPwdPresenter(ResetPwdView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * 重置密码
     * @param oldPwd
     * @param newPwd
     * @param confirmPwd
     */
    public void resetPwd(String oldPwd, String newPwd, String confirmPwd) {
        // All three values are forwarded unchanged, and nothing here compares the new and
        // confirmation passwords. A mismatch comes back only as an error code.
        mDataRepository.resetPwd(oldPwd, newPwd, confirmPwd, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel result) {
                 // Any delivered result counts as success, and the BaseModel contents are not
                 // inspected.
                 mMvpView.resetPwdSuccess();
            }

            @Override
            public void onError(String msg,int errCode) {
                // Codes 7004 and 7007 produce a specific toast. Any other failure shows the
                // message that came with it.
                if(7004 == errCode){
                    ToastUtil.postTextToast("原密码错误");
                }else if(7007 == errCode){
                    ToastUtil.postTextToast("新密码与确认密码不一致");
                }else{
                    ToastUtil.postTextToast(msg);
                }
            }
        });
    }
}
