/*
 * Builds an expandable course-detail list on a grouped RecyclerView adapter. Each group is a
 * chapter from the courses list, and its courseware entries appear as children only while that
 * chapter's isExpand flag is true. A chapter has view type 1 when it has no courseware list and 2
 * otherwise. Only type-2 headers get a Chinese chapter title, a name and an arrow turned by the
 * expand state. Child rows show one of three states: playing, partly watched with the resume time,
 * or unwatched. Expand state lives on the model objects, so the child count and the arrow both
 * read it on each bind.
 */
package cn.dratarex.zzh.studyplan.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.PlanCourseListModel;
import cn.dratarex.zzh.groupadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dratarex.zzh.groupadapter.holder.BaseViewHolder;

import java.util.List;

/**
 * 课程详情列表
 */

public class MyCourseDetailsAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Held by reference, not copied, so the adapter reads the caller's list and its current expand
     * flags.
     */
    private List<PlanCourseListModel.DataBean.ZjCoursewaresBean> courses;

    public MyCourseDetailsAdapter(List<PlanCourseListModel.DataBean.ZjCoursewaresBean> courses) {
        this.courses = courses;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups. The other methods index courses directly and need a
        // valid group position.
        return courses == null ? 0 : courses.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed chapters report no children, and so do expanded ones whose list is null. An
        // expanded chapter with 4 entries yields 4.
        return isGroupExpand(groupPosition) ? (courses.get(groupPosition).getZjCoursewarelist() != null ? courses.get(groupPosition).getZjCoursewarelist().size() : 0) : 0;
    }

    @Override
    public boolean isHeaderSticky(int groupPosition) {
        return false;
    }

    @Override
    public boolean isFooterSticky(int groupPosition) {
        return true;
    }

    public boolean isGroupExpand(int groupPosition) {
        return courses.get(groupPosition).isExpand();
    }

    @Override
    public int getGroupItemViewType(int position) {
        // Type 1 marks a chapter with no courseware list and type 2 one with a list; the header
        // bind keys on this value.
        if(courses.get(position)
                .getZjCoursewarelist()==null) {
            return 1;
        }else {
            return 2;
        }
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_course_play_adapter2;
    }

    @Override
    public int getLayoutByViewType(int viewType) {
        // Type 1 maps to the plain header layout and type 2 to the chapter row layout. Every other
        // type falls back to the footer layout.
        if (viewType == 1) {
            return R.layout.heder_course_details;
        }else if( viewType == 2){
            return R.layout.item_course_play_adapter1;
        }else{
            return R.layout.foot_course_detail;
        }
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Type-1 headers are left unbound and show only what their layout holds.
        if (getGroupItemViewType(groupPosition) == 2) {
            holder.setText(R.id.tv_title, "第" + toChineseNumber(String.valueOf(courses.get(groupPosition).getSorts())) + "章");
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_333333));
            holder.setText(R.id.tv_content, "" + courses.get(groupPosition).getChapterName());
            ImageView imageView = (ImageView) holder.get(R.id.iv_course_play);
            // The arrow turns 180 degrees when expanded. Setting it back to 0 otherwise keeps a
            // recycled header from keeping the old turn.
            if (courses.get(groupPosition).isExpand()) {
                imageView.setRotation(180);
            } else {
                imageView.setRotation(0);
            }
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Section numbers are shown as plain digits, e.g. 第3节, unlike chapter titles. The next two
        // lines reset the icon and the history label because holders are recycled and only the
        // watched branch changes them.
        holder.setText(R.id.tv_title, "第" + courses.get(groupPosition).getZjCoursewarelist().get(childPosition).getCsection() + "节");
        holder.setVisible( R.id.iv_course_play,true);
        holder.setVisible( R.id.tv_look_history,false);
        holder.setText(R.id.tv_content, "" + courses.get(groupPosition).getZjCoursewarelist().get(childPosition).getChapterName());
        // A playing item gets red text, plus the playing drawable when its play status is set and
        // the plain play icon otherwise.
        if (this.courses.get(groupPosition).getZjCoursewarelist().get(childPosition).isPlaying()) {
            if (courses.get(groupPosition).getZjCoursewarelist().get(childPosition).isPalyStatus()) {
                holder.setImageResource(R.id.iv_course_play, R.drawable.course_playing);
            } else {
                holder.setImageResource(R.id.iv_course_play, R.mipmap.ic_course_play);
            }
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.clr_FF4936));
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.clr_FF4936));
        } else {
            // A positive watch time replaces the icon with a resume label in grey, e.g. 3725
            // seconds shows 观看至01:02:05. A zero watch time gets the pause icon and darker grey
            // text.
            if(this.courses.get(groupPosition).getZjCoursewarelist().get(childPosition).getLookTime()>0){
                holder.setVisible( R.id.iv_course_play,false);
                holder.setVisible( R.id.tv_look_history,true);
                holder.setText(R.id.tv_look_history,"观看至"+formatDuration(this.courses.get(groupPosition).getZjCoursewarelist().get(childPosition).getLookTime()));
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_be));
                holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_be));
            }else {
                holder.setImageResource(R.id.iv_course_play, R.mipmap.ic_course_play_pause);
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_66));
                holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_66));
            }
        }

    }

    /**
     * Footers bind no data; their layout is shown as it is.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    /**
     * 数字转中文
     *
     * @param charNumber 阿拉伯数字
     * @return String类型
     */
    public String toChineseNumber(String charNumber) {
        // Same conversion as in the dialog adapter: digits become Chinese numerals with place
        // units by position from the right, repeated 零 collapse and a trailing 零 is dropped. So
        // "20" gives 二十 and "105" gives 一百零五.
        String s = new String();
        char[] num = charNumber.toCharArray();
        for (int i = 0; i < num.length; i++) {
            int indexOf = "0123456789".indexOf(num[i]);//判断数字
            if (indexOf != -1) {
                if (String.valueOf(num[i]) == "0" && i == num.length - 1) {//判断零作为单独的符号不保存
                } else {
                    if (s.endsWith("零") && "零".equals(String.valueOf("零一二三四五六七八九".toCharArray()[indexOf]))) {
                    } else {
                        s += "零一二三四五六七八九".toCharArray()[indexOf];
                    }
                }
                if (num.length - i == 1 && s.endsWith("零")) {//判断零作为末尾数据不保存
                    s = s.substring(0, s.length() - 1);
                }
                if (num.length - i == 2) {
                    if (s.endsWith("零"))//如果倒数第二个字符为零，则跳过
                    {
                    } else {
                        s += "十";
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

    /**
     * Formats a count of seconds as [hh:]mm:ss with two-digit fields. The hour appears only when
     * it is nonzero and wraps every 24 hours: 65 gives 01:05, 3725 gives 01:02:05 and 90000 gives
     * 01:00:00.
     */
    public static String formatDuration(int duration) {
        int hour = duration % (24 * 3600) / 3600;
        int minute = duration % 3600 / 60;
        int second = duration % 60;

        StringBuffer mFormatBuilder = new StringBuffer();
        if (hour > 0) {
            mFormatBuilder.append((hour > 9 ? "" : "0") + hour + ":");
        }
        mFormatBuilder.append((minute > 9 ? "" : "0") + minute + ":");
        mFormatBuilder.append((second > 9 ? "" : "0") + second + "");
        return mFormatBuilder.toString();
    }
}
