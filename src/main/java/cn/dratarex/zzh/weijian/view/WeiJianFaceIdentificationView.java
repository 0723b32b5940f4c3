package cn.dratarex.zzh.weijian.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * Whether the user already has a face record on file (1 = recorded).
 */
public interface WeiJianFaceIdentificationView extends BaseView {
    void userIsOnRecord(int record);
}
