/*
 * Drives the safety-center screen. Each public method sends one ApiRepository request and hands it
 * a callback that holds this presenter, and that callback later reports to the screen through the
 * presenter's view field.
 */
package cn.dratarex.zzh.safecenter.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.safecenter.view.SafeCenterView;

import cn.dratarex.course.data.ApiRepository;

public class SafeCenterPresenter extends BasePresenter<SafeCenterView> {
    private final ApiRepository dataRepository = ApiRepository.getInstance();

    public SafeCenterPresenter(SafeCenterView view) {
        super(view);
    }

    public void deleteItem(int tag) {
        // The tag serves as the request argument and also as the row position that
        // PositionCallback removes on success.
        dataRepository.bindThirdParty(tag, new PositionCallback(this, tag));
    }

    public void unbindAccount(){
        dataRepository.getRecommendData(new UnbindCallback(this));
    }

    public void loadSafeCenter(){
        dataRepository.getAccOauthInfo(new SafeInfoCallback(this));
    }

    public void updateSafeCenter(int id,String sex,String realName,String idNumber,String educationName,String jobType,String webChatId){
        // Two of the request's arguments are always sent as empty strings; the rest come straight
        // from the caller.
        dataRepository.oauthBindAccount(id, sex, realName, idNumber, "", educationName, "", jobType, webChatId, new SafeCenterCallback(this));
    }

    public void checkHasPassword(String idNumber){
        dataRepository.getByIdNumber(idNumber,new HasPwdCallback(this));
    }
}
