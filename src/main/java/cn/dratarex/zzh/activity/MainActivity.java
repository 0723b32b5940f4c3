/*
 * Entry screen that binds its layout, sends clicks to itself and has a BannerPresenter load
 * banners. A tap on the view with id tv_zj opens HomeActivity.
 */
package cn.dratarex.zzh.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.banner.BannerPresenter;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.databinding.ActivityMainBinding;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.view.PickerListener;

public class MainActivity extends BaseActivity<PickerListener, BannerPresenter> implements PickerListener {

    private ActivityMainBinding binding;

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter is created here, in initListeners, and is null until this method runs.
        presenter = new BannerPresenter(this);
        presenter.loadBanners();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The binding becomes the content view, and clicks on bound views go to onClick below.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_zj) {
            launchActivity(HomeActivity.class);
        }
    }

    protected int confirmExit() {
        return R.layout.activity_main;
    }
}
