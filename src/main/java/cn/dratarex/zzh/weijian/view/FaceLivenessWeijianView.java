package cn.dratarex.zzh.weijian.view;

import cn.dratarex.zzh.common.mvp2.BaseView;

/**
 * Result of uploading the face images taken before a Weijian exam.
 */
public interface FaceLivenessWeijianView extends BaseView {
    void signSuccessFace();

    void signFailFace(String errMessage, int errCode);
}
