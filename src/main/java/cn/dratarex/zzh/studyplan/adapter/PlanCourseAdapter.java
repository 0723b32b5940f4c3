/*
 * Binds a study plan's chapter-and-section course list into a RecyclerView through
 * BaseMultiItemQuickAdapter. Item type 1 is drawn as a chapter header and type 2 as a playable
 * section row. Headers turn the chapter's numeric sort value into a Chinese numeral with
 * toChineseNumber, show it as 第N章, and show an up or down arrow that follows isOpen. Section rows
 * take their colours, icons and labels from isPlaying, isPalyStatus and getLookTime. A click
 * listener on the play/arrow icon is registered for every row, so the hosting screen receives
 * those clicks through the adapter's child-click callback.
 */
package cn.dratarex.zzh.studyplan.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PlanCourseAdapter extends BaseMultiItemQuickAdapter<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean, BaseViewHolder> {


    private int sectionIndex;

    public PlanCourseAdapter(@Nullable List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> data) {
        super(data);
        // Each bean's getItemType must return 1 or 2; the id picks both the layout inflated here
        // and the branch taken in convert.
        addItemType(1, R.layout.item_course_play_adapter1);
        addItemType(2, R.layout.item_course_play_adapter2);
    }

    /**
     * Walks the characters left to right, appending the Chinese digit and then a place unit (十, 百,
     * 千, 万) chosen by how many characters remain, num.length() - i. Characters that are not ASCII
     * digits are skipped but still count toward those positions. An empty string yields an empty
     * result, and no unit is added beyond the fifth place.
     */
    public String toChineseNumber(String num) {
        String chineseStr = "";
        char[] chars = num.toCharArray();
        String numStr = "零一二三四五六七八九";
        for (int i = 0; i < chars.length; i++) {
            int index = "0123456789".indexOf(chars[i]);
            if (index == -1) {
                continue;

            }

            // A 零 is appended only if the text does not already end in one, so a run of zeros
            // collapses to a single 零; e.g. 105 builds 一百, then 一百零, then 一百零五.
            if (!(String.valueOf(chars[i]) == "0" && i == chars.length - 1) && !(chineseStr.endsWith("零") && "零".equals(String.valueOf(numStr.toCharArray()[index])))) {
                chineseStr += numStr.toCharArray()[index];
            }

            // At the last digit a trailing 零 is dropped, so 10 goes 十, 十零, then back to 十.
            if (num.length() - i == 1 && chineseStr.endsWith("零")) {
                chineseStr = chineseStr.substring(0, chineseStr.length() - 1);
            }

            if (num.length() - i == 2) {

                // No 十 follows a zero digit, which is why 105 gets no tens unit.
                if (!chineseStr.endsWith("零")) {
                    chineseStr += "十";
                    // 一十 is shortened to 十 for two-digit numbers (12 gives 十二), but with three or
                    // more digits it is restored: 115 goes 一百一十, is shortened to 一百十, returns to
                    // 一百一十, and then 五 is added.
                    chineseStr = chineseStr.replace("一十", "十");
                    if (chineseStr.contains("百") || chars.length >= 3) {
                        chineseStr = chineseStr.replace("十", "一十");
                    }
                }

            } else if (num.length() - i == 3) {
                if (!chineseStr.endsWith("零")) {
                    chineseStr += "百";
                }

            } else if (num.length() - i == 4) {
                if (!chineseStr.endsWith("零")) {
                    chineseStr += "千";
                }

            } else if (num.length() - i == 5) {
                if (!chineseStr.endsWith("零")) {
                    chineseStr += "万";
                }

            }
        }
        return chineseStr;
    }

    @Override
    protected void convert(BaseViewHolder holder, PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean item) {

        // Registered on every row, so the same icon click reaches the host for both chapter arrows
        // and section play buttons.
        holder.addOnClickListener(R.id.iv_course_play);
        holder.setText(R.id.tv_content, "" + item.getChapterName());
        switch (item.getItemType()) {
            case 1:
                // sorts is the chapter number; e.g. 3 shows 第三章.
                holder.setText(R.id.tv_title, "第" + toChineseNumber(String.valueOf(item.getSorts())) + "章");
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_99));
                if (item.isOpen())
                    holder.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_up);
                else
                    holder.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_down);
                // setGone with false hides the divider under the last chapter header and keeps it
                // for all the others.
                if (item.isLastTitle())
                    holder.setGone(R.id.bottom_line, false);
                else
                    holder.setGone(R.id.bottom_line, true);
                break;
            case 2:
                // These defaults reset every section row, because rows are recycled and the
                // branches below change only some views; the title stays laid out but invisible.
                holder.setVisible(R.id.tv_title, false);
                holder.setText(R.id.tv_title, "第" + item.getCsection() + "节");
                holder.setGone(R.id.iv_course_play, true);
                holder.setGone(R.id.tv_look_history, false);
                holder.setImageResource(R.id.iv_course_play, R.mipmap.ic_course_play_pause);
                // The current item gets red text; isPalyStatus picks the playing drawable while it
                // plays and the plain play icon otherwise.
                if (item.isPlaying()) {
                    //播放状态
                    if (item.isPalyStatus()) {
                        holder.setImageResource(R.id.iv_course_play, R.drawable.course_playing);
                    } else {
                        holder.setImageResource(R.id.iv_course_play, R.mipmap.ic_course_play);
                    }
                    holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.clr_FF4936));
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.clr_FF4936));
                } else {
                    // Sections with no look time show grey text and the 未观看 label, and the play
                    // icon is hidden.
                    if (item.getLookTime() <= 0) {
                        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_88));
                        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_88));
                        holder.setGone(R.id.tv_look_history, true);
                        holder.setGone(R.id.iv_course_play, false);
                        holder.setText(R.id.tv_look_history, "未观看");
                    } else {
                        // Sections watched before keep the icon with the pause image set above and
                        // use lighter text.
                        holder.setGone(R.id.iv_course_play, true);
                        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_be));
                        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_be));
                    }
                }
                break;
        }
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }
}
