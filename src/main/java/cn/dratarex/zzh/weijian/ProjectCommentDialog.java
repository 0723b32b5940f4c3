/*
 * Bottom sheet, 340 dp high, where the user picks a score from 1 to 10 and submits it for a
 * project. The dialog and its ScoreAdapter each hold the selected score. A grid tap updates both,
 * the adapter then redraws to tick the matching cell, and submit sends the dialog's copy through
 * ApiRepository with a CommentCallback that closes the dialog afterwards. A score of 0 means
 * nothing has been picked.
 */
package cn.dratarex.zzh.weijian;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.DialogWeijianCommentBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProjectCommentDialog extends BaseDialog {
    private DialogWeijianCommentBinding binding;
    private List<Integer> scores = new ArrayList<>();
    private int selectedScore = 0;
    private int projectId = 0;
    public ProjectCommentDialog(@NonNull Activity activity,int id) {
        super(activity, DensityUtil.dpToPx(340),  Gravity.BOTTOM, R.style.anim_bottom_bottom, -1);
        projectId = id;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClick(this);
        // Ten scores in a five-column grid give two rows of five.
        for (int i = 1;i<=10;i++){
            scores.add(i);
        }
        ScoreAdapter adapter = new ScoreAdapter(scores);
        binding.d.setLayoutManager(new GridLayoutManager(activity,5));
        binding.d.setAdapter(adapter);
        // Seeds the adapter with 0 so convert has a value to compare; the adapter's own field
        // starts out null.
        adapter.setSelectedScore(selectedScore);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Integer integer = adapter.getData().get(position);
            selectedScore = integer;
            adapter.setSelectedScore(integer);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.tv_comment_submit:
                // Submitting without a pick only shows a toast asking for a score, and the dialog
                // stays open.
                if(selectedScore == 0){
                    ToastUtil.postTextToast("请选择评价分数");
                }else{
                    ApiRepository.getInstance().submitScore(selectedScore
                            ,projectId
                            ,new CommentCallback(this));
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_weijian_comment;
    }
    private class ScoreAdapter extends BaseQuickAdapter<Integer, BaseViewHolder>{
        /**
         * Score whose checkbox is ticked; 0 ticks none, because the data holds only 1 to 10.
         */
        private Integer selectedScore;
        public ScoreAdapter(@Nullable List<Integer> data) {
            super(R.layout.item_weijian_comment, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            helper.setText(R.id.tv_score,item+"分");
            // Compares int values, so a tap on 7 ticks only the cell whose item is 7 and unticks
            // all the others.
            if(selectedScore.intValue() == item.intValue()){
                helper.setChecked(R.id.cb_select,true);
            }else{
                helper.setChecked(R.id.cb_select,false);
            }
        }
        public void setSelectedScore(Integer score){
            selectedScore = score;
            // Redraws every cell, so the previously ticked cell is cleared too.
            notifyDataSetChanged();
        }
    }

}
