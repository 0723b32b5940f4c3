package cn.dratarex.zzh.examination.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.ExamDownModel;
import cn.dratarex.zzh.common.model.ExamModel;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.databinding.ActivityExaminationListBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.examination.presenter.ExaminationPresenter;
import cn.dratarex.zzh.examination.view.ExamView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 现场报名：考场列表，按状态报名、取消报名、下载准考证或重新报名。
 * 状态：0 未报名，1 已报名，2 已取消。
 */
public class ExaminationListActivity extends BaseActivity<ExamView, ExaminationPresenter> implements ExamView, View.OnClickListener {
    ActivityExaminationListBinding binding;
    private ExamRoomAdapter adapter;
    private int pageNum = 1;

    protected int confirmExit() {
        return R.layout.activity_examination_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setClickListener(this);
        binding.titleLayout.tvTitle.setText("现场报名");
        presenter = new ExaminationPresenter(this);
        adapter = new ExamRoomAdapter();
        adapter.setEmptyView(EmptyViewUtil.getEmptyView(activity, R.mipmap.no_data_img, "暂无考场信息"));
        adapter.setOnLoadMoreListener(() -> presenter.examList(pageNum, 10), binding.recyclerView);
        adapter.setOnItemChildClickListener((a, view, position) -> onAction(adapter.getData().get(position), view.getId()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        reload();
    }

    private void reload() {
        pageNum = 1;
        presenter.examList(pageNum, 10);
    }

    private void onAction(ExamModel.DataBean.ListBean item, int viewId) {
        if (ClickUtil.isFastClick()) return;
        if (viewId == R.id.tv_cancel) {
            new SimpleCommonDialog(activity, "确定取消报名？", "提示", () ->
                    presenter.cnacleexam(item.getEcid(), item.getUpid(), item.getEid(), item.getCid(), item.getZeDate())).showSafely();
            return;
        }
        switch (item.getStatus()) {
            case 0:
                presenter.joinexam(item.getEcid(), item.getUpid(), item.getEid(), item.getCid(), item.getPid(), item.getZeDate());
                break;
            case 1:
                presenter.downexam(item.getEcid(), item.getUpid(), item.getEid(), item.getCid());
                break;
            default:
                presenter.againexam(item.getEcid(), item.getUpid(), item.getEid(), item.getCid());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void getExamList(ExamModel examModel) {
        ExamModel.DataBean data = examModel.getData();
        if (data == null) return;
        if (pageNum == 1) {
            adapter.setNewData(data.getList());
        } else if (data.getList() != null) {
            adapter.addData(data.getList());
        }
        if (data.isIsLastPage()) {
            adapter.loadMoreEnd();
        } else {
            pageNum++;
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void joinexam() {
        showToast("报名成功");
        reload();
    }

    @Override
    public void download(ExamDownModel examDownModel) {
        String url = examDownModel.getData();
        if (TextUtils.isEmpty(url)) {
            showToast("暂无准考证");
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void cancle() {
        showToast("已取消报名");
        reload();
    }

    @Override
    public void joinagain() {
        showToast("报名成功");
        reload();
    }

    static class ExamRoomAdapter extends BaseQuickAdapter<ExamModel.DataBean.ListBean, BaseViewHolder> {
        ExamRoomAdapter() {
            super(R.layout.item_examination_room, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamModel.DataBean.ListBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_date, "考试时间：" + item.getZeDate());
            helper.setText(R.id.tv_address, "考试地点：" + item.getAddress());
            helper.setGone(R.id.tv_cancel, item.getStatus() == 1);
            switch (item.getStatus()) {
                case 0:
                    helper.setText(R.id.tv_status, "未报名");
                    helper.setText(R.id.tv_action, "报名");
                    break;
                case 1:
                    helper.setText(R.id.tv_status, "已报名");
                    helper.setText(R.id.tv_action, "下载准考证");
                    break;
                default:
                    helper.setText(R.id.tv_status, "已取消");
                    helper.setText(R.id.tv_action, "重新报名");
                    break;
            }
            helper.addOnClickListener(R.id.tv_action);
            helper.addOnClickListener(R.id.tv_cancel);
        }
    }
}
