/*
 * Backs the registration screen: each method fires one ApiRepository request with a callback that
 * reports to the RegisterEditView. The requests cover options, invite codes, addresses,
 * configuration, head images, form submission and account login. loadLevels also records its
 * arguments in package-visible fields.
 */
package cn.dratarex.zzh.login.presenter;

import android.app.Activity;
import android.util.Log;
import android.widget.TextView;

import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.login.activity.RegisterEditActivity;
import cn.dratarex.zzh.login.view.RegisterEditView;

import java.io.File;
import java.util.HashMap;

/**
 * 注册服务类
 */

public class RegisterPresenter extends BasePresenter<RegisterEditView> {

    private final ApiRepository repository;

    Activity activity;

    /**
     * Set by loadLevels from its sid and xl arguments, and zero until loadLevels first runs.
     */
    int levelId;
    int categoryId;

    public RegisterPresenter(RegisterEditView view, Activity activity) {
        super(view);
        this.activity = activity;
        repository = ApiRepository.getInstance();
    }

    public void loadOptions() {
        repository.getTitles(new TitleCallback(this));
    }

    public void loadGrades() {
        repository.getUserInfo(new UserInfoPresenterCallback(this));
    }

    /**
     * The invite-name TextView is handed to InviteCodeCallback along with this presenter.
     */
    public void loadSchools(String invitecode, int levelId,int regionId, int categoryid, TextView inviteNameView) {
        repository.checkInviteCode(invitecode, levelId, regionId, categoryid, new InviteCodeCallback(this, inviteNameView));
    }

    public void loadCategories() {
        repository.getDictionary(new DictionaryCallback(this));
    }

    public void loadAddress() {
        repository.getAddress(new AddressCallback(this));
    }

    public void loadLevels(int sid, int xl, int isAssociator) {
        levelId = sid;
        categoryId = xl;
        repository.getRegistConfig(sid, xl, isAssociator, new RegistConfigCallback(this));
    }

    public void loadSubItems(int areaId) {
        // areaId goes both to the request and to StudyNoticeCallback.
        repository.getProvinceData(areaId, new StudyNoticeCallback(this, areaId));
    }

    public void submitRegister(HashMap<String, Object> submitMap, String type) {
        // only the field names are logged, the values may hold credentials
        Log.e("注册数据", String.valueOf(submitMap.keySet()));
        // Loading starts before the request in both branches.
        view.showLoading();
        // Only the exact string "1" picks submitForm; any other value, null included, goes to
        // submitCodeForm. Both callbacks also receive submitMap.
        if ("1".equals(type)) {
            repository.submitForm(submitMap, new RegisterCallback(this, submitMap));
        } else {
            repository.submitCodeForm(submitMap, new ProfileUpdateCallback(this, submitMap));
        }

    }

    public void uploadHead(File file) {
        if (view != null) {
            view.showLoading();
        }
        repository.uploadHeadImage(file, new HeadUploadCallback(this));

    }

    public void verifyConfigCode(RegisterEditActivity.ConfigCode code) {
        repository.getEducation(code.getCode(), new ConfigCodeCallback(this, code));
    }


    public void login(String username, String password) {
        // The middle argument of loginByAccount is always the empty string here.
        repository.loginByAccount(username, "", password, new PostRegisterLoginCallback(this));
    }

}
