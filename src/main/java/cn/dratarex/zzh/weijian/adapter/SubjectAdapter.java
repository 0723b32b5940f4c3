/*
 * Styles each subject row in a two-level list. Level-1 rows are centred, black and on a grey fill;
 * other rows are left-aligned in lighter grey with no fill. A selected row turns red on white, and
 * only a selected level-1 row shows the selection bar. Rows whose id is null are drawn bold.
 */
package cn.dratarex.zzh.weijian.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.SubjectListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SubjectAdapter extends BaseQuickAdapter<SubjectListBean.DataBean, BaseViewHolder> {
    Context context;
    public SubjectAdapter(Context context) {
        super(R.layout.subject_item, null);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, SubjectListBean.DataBean item) {
        TextView tx = helper.getView(R.id.textview_view);
        tx.setText(item.getName());
        // A null id makes the row bold, and any other id resets it to normal, which matters
        // because view holders are reused.
        if (item.getId() == null){
            tx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            tx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // A null level is treated like any level other than 1.
        if (item.getLevel()!=null&&item.getLevel()==1){
            tx.setGravity(Gravity.CENTER);
            tx.setTextColor(ContextCompat.getColor(context, R.color.black));
        }else {
            tx.setGravity(Gravity.LEFT);
            tx.setTextColor(ContextCompat.getColor(context, R.color.black_66));
        }
        if (item.isSelect()) {
            if (item.getLevel()!=null&&item.getLevel()==1){
                helper.setVisible(R.id.select_line, true);
            }else{
                helper.setVisible(R.id.select_line, false);
            }
            // Selection overrides the text colour set above for both levels.
            tx.setTextColor(ContextCompat.getColor(context, R.color.clr_FF4936));
            tx.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        } else {
            helper.setVisible(R.id.select_line, false);
            if (item.getLevel()!=null&&item.getLevel()==1){
                tx.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5));
                tx.setTextColor(ContextCompat.getColor(context, R.color.black));
            }else {
                // Resource 0 clears any fill left behind when a holder from a level-1 row is
                // reused.
                tx.setBackgroundResource(0);
                tx.setTextColor(ContextCompat.getColor(context, R.color.black_66));
            }
        }
    }
}
