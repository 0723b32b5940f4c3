/*
 * Shows the answer sheet: it takes the per-question answer lists that the exam screen puts in the
 * "resultList" extra and lays them out in a five-column grid. Taps on grid items go to
 * CardPositionListener, which returns the tapped index to the caller and closes this screen. The
 * back button in the title bar finishes the screen without setting a result.
 */
package cn.dratarex.zzh.study_examination.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.databinding.ActivityCardBinding;
import cn.dratarex.zzh.study_examination.adapter.RecyclerviewAdapter;

import java.util.ArrayList;

/**
 * 答题卡
 */
public class CardActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCardBinding binding;
    private RecyclerviewAdapter adapter;
    /**
     * Index of the tapped question, written by CardPositionListener just before it sends it back
     * as the "position" result.
     */
    int selectedPosition;
    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();
        getIntent().getExtras();

        // Unchecked cast: the extra must be the list of lists that ExamActivity puts in, with one
        // entry per question.
        ArrayList<ArrayList<Object>> answers = (ArrayList<ArrayList<Object>>) getIntent().getSerializableExtra("resultList");
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.titleLayout.setListener(this);
        binding.setListener(this);
        binding.titleLayout.tvTitle.setText("答题卡");

        adapter = new RecyclerviewAdapter(activity, answers);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        adapter.setmOnCollectListener(new CardPositionListener(this));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();

                break;
            default:
                break;
        }
    }

    protected int confirmExit() {
        return R.layout.activity_card;
    }
}
