/*
 * Renders project cards whose layout splits on buy status. Bought projects show a progress ring
 * and a status label; other projects show the price, plus either buy and audition buttons or, in
 * select mode, a select toggle. Both setters change flags that are read only at bind time, so the
 * list must be rebound after changing them. A partial refresh with a Boolean payload swaps only
 * the select pair and leaves the rest of the card as it is.
 */
package cn.dratarex.zzh.weijian.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.WeiJianListBean;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.widget.CircleProgressView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WeiJianAdapter extends BaseQuickAdapter<WeiJianListBean, BaseViewHolder> {

    /**
     * When true, convert leaves the purchased badge untouched on bought cards instead of showing
     * it.
     */
    private boolean showPurchased;

    /**
     * Switches unbought cards from the buy and audition buttons to the select toggle.
     */
    private boolean selectMode;

    public WeiJianAdapter(@Nullable List<WeiJianListBean> data) {
        super(R.layout.item_weijian_list_adapter, data);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setShowPurchased(boolean showPurchased) {
        this.showPurchased = showPurchased;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind through convert. Otherwise the first payload is
        // cast to a Boolean: true hides rl_select and shows rl_unselect, which is the same pair
        // convert shows for a selected item in select mode.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, positions);
        } else if ((boolean) payloads.get(0) && holder != null) {
            holder.setGone(R.id.rl_select, false);
            holder.setGone(R.id.rl_unselect, true);
        } else {
            holder.setGone(R.id.rl_select, true);
            holder.setGone(R.id.rl_unselect, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, WeiJianListBean item) {
        //项目名称
        helper.setText(R.id.tv_project_title, item.getName());
        helper.setText(R.id.tv_subject_name, item.getSubjectName());
        helper.setText(R.id.tv_teacher_name, item.getTeacher() == null ? "" : item.getTeacher());
        helper.setText(R.id.tv_teacher_unit, item.getUnitName() == null ? "" : item.getUnitName());
        // Score type 0 shows the category label; any other type leaves it blank.
        helper.setText(R.id.tv_project_type, item.getScoreType() == 0 ? "省Ⅰ类" : "");
        helper.setText(R.id.tv_class_hour, NumberFormatter.trimTrailingZerosDouble(item.getProjectScore()) + "学分");
        ImageView project_image = helper.getView(R.id.iv_project_image);
        ImageLoader.load(mContext, project_image, item.getCover(), DensityUtil.dp2px(5.0F));

        // Buy status 1 takes the bought layout; every other value takes the unbought branch.
        if (item.getBuyStatus() == 1) {
            if (!showPurchased) {
                //已购买
                helper.setGone(R.id.iv_was_buy, true);
            }
            helper.setGone(R.id.project_study_progress, true);
            helper.setGone(R.id.tv_project_price, false);
            //试听
            helper.setGone(R.id.tv_audition_project, false);
            //立即购买
            helper.setGone(R.id.rl_buy_project, false);
            //选中状态
            helper.setGone(R.id.rl_unselect, false);
            helper.setGone(R.id.rl_select, false);

            CircleProgressView progress = helper.getView(R.id.progress);
            //默认进度为0
            helper.setText(R.id.tv_progress_number, "0%");
            // Resets to 0% first, so a reused holder does not keep the previous card's progress
            // when neither branch below sets a value, as with zero classes or zero passed classes.
            progress.setPercent(0.0f);
            // When every class is passed but the project has no comment yet, the ring stops at
            // 99%. The classNum check keeps 0 of 0 from counting as complete.
            if (item.getClassNum() != 0 && item.getClassPassNum() == item.getClassNum() && item.getIsComment() == 0) {
                //未评论 完成度显示99%
                helper.setText(R.id.tv_progress_number, "99%");
                progress.setPercent(99f);
            } else {
                //正常显示完成进度
                if (item.getClassNum() != 0 && item.getClassPassNum() != 0) {
                    //百分比最大是99，超过99按99算
                    progress.setPercent(Math.ceil(item.getClassPassNum() * 100 / item.getClassNum()) > 99 ? 99f : (float) Math.ceil(item.getClassPassNum() * 100 / item.getClassNum()));
                    // The percent is ceil(passed*100/total) capped at 99, so 3 of 4 classes gives
                    // 75%. The same value is computed again for the label.
                    helper.setText(R.id.tv_progress_number,
                            NumberFormatter.
                                    trimTrailingZerosDouble(Math.ceil(item.getClassPassNum() * 100 / item.getClassNum()) > 99 ? 99 : Math.ceil(item.getClassPassNum() * 100 / item.getClassNum())) + "%");
                }
            }
            // Runs after the percentage and overrides it. A finished, commented project that has
            // not applied for credit shows 100% with the finished label. A project that has
            // applied for credit shows 100% whatever its class counts are.
            if (item.getClassPassNum() == item.getClassNum() && item.getIsComment() == 1 && item.getIsApplyScore() == 0) {
                helper.setVisible(R.id.tv_project_status, true);
                helper.setText(R.id.tv_project_status, "已完成学习");
                helper.setText(R.id.tv_progress_number, "100%");
                progress.setPercent(100f);
            } else {
                if (item.getIsApplyScore() == 1) {
                    helper.setVisible(R.id.tv_project_status, true);
                    helper.setText(R.id.tv_progress_number, "100%");
                    progress.setPercent(100f);
                    helper.setText(R.id.tv_project_status, "已申请学分");
                } else {
                    helper.setVisible(R.id.tv_project_status, false);
                }
            }
        } else {
            helper.setVisible(R.id.tv_project_status, false);
            //已购买
            helper.setGone(R.id.iv_was_buy, false);
            //学习进度
            helper.setGone(R.id.project_study_progress, false);
            //价格
            helper.setGone(R.id.tv_project_price, true);
            // Select mode hides the buy and audition buttons and shows one view of the select
            // pair, chosen by selectStatus. Listeners go on both views so the host can toggle
            // either state.
            if (selectMode) {
                //判断是否是选中状态
                if (item.isSelectStatus()) {
                    helper.setGone(R.id.rl_select, false);
                    helper.setGone(R.id.rl_unselect, true);
                    helper.addOnClickListener(R.id.rl_unselect);
                } else {
                    helper.setGone(R.id.rl_unselect, false);
                    helper.setGone(R.id.rl_select, true);
                }
                helper.addOnClickListener(R.id.rl_unselect);
                helper.addOnClickListener(R.id.rl_select);

                //立即购买
                helper.setGone(R.id.rl_buy_project, false);
                //试听
                helper.setGone(R.id.tv_audition_project, false);
            } else {
                //选中状态
                helper.setGone(R.id.rl_select, false);
                helper.setGone(R.id.rl_unselect, false);

                //试听
                helper.setGone(R.id.tv_audition_project, true);
                //立即购买
                helper.setGone(R.id.rl_buy_project, true);
                helper.addOnClickListener(R.id.rl_buy_project);
            }
            // The price shows in both modes for unbought projects.
            helper.setText(R.id.tv_project_price, "￥" + NumberFormatter.formatMoneyDouble(item.getPrice()));
        }

    }
}
