/*
 * Shows chapters and sections in a dialog with two row layouts, picked by each item's getItemType:
 * 1 for chapter rows, 2 for section rows. Chapter rows get a Chinese-numeral chapter title and an
 * up or down arrow from the item's open flag. Section rows get a Chinese-numeral section title and
 * show the playing indicator only for the playing item whose play status is set. toChineseNumber
 * turns the numeric sort or section value into those numerals.
 */
package cn.dratarex.zzh.studyplan.adapter;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DialogCourseAdapter extends BaseMultiItemQuickAdapter<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean, BaseViewHolder> {

    public DialogCourseAdapter(@Nullable List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> data) {
        super(data);
        addItemType(1, R.layout.item_dialog_course_play1);
        addItemType(2, R.layout.item_dialog_course_play2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean item) {
        // Registered for both row types, so child clicks on this id come from chapter and section
        // rows alike.
        helper.addOnClickListener(R.id.iv_course_play);
        helper.setText(R.id.tv_content, "" + item.getChapterName());
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_title, "第" + toChineseNumber(String.valueOf(item.getSorts())) + "章");
                if (item.isOpen()){
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_up);
                }else {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_down);
                }
                helper.setBackgroundColor(R.id.rl_layout, mContext.getResources().getColor(R.color.blackTransparent50));
                break;
            case 2:
                helper.setText(R.id.tv_title, "第" + toChineseNumber(String.valueOf(item.getCsection())) + "节");
                // Section rows start with the history label and the play icon hidden, since
                // setGone(id, false) hides a view. The icon is shown again only for the playing
                // item whose play status is true.
                helper.setGone(R.id.tv_look_history,false);
                helper.setBackgroundColor(R.id.rl_course_dialog,mContext.getResources().getColor(R.color.blackTransparent50));
                helper.setGone(R.id.iv_course_play, false);
                if (item.isPlaying()) {
                    if (item.isPalyStatus()) {
                        helper.setImageResource(R.id.iv_course_play, R.drawable.course_playing);
                        helper.setGone(R.id.iv_course_play,true);
                    }
                } else {
                    // A section that is not playing but has a positive watch time gets the darker
                    // translucent background.
                    if(item.getLookTime()>0){
                        helper.setBackgroundColor(R.id.rl_course_dialog,mContext.getResources().getColor(R.color.color_6b_Tr80));
                        helper.setGone(R.id.iv_course_play, false);
                    }
                }
                break;
            default:
                break;
        }

    }


    /**
     * 数字转中文
     *
     * @param charNumber 阿拉伯数字
     * @return String类型
     */
    public String toChineseNumber(String charNumber) {
        // Walks the digits from left to right. Each digit's numeral is appended, then the place
        // unit for its position from the right (十, 百, 千, 万). Characters outside 0-9 are ignored.
        // For "105" this gives 一, then 百, then 零 with no 十 because the string ends in 零, then 五:
        // 一百零五.
        String s = new String();
        char[] num = charNumber.toCharArray();
        for (int i = 0; i < num.length; i++) {
            int indexOf = "0123456789".indexOf(num[i]);//判断数字
            if (indexOf != -1) {
                if (String.valueOf(num[i]) == "0" && i == num.length - 1) {//判断零作为单独的符号不保存
                } else {
                    // A second 零 in a row is skipped, so "1005" gives 一千零五.
                    if (s.endsWith("零") && "零".equals(String.valueOf("零一二三四五六七八九".toCharArray()[indexOf]))) {
                    } else {
                        s += "零一二三四五六七八九".toCharArray()[indexOf];
                    }
                }
                // A 零 left at the end is dropped: for "10", 十 is followed by 零, which this
                // removes, giving 十.
                if (num.length - i == 1 && s.endsWith("零")) {//判断零作为末尾数据不保存
                    s = s.substring(0, s.length() - 1);
                }
                if (num.length - i == 2) {
                    if (s.endsWith("零"))//如果倒数第二个字符为零，则跳过
                    {
                    } else {
                        s += "十";
                        // A leading 一十 shortens to 十, so "12" gives 十二. With three or more digits
                        // it is put back, so "115" gives 一百一十五.
                        s = s.replace("一十", "十");
                        if (s.contains("百") || num.length >= 3) {//当出现三位数时，需要将十还原成一十
                            s = s.replace("十", "一十");
                        }
                    }

                } else if (num.length - i == 3) {
                    if (s.endsWith("零")) {
                    } else {
                        s += "百";
                    }

                } else if (num.length - i == 4) {
                    if (s.endsWith("零")) {
                    } else {
                        s += "千";
                    }

                } else if (num.length - i == 5) {
                    //判断是否为5位数
                    if (s.endsWith("零")) {
                    } else {
                        s += "万";
                    }
                }
            }
        }
        return s;
    }
}
