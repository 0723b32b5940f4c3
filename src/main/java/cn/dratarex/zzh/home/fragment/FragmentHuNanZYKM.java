/*
 * Shows the HomeBeanZYKM items passed in under the "data_list" argument as a three-column grid
 * that does not scroll. The fragment must be created through newInstance so that initViews can
 * read that list back. A tap drops fast repeats and then requires a signed-in account. A signed-in
 * tap either opens WeiJianProjectActivity or posts a CommentEvent on the default EventBus for a
 * subscriber to handle.
 */
package cn.dratarex.zzh.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.HomeBeanZYKM;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.databinding.LayoutRecyclerviewBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.home.adapter.HomeZYKMAdapter;
import cn.dratarex.login.FaceLoginActivity;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.weijian.activity.WeiJianProjectActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FragmentHuNanZYKM extends BaseFragment {
    private HomeZYKMAdapter adapter;
    private ArrayList<HomeBeanZYKM> items;
    LayoutRecyclerviewBinding binding;

    public static FragmentHuNanZYKM newInstance(ArrayList<HomeBeanZYKM> items) {
        FragmentHuNanZYKM fragment = new FragmentHuNanZYKM();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data_list", items);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        // Depends on the arguments Bundle that newInstance writes; the adapter is built directly
        // on the list read from it.
        items = getArguments().getParcelableArrayList("data_list");
        adapter = new HomeZYKMAdapter(items);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtil.isFastClick()) {
                return;
            }
            if (!AccountPrefs.isAccountSigned()) {
                // A signed-out user goes to face login only if a user code is stored and the
                // face-login flag equals 1. Every other signed-out user goes to the regular login
                // page, and a login-page-open event is logged for that case.
                if (!TextUtils.isEmpty(UserPrefs.getUserCode()) && UserPrefs.getUserFaceLogin() == 1) {
                    openActivity(FaceLoginActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                    AnalyticsHelper.logLoginPageOpen(hostActivity, "首页公共科目更多");
                }
                return;
            }
            HomeBeanZYKM homeBean = (HomeBeanZYKM) adapter.getData().get(position);
            // Id 1000 is handled locally by opening WeiJianProjectActivity instead of posting an
            // event.
            if (homeBean.getId() == 1000) {
                openActivity(WeiJianProjectActivity.class);
            } else {
                // The event carries position 1 plus the tapped item's id and name, and any
                // subscriber to CLASS_QUALITY events acts on them.
                CommentEvent event = new CommentEvent(CommentEvent.CLASS_QUALITY);
                event.position = 1;
                event.industryID = homeBean.getId();
                event.industryName = homeBean.getName();
                EventBus.getDefault().post(event);
            }
        });
        // The 3 passed here is the span count, so items are laid out three per row.
        binding.recyclerView.setLayoutManager(new NonScrollableZykmLayoutManager(this, getActivity(), 3));
        binding.recyclerView.setAdapter(adapter);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
    }
}
