package cn.dratarex.zzh.test.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.course.data.RxHelper;
import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.TestDataModel;
import cn.dratarex.zzh.common.model.TestModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.ActivityTestBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 练习题：列出可练习的课程（resource/app/question/selectClassByUid），点开后在 H5 练习页作答。
 */
public class TestActivity extends BaseActivity implements View.OnClickListener {
    ActivityTestBinding binding;
    private BaseQuickAdapter<TestModel, BaseViewHolder> adapter;

    protected int confirmExit() {
        return R.layout.activity_test;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setClickListener(this);
        binding.titleLayout.tvTitle.setText("练习题");
        adapter = new BaseQuickAdapter<TestModel, BaseViewHolder>(R.layout.item_test, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, TestModel item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        adapter.setEmptyView(EmptyViewUtil.getEmptyView(activity, R.mipmap.no_data_img, "暂无练习题"));
        adapter.setOnItemClickListener((a, view, position) -> {
            TestModel item = adapter.getData().get(position);
            H5Activity.start(activity, false, "练习题", String.format(Urls.practiceUrl, item.getId(), item.getName()));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoading();
        ApiRepository.getInstance().getTestData(new RxHelper.ResultCallback<TestDataModel>() {
            @Override
            public void onError(String message, int code) {
                dismissLoading();
                showToast(message);
            }

            @Override
            public void onResult(TestDataModel testDataModel) {
                dismissLoading();
                if (testDataModel != null && testDataModel.getData() != null) {
                    adapter.setNewData(testDataModel.getData());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
