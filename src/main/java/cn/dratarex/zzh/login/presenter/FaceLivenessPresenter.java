/*
 * Presenter that registers face images. It sends the given files through DataRepository and, when
 * the reply's errcode is 200, deletes each local file before calling signSuccessFace.
 */
package cn.dratarex.zzh.login.presenter;

import com.baidu.idl.face.platform.utils.FileUtils;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.login.view.FaceLivenessView;

import java.io.File;
import java.util.List;

public class FaceLivenessPresenter extends BasePresenter<FaceLivenessView> {
    private DataRepository dataRepository;

    public FaceLivenessPresenter(FaceLivenessView mMvpView) {
        super(mMvpView);
        dataRepository = DataRepository.getInstance();
    }

    /**
     * 注册人脸
     */
    public void insertFaceDatabase(List<File> files) {
        dataRepository.insertFaceDatabase(files, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel result) {
                // Any other errcode passes the server's errinfo and errcode to signFailFace, the
                // same callback used for transport errors.
                if (result.getMessage().getErrcode() == 200) {
                    // Deletion errors are swallowed, so a file that cannot be removed still lets
                    // the view hear about the successful registration.
                    try {
                        for (File file : files) {
                            FileUtils.deleteFileIfExist(file);
                        }
                    } catch (Exception e) {

                    }
                    mMvpView.signSuccessFace();
                } else {
                    mMvpView.signFailFace(result.getMessage().getErrinfo(), result.getMessage().getErrcode());
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (mMvpView != null) {
                    mMvpView.signFailFace(msg, code);
                }
            }
        });
    }
}
