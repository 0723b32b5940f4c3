/*
 * A RecyclerView adapter with two cell types for the feedback image grid. Type 1 is a static "add"
 * button and type 2 is a picked image loaded from its file. Type 2 cells also register child
 * clicks on the picture and its delete button.
 */
package cn.dratarex.zzh.feedback.adapter;

import android.widget.ImageView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.feedback.FeedbackImageItemBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FeedbackImagesAdapter extends BaseMultiItemQuickAdapter<FeedbackImageItemBean, BaseViewHolder> {

    public FeedbackImagesAdapter(List<FeedbackImageItemBean> data) {
        super(data);
        // type 1: "add image" button, type 2: uploaded image
        addItemType(1, R.layout.item_feedback_image_add);
        addItemType(2, R.layout.item_feedback_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackImageItemBean item) {

        switch (helper.getItemViewType()){
            // The add button's layout needs no data, so type 1 cells bind nothing; taps on them
            // arrive as ordinary item clicks.
            case 1:
                break;
            case 2:
                // Registers the delete button and the picture for child clicks. FeedBackFragment
                // removes that position, or opens the picture in ImageActivity.
                helper.addOnClickListener(R.id.del_image);
                helper.addOnClickListener(R.id.imageView);
                // A load failure is only printed, so the cell keeps its layout without a picture
                // instead of crashing the bind.
                try {
                    ImageLoader.loadImage(mContext, item.imageFile, (ImageView) helper.getView(R.id.imageView));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
