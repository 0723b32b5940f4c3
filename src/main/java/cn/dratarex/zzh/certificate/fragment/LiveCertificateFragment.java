/*
 * Shows one type's certificates in a paged list with CertDownLiveAdapter and routes row taps to
 * LiveCertItemChildClickListener. initViews reads the type and wires the adapter. initData creates
 * the presenter and requests page 1, and the presenter answers through showCertificates.
 * showEmptyView refetches from page 1.
 */
package cn.dratarex.zzh.certificate.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.certificate.adapter.CertDownLiveAdapter;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.databinding.RecyclerViewLayoutCertBinding;
import cn.dratarex.zzh.certificate.presenter.CertificateListPresenter;
import cn.dratarex.zzh.certificate.view.CertListView;

import java.util.ArrayList;
import java.util.List;

public class LiveCertificateFragment extends BaseFragment<CertListView, CertificateListPresenter> implements CertListView {
    private RecyclerViewLayoutCertBinding binding;
    private CertDownLiveAdapter adapter;
    /**
     * page and type have no initializer, so both read 0 until initViews sets type and initData
     * sets page to 1. Only page 1 takes showCertificates' replace branch.
     */
    private int type, page;
    List<CertficateBean> certList = new ArrayList<>();

    public static LiveCertificateFragment newInstance(int type) {
        LiveCertificateFragment fragment = new LiveCertificateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Rather than showing anything, this resets to page 1 and reloads; the adapter's own empty
     * view covers the no-data case.
     */
    @Override
    public void showEmptyView() {
        page = 1;
        presenter.loadCertificatePage(page, type);
    }

    @Override
    public void showCertificates(List<CertficateBean> datas, boolean isLastPage) {
        if (datas != null && datas.size() > 0) {
            if (page == 1) adapter.setNewData(datas);
            else adapter.addData(datas);
            adapter.loadMoreComplete();
            page++;
        } else {
            if (page == 1) adapter.setNewData(new ArrayList<>());
            adapter.loadMoreEnd();
        }
        if (isLastPage) adapter.loadMoreEnd();
    }

    @Override
    protected void initData() {
        presenter = new CertificateListPresenter(this);
        page = 1;
        presenter.loadCertificatePage(page, type);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(rootView);
        type = getArguments().getInt("type");

        adapter = new CertDownLiveAdapter(certList);
        // The empty text comes from a string resource rather than a literal.
        adapter.setEmptyView(EmptyViewUtil.createEmptyView(getActivity(), R.mipmap.no_data_img, getString(R.string.no_data)));
        adapter.setOnLoadMoreListener(() -> presenter.loadCertificatePage(page, type), binding.recyclerView);
        adapter.setOnItemChildClickListener(new LiveCertItemChildClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view_layout_cert;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }
}
