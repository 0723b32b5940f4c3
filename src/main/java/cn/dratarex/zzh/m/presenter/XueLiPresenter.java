/*
 * Binds a XueLiView to the shared ApiRepository instance. loadXueLi fetches the list, which
 * XueLiCallback shows. submitRecord sends a file reference for a record, and BaseResultCallback
 * then tells the view to showEmpty.
 */
package cn.dratarex.zzh.m.presenter;

import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.m.view.XueLiView;

public class XueLiPresenter extends BasePresenter<XueLiView> {

    private final ApiRepository dataSource;

    public XueLiPresenter(XueLiView view) {
        super(view);
        dataSource = ApiRepository.getInstance();
    }

    public void submitRecord(int recordId, int fileType, String fileUrl, String originalFilename) {
        dataSource.submitExpress(recordId, fileType, fileUrl, originalFilename, new BaseResultCallback(this));
    }

    public void loadXueLi() {
        dataSource.getExpressInfo(new XueLiCallback(this));
    }
}
