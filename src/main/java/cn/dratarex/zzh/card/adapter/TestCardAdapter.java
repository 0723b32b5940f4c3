package cn.dratarex.zzh.card.adapter;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.TestCardModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Exam cards with one action button. The card status is also the action code handed to the
 * listener: 0/1 restudy (buy again), 2 apply for the certificate, 3 under review (no action),
 * 4 download the certificate, 5 application failed (show why).
 */
public class TestCardAdapter extends BaseQuickAdapter<TestCardModel, BaseViewHolder> {
    private static final String[] ACTIONS = {"重新学习", "重新学习", "申请证书", "审核中", "下载证书", "查看原因"};
    private ActionListener actionListener;

    public TestCardAdapter() {
        super(R.layout.item_test_card);
        setOnItemChildClickListener((adapter, view, position) -> {
            TestCardModel card = getData().get(position);
            if (actionListener != null && view.getId() == R.id.tv_card_action && card.getStatus() != 3) {
                actionListener.onAction(position, card.getStatus(), card);
            }
        });
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestCardModel item) {
        helper.setText(R.id.tv_card_number, "卡号：" + item.getCardNumber());
        helper.setText(R.id.tv_card_price, mContext.getString(R.string.money, item.getCardPrice()));
        int status = item.getStatus();
        helper.setText(R.id.tv_card_action, status >= 0 && status < ACTIONS.length ? ACTIONS[status] : "");
        helper.setGone(R.id.tv_card_action, status >= 0 && status < ACTIONS.length);
        helper.addOnClickListener(R.id.tv_card_action);
    }

    public interface ActionListener {
        void onAction(int position, int action, TestCardModel card);
    }
}
