/*
 * Callbacks through which marks, selected ids with one id, map bounds given as a centre point and
 * an upper-left corner, and errors reach the implementing view.
 */
package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.List;

public interface ClassMarkView extends BaseView {

    void showMarks(List<ClassMarkModel.DataBean> data);

    void showSelectedIds(List<Integer> ids,int id);

    void showMapBounds(double lat,double lng,double upperleftlat,double upperleftlon);

    /**
     * @param errorMsg error message
     * @param errorCode error code
     */
    void showError(String errorMsg, int errorCode);
}
