/*
 * Binds each course comment to an item_course_comment row, showing name, time, merged comment
 * text, star rating and avatar. Delete and update buttons appear only on the user's own comments
 * while editing is on. Rows are recycled, so convert resets the buttons to hidden for every item
 * before it may show them again. It reads the editable flag each time, so after calling
 * setEditable the list must be rebound for visible rows to change.
 */
package cn.dratarex.zzh.classicalcourse.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.model.CourseCommentModel;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.view.MyRatingBar;
import cn.dratarex.zzh.widget.TagTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CourseCommentModel.DataBean.ListBean, BaseViewHolder> {

    public CommentAdapter(@Nullable List<CourseCommentModel.DataBean.ListBean> data) {
        super(R.layout.item_course_comment, data);
    }

    private boolean editable;
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCommentModel.DataBean.ListBean item) {
        String userName = item.getUsername();
        helper.setText(R.id.item_name, userName == null?"":item.getUsername());
        helper.setText(R.id.item_time,item.getLastSubmitTime());
        String text = TextUtils.isEmpty(item.getContent())?"":item.getContent();
        String definedText = TextUtils.isEmpty(item.getDefinedContent())?"":item.getDefinedContent();
        // Joins the two parts with ";" only when both are present. For example, content "Good" and
        // defined "Clear" give "Good;Clear", only "Clear" gives "Clear", and both empty give "",
        // which hides the content view below.
        text = TextUtils.isEmpty(text)?definedText:(TextUtils.isEmpty(definedText)?text:(text+";"+definedText));
        if(item.getIsFeatured() == 1){ //精选评论加标签
            TagTextView tag = helper.getView(R.id.item_content);
            tag.setContentAndTag(mContext, text, "精选评论", R.drawable.bg_gradient_comment_list, R.color.white, 10,5,3);
        }else{
            helper.setText(R.id.item_content,text);
        }
        //有些时候只有评分，没有评价
        if(!TextUtils.isEmpty(text)){
            helper.setGone(R.id.item_content,true);
        }else{
            helper.setGone(R.id.item_content,false);
        }
        helper.setGone(R.id.item_delete,false);
        helper.setGone(R.id.item_update,false);
        MyRatingBar myRatingBar = helper.getView(R.id.rating_bar);
        // A level of 0 falls back to the overall feeling score, so level 0 with overall feeling 4
        // shows 4 stars.
        myRatingBar.setStarRating(item.getLevel()==0?(float) item.getOverallFeeling():(float) item.getLevel());
        ImageLoader.load(ZJApp.appInstance, (ImageView) helper.getView(R.id.iv_header), item.getHeader(), R.mipmap.no_name_header);

        if(item.getIsMyComment() == 1 && editable){
            helper.setGone(R.id.item_delete,true);
            helper.setGone(R.id.item_update,true);
            // Registers the taps so the adapter's item child click listener receives them. This is
            // done only for rows that show the buttons.
            helper.addOnClickListener(R.id.item_delete);
            helper.addOnClickListener(R.id.item_update);
        }
    }
}
