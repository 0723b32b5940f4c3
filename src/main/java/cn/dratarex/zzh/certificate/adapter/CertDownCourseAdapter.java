/*
 * Binds course-certificate rows with the name, a subject label from certClassType, an optional
 * training-type row from trainType and a validity text. The action buttons then follow
 * classCertStatus. Text, colour, visibility and the see-course button are first reset to defaults.
 * The status switch then overrides only what each state needs, so recycled rows don't carry over
 * another item's look.
 */
package cn.dratarex.zzh.certificate.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.CertficateBean;
import cn.dratarex.zzh.common.util.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CertDownCourseAdapter extends BaseQuickAdapter<CertficateBean, BaseViewHolder> {
    public CertDownCourseAdapter(@Nullable List<CertficateBean> data) {
        super(R.layout.item_cart_course_download, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertficateBean item) {
        helper.setText(R.id.tv_cert_name, item.getCertName());
        // Here 0 is public, 1 is professional and 2 is both. Other values leave the previous
        // label.
        switch (item.getCertClassType()) {
            case 0:
                helper.setText(R.id.tv_course_type, "公共科目");
                break;
            case 1:
                helper.setText(R.id.tv_course_type, "专业科目");
                break;
            case 2:
                helper.setText(R.id.tv_course_type, "公共科目+专业科目");
                break;
        }
        // Any trainType other than 1–3 hides ll_course_type1 through setGone(id, false).
        switch (item.getTrainType()) {
            default:
                helper.setGone(R.id.ll_course_type1,false);
                break;
            case 1:
                helper.setGone(R.id.ll_course_type1,true);
                helper.setText(R.id.tv_course_type1, "岗前培训");

                break;
            case 2:
                helper.setGone(R.id.ll_course_type1,true);
                helper.setText(R.id.tv_course_type1, "在岗培训");
                break;
            case 3:
                helper.setGone(R.id.ll_course_type1,true);
                helper.setText(R.id.tv_course_type1, "转岗培训");

                break;
        }
        // certTimeType 1 shows a range. Start and end are each parsed as yyyy-MM-dd, reformatted
        // with 年/月/日 and joined by an em dash. Every other type shows certYear followed by 年.
        if (item.getCertTimeType() == 1) {
            helper.setText(R.id.tv_cert_time, DateUtil.formatDate(DateUtil.parseDate(item.getCertStartTime(), "yyyy-MM-dd"), "yyyy年MM月dd日") + "—" + DateUtil.formatDate(DateUtil.parseDate(item.getCertEndTime(), "yyyy-MM-dd"), "yyyy年MM月dd日"));

        } else {
            helper.setText(R.id.tv_cert_time, item.getCertYear() + "年");

        }
        TextView tv_again_sq = helper.getView(R.id.tv_again_sq);
        TextView tv_down_cart = helper.getView(R.id.tv_down_cart);
        // These defaults cover the states that don't set them, for example the generating state,
        // which leaves the reapply button hidden and the text white.
        tv_again_sq.setVisibility(View.GONE);
        helper.getView(R.id.tv_see_course).setVisibility(View.VISIBLE);
        tv_again_sq.setText("重新申请");
        tv_down_cart.setTextColor(mContext.getResources().getColor(R.color.white));
        // See-course is registered in every state, including revoked and voided, where it is
        // hidden below.
        helper.addOnClickListener(R.id.tv_see_course);
        switch (item.getClassCertStatus()) {
            //证书状态 0:正在生成 1:已生成 2:已撤销 3:生成失败 4:已作废
            case 0://正在生成
                tv_down_cart.setText("正在生成中");
                tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                break;
            case 1://已生成
                tv_down_cart.setText("下载证书");
                tv_again_sq.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.tv_again_sq);
                helper.addOnClickListener(R.id.tv_down_cart);
                tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                break;
            // For a revoked certificate, the reapply button is relabelled 重新生成 and the main button
            // is greyed with black_99 text on bg_ee_20dp.
            case 2://已撤销
                helper.addOnClickListener(R.id.tv_again_sq);
                tv_down_cart.setText("证书撤销");
                helper.addOnClickListener(R.id.tv_again_sq);
                tv_again_sq.setText("重新生成");
                helper.getView(R.id.tv_see_course).setVisibility(View.GONE);
                tv_again_sq.setVisibility(View.VISIBLE);
                tv_down_cart.setTextColor(mContext.getResources().getColor(R.color.black_99));
                tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_ee_20dp));
                break;
            // A failed generation relabels the main button 失败原因 and makes it clickable, and it
            // also shows the reapply button.
            case 3://生成失败
                helper.addOnClickListener(R.id.tv_again_sq);
                helper.addOnClickListener(R.id.tv_down_cart);
                tv_down_cart.setText("失败原因");
                tv_again_sq.setVisibility(View.VISIBLE);
                tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                break;
            // A voided certificate hides see-course and greys the main button the same way as the
            // revoked state.
            case 4://已作废
                helper.addOnClickListener(R.id.tv_again_sq);
                helper.getView(R.id.tv_see_course).setVisibility(View.GONE);
                tv_down_cart.setText("证书已作废");
                tv_down_cart.setTextColor(mContext.getResources().getColor(R.color.black_99));
                tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_ee_20dp));
                break;
        }
    }


}
