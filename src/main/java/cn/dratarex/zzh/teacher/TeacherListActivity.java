/*
 * Shows teachers grouped by industry in a swipeable pager with a tab strip, plus keyword search
 * and a popup for reordering and picking industries. The presenter loads the industry list, and
 * showIndustries puts an "all" entry with id 0 at the front. setupPages then builds one
 * TeacherListFragment per industry, wires the tabs, the pager and its listener, and loads the
 * current page. industryPosition and industryId are shared with the listener and adapter classes
 * and track the current page. The popup works on the same industries list and removes the "all"
 * entry while it is open; applySelectedIndustry adds it back.
 */
package cn.dratarex.zzh.teacher;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.IndustryBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.databinding.ActivityTeacherBinding;
import cn.dratarex.zzh.home.ItemDragHelperCallback;
import cn.dratarex.zzh.teacher.adapter.IndustrycTeacherAdapter;
import cn.dratarex.zzh.teacher.fragment.TeacherListFragment;
import cn.dratarex.zzh.teacher.presenter.TeacherListPresenter;
import cn.dratarex.zzh.teacher.view.IndustryView;
import cn.jzvd.KeyBoardUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 教师列表
 */
public class TeacherListActivity extends BaseActivity<IndustryView, TeacherListPresenter>
        implements View.OnClickListener, IndustryView {
    /**
     * Set in initViews and cleared in onDestroy only while it still points at this activity, so
     * destroying an older instance never clears a newer one.
     */
    public static TeacherListActivity instance=null;
    ActivityTeacherBinding binding;
    /**
     * Set when the search bar opens and cleared on cancel; confirmExit returns the keyword only
     * while this is true.
     */
    private boolean isSearching;
    private String searchKeyword;
    /**
     * 行业排序的适配器
     */
    IndustrycTeacherAdapter industryAdapter;
    /**
     * Index of the current page in both industries and fragments; index 0 is the "all" entry.
     */
    int industryPosition = 0;
    /**
     * Id of the current industry, where 0 means "all". setupPages looks this id up to recompute
     * industryPosition.
     */
    int industryId = 0;
    List<IndustryBean> industries = new ArrayList<>();
    private List<IndustryBean> checkedIndustries = new ArrayList<>();
    private InputMethodManager inputMethodManager;
    List<TeacherListFragment> fragments;
    private CommonNavigator navigator;
    /**
     * When true and the popup order was not changed, applySelectedIndustry moves the pager to the
     * checked industry and then clears this flag.
     */
    boolean pendingScroll= false;

    @Override
    public void showIndustries(ArrayList<IndustryBean> industriesArray) {
        // The received list becomes the shared industries list and is modified in place from here
        // on.
        industries = industriesArray;
        industries.add(0, new IndustryBean(0, "全部"));
        setupPages();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Adds back the "all" entry that showIndustryPopup removed, then applies the popup's result.
     * If items were moved, it takes the checked industry, rebuilds all pages, and requests
     * teachers for every real industry id in the new order. Otherwise it only jumps to the checked
     * page when pendingScroll is set. The adapter's checked position does not count "all", so 1 is
     * added: checked item 2 becomes page 3.
     */
    final void applySelectedIndustry() {
        industries.add(0, new IndustryBean(0, "全部"));
        List<Integer> checkedIds = new ArrayList<>();
        if (industryAdapter.moved) {//如果有移动选项
            // industryId must be set before setupPages, which searches for this id and overwrites
            // industryPosition with its index when found.
            industryId = industries.get(industryAdapter.getCheckedPosition()+1).getId();
            for (IndustryBean industry : industries) {
                // Id 0 is the "all" entry, so only real industry ids are collected.
                if (industry.getId() != 0) {//过滤第一个全部
                    checkedIds.add(industry.getId());
                }
            }
            industryPosition=industryAdapter.getCheckedPosition()+1;
            setupPages();
            if(checkedIds.size()>0) {
                presenter.loadIndustryTeachers(checkedIds, 1, 1);
            }
        }else{//没有移动选项
            if(pendingScroll) {
                binding.viewPager.setCurrentItem(industryAdapter.getCheckedPosition() + 1);
                pendingScroll = false;
            }

        }
    }

    /**
     * Opens the industry picker as a 480 dp drop-down under the title bar with a dimming mask, a
     * close area and a dismiss listener. Inside is a four-column grid whose items can be dragged
     * to reorder them.
     */
    private void showIndustryPopup() {
        View popupView = LayoutInflater.from(activity).
                inflate(R.layout.pop_teacher_indusrty, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(480f), true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
        popupWindow.showAsDropDown(binding.rlTitleBar, 0, 0);
        binding.viewMask.setVisibility(View.VISIBLE);
        RelativeLayout rlLeft = popupView.findViewById(R.id.rl_left);
        rlLeft.setOnClickListener(new PopupCloseListener(this,popupWindow));
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        RecyclerView recyclerView = popupView.findViewById(R.id.recy);
        recyclerView.setLayoutManager(layoutManager);

        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        // The picker lists only real industries, so every entry named "全部" is removed from the
        // shared list; applySelectedIndustry adds it back later.
        Iterator<IndustryBean> it = industries.iterator();//迭代
        while (it.hasNext()) {//判断是否有下一个
            IndustryBean industryBean = it.next();
            if (industryBean.getIndustryName().equals("全部")) {//移除“全部”项
                it.remove();
            }
        }
        industryAdapter = new IndustrycTeacherAdapter(activity, helper, industries,
                checkedIndustries);
        // Picker indexes are one less than page indexes, so page industryPosition checks item
        // industryPosition - 1. Page 3 checks item 2, and page 0 ("all") checks none.
        for (int i = 0; i < industries.size(); i++) {
            if (i == industryPosition-1) {
                industries.get(i).setChecked(true);
                industryAdapter.setCheckedPosition(i);
            } else {
                industries.get(i).setChecked(false);
            }
        }
        layoutManager.setSpanSizeLookup(new SingleSpanLookup(this));
        recyclerView.setAdapter(industryAdapter);
        industryAdapter.setOnMyChannelItemClickListener(new IndustryPickListener(this, popupWindow));
    }


    protected int getLayoutId() {
        return R.layout.activity_teacher;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) instance = null;
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter is created here before use, and loadIndustries at the end starts the flow
        // that leads to showIndustries.
        presenter = new TeacherListPresenter(this);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Rapid repeated editor actions are ignored and reported as unhandled.
            if (ClickUtil.isFastClick()) return false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索的时候隐藏软键盘
                inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive() && getCurrentFocus() != null){
                    if (getCurrentFocus().getWindowToken() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // fragments is null until the industry list has arrived; a search reloads the
                // current page with the current industry id.
                if(fragments!=null)
                    fragments.get(industryPosition).reloadTeachers(industryId);
                return true;
            }
            return false;
        });
        presenter.loadIndustries();
    }

    /**
     * Fades the view in or out over 500 ms. Showing first makes the view visible and clears the
     * animator listener; hiding hands the view to HideOnAnimationEndListener for when the fade
     * ends.
     */
    private void setViewVisible(View view, boolean isVisible) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
            view.animate()
                    .alpha(1.0f)
                    .setDuration(500)
                    .setListener(null);
        } else {
            view.animate()
                    .alpha(0.0f)
                    .setDuration(500)
                    .setListener(new HideOnAnimationEndListener(this,view));
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        instance=this;
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClick(this);
        // The starting page and industry are read from intent extras, so this screen must be
        // started with an extras bundle.
        industryPosition=this.getIntent().getExtras().getInt("teacherIndustryPosition");
        industryId=this.getIntent().getExtras().getInt("teacherIndustryId");
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive() && getCurrentFocus() != null){
            if (getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Stores the trimmed search text in searchKeyword on every call, and returns it only while
     * searching; otherwise it returns "".
     */
    public String confirmExit() {
        searchKeyword = binding.etSearch.getText().toString().trim();
        if (isSearching) return searchKeyword;
        else return "";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                InputMethodManager inputMethodBack=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodBack.isActive() && getCurrentFocus() != null){
                    if (getCurrentFocus().getWindowToken() != null) {
                        inputMethodBack.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                break;
            case R.id.iv_search://搜索
                // Search mode swaps the title row for the search row, fades in cancel, fades out
                // search and back, then raises the keyboard.
                isSearching = true;
                binding.llSearch.setVisibility(View.VISIBLE);
                binding.llTitle.setVisibility(View.GONE);
                setViewVisible(binding.tvCancelContent, true);
                setViewVisible(binding.ivSearch, false);
                setViewVisible(binding.back, false);
                KeyBoardUtils.showSoftInput(this, binding.etSearch);
                break;
            case R.id.ll_more://更多行业
                showIndustryPopup();
                break;
            case R.id.tv_cancel_content://取消搜索
                // The text is cleared before the reload, so the current page is reloaded with an
                // empty search box; the title row is then restored.
                binding.etSearch.setText("");
                if(fragments!=null)
                    fragments.get(industryPosition).reloadTeachers(industryId);
                isSearching = false;
                binding.llSearch.setVisibility(View.GONE);
                binding.llTitle.setVisibility(View.VISIBLE);
                setViewVisible(binding.tvCancelContent, false);
                setViewVisible(binding.ivSearch, true);
                setViewVisible(binding.back, true);
                KeyBoardUtils.hideSoftInput(this);
                break;
        }
    }

    /**
     * Rebuilds everything that depends on industries: one fragment per industry at the same index,
     * a new tab navigator, and a fresh pager adapter and listener. industryPosition becomes the
     * index whose id matches industryId. If no id matches, it keeps its previous value, which must
     * still be a valid index.
     */
    private void setupPages() {
        binding.viewPager.removeAllViews();
        fragments = new ArrayList<>();
        for (int i = 0; i < industries.size(); i++) {
            fragments.add(TeacherListFragment.newInstance(industries.get(i).getId()));
            if (industryId == industries.get(i).getId()) {
                industryPosition = i;
            }
        }

        navigator = new CommonNavigator(activity);
        navigator.setAdapter(new IndustryTabAdapter(this));

        // Old listeners are removed first so repeated setupPages calls do not stack
        // IndustryPageChangeListener instances.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(new IndustryPageChangeListener(this));
        // A new adapter is set each time; its getItemPosition returns POSITION_NONE, so the pager
        // rebuilds its pages from the new fragments list.
        binding.viewPager.setAdapter(new TeacherPagerAdapter(this, getSupportFragmentManager()));
        binding.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
        binding.viewPager.setCurrentItem(industryPosition);
        // The current page is loaded directly here rather than relying on the page change
        // listener, which only reacts to a page being selected.
        fragments.get(industryPosition).reloadTeachers(industryId);
    }
}
