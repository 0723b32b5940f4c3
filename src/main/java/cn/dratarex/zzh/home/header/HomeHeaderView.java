/*
 * Builds the home screen header, which combines an auto-playing image banner with a study plan
 * panel and shortcut entries. The constructor only stores the context. setContentView must run
 * next: it inflates the layout, finds the banner and the plan panel, and registers this view as
 * the click handler for all seven shortcut controls. Only after that can showBanners be used.
 * Banner pages are built by HomeBannerHolderFactory as BannerViewHolder instances, whose images
 * open their redirect through BannerClickListener. A shortcut click either shows or hides the plan
 * panel or jumps to another activity.
 */
package cn.dratarex.zzh.home.header;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.model.response.HomeBannerModel;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.util.ActivityJumper;
import cn.dratarex.zzh.examresult.activity.ExamResultActivity;
import cn.dratarex.zzh.studyplan.activity.TrainPlanTabActivity;

import com.ruffian.library.widget.RTextView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;

public class HomeHeaderView extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private MZBannerView bannerView;
    /**
     * Shown or hidden by the shortcut clicks; it stays null until setContentView runs.
     */
    private RelativeLayout planLayout;
    private View rootView;
    private ArrayList<HomeBannerModel.HomeBanner> banners;

    /**
     * Replaces the banner pages with the given list and starts auto-play; bannerView must already
     * have been set by setContentView.
     */
    public void showBanners(ArrayList<HomeBannerModel.HomeBanner> banners) {
        bannerView.setPages(banners, new HomeBannerHolderFactory(this));
        bannerView.start();
    }

    /**
     * Dispatches by view id because one listener serves every shortcut; clicks on any other id are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_plan://关闭计划
                planLayout.setVisibility(GONE);
                break;
            case R.id.ll_down_certificate://下载证书
                ToastUtil.postTextToast("下载证书");
                break;
            // Choosing a plan and starting a plan both open the training plan tabs screen.
            case R.id.ll_choose_plan://选择计划
            case R.id.tv_start_plan://启动计划
                ActivityJumper.getInstance().jump(TrainPlanTabActivity.class);
                break;
            // The study plan entry hides the plan panel, and the exam card entry below shows it
            // again.
            case R.id.ll_plan_study://学习计划
                planLayout.setVisibility(GONE);
                break;
            case R.id.ll_exam_card://准考证
                planLayout.setVisibility(VISIBLE);
                break;
            case R.id.ll_exam_result://考试成绩
                ActivityJumper.getInstance().jump(ExamResultActivity.class);
                break;
        }
    }

    /**
     * Holds one banner page: createView must run before onBind, because onBind uses the image view
     * that createView caches.
     */
    public static class BannerViewHolder implements MZViewHolder<HomeBannerModel.HomeBanner> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // Inflated without a parent, so the banner pager attaches the view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            imageView = view.findViewById(R.id.iv_banner);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeBannerModel.HomeBanner data) {
            ImageLoader.loadImage(context, imageView, data.getUrl());
            // Each bind replaces the listener, so a click always opens the banner that was bound
            // last.
            imageView.setOnClickListener(new BannerClickListener(this, data, context));
        }
    }

    public void setContentView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching the inflated layout to this view makes it the header's content.
        rootView = inflater.inflate(R.layout.header_view_home, this, true);
        bannerView = rootView.findViewById(R.id.bannerLayout);
        ImageView close = rootView.findViewById(R.id.iv_close_plan);
        LinearLayout rlPlanChange = rootView.findViewById(R.id.ll_choose_plan);
        planLayout = rootView.findViewById(R.id.rl_home_plan);
        RTextView tvStartPlan = rootView.findViewById(R.id.tv_start_plan);
        LinearLayout llStudyPlan = rootView.findViewById(R.id.ll_plan_study);
        LinearLayout llExamCard = rootView.findViewById(R.id.ll_exam_card);
        LinearLayout llExamResult = rootView.findViewById(R.id.ll_exam_result);
        LinearLayout llDown = rootView.findViewById(R.id.ll_down_certificate);

        rlPlanChange.setOnClickListener(this);
        llDown.setOnClickListener(this);
        llStudyPlan.setOnClickListener(this);
        llExamCard.setOnClickListener(this);
        tvStartPlan.setOnClickListener(this);
        llExamResult.setOnClickListener(this);
        close.setOnClickListener(this);

        bannerView.setIndicatorVisible(true);
        bannerView.setIndicatorRes(R.drawable.banner_indicator, R.drawable.banner_indicator_select);
        // This cast needs the indicator container's parent to be a RelativeLayout; the 5dp bottom
        // margin keeps the dots that far above the parent's bottom edge.
        RelativeLayout parent = (RelativeLayout) bannerView.getIndicatorContainer().getParent();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) parent.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, DensityUtil.dpToPx(5.0F));
        showBanners(banners);
    }

    protected HomeHeaderView(Context context) {
        super(context);
        this.context = context;
    }
}
