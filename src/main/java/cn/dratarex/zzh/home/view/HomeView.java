/*
 * Callbacks through which the home screen receives its content and state. These include banners,
 * live lists, public and typed course lists, industries, check and LiuZhou info, a popup and the
 * current location. Range, count, empty, status and refresh updates arrive the same way.
 */
package cn.dratarex.zzh.home.view;

import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.bean.CourseHomePublicBean;
import cn.dratarex.zzh.bean.HomePopModel;
import cn.dratarex.zzh.bean.IndustryBean;
import cn.dratarex.zzh.bean.LiuZhouInfoBean;
import cn.dratarex.zzh.bean.LiveListModel;
import cn.dratarex.zzh.common.model.response.HomeBannerModel;
import cn.dratarex.zzh.common.mvp2.BaseView;

import java.util.ArrayList;

public interface HomeView extends BaseView {

    void updateRange(int offSet, int vpRange);

    void updateCount(int allSize, int posi);

    void showEmpty();

    void showStatus(int visibility);

    void showPopup(HomePopModel homePopModel);

    void showCheckInfo(CheckInfoBean list);

    void showLiuZhouInfo(LiuZhouInfoBean liuZhouInfoBean);

    void showLiveList(ArrayList<LiveListModel> liveListModelArrayList);

    void showPublicCourses(ArrayList<CourseHomePublicBean> courses);

    /**
     * type tells the lists apart, so one callback serves several course lists.
     */
    void showCourseList(int type, ArrayList<CourseBean> list);

    /**
     * @param locLat 纬度
     * @param locLon 经度
     */
    void showLocation(double locLat, double locLon);

    void showIndustries(ArrayList<IndustryBean> industryBeans);

    /**
     * @param list banner
     */
    void showBanners(ArrayList<HomeBannerModel.HomeBanner> list);

    void hideRefresh();
}
