/*
 * Hosts the user's orders in four tabs: all, not invoiced, invoiced and supplementary invoice. A
 * MagicIndicator is bound to a ViewPager for the tabs. The first three tabs are OrderFragment
 * instances built with type codes 3, 2 and 1, and the same codes are passed back to reloadOrders.
 * A search bar expands and collapses with a 500 ms AutoTransition, and the title fades in and out.
 * Submitting a search reloads the fragment at selectPosition, filtered by the trimmed keyword.
 * EventBus CommentEvents reload several tabs at once after invoicing, payment or refund.
 */
package cn.dratarex.zzh.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.ActivityOrderBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.order.fragment.OrderBKFragment;
import cn.dratarex.zzh.order.fragment.OrderFragment;
import cn.dratarex.zzh.pay.activity.PayActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;

public class OrderActivity extends BaseActivity {
    /**
     * Set in initListeners and cleared in onDestroy, so it is null whenever no live instance
     * exists.
     */
    public static OrderActivity instance=null;
    ActivityOrderBinding binding;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    /**
     * selectPosition starts from the SELECT_POSITION extra, which defaults to 0 (the "all" tab).
     * currentPosition takes a copy of it each time a search is submitted.
     */
    int selectPosition = -1, currentPosition = -1;
    Map<String, Object> params;
    private AutoTransition autoTransition;
    /**
     * True only while the search bar is open. While it is false, getSearchKeyword returns "", so
     * every reload runs unfiltered.
     */
    private boolean searching = false;
    private String searchText;
    OrderFragment allFragment, noInvoiceFragment, invoiceFragment;
    OrderBKFragment onceInvoiceFragment;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void resetSearchBar() {
        binding.tvCancelContent.setVisibility(View.GONE);
        binding.ivSearch.setVisibility(View.VISIBLE);
        binding.etSearch.setCursorVisible(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.searchLayout.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = DensityUtil.dp2px(30f);
        layoutParams.setMargins(0, 0, 0, 0);
        binding.searchLayout.setLayoutParams(layoutParams);
        InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // Puts a click listener back on the edit field while the bar is collapsed.
        binding.etSearch.setOnClickListener(new OrderClickListener(this));
        beginTransition(binding.searchLayout, false);
    }


    @Override
    protected void initListeners() {
        // Removes PayActivity from the stack when this screen opens after a payment flow.
        ActivityStack.getInstance().finishActivity(PayActivity.instance);
        instance=this;
        selectPosition = getIntent().getIntExtra("SELECT_POSITION", 0);
        binding.titleBar.tvTitle.setText(getString(R.string.order_my));
        titles.add(getResources().getString(R.string.order_all));
        titles.add(getResources().getString(R.string.order_no_invoice));
        titles.add(getResources().getString(R.string.order_invoice));
        titles.add(getResources().getString(R.string.order_once_invoice));
        // Tab index to type code: 0 gives 3, 1 gives 2, 2 gives 1. The search switch in onClick
        // and onEventAciton repeat this mapping.
        allFragment = OrderFragment.newInstance(3);
        noInvoiceFragment= OrderFragment.newInstance(2);

        invoiceFragment= OrderFragment.newInstance(1);

        onceInvoiceFragment= OrderBKFragment.performLazyInit();

        // The fragment order must match the titles list and the 0..3 indices that onClick and
        // onEventAciton use.
        fragments.add(allFragment);
        fragments.add(noInvoiceFragment);
        fragments.add(invoiceFragment);
        fragments.add(onceInvoiceFragment);
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new OrderTabAdapter(this));
        binding.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        // A limit of 4 with four pages keeps every fragment alive, so event handlers can reload
        // tabs that are not on screen.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setAdapter(new OrderPagerAdapter(this, getSupportFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new OrderPageChangeListener(this));
        // Opens the tab requested by start(), for example position 3 for the supplementary-invoice
        // tab.
        binding.viewPager.setCurrentItem(selectPosition);
        ApiRepository.getInstance().getTypeData(2, new OrderInfoCallback(this));

    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setOnClickListener(this);
        binding.titleBar.setOnClickListener(this);
        binding.etSearch.setOnEditorActionListener(new OrderSearchEditorListener(this));
    }

