/*
 * Lists the certificates a user can apply for, and lets each row either start an application or
 * open a preview image. initViews stores the static instance and sets up the binding and the
 * adapter. initListeners then creates the presenter and requests the list, which arrives through
 * showApplyList and replaces the adapter's data. The static instance lets
 * CertificateConfirmActivity close this screen after a successful application.
 */
package cn.dratarex.zzh.certificate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.activity.ImageActivity;
import cn.dratarex.zzh.certificate.adapter.CertCourseListAdapter;
import cn.dratarex.zzh.certificate.bean.CertApplyBean;
import cn.dratarex.zzh.certificate.presenter.CertApplyListPresenter;
import cn.dratarex.zzh.certificate.view.CertApplyListView;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.databinding.ActivityRecyclerViewBinding;

import java.util.ArrayList;
import java.util.List;

public class CourseCertificateListActivity extends BaseActivity<CertApplyListView, CertApplyListPresenter> implements CertApplyListView {
	public static CourseCertificateListActivity instance;

	ActivityRecyclerViewBinding binding;

	/**
	 * Empty starting list handed to the adapter. Each call to showApplyList swaps in a new list
	 * through setNewData.
	 */
	private List<CertApplyBean> certApplyBeans = new ArrayList<>();

	private CertCourseListAdapter adapter;

	@Override
	protected void initListeners() {
		presenter = new CertApplyListPresenter(this);
		// The load is requested after initViews has built the adapter that showApplyList fills.
		presenter.loadApplyList();
	}

	@Override
	public void showApplyList(List<CertApplyBean> value) {
		adapter.setNewData(value);
	}

	@Override
	protected void initViews() {
		instance = this;
		binding = DataBindingUtil.setContentView(activity, confirmExit());
		binding.setClickListener(this);
		binding.titleLayout.setClickListener(this);
		binding.titleLayout.tvTitle.setText("选择证书");
		adapter = new CertCourseListAdapter(certApplyBeans);
		// Shown while the adapter holds no rows, including before the first response arrives.
		adapter.setEmptyView(EmptyViewUtil.getEmptyView(this));
		adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
			// Reads the bean from the adapter's current data, so it matches the tapped row even
			// after a reload.
			CertApplyBean certApplyBean = (CertApplyBean) baseQuickAdapter.getData().get(position);
			switch (view.getId()) {
			case R.id.tv_apply_cart:
				Bundle bundle = new Bundle();
				// The whole bean is passed as a Serializable extra for the apply screen.
				bundle.putSerializable("certApplyBean", certApplyBean);
				startActivityWithBundle(CertificateApplyActivity.class, bundle);
				break;
			case R.id.tv_cert_see:
				Intent intent = new Intent(activity, ImageActivity.class);
				// The preview button's on-screen position and size are passed along with the
				// preview URL. overridePendingTransition(0, 0) turns off the default window
				// animation.
				int[] location = new int[2];
				view.findViewById(R.id.tv_cert_see).getLocationOnScreen(location);
				intent.putExtra("left", location[0]).putExtra("top", location[1]).putExtra("width", view.findViewById(R.id.tv_cert_see).getWidth())
						.putExtra("height", view.findViewById(R.id.tv_cert_see).getHeight()).putExtra("image", certApplyBean.getPreviewUrl());
				startActivity(intent);
				overridePendingTransition(0, 0);
				break;
			}
		});
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivBack:
			onBackPressed();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A newer instance may already have replaced the static field, so it is cleared only while
		// it still points here.
		if (instance == this) {
			instance = null;
		}
	}

	protected int confirmExit() {
		return R.layout.activity_recycler_view;
	}
}
