/*
 * Starts the two test-card requests on the shared ApiRepository instance. Each request gets a
 * callback that holds this presenter, so the response reaches whatever view the presenter holds
 * when it arrives.
 */
package cn.dratarex.zzh.mvp.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.mvp.view.TestCardListView;

public class TestCardListPresenter extends BasePresenter<TestCardListView> {

    private final ApiRepository dataRepository = ApiRepository.getInstance();
    public TestCardListPresenter(TestCardListView view) {
        super(view);
    }
    public void loadTestCardList(int examsId, String identification) {
        dataRepository.getTestCardList(examsId, identification, new TestCardListCallback(this));
    }


    /**
     * Sends the id and the JSON text through the repository's cancelOrder call.
     */
    public void submitTestCard(int id, String jsonContent) {
        dataRepository.cancelOrder(id, jsonContent, new TestCardActionCallback(this));
    }
}