    public String getSearchKeyword() {
        // Each call also hides the soft keyboard, so a reload triggered by an event closes the
        // keyboard too.
        cn.jzvd.KeyBoardUtils.hideSoftInput(activity);
        if (searching) {
            // The text is trimmed and cached in searchText. For example, "  abc " becomes "abc".
            searchText = binding.etSearch.getText().toString().trim();
            return searchText;
        }
        return "";
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void showSearchBar() {
        binding.ivSearch.setVisibility(View.GONE);
        binding.tvCancelContent.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.searchLayout.getLayoutParams();
        // The bar stretches across the row with a 15dp left margin.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtil.dp2px(30f);
        layoutParams.setMargins(DensityUtil.dp2px(15f), 0, 0, 0);
        binding.searchLayout.setLayoutParams(layoutParams);
        // While expanded, touches on the bar go to OrderTouchListener.
        binding.searchLayout.setOnTouchListener(new OrderTouchListener(this));
        beginTransition(binding.searchLayout, true);
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.iv_search:
                // The flag is set first, so later keyword reads return the typed text rather than
                // "".
                searching = true;
                showSearchBar();
                // Fades the title out while the bar expands. Cancel fades it back in.
                animateSearchBar(binding.titleBar.titleContent, false);
                cn.jzvd.KeyBoardUtils.showSoftInput(activity, binding.etSearch);

                break;
            case R.id.tv_cancel_content:
                searching = false;
                resetSearchBar();
                animateSearchBar(binding.titleBar.titleContent, true);
                cn.jzvd.KeyBoardUtils.hideSoftInput(activity);
                break;
            case R.id.iv_et_search:
                // The tab is chosen from selectPosition. Tab 3 uses OrderBKFragment.searchOrders
                // instead of a type code, and any other value does nothing.
                currentPosition = selectPosition;
                switch (currentPosition) {
                    case 0:
                        allFragment.reloadOrders(3, getSearchKeyword());
                        break;
                    case 1:
                        noInvoiceFragment.reloadOrders(2, getSearchKeyword());
                        break;
                    case 2:
                        invoiceFragment.reloadOrders(1, getSearchKeyword());
                        break;
                    case 3:
                        onceInvoiceFragment.searchOrders(getSearchKeyword());
                        break;

                }
                break;

            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance=null;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    @Subscribe
    public void onEventAciton(CommentEvent event) {
        // OrderBKDetailsActivity posts BUKAI_INVOICE after a successful request. The pager
        // switches to the supplementary tab, and the tabs with codes 2 and 3 reload with the
        // current keyword, so an active search filter stays applied.
        if (event.getType() == CommentEvent.BUKAI_INVOICE) {
            binding.viewPager.setCurrentItem(3);
            noInvoiceFragment.reloadOrders(2, getSearchKeyword());
            allFragment.reloadOrders(3, getSearchKeyword());
        } else if (event.getType() == CommentEvent.PAY_SUCCESS_BACK) {
            //支付成功后刷新列表
            allFragment.reloadOrders(3, getSearchKeyword());
            invoiceFragment.reloadOrders(1, getSearchKeyword());

            noInvoiceFragment.reloadOrders(2, getSearchKeyword());
        }else if (event.getType() == CommentEvent.REFUND_ORDER) {
            allFragment.reloadOrders(3, getSearchKeyword());
            invoiceFragment.reloadOrders(1, getSearchKeyword());

            noInvoiceFragment.reloadOrders(2, getSearchKeyword());
        }
    }

    private void animateSearchBar(final ViewGroup viewGroup, boolean show) {
        // On show, the view is made visible before it fades to alpha 1, and the listener is
        // cleared so a pending hide listener cannot act at the end. On hide, the view fades to 0
        // over 500 ms, and OrderHideAnimatorListener handles the end.
        if (show) {
            viewGroup.setVisibility(View.VISIBLE);
            viewGroup.animate().alpha(1f).setDuration(500).setListener(null);
        } else {
            viewGroup.animate().alpha(0f).setDuration(500).setListener(new OrderHideAnimatorListener(this, viewGroup));
        }
    }

    /**
     * position is the tab index 0..3 that initListeners reads as SELECT_POSITION.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, OrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SELECT_POSITION", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    protected int confirmExit() {
        return R.layout.activity_order;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void beginTransition(ViewGroup viewGroup, boolean isExpanded) {
        // Animates the next layout change inside viewGroup over 500 ms. A new transition is built
        // on every call.
        autoTransition = new AutoTransition();
        autoTransition.setDuration(500);
        TransitionManager.beginDelayedTransition(viewGroup, autoTransition);
    }
}
