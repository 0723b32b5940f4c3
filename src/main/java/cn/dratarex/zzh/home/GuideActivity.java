/*
 * Shows a three-page swipeable intro before the home screen. initViews inflates the layout id from
 * confirmExit through data binding and styles the banner's page indicator, and initListeners then
 * gives the banner one boxed image id per guideImages entry, which GuideBannerHolder turns into a
 * page. initListeners reads binding, so it relies on initViews having assigned it first. The skip
 * control stores the IS_FIRST flag as true, opens HomeActivity and finishes this screen.
 */
package cn.dratarex.zzh.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.databinding.ActivityGuideBinding;

import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    /**
     * The array order fixes the page order, and its length decides which position onBind treats as
     * the last page.
     */
    private int[] guideImages = {R.mipmap.guide_img_1, R.mipmap.guide_img_2, R.mipmap.guide_img_3};
    ActivityGuideBinding binding;

    /**
     * createView inflates one page and caches its child views, and onBind then fills those cached
     * views for each position the banner binds.
     */
    public class GuideBannerHolder implements MZViewHolder<Integer> {
        final GuideActivity guideActivity = GuideActivity.this;
        private TextView homeButton;
        private ImageView imageView;
        private TextView subtitleView;
        private TextView titleView;

        public GuideBannerHolder() {
        }

        @Override
        public View createView(Context context) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_guide, null);
            this.imageView = (ImageView) itemView.findViewById(R.id.iv_guide);
            this.homeButton = (TextView) itemView.findViewById(R.id.tv_home);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_guide_1);
            this.subtitleView = (TextView) itemView.findViewById(R.id.tv_guide_2);
            // The home button gets its listener once, at creation; onBind only changes whether it
            // is visible.
            this.homeButton.setOnClickListener(new GuideStartClickListener(this));
            return itemView;
        }

        @Override
        public void onBind(Context context, int position, Integer imageRes) {
            this.imageView.setImageResource(imageRes.intValue());
            // The home button is only shown on the last guide page
            if (GuideActivity.this.guideImages.length - 1 == position) {
                this.homeButton.setVisibility(View.VISIBLE);
            } else {
                this.homeButton.setVisibility(View.INVISIBLE);
            }
            // Each of the three positions gets its own fixed title and subtitle pair, in the same
            // order as the images.
            if (position == 0) {
                this.titleView.setText("界面全新升级");
                this.subtitleView.setText("全站界面美化  操作更加便捷");
            } else if (1 == position) {
                this.titleView.setText("学习流程优化");
                this.subtitleView.setText("全新证书流程  学习再无障碍");
            } else if (2 == position) {
                this.titleView.setText("体验全面升级");
                this.subtitleView.setText("兴趣定制首页  精选推荐课程");
            }
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Boxes each drawable id into the list the banner pages over; with three images, the
        // banner gets three pages.
        List pages = new ArrayList();
        for (int i = 0; i < this.guideImages.length; i++) {
            pages.add(Integer.valueOf(this.guideImages[i]));
        }
        this.binding.banner.setPages(pages, new GuidePageCreator(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Sets the layout id from confirmExit as the content view and keeps the binding that
        // initListeners and onClick later use.
        this.binding = (ActivityGuideBinding) DataBindingUtil.setContentView(this.activity, confirmExit());
        this.binding.setActivity(this);
        // The cast assumes the indicator container's parent sits in a RelativeLayout. The 25dp
        // bottom margin lifts the dots off the bottom edge.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((RelativeLayout) this.binding.banner.getIndicatorContainer().getParent()).getLayoutParams();
        layoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(25.0f));
        this.binding.banner.setIndicatorVisible(true);
        // A 5dp gap on each side spaces the indicator dots apart.
        this.binding.banner.setIndicatorPadding(DensityUtil.dp2px(5.0f), 0, DensityUtil.dp2px(5.0f), 0);
        this.binding.banner.setIndicatorRes(R.drawable.guide_indicator, R.drawable.guide_indicator_select);
    }

    @Override
    public void onClick(View view) {
        // Only the skip view reacts, and ClickUtil drops a second fast tap, so HomeActivity is not
        // launched twice.
        if (view.getId() == R.id.tv_skip && !ClickUtil.isFastDoubleClick()) {
            // The flag is written before launching, so it is saved even though this activity
            // finishes right after.
            SpHelper.getInstance("IS_FIRST").put("IS_FIRST", true);
            launchActivity(HomeActivity.class);
            finish();
        }
    }

    /**
     * Supplies the layout id that initViews inflates.
     */
    protected int confirmExit() {
        return R.layout.activity_guide;
    }
}
