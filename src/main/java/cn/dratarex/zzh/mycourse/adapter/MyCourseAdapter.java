/*
 * Binds the course catalogue rows. Chapter rows (item type 1) get a plain title, and section rows
 * (type 2) add a play icon and content text. One section row is highlighted relative to
 * currentIndex. numberToChinese turns the numeric sort order into Chinese numerals for titles such
 * as 第三章.
 */
package cn.dratarex.zzh.mycourse.adapter;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.MyCourseDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//课程目录
public class MyCourseAdapter extends BaseQuickAdapter<MyCourseDetailModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean, BaseViewHolder> {

    /**
     * The row at adapter position currentIndex + 1 is drawn as in progress. For example,
     * currentIndex 0 highlights position 1.
     */
    private int currentIndex;

    protected MyCourseAdapter() {
        super(0);
    }

    /**
     * Walks the digits left to right, appending each digit's numeral and then its place unit.
     * Positions are counted from the string length. Characters that are not ASCII digits add
     * nothing but still count as positions. Units reach only five places (万). Worked examples:
     * "12" gives 十二, "105" gives 一百零五, "20" gives 二十.
     */
    public String numberToChinese(String number) {
        String NumberCode = "零一二三四五六七八九";
        String result = "";
        char[] ch_array = number.toCharArray();
        for (int i = 0; i < ch_array.length; i++) {
            int index_num = "0123456789".indexOf(ch_array[i]);
            if (index_num != -1) {
                if (String.valueOf(ch_array[i]) != "0" || i != ch_array.length - 1) {
                    // A 零 is not added right after another 零, so runs of zeros collapse into one.
                    // For example, "1005" gives 一千零五.
                    if (!(result.endsWith("零")
                            && "零".equals(String.valueOf(NumberCode.toCharArray()[index_num])))) {
                        result += NumberCode.toCharArray()[index_num];
                    }
                }
                /********** 添加对应的单位 *************/
                if (ch_array.length - i == 1 && result.endsWith("零")) {
                    result = result.substring(0, result.length() - 1);
                }
                // No unit follows a zero digit. This is why "105" has no 十 after its 零.
                if (ch_array.length - i == 2) {
                    if (!result.endsWith("零")) {
                        result = result + "十";
                        // Numbers 10–19 read as 十X. When there are three or more digits, 一十 is put
                        // back, so "110" becomes 一百一十.
                        result = result.replace("一十", "十");
                        if (result.contains("百") || ch_array.length >= 3) {
                            result = result.replace("十", "一十");
                        }
                    }
                } else if (ch_array.length - i == 3) {
                    if (!result.endsWith("零")) {
                        result = result + "百";
                    }
                } else if (ch_array.length - i == 4) {
                    if (!result.endsWith("零")) {
                        result = result + "千";
                    }
                } else if (ch_array.length - i == 5) {
                    if (!result.endsWith("零")) {
                        result = result + "万";
                    }
                }
            }
        }
        return result;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseDetailModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean item) {
        // Registers the play icon so taps reach the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_course_play);
        helper.setText(R.id.tv_content, item.getChapterName() + "");
        //1 章  2节
        switch (item.getItemType()) {
            case 1:
                // For example, sorts 3 gives 第三章. The item is hidden here because chapter rows
                // carry no play action.
                helper.setText(R.id.tv_title, "第" + numberToChinese(item.getSorts() + "")+"章");
                helper.setVisible(R.id.iv_course_play, false);
                helper.setVisible(R.id.tv_content, false);
                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_333333));
                break;
            case 2:
                helper.setText(R.id.tv_title, "第" + numberToChinese(item.getSorts() + "")+"节");
                helper.setVisible(R.id.iv_course_play, true);
                helper.setVisible(R.id.tv_content, true);
                // Only section rows are compared with currentIndex. Every other section row is
                // reset to the grey style and icon, so recycled holders do not keep the highlight.
                if (currentIndex + 1 == helper.getAdapterPosition()) {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.ic_plan_course_ing);
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_FF6553));
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_FF6553));
                } else {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.ic_play_course_little);
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_999999));
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_999999));
                }
                break;
            default:
                break;
        }
    }
}
