/*
 * Shows a course activity fetched by id and lets the user put its classes into the shopping cart.
 * The id arrives as an intent extra written by start, and initListeners sends it to the repository
 * with a CourseActivityCallback. bindActivity then renders a CourseActivityBean in one of two
 * ways. Type 1 shows a single class with an HTML detail page through showSingleActivity. Any other
 * type fills the class list adapter, loads the cart and sets up a bulk buy button. Buy taps refill
 * the shared cartIds list and pass it to addToCart with the trainType and trainYear stored by
 * bindActivity, so those fields must be set before any tap.
 */
package cn.dratarex.zzh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.CourseActivityBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ImageLoader;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityCourseBuyBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.shopping.activity.ShoppingCarActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseBuyActivity extends BaseActivity {

    ActivityCourseBuyBinding binding;
    // 列表适配器
    CourseActivityAdapter adapter;
    /**
     * Read from the "activityId" extra; it is 0 when the extra is absent.
     */
    private int activityId;
    /**
     * Class list of the last bound bean; the bulk buy tap scans it at tap time, not at bind time.
     */
    private List<CourseActivityBean.ZjActivityClassLibraryVODTO> classList;
    /**
     * Set true in bindActivity only when the activity type is 1.
     */
    private boolean singleType; // 单一课程
    /**
     * Class the buy action works on: the first class in single mode, or the tapped row in list
     * mode. The single-mode buy listener reads it when tapped.
     */
    CourseActivityBean.ZjActivityClassLibraryVODTO selectedClass;
    /**
     * Copied from the bound activity in bindActivity and forwarded to addToCart and addCartItem.
     */
    private int trainYear;
    private int trainType;
    /**
     * Class ids queued for the next addToCart call. Each buy tap refills this list.
     */
    private List<Integer> cartIds = new ArrayList<>();

    /**
     * Wraps an HTML fragment in a page with a device-width, non-scalable viewport and CSS that
     * stretches every image to full width with auto height and zeroes all margins. A null fragment
     * is concatenated as the text "null".
     */
    private String wrapHtml(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>"
                + html + "</body></html>";
    }

    private void loadActivityDetail(int activityId) {
        // Asynchronous; the result comes back through a CourseActivityCallback that holds this
        // activity.
        ApiRepository.getInstance().getActivityInfo(activityId, new CourseActivityCallback(this));
    }

    @Override
    protected void initListeners() {
        activityId = getIntent().getIntExtra("activityId", 0);
        // A missing extra still triggers a request, with id 0.
        loadActivityDetail(activityId);
    }

    /**
     * Returns the layout resource that initViews inflates.
     */
    protected int confirmExit() {
        return R.layout.activity_course_buy;
    }

    @Override
    protected void initViews() {
        // Inflates through data binding; setClickListener routes the bound views' taps to onClick.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);
        // The adapter starts with null data, and bindActivity supplies rows through setNewData.
        adapter = new CourseActivityAdapter(null);
        binding.recyclerView.setLayoutManager(new NonScrollLayoutManager(this, this));
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Called only for list-type activities; the result goes to a ShoppingCarCallback holding this
     * activity.
     */
    public void loadCart() {
        ApiRepository.getInstance().getShoppingCart(new ShoppingCarCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            // Both the cart icon and the count badge open the cart. Finishing afterwards removes
            // this screen, so pressing back from the cart does not return here.
            case R.id.iv_go_shopping_cart:
            case R.id.cartNum:
                launchActivity(ShoppingCarActivity.class);
                finish();
                break;
        }
    }

    /**
     * Hides the list, info and header layouts and shows the content layout. The buy button's state
     * comes from the first class's buyStatus: 1 shows a greyed bought label with no listener, 0
     * shows the price and a buy action, and 2 shows the price and a link to the cart. Any other
     * status leaves the label unchanged.
     */
    private void showSingleActivity(CourseActivityBean courseActivityBean) {
        binding.courseListLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.infoLayout.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.GONE);
        if (courseActivityBean.getZjActivityClassLibraryVO() != null && courseActivityBean.getZjActivityClassLibraryVO().size() > 0) {
            selectedClass = courseActivityBean.getZjActivityClassLibraryVO().get(0);
            if (selectedClass.getBuyStatus() == 1) {
                binding.tvBuy.setText("已购买");
                binding.tvBuy.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_e5_4dp));
                binding.tvBuy.setTextColor(ContextCompat.getColor(this, R.color.black_66));
            } else if (selectedClass.getBuyStatus() == 0) {
                binding.tvBuy.setText("￥" + selectedClass.getPrice() + "    " + "购买课程");
                // buyStatus is read again at tap time. Normally it is still 0 and one cid is
                // queued; if it has changed, the list stays empty and the tap opens the cart
                // instead.
                binding.tvBuy.setOnClickListener(v -> {
                    cartIds.clear();
                    if (selectedClass.getBuyStatus() == 0) {
                        cartIds.add(selectedClass.getCid());
                    }
                    if (cartIds.size() == 0) {
                        launchActivity(ShoppingCarActivity.class);
                        finish();
                    } else {
                        // Verified users cannot buy a class whose classType is 0. They get the
                        // info dialog and nothing is sent.
                        if (ZJApp.isVerifiedUser() && selectedClass.getClassType() == 0) {
                            new SimpleCommonDialog(activity, getString(R.string.weijian_dialog_info), "温馨提示", false, null).showSafely();
                            return;
                        }
                        addToCart(cartIds, trainType, trainYear);
                    }
                });
            } else if (selectedClass.getBuyStatus() == 2) {
                binding.tvBuy.setText("￥" + selectedClass.getPrice() + "    " + "去购物车结算");
                binding.tvBuy.setOnClickListener(v -> {
                    launchActivity(ShoppingCarActivity.class);
                    finish();
                });
            }
        } else {
            binding.tvBuy.setText("当前地区无法购买此课程");
            binding.tvBuy.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_e5_4dp));
            binding.tvBuy.setTextColor(ContextCompat.getColor(this, R.color.black_66));
        }

        // Layer calls apply in order, so after the later hardware call below, the view ends up
        // with a hardware layer.
        binding.webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        binding.webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(0);
        }
        binding.webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(false);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // The activity's details HTML is wrapped so its images fit the width, then loaded as UTF-8
        // text with no base URL.
        binding.webView.loadDataWithBaseURL(null, wrapHtml(courseActivityBean.getZjActivity().getDetails()), "text/html", "utf-8", null);
    }

    /**
     * Puts the id under "activityId", the key initListeners reads.
     */
    public static void start(Context context, int activityId) {
        Intent intent = new Intent(context, CourseBuyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("activityId", activityId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    void bindActivity(CourseActivityBean bean) {
        // Without a zjActivity, only the empty layout is shown; no fields are stored and no
        // listeners are set.
        if (bean.getZjActivity() != null) {
            classList = bean.getZjActivityClassLibraryVO();

            trainYear = bean.getZjActivity().getTrainYear();
            trainType = bean.getZjActivity().getTrainType();

            binding.titleBar.tvTitle.setText(bean.getZjActivity().getTheme());
            // Type 1 uses the single-class page; every other type uses the list page.
            if (bean.getZjActivity().getType() == 1) {
                singleType = true;
                showSingleActivity(bean);
            } else {

                loadCart();

                adapter.setNewData(bean.getZjActivityClassLibraryVO());
                // Each row click sets selectedClass from the adapter data and repeats the
                // verified-user check first. Add-to-cart sends that single cid, with its row
                // position, through addCartItem.
                adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    selectedClass = (CourseActivityBean.ZjActivityClassLibraryVODTO) adapter.getData().get(position);
                    if (ZJApp.isVerifiedUser() && selectedClass.getClassType() == 0) {
                        new SimpleCommonDialog(activity, getString(R.string.weijian_dialog_info), "温馨提示", false, null).showSafely();
                        return;
                    }

                    if (view.getId() == R.id.tv_add_cart) {
                        addCartItem(trainYear, trainType, selectedClass.getCid(), position);
                    } else if (view.getId() == R.id.tv_go_cart) {
                        launchActivity(ShoppingCarActivity.class);
                        finish();
                    }
                });


                binding.tvTheme.setText(bean.getZjActivity().getTheme());
                // Train types 1, 2 and 3 each add a padded label; any other value leaves it empty,
                // so the line shows only the year.
                String trainStr = "";
                if (bean.getZjActivity().getTrainType() == 1) {
                    trainStr = "        培训类型：岗前培训";
                } else if (bean.getZjActivity().getTrainType() == 2) {
                    trainStr = "        培训类型：在岗培训";
                } else if (bean.getZjActivity().getTrainType() == 3) {
                    trainStr = "        培训类型：转岗培训";
                }
                binding.tvIntroduce.setText("培训年份：" + bean.getZjActivity().getTrainYear() + trainStr);

                binding.tvIntroduce.setText(bean.getZjActivity().getIntroduce());
                ImageLoader.loadImage(this, binding.ivHeadImage, bean.getZjActivity().getHeadImage());
                // goPay 0 and any unknown value show the buy-all text, 1 shows the go-to-cart
                // text, and unknown values are also greyed.
                if (bean.getGoPay() == 0) {
                    binding.tvBuy.setText("一键购买全部课程");
                } else if (bean.getGoPay() == 1) {
                    binding.tvBuy.setText("去购物车结算");
                } else {
                    binding.tvBuy.setText("一键购买全部课程");
                    binding.tvBuy.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_e5_4dp));
                    binding.tvBuy.setTextColor(ContextCompat.getColor(this, R.color.black_66));
                }
                // An empty class list overrides the label and style set above. The click listener
                // below is still attached.
                if (bean.getZjActivityClassLibraryVO() == null || bean.getZjActivityClassLibraryVO().size() == 0) {
                    binding.tvBuy.setText("当前地区无法购买此课程");
                    binding.tvBuy.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_e5_4dp));
                    binding.tvBuy.setTextColor(ContextCompat.getColor(this, R.color.black_66));
                }

                // goPay 2 ignores taps. goPay 0 queues every class with buyStatus 0. goPay 1
                // queues nothing, so the tap opens the cart.
                binding.tvBuy.setOnClickListener(v -> {
                    if (bean.getGoPay() == 2) return;
                    cartIds.clear();
                    if (bean.getGoPay() == 0 && classList != null) {
                        for (CourseActivityBean.ZjActivityClassLibraryVODTO item : classList) {
                            if (item.getBuyStatus() == 0) {
                                cartIds.add(item.getCid());
                            }
                        }
                    }
                    // Example: with goPay 0 and classes whose buyStatus is 0, 1 and 0, two cids
                    // are queued. If no class has status 0, the list stays empty and the tap opens
                    // the cart.
                    if (cartIds.size() == 0) {
                        launchActivity(ShoppingCarActivity.class);
                        finish();
                    } else {
                        // Scans the bean's class list directly. It is true if any unbought class
                        // has classType 0; a verified user is then blocked from buying all
                        // classes, even the others.
                        boolean isWeijian = false;
                        for (CourseActivityBean.ZjActivityClassLibraryVODTO data : bean.getZjActivityClassLibraryVO()) {
                            if (data.getClassType() == 0 && data.getBuyStatus() == 0) {
                                isWeijian = true;
                                break;
                            }
                        }
                        if (ZJApp.isVerifiedUser() && isWeijian) {
                            new SimpleCommonDialog(activity, getString(R.string.weijian_dialog_info), "温馨提示", false, null).showSafely();
                            return;
                        }
                        addToCart(cartIds, trainType, trainYear);
                    }
                });
            }

        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.courseListLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Sends all queued ids in one request whose result goes to a CourseBuyCallback. The caller
     * passes cartIds itself, and the next tap clears that list.
     */
    public void addToCart(List<Integer> courseClassIds, int trainType, int trainYear) {
        ApiRepository.getInstance().getEcList(courseClassIds, trainType, trainYear, new CourseBuyCallback(this));
    }

    /**
     * Parameters come in as year then type, but the repository call takes type, cid, then year.
     * The position travels to CourseBuyResultCallback.
     */
    public void addCartItem(int trainYear, int trainType, int cid, int position) {
        ApiRepository.getInstance().getTrainYearResult(trainType, cid, trainYear, new CourseBuyResultCallback(this, position));
    }
}
