/*
 * Adapter for the shopping cart list that binds each ShoppingCarModel into an item_shopping_car
 * row and wires the row's checkbox and course area to click listeners. Checkbox clicks go through
 * CheckBoxClickListener to the OnItemCheckListener set by setListener. That listener can push a
 * Boolean payload back through notifyItemChanged so only the checkbox is refreshed.
 */
package cn.dratarex.zzh.shopping.adapter;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.model.ShoppingCarModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShoppingCarAdapter extends BaseQuickAdapter<ShoppingCarModel, BaseViewHolder> {
    /**
     * Package-private so CheckBoxClickListener can call it; stays null until setListener is
     * called.
     */
    OnItemCheckListener listener;

    public ShoppingCarAdapter() {
        super(R.layout.item_shopping_car);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the row gets a full bind through convert. Otherwise the first payload
        // is read as the Boolean checked state, and the image and text rebinding is skipped.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            boolean isChecked = (boolean) payloads.get(0);
            CheckBox checkBoxSingle = holder.getView(R.id.checkBoxSingle);
            checkBoxSingle.setChecked(isChecked);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarModel item) {
        // The year tag shows only when isRole19 holds and the year is positive, so a year of 0
        // hides it.
        if (ZJApp.isRole19() && item.getTrainYear() > 0) {
            helper.setText(R.id.tv_tag_year, "" + item.getTrainYear());
            helper.setVisible(R.id.tv_tag_year, true);
        } else {
            helper.setVisible(R.id.tv_tag_year, false);
        }
        CheckBox checkBox = helper.getView(R.id.checkBoxSingle);
        //绑定课程封面
        ImageLoader.loadRoundedImage(mContext, helper.getView(R.id.iv_cover), item.getAppImg(), DensityUtil.dp2px(5.0F), R.mipmap.course_defult);
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_name, item.getTeacher());
        //省掉后面0的格式化
        String amount = NumberFormatter.trimTrailingZerosDouble(item.getShowResult());
        // Unit 1 appends the credit label 学分, and any other unit appends the class-hour label 课时.
        helper.setText(R.id.tv_number, amount + (item.getUnit() == 1 ? "学分" : "课时"));
        helper.setText(R.id.tv_price, mContext.getString(R.string.money, item.getPrice()));
        // The box is set from the model on every bind, because recycled views keep the previous
        // row's state.
        checkBox.setChecked(item.isChecked());

        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv_type, R.string.professional_course);
                break;
            case 1:
                helper.setText(R.id.tv_type, R.string.public_need_course);
                break;
            case 2:
                helper.setText(R.id.tv_type, R.string.helping_course);
                break;
        }

        // Train types 1, 2 and 3 get the pre-job, on-job and job-transfer labels; other values
        // leave tv_course_type as it was.
        switch (item.getTrainType()) {
            case 1:
                helper.setText(R.id.tv_course_type, "岗前培训");
                break;
            case 2:
                helper.setText(R.id.tv_course_type, "在岗培训");
                break;
            case 3:
                helper.setText(R.id.tv_course_type, "转岗培训");
                break;
        }
        // New listeners are created on each bind so they hold the current holder and item.
        helper.getView(R.id.checkBoxSingle).setOnClickListener(new CheckBoxClickListener(this, checkBox, helper, item));

        helper.getView(R.id.rl_course).setOnClickListener(new CourseDetailClickListener(this, item));

        if (item.getClassWasBuy() == 1) { //是否购买，1是
            helper.setVisible(R.id.iv_was_buy, true);
        } else {
            helper.setVisible(R.id.iv_was_buy, false);
        }
    }

    // 供同包的点击监听获取上下文
    Context getAdapterContext() {
        return mContext;
    }

    public void setListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    public interface OnItemCheckListener {
        void onItemChecked(int position, boolean isChecked, ShoppingCarModel carModel);
    }
}
