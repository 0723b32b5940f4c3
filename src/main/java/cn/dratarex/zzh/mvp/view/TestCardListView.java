/*
 * Contract the test-card callbacks drive: one method takes the loaded list, and the other signals
 * a successful submission.
 */
package cn.dratarex.zzh.mvp.view;

import cn.dratarex.zzh.common.model.TestCardListModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

public interface TestCardListView extends BaseView {

    void showTestCardList(TestCardListModel testCardListModel);

    void onSubmitSuccess();
}
