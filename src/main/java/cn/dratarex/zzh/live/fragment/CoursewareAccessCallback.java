/*
 * Handles the courseware access response from checkAccess: errcode 200 moves on to enterRoom with
 * the stored id, and any other outcome clears the loading state and shows a message.
 */
package cn.dratarex.zzh.live.fragment;

import cn.dratarex.zzh.bean.BaseBeanModel;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.RxHelper;

class CoursewareAccessCallback implements RxHelper.ResultCallback<BaseBeanModel> {
    final LiveCatalogueFragment fragment;
    /**
     * Holds the first argument that checkAccess received, the lesson's class id, and forwards it
     * to enterRoom.
     */
    final int id;

    CoursewareAccessCallback(LiveCatalogueFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            fragment.enterRoom(id);
        } else {
            fragment.dismissLoading();
            fragment.showToast(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String errMsg, int errCode) {
        fragment.dismissLoading();
        // These two error codes get a fixed toast posted through ToastUtil in place of the server
        // text.
        if (2622 == errCode || 6414 == errCode) {
            ToastUtil.postTextToast("该课程正在退款中，暂时不可以观看");
        } else {
            fragment.showToast(errMsg);
        }
    }
}
