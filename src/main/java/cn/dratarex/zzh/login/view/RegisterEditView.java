/*
 * Callbacks for the registration form, in three groups. One group delivers loaded data: config,
 * config with education, dictionary, address, user info and titles. Another reports messages and
 * config codes, and the last covers submitting through showSubmitting, onSubmit, onFinish and
 * onPrepared. ConfigCode is nested in RegisterEditActivity, so this interface depends on that
 * activity.
 */
package cn.dratarex.zzh.login.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.model.DictionaryModel;
import cn.dratarex.zzh.common.model.RegistConfigModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.common.model.XueLiModel;
import cn.dratarex.zzh.login.activity.RegisterEditActivity;

public interface RegisterEditView extends BaseView {
    void showRegistConfig(RegistConfigModel configModel);
    void showConfigWithEducation(RegisterEditActivity.ConfigCode code, XueLiModel xueliModel);

    void showDictionary(DictionaryModel dictionaryModel);

    void showAddress(AddressModel addressModel);

    void showUserInfo(UserInfoModel uim);

    void showTitles(TitleModel titleModel);

    void showMessage(String info);

    void showConfigCode(RegisterEditActivity.ConfigCode code);

    void onSubmit();

    void showSubmitting();

    void onFinish();

    void onPrepared();
}
