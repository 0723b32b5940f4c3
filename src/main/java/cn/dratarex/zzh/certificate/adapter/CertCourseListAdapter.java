/*
 * Binds certificate-course rows with the certificate name, a subject label from classType and an
 * optional training-type row from trainType. It also registers the apply and view buttons as
 * child-click targets.
 */
package cn.dratarex.zzh.certificate.adapter;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.certificate.bean.CertApplyBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CertCourseListAdapter extends BaseQuickAdapter<CertApplyBean, BaseViewHolder> {
    public CertCourseListAdapter(@Nullable List<CertApplyBean> data) {
        super(R.layout.item_cart_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertApplyBean item) {
        helper.setText(R.id.tv_cert_name, item.getCertName()) ;
        // Here 0 is public, 1 is professional and 2 is both. Values outside 0–2 leave the previous
        // text in place.
        switch (item.getClassType()) {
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
        // Even though default is written first, cases 1–3 still match first. Any other trainType
        // hides ll_cert_type, because setGone(id, false) sets the view to GONE.
        switch (item.getTrainType()) {
            default:
                helper.setGone(R.id.ll_cert_type,false);
                break;
            case 1:
                helper.setGone(R.id.ll_cert_type,true);
                helper.setText(R.id.tv_cert_type, "岗前培训");
                break;
            case 2:
                helper.setGone(R.id.ll_cert_type,true);
                helper.setText(R.id.tv_cert_type, "在岗培训");
                break;
            case 3:
                helper.setGone(R.id.ll_cert_type,true);
                helper.setText(R.id.tv_cert_type, "转岗培训");
                break;
        }
        // Taps on these two buttons reach the adapter's item-child click listener, which gets the
        // row position.
        helper.addOnClickListener(R.id.tv_apply_cart);
        helper.addOnClickListener(R.id.tv_cert_see);


    }

}
