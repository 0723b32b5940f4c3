/*
 * Starts the help-center requests on the shared ApiRepository and gives each reply to a callback
 * that holds this presenter. That callback forwards the result to the presenter's HelpCenterView.
 */
package cn.dratarex.zzh.helpercenter.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.helpercenter.view.HelpCenterView;

public class HelpCenterPresenter extends BasePresenter<HelpCenterView> {
    private final ApiRepository repository = ApiRepository.getInstance();

    public HelpCenterPresenter(HelpCenterView view) {
        super(view);
    }

    public void searchHelpList(int pageNo, String title, int types, int typeId) {
        // Paging and filter arguments pass straight through; HelperCenterListCallback forwards the
        // page to showHelperCenterList.
        repository.getHelperCenter(pageNo, title,types,typeId, new HelperCenterListCallback(this));
    }
    public void loadHelpList() {
        // Calls the repository's getFavorites endpoint; HelpListCallback parses that reply into
        // HelpListBean rows.
        repository.getFavorites(new HelpListCallback(this));
    }
}
