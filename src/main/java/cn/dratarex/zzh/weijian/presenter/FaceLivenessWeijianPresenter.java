/*
 * Sends a face image file to the repository in one of two ways. userPutOnRecord submits the file
 * on its own; userFaceAuth submits it with user, live and project values. Both callbacks treat the
 * reply the same way. An errcode of 200 deletes the local file and calls signSuccessFace. Any
 * other errcode, or a transport error, goes to signFailFace with the message and code.
 */
package cn.dratarex.zzh.weijian.presenter;

import com.baidu.idl.face.platform.utils.FileUtils;
import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.mvp.BasePresenter;
import cn.dratarex.zzh.data.DataRepository;
import cn.dratarex.zzh.data.DataSource;
import cn.dratarex.zzh.weijian.view.FaceLivenessWeijianView;

import java.io.File;

public class FaceLivenessWeijianPresenter extends BasePresenter<cn.dratarex.zzh.weijian.view.FaceLivenessWeijianView> {

    private DataRepository dataRepository;

    public FaceLivenessWeijianPresenter(FaceLivenessWeijianView mvpView) {
        super(mvpView);
        dataRepository = DataRepository.getInstance();
    }

    public void userPutOnRecord(final File file) {
        dataRepository.userPutOnRecord(file, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                // Success depends on the errcode in the message, not on onResult being reached. A
                // delivered reply with another code, for example 500, still ends in signFailFace.
                if (data.getMessage().getErrcode() == 200) {
                    // Any failure while deleting is swallowed, so success is still reported even
                    // if the image stays on disk.
                    try {
                        FileUtils.deleteFileIfExist(file);
                    } catch (Exception e) {

                    }
                    mMvpView.signSuccessFace();

                } else {
                    mMvpView.signFailFace(data.getMessage().getErrinfo(), data.getMessage().getErrcode());
                }

            }

            @Override
            public void onError(String errMessage, int errCode) {
                mMvpView.signFailFace(errMessage, errCode);
            }
        });
    }

    /**
     * The four arguments are passed to the repository unchanged; file is final so the callback can
     * delete it afterwards.
     */
    public void userFaceAuth(final File file, final int userId, final int live, final int projectid) {
        dataRepository.userFaceAuth(file, userId, live, projectid, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (data.getMessage().getErrcode() == 200) {
                    try {
                        FileUtils.deleteFileIfExist(file);
                    } catch (Exception e) {

                    }

                    mMvpView.signSuccessFace();

                } else {
                    mMvpView.signFailFace(data.getMessage().getErrinfo(), data.getMessage().getErrcode());
                }
            }

            @Override
            public void onError(String errMessage, int errCode) {
                mMvpView.signFailFace(errMessage, errCode);
            }
        });
    }

}
