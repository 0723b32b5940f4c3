/*
 * Screen callbacks for receiving the test card list and a successful certificate application.
 */
package cn.dratarex.zzh.card.view;

import cn.dratarex.zzh.common.mvp2.BaseView;
import cn.dratarex.zzh.common.model.TestCardListModel;

public interface TestCardView extends BaseView {

    void getTestCardList(TestCardListModel testCardListModel);

    void applyCertificateSuccess();
}
