package cn.dratarex.zzh.order.fragment;

import cn.dratarex.zzh.order.activity.OrderActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final OrderFragment fragment;

    LoadMoreListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests fragment.page, which showOrderDetail has already moved forward, with this order
        // type and the current search key.
        fragment.presenter.submitForm(fragment.orderType, fragment.page, ((OrderActivity) fragment.getActivity()).getSearchKeyword());
    }
}
