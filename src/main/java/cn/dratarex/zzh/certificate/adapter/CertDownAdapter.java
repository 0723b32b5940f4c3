/*
 * Binds certificate-download rows of two kinds, chosen by type. Type 0 is a plan row that shows
 * the plan category and follows planCertStatus. Any other type is a card row that shows the card
 * number, paper name and exam submit time and follows cardCertStatus. Each status sets the main
 * button's text and background, decides whether the reapply button stays visible, and picks which
 * buttons become child-click targets.
 */
package cn.dratarex.zzh.certificate.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.CertficateBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CertDownAdapter extends BaseQuickAdapter<CertficateBean, BaseViewHolder> {

    public CertDownAdapter(@Nullable List<CertficateBean> data) {
        super(R.layout.item_cart_download, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertficateBean item) {

        // The plan name row is shown only when the item has a plan name.
        if (!TextUtils.isEmpty(item.getPlanName())) {
            helper.setText(R.id.tv_plan_name, item.getPlanName());
            helper.setVisible(R.id.plan_name, true);
        } else {
            helper.setVisible(R.id.plan_name, false);
        }
        // tv_two labels the value beside it. Plan rows show the category (planType 0 is 固定包,
        // anything else is 自修包), and card rows show the card number.
        helper.setText(R.id.tv_two, item.getType() == 0 ? "计划类别：" : "卡　　号：");
        helper.setText(R.id.tv_plan_type, item.getType() == 0 ? (item.getPlanType() == 0 ? "固定包" : "自修包") : item.getCard());
        TextView tv_again_sq = helper.getView(R.id.tv_again_sq);
        TextView tv_down_cart = helper.getView(R.id.tv_down_cart);
        // The reapply button is shown up front and hidden only by the states that call for it, so
        // plan states 2–3 and card states 4–5 keep it. This also undoes a GONE left behind by a
        // recycled row.
        tv_again_sq.setVisibility(View.VISIBLE);
        if (item.getType() == 0) {
            helper.setVisible(R.id.ll_card_time, false); //提交时间
            helper.setVisible(R.id.ll_paper_name, false); //试卷 名称
            // A planCertStatus outside 0–3 sets no text, background or listener, so those keep
            // whatever the view last held.
            switch (item.getPlanCertStatus()) {
                case 0://待申请
                    helper.addOnClickListener(R.id.tv_down_cart);
                    tv_down_cart.setText("申请证书");
                    tv_again_sq.setVisibility(View.GONE);
                    tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                    break;
                case 1://正在生成
                    tv_down_cart.setText("正在生成中");
                    tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                    tv_again_sq.setVisibility(View.GONE);

                    break;
                case 2://已生成
                    tv_down_cart.setText("下载证书");
                    helper.addOnClickListener(R.id.tv_again_sq);
                    helper.addOnClickListener(R.id.tv_down_cart);
                    tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                    break;
                // A failed generation registers only the reapply button, while the main button
                // shows the failure text on the faded background.
                case 3://生成失败
                    helper.addOnClickListener(R.id.tv_again_sq);
                    tv_down_cart.setText("证书生成失败");
                    tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                    break;
            }
        } else {
            // Card rows show the paper-name and submit-time rows filled from the item, and some
            // statuses below change this again.
            helper.setVisible(R.id.ll_card_time, true); //提交时间
            helper.setVisible(R.id.ll_paper_name, true); //试卷 名称
            helper.setText(R.id.tv_paper_name, item.getPaperName()); //试卷 名称
            helper.setText(R.id.tv_paper_time, item.getExamSubmitTime());//提交时间
            switch (item.getCardCertStatus()) {
                case 0:
                    tv_down_cart.setText("激活待考试");
                    // While a card is still awaiting its exam, the submit-time row is hidden
                    // again, overriding the visibility set just above.
                    helper.setVisible(R.id.ll_card_time, false); //提交时间
                    tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                    tv_again_sq.setVisibility(View.GONE);
                    break;
                case 1:
                    tv_down_cart.setText("考试未通过");
                    tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                    tv_again_sq.setVisibility(View.GONE);
                    break;
                // Only a passed exam gets a clickable apply button. The failed, awaiting and
                // in-progress states show faded, non-registered buttons.
                case 2:
                    tv_down_cart.setText("申请证书");
                    helper.addOnClickListener(R.id.tv_down_cart);
                    tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                    tv_again_sq.setVisibility(View.GONE);
                    break;
                case 3://申请中
                    tv_down_cart.setText("证书申请中");
                    tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                    tv_again_sq.setVisibility(View.GONE);
                    break;
                case 4://已发放证书
                    tv_down_cart.setText("下载证书");
                    helper.addOnClickListener(R.id.tv_again_sq);
                    helper.addOnClickListener(R.id.tv_down_cart);
                    tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                    break;
                // An application failure registers both buttons and keeps the reapply button
                // visible, even though the main button uses the faded background.
                case 5://申请失败
                    tv_down_cart.setText("申请失败");
                    helper.addOnClickListener(R.id.tv_again_sq);
                    helper.addOnClickListener(R.id.tv_down_cart);
                    tv_down_cart.setBackground(ZJApp.appInstance.getResources().getDrawable(R.drawable.bg_50_ff4936_20dp));
                    break;

            }

        }
    }

}
