/*
 * A search dialog that lists courses matching a keyword, with saved history and hot keywords
 * offered as chips. initViews binds the layout, requests hot words, loads history from SpHelper,
 * and wires three lists: history and hot words in wrapping flex rows, and paged course results. A
 * search can come from the keyboard search key, from a pick in the type drop-down, or from a
 * tapped chip. Each one sets page to 1 and calls searchCourses, whose CourseListCallback fills
 * courseAdapter; LoadMoreListener then asks for further pages. The search type lives both as the
 * label in tvSearchType and as searchType 0 to 3. The label-to-number mapping is repeated in
 * several switches and must stay the same in each. The package-private fields are read and written
 * by those callback and listener classes.
 */
package cn.dratarex.zzh.home.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.bean.HotKeyWordSearch;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.DialogSearchBinding;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.home.adapter.GoodCourseAdapter;
import cn.dratarex.zzh.search.adapter.SearchHistoryAdapter;
import cn.dratarex.zzh.search.adapter.SearchHotAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @description: 搜索框
 */
public class SearchDialog extends BaseDialog {
    /**
     * Package-private so that CourseListCallback and LoadMoreListener can toggle the result and
     * search panels and read the typed keyword.
     */
    DialogSearchBinding binding;
    /**
     * CourseListCallback replaces or appends to its data.
     */
    GoodCourseAdapter courseAdapter;
    /**
     * Created on the first tap of the type selector and reused after that.
     */
    private PopupWindow typePopup;
    private HomeActivity homeActivity;
    private ApiRepository repository;
    /**
     * cacheName names the SpHelper store and cacheKey the key under which the history list is
     * saved as JSON.
     */
    private String cacheName;
    private String cacheKey;
    private SearchHistoryAdapter historyAdapter;
    SearchHotAdapter hotAdapter;
    /**
     * The numeric type sent with each request, reused by LoadMoreListener so later pages match the
     * first.
     */
    int searchType;
    /**
     * Holds only the page CourseListCallback parsed last, not the full result list.
     */
    List<CourseBean> courses;
    private HotKeyWordSearch currentSearch;
    private List<HotKeyWordSearch> historyWords;
    ArrayList<HotKeyWordSearch> hotWords;
    /**
     * The page number now requested. It is 1 for a new search, incremented by LoadMoreListener,
     * and decremented by CourseListCallback when that page fails.
     */
    int page;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_search;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_history:
                //清空历史记录
                if (ClickUtil.isFastClick())
                    return;
                // The adapter was built on historyWords, so clearing its data also empties the
                // in-memory history.
                historyAdapter.getData().clear();
                historyAdapter.notifyDataSetChanged();
                // Removing the stored key means the next loadHistory finds no saved list.
                SpHelper.getInstance(cacheName).remove(cacheKey);
                binding.historyTitle.setVisibility(View.GONE);
                binding.historyClear.setVisibility(View.GONE);
                binding.rvHistory.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel_content:
                // After dismissing, the keyboard is hidden only if something still has focus and a
                // window token; hideSoftInputFromWindow needs that token.
                dismiss();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                break;
            case R.id.tv_search_type:
                //选择搜索方式
                if (ClickUtil.isFastClick()) return;
                binding.ivSearchType.setImageResource(R.drawable.ic_search_black_up);
                // A new content view is inflated on every tap and set on the reused popup, so the
                // highlight colour and click listeners start fresh each time.
                View contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_search_type, null);
                if (typePopup == null) {
                    // 108 by 200 dp. The popup is not focusable, so focus stays with the search
                    // field.
                    typePopup = new PopupWindow(contentView, DensityUtil.dp2px(108), DensityUtil.dp2px(200), false);
                }
                typePopup.setFocusable(false);
                typePopup.setBackgroundDrawable(new BitmapDrawable());
                typePopup.setOutsideTouchable(true);
                typePopup.setContentView(contentView);

                final TextView public_lesson = contentView.findViewById(R.id.tv_public_lesson);
                final TextView major_lesson = contentView.findViewById(R.id.tv_major_lesson);
                final TextView tutorship_lesson = contentView.findViewById(R.id.tv_tutorship_lesson);
                final TextView lecturer_lesson = contentView.findViewById(R.id.tv_lecturer_lesson);

                // Highlights the current choice. Each option view is tied to one label, for
                // example tv_public_lesson to "按主讲人", matching the text its click sets below.
                String type = binding.tvSearchType.getText().toString();
                if (type == null) type = "";
                switch (type) {
                    case "按主讲人":
                        public_lesson.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    case "按职称":
                        major_lesson.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    case "按行业":
                        tutorship_lesson.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    case "按课程名称":
                        lecturer_lesson.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                }

                // A tap while the popup is showing closes it, and the popup is never shown over a
                // finishing activity.
                if (!typePopup.isShowing() && !activity.isFinishing()) {
                    typePopup.showAsDropDown(binding.tvSearchType, -25, 0, Gravity.BOTTOM);
                } else {
                    typePopup.dismiss();
                }
                // The arrow icon flips back however the popup closes, whether by an option or an
                // outside tap.
                typePopup.setOnDismissListener(() -> {
                    binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black);
                });
                //主讲人
                public_lesson.setOnClickListener(view -> {
                    // Each option sets the label first, because performSearch reads the label to
                    // derive searchType.
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.tvSearchType.setText("按主讲人");
                    binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black);
                    performSearch();
                });
                //按职称搜索
                major_lesson.setOnClickListener(view -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.tvSearchType.setText("按职称");
                    binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black);
                    performSearch();
                });
                //行业
                tutorship_lesson.setOnClickListener(view -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.tvSearchType.setText("按行业");
                    binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black);
                    performSearch();
                });
                //按课程
                lecturer_lesson.setOnClickListener(view -> {
                    if (typePopup.isShowing()) {
                        typePopup.dismiss();
                    }
                    binding.tvSearchType.setText("按课程名称");
                    binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black);
                    performSearch();
                });
                break;
        }
    }


    /**
     * Reads the saved JSON and parses it into history entries. It can return null when nothing
     * usable is stored, and callers treat that as no history.
     */
    private List<HotKeyWordSearch> loadHistory() {
        Type type = new HistoryTypeToken(this).getType();
        String result = SpHelper.getInstance(cacheName).getString(cacheKey, "");
        return ZJApp.getGson().fromJson(result, type);
    }


    @Override
    public void initViews() {
        // setClick routes the layout's click bindings to onClick.
        binding = DataBindingUtil.bind(contentView);
        binding.setClick(this);
        repository = ApiRepository.getInstance();
        // The request is asynchronous. hotWords is still null when hotAdapter is built below, and
        // HotWordsCallback later fills it through setNewData.
        loadHotWords();
        // Falls back to an empty list so that saveHistory can always add to it.
        if (loadHistory() != null) {
            historyWords = loadHistory();
        } else {
            historyWords = new ArrayList<>();
        }
        // The whole history section is hidden when there is nothing to show.
        if (historyWords.size() == 0) {
            binding.historyTitle.setVisibility(View.GONE);
            binding.historyClear.setVisibility(View.GONE);
            binding.rvHistory.setVisibility(View.GONE);
        } else {
            binding.historyTitle.setVisibility(View.VISIBLE);
            binding.historyClear.setVisibility(View.VISIBLE);
            binding.rvHistory.setVisibility(View.VISIBLE);
        }
        historyAdapter = new SearchHistoryAdapter(historyWords);
        hotAdapter = new SearchHotAdapter(hotWords);
        // courses is null at first, so the result list starts empty until the first response.
        courseAdapter = new GoodCourseAdapter(courses);
        // Load-more is tied to rvCourse and calls LoadMoreListener when the user scrolls to the
        // end.
        courseAdapter.setOnLoadMoreListener(new LoadMoreListener(this), binding.rvCourse);
        // Shown when the result list is empty.
        courseAdapter.setEmptyView(EmptyViewUtil.getEmptyView(activity, R.mipmap.no_data_img, "很抱歉，未查相关课程"));
        binding.rvCourse.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvCourse.setAdapter(courseAdapter);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(activity);
        // In Flexbox terms 0 is a row direction, wrap 1 lets chips flow onto new lines, and
        // justify 0 packs them to the start.
        manager.setFlexDirection(0);
        manager.setFlexWrap(1);
        manager.setJustifyContent(0);
        binding.rvHistory.setLayoutManager(manager);
        binding.rvHistory.setAdapter(historyAdapter);
        FlexboxLayoutManager hotManager = new FlexboxLayoutManager(activity);
        hotManager.setFlexDirection(0);
        hotManager.setFlexWrap(1);
        hotManager.setJustifyContent(0);
        binding.rvHot.setLayoutManager(hotManager);
        binding.rvHot.setAdapter(hotAdapter);

        //历史记录的点击事件
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotKeyWordSearch item = (HotKeyWordSearch) adapter.getData().get(position);
            //每次搜索的时候页数初始化为1
            page = 1;
            // Searches with the chip's own type rather than the current label, then brings the
            // text field and label in line with it; this path does not save history.
            searchType = item.getType();
            searchCourses(item.getType(), item.getHotName(), page);
            binding.etSearch.setText(item.getHotName());
            //将光标移至文字末尾
            binding.etSearch.setSelection(item.getHotName().length());
            // A type outside 0 to 3 leaves the label as it was.
            switch (item.getType()) {
                case 0:
                    binding.tvSearchType.setText("按主讲人");
                    break;
                case 1:
                    binding.tvSearchType.setText("按职称");
                    break;
                case 2:
                    binding.tvSearchType.setText("按行业");
                    break;
                case 3:
                    binding.tvSearchType.setText("按课程名称");
                    break;
            }
        });
        //热词的点击事件
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Like a history chip, a hot word searches with its own type and text, and it is not
            // added to history here.
            HotKeyWordSearch item = (HotKeyWordSearch) adapter.getData().get(position);
            //每次搜索的时候页数初始化为1
            page = 1;
            searchType = item.getType();
            searchCourses(item.getType(), item.getHotName(), page);
            binding.etSearch.setText(item.getHotName());
            //将光标移至文字末尾
            binding.etSearch.setSelection(item.getHotName().length());
            switch (item.getType()) {
                case 0:
                    binding.tvSearchType.setText("按主讲人");
                    break;
                case 1:
                    binding.tvSearchType.setText("按职称");
                    break;
                case 2:
                    binding.tvSearchType.setText("按行业");
                    break;
                case 3:
                    binding.tvSearchType.setText("按课程名称");
                    break;
            }
        });
        //监听edittext的动作
        binding. etSearch.addTextChangedListener(new SearchTextWatcher(this));

        //edittext的回车搜索
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Consumes only the IME search action; other actions fall through to the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                    performSearch();
                } else {
                    // Empty input sends no request and saves no history.
                    ToastUtil.postTextToast("请输入关键字");
                }
                return true;
            }
            return false;
        });
    }


    /**
     * 获取热词
     */
    public void loadHotWords() {
        // The result arrives in HotWordsCallback, which fills hotAdapter.
        repository.getList(new HotWordsCallback(this));
    }

    /**
     * Records the keyword with the type from the current label, and an unknown label counts as
     * type 0. Any entry with the same keyword is removed, whatever its type, and the new one goes
     * to the front. Example: with 11 entries and a new keyword, the last is dropped, leaving 10,
     * and the insert makes 11 again. With 10 entries, nothing is dropped and the list grows to 11,
     * so it stays at most 11 long.
     */
    private void saveHistory(String keyword) {
        //搜索方式
        String type = binding.tvSearchType.getText().toString();
        if (type == null) type = "";
        int searchType = 0;
        switch (type) {
            case "按主讲人":
                searchType = 0;
                break;
            case "按职称":
                searchType = 1;
                break;
            case "按行业":
                searchType = 2;
                break;
            case "按课程名称":
                searchType = 3;
                break;
        }
        currentSearch = new HotKeyWordSearch(keyword, searchType);
        Iterator<HotKeyWordSearch> iterator = historyWords.iterator();
        while (iterator.hasNext()) {
            HotKeyWordSearch history = iterator.next();
            // Matching is by keyword only, so re-searching a word under a different type replaces
            // the older entry.
            if (history.getHotName().equals(currentSearch.getHotName())) {
                iterator.remove();
            }
        }
        if (historyWords.size() > 10) {
            historyWords.remove(historyWords.size() - 1);
            historyWords.add(0, currentSearch);
        } else {
            historyWords.add(0, currentSearch);
        }
        ZJApp.getGson().toJson(historyWords);
        // Persists the whole list as JSON, so loadHistory reflects this search right away.
        SpHelper.getInstance(cacheName).put(cacheKey, ZJApp.getGson().toJson(historyWords));
    }


    /**
     * 执行搜索
     */
    private void performSearch() {
        //每次搜索的时候页数初始化为1
        page = 1;
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when there is a focused view with a window token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The text is saved as typed, even when empty when the search was started from the type
        // drop-down.
        saveHistory(binding.etSearch.getText().toString());
        // historyWords is the adapter's own list, so notifying is enough to show the new entry.
        historyAdapter.notifyDataSetChanged();
        // Section visibility is decided from storage again instead of from historyWords.
        if (loadHistory() == null || loadHistory().size() == 0) {
            binding.historyTitle.setVisibility(View.GONE);
            binding.historyClear.setVisibility(View.GONE);
            binding.rvHistory.setVisibility(View.GONE);
        } else {
            binding.historyTitle.setVisibility(View.VISIBLE);
            binding.historyClear.setVisibility(View.VISIBLE);
            binding.rvHistory.setVisibility(View.VISIBLE);
        }

        // Unlike saveHistory, a label that matches no case keeps the previous searchType instead
        // of using 0.
        String type = binding.tvSearchType.getText().toString();
        //0  按主讲人  1 按职称   2  行业  3  按课程
        switch (type) {
            case "按主讲人":
                searchType = 0;
                break;
            case "按职称":
                searchType = 1;
                break;
            case "按行业":
                searchType = 2;
                break;
            case "按课程名称":
                searchType = 3;
                break;
        }
        // The keyword is read again from the field, so it matches what saveHistory recorded.
        searchCourses(searchType, binding.etSearch.getText().toString(), page);
    }




    /**
     * The page is passed into the callback so it knows whether to replace or append results, and
     * on failure whether to roll dialog.page back.
     */
    public void searchCourses(int type, String keyword, int page) {
        repository.searchBaseInfo(type, keyword, page, new CourseListCallback(this, page));
    }

    protected SearchDialog() {
        super(null);
    }
}
