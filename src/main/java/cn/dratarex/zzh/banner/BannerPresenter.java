/*
 * Shows the view's loading indicator, then asks the shared repository for the home banners and
 * hands the outcome to a callback that holds this presenter and reads its view.
 */
package cn.dratarex.zzh.banner;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.view.PickerListener;

public class BannerPresenter extends BasePresenter<PickerListener> {

    private final ApiRepository repository = ApiRepository.getInstance();

    public BannerPresenter(PickerListener pickerListener) {
        super(pickerListener);
    }

    public void loadBanners() {
        view.showLoading();
        repository.getHomeBanners(new BannerResultCallback(this));
    }
}
