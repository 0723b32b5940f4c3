package cn.dratarex.zzh.card.view;

import cn.dratarex.zzh.common.base.view.BaseMvpView;
import cn.dratarex.zzh.common.model.TestCardListModel;

public interface TestCardView extends BaseMvpView {

    /**
     * Receives the data part of the list response, not the wrapper.
     */
    void getTestCardList(TestCardListModel testCardListModel);

    void applyCertificateSuccess();
}
