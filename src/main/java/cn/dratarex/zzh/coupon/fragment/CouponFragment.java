/*
 * Lists coupons of one type in a pull-to-refresh RecyclerView and lets the user claim one.
 * initViews binds the layout, creates the presenter and reads the type, and initData builds the
 * adapter and requests the list, which returns through showCoupons. A claim tap stores
 * clickedPosition, and the presenter's reply comes back through onCouponReceived or
 * onCouponReceiveFailed, which update that row.
 */
package cn.dratarex.zzh.coupon.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.model.CouponModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.coupon.adaper.CouponAdapter;
import cn.dratarex.zzh.coupon.presenter.CouponPresenter;
import cn.dratarex.zzh.coupon.view.CouponView;
import cn.dratarex.zzh.databinding.RecyclerViewLayoutBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponFragment extends BaseFragment<CouponView, CouponPresenter> implements CouponView {

    private List<CouponModel> coupons = new ArrayList<>();
    private CouponAdapter adapter;

    private RecyclerViewLayoutBinding binding;
    private int couponType;
    /**
     * Written by CouponItemClickListener before a claim request and read by the result callbacks,
     * so a second tap before the reply arrives changes which row gets updated.
     */
    int clickedPosition;

    /**
     * The type travels in the arguments bundle under TYPE, which keeps it across fragment
     * recreation; initViews reads it back.
     */
    public static CouponFragment newInstance(int couponType) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE", couponType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCouponReceived() {
        // Sets status 1 on the clicked row and refreshes only that row, then posts the success
        // event and shows a confirmation dialog.
        adapter.getData().get(clickedPosition).setCouponStatus(1);
        adapter.notifyItemChanged(clickedPosition);
        EventBus.getDefault().post(new CommentEvent(CommentEvent.GET_COUPON_SUCCESS));
        new SimpleCommonDialog(getActivity(), "优惠券已领取成功！", "提示", null).show();
    }

    @Override
    public void onCouponReceiveFailed() {
        // Sets status 2 so that the row no longer passes the status 0 check in the click listener.
        adapter.getData().get(clickedPosition).setCouponStatus(2);
        adapter.notifyItemChanged(clickedPosition);
        new SimpleCommonDialog(getActivity(), "优惠券发放完毕, 领取失败！", "提示", null).show();
    }

    @Override
    public void showCoupons(List<CouponModel> couponModels) {
        binding.refreshLayout.finishRefresh();
        // A null or empty list, or a reply that arrives before the adapter exists, leaves the
        // current items in place.
        if (couponModels != null && couponModels.size() > 0 && adapter != null) {
            adapter.getData().clear();
            adapter.addData(couponModels);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        presenter.requestCoupons(couponType);
        adapter = new CouponAdapter(getActivity(), coupons);
        adapter.setState(couponType);
        adapter.setEmptyView(EmptyViewUtil.getEmptyView(getActivity(), R.mipmap.no_coupon, getString(R.string.no_coupon)));
        adapter.setOnItemChildClickListener(new CouponItemClickListener(this));

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view_layout;
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);
        presenter = new CouponPresenter(this);

        couponType = getArguments().getInt("TYPE");

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.requestCoupons(couponType);
            // Ends the refresh indicator after 5000 ms even if no list arrives; showCoupons also
            // calls finishRefresh when a list comes back.
            binding.refreshLayout.finishRefresh(5000);
        });
    }

    /**
     * Can run before initViews, so it creates the presenter and binding when they are missing. It
     * requests the given type without changing the stored couponType.
     */
    public void loadCoupons(int couponType) {
        if(presenter == null)
            presenter = new CouponPresenter(this);
        if(binding == null)
            binding = DataBindingUtil.bind(rootView);

        presenter.requestCoupons(couponType);
    }

}
