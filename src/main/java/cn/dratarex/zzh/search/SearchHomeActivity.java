/*
 * Drives the search screen. On start it requests hot keywords and hot course names, restores the
 * search history from shared preferences, and binds adapters for history tags, hot tags, hot
 * course names and results. Every search ends in searchCourses, which sends the type code, text
 * and page to the repository together with a SearchResultCallback. Typed searches pass through
 * performSearch, which first saves the history and derives the type from the label text. That
 * label in searchTypeText is shared state: tag clicks and the type popup write it, and
 * performSearch and saveHistory switch on its four texts.
 */
package cn.dratarex.zzh.search;

import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.EventTracker;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.bean.CourseBean;
import cn.dratarex.zzh.bean.HotCourseNameSearch;
import cn.dratarex.zzh.bean.HotKeyWordSearch;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.databinding.HomeDialogSearchBinding;
import cn.dratarex.zzh.feedback.FeedType;
import cn.dratarex.zzh.feedback.MyFeedBackActivity;
import cn.dratarex.zzh.home.adapter.HomeSearchCourseAdapter;
import cn.dratarex.zzh.search.adapter.SearchHotCourseNameAdapter;
import cn.dratarex.zzh.search.adapter.HistoryFlowAdapter;
import cn.dratarex.zzh.search.adapter.SearchHotFlowAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchHomeActivity extends BaseActivity{
    /**
     * This field and the ones below are package-visible so the callback and listener classes in
     * this package can reach the views, adapters and counters.
     */
    HomeDialogSearchBinding binding;
    SearchHotFlowAdapter hotKeywordAdapter;
    SearchHotCourseNameAdapter hotCourseNameAdapter;
    HomeSearchCourseAdapter courseResultAdapter;
    /**
     * Created on the first tap of the type label and then kept; its content is re-inflated on
     * every tap.
     */
    private PopupWindow searchTypePopup;
    /**
     *历史记录
     */
    private String historyPrefsName = "history_sp_search";
    /**
     * Shared-preferences file and key that hold the history list as Gson JSON. The delete button
     * removes only this key.
     */
    private String historyPrefsKey = "history_sp_search_key";
    private HistoryFlowAdapter historyAdapter;
    /**
     * Set by TagLayoutListener the first time the history grows past two rows. It is never reset,
     * so expanding the history does not trigger another collapse.
     */
    boolean tagsCollapsed;
    private ApiRepository dataRepository;
    ArrayList<HotKeyWordSearch> hotKeywords = new ArrayList<>();
    ArrayList<HotCourseNameSearch> hotCourseNames = new ArrayList<>();
    /**
     * One list object serves the whole screen. loadHistory clears and refills it, saveHistory
     * edits it in place with the newest entry first, and historyAdapter is handed this same
     * object.
     */
    private List<HotKeyWordSearch> historyKeywords = new ArrayList<>();
    private HotKeyWordSearch pendingSearch;
    /**
     * After each reply this holds only that page's courses; the adapter keeps the full list.
     */
    List<CourseBean> searchResults= new ArrayList<>();
    /**
     * 1-based page of the current query. Every new search resets it to 1, and
     * SearchResultCallback.onError steps it back after a failure.
     */
    int page =1;//课程搜索页码
    /**
     * Type code sent with a search. performSearch leaves it unchanged when the label matches none
     * of the four texts.
     */
    int searchType=0;//搜索类型
    /**
     * Total from the latest result reply; it is passed to the feedback screen.
     */
    int totalResults=0;//搜索结果数

    protected int getLayoutId() {
        return R.layout.home_dialog_search;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The content view is set through data binding, and both the page and the result header
        // route their clicks to onClick.
        binding= DataBindingUtil.setContentView(activity,getLayoutId());
        binding.setClickListener(this);
        binding.resultInfo.setClickListener(this);
        dataRepository=ApiRepository.getInstance();
        // Both hot-list requests start here, but their callbacks use hotKeywordAdapter and
        // hotCourseNameAdapter, which are only assigned further down this method.
        loadHotKeywords();
        confirmExit();
        // The history must be loaded before this visibility check. An empty list hides the title,
        // the delete button and the tag layout together.
        loadHistory();
        if(historyKeywords.size()==0){
            binding.historyTitle.setVisibility(View.GONE);
            binding.deleteHistoryButton.setVisibility(View.GONE);
            binding.historyLayout.setVisibility(View.GONE);
        }else {
            binding.historyTitle.setVisibility(View.VISIBLE);
            binding.deleteHistoryButton.setVisibility(View.VISIBLE);
            binding.historyLayout.setVisibility(View.VISIBLE);
        }
        historyAdapter = new HistoryFlowAdapter();
        historyAdapter.setTagLayout(binding.historyLayout);
        historyAdapter.setData(historyKeywords);
        historyAdapter.refresh();
        // History tags share HotKeywordClickListener, so tapping one reruns that entry with its
        // stored type.
        historyAdapter.setOnItemClickListener(new HotKeywordClickListener(this));
        // This listener fires on every layout pass; TagLayoutListener collapses the history to two
        // rows only once.
        binding.historyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new TagLayoutListener(this));

        hotCourseNameAdapter=new SearchHotCourseNameAdapter(hotCourseNames);
        hotCourseNameAdapter.setOnItemClickListener(new CourseNameClickListener(this));
        binding.hotCourseNameList.setLayoutManager(new NonScrollLinearLayoutManager(this,this));
        binding.hotCourseNameList.setAdapter(hotCourseNameAdapter);
        //根据搜索结果展示相对应的课程列表
        courseResultAdapter = new HomeSearchCourseAdapter(searchResults);
        // Load-more is tied to the result list. SearchResultCallback later calls loadMoreComplete,
        // loadMoreEnd or loadMoreFail on this adapter.
        courseResultAdapter.setOnLoadMoreListener(new LoadMoreListener(this),binding.searchResultList);
        courseResultAdapter.setOnItemClickListener(new SearchResultClickListener(this));
        // The empty view is shown while the adapter holds no rows. Its button opens feedback with
        // the current totalResults.
        courseResultAdapter.setEmptyView(EmptyViewUtil.createEmptyView(activity, R.mipmap.no_data_img, "本次未搜索到相关课程\n您可以变更搜索条件重新进行查询", "直接反馈", () -> {
            MyFeedBackActivity.start(activity, 0, FeedType.HOME,totalResults);
        }));
        binding.searchResultList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchResultList.setAdapter(courseResultAdapter);

        binding.hotCourseNameList.setLayoutManager(new NonScrollLayoutManager(this,activity));
        hotKeywordAdapter = new SearchHotFlowAdapter();
        // The tags are filled later by HotKeywordCallback through setData and refresh.
        hotKeywordAdapter.setTagLayout(binding.hotKeywordLayout);

        // Repeats the steps of HotKeywordClickListener for hot tags, but reads the item from the
        // adapter. A change to one should be mirrored in the other.
        hotKeywordAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotKeyWordSearch hotKeyWordSearch= (HotKeyWordSearch) adapter.getItem(position);
            page =1;
            searchType=hotKeyWordSearch.getType();
            searchCourses(hotKeyWordSearch.getType(),hotKeyWordSearch.getHotName(),page);
            binding.searchInput.setText(hotKeyWordSearch.getHotName());
            // Puts the cursor at the end of the inserted name.
            binding.searchInput.setSelection(hotKeyWordSearch.getHotName().length());
            switch (hotKeyWordSearch.getType()){
                case 0://主讲人
                    binding.searchTypeText.setText("按主讲人");
                    binding.searchInput.setHint("请输入主讲人");
                    break;
                case 1://职称
                    binding.searchTypeText.setText("按职称");
                    binding.searchInput.setHint("请输入职称");
                    break;
                case 2://行业
                    binding.searchTypeText.setText("按行业");
                    binding.searchInput.setHint("请输入行业");
                    break;
                case 3://课程名称
                    binding.searchTypeText.setText("按课程名称");
                    binding.searchInput.setHint("请输入课程名称");
                    break;
                default:
            }
        });

        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        // Only the keyboard's search action is handled. Empty text gets a toast and non-empty text
        // runs performSearch; both cases consume the action by returning true. Other actions
        // return false so default handling goes on.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.searchInput.getText().toString())) {
                    performSearch();
                }
                else ToastUtil.postTextToast("请输入关键字");
                return true;
            }
            return false;
        });
    }

    /**
     * 热门课程名称
     */
    public void confirmExit(){
        // Uses the repository's getAgreement request; HotCourseNameCallback parses the reply into
        // the hot course-name list.
        dataRepository.getAgreement(new HotCourseNameCallback(this));
    }

    /**
     * 热门搜索
     */
    public void loadHotKeywords() {
        // HotKeywordCallback parses the reply into hotKeywords and the hot tag layout.
        dataRepository.getList(new HotKeywordCallback(this));

    }

    /**
     * Dispatches by view id for the views bound through setClickListener. Deleting history and
     * opening the type popup ignore fast repeat taps.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_delete_history:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Clears the shared list in place, so the adapter and later saves see an empty
                // history, then drops the stored copy.
                historyKeywords.clear();
                historyAdapter.setData(historyKeywords);
                historyAdapter.refresh();
                SpHelper.getInstance(historyPrefsName).remove(historyPrefsKey);
                break;
            case R.id.iv_show_history_image:
                // Raises the row cap from two to four. tagsCollapsed stays true, so the layout
                // listener leaves the history expanded.
                binding.historyLayout.setMaxShowRow(4);
                historyAdapter.refresh();
                binding.expandHistoryButton.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel_content://取消搜索
                // finish only schedules the close, so the keyboard is still hidden by the code
                // below.
                finish();
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()&&getCurrentFocus()!=null){
                    if (getCurrentFocus().getWindowToken()!=null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                break;
            case R.id.tv_not:
                // Resets the result header to its plain suffix, hides the three prompt views, then
                // opens feedback with the current total. tv_yes does the same without opening
                // feedback.
                binding.resultInfo.resultSuffix.setText("条结果。");
                binding.resultInfo.notFoundHint.setVisibility(View.GONE);
                binding.resultInfo.notFoundText.setVisibility(View.GONE);
                binding.resultInfo.notFoundAction.setVisibility(View.GONE);
                MyFeedBackActivity.start(activity, 0, FeedType.HOME, totalResults);
                break;
            case R.id.tv_search_type:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                binding.searchTypeArrow.setImageResource(R.drawable.ic_search_black_up);

                // A fresh view is inflated on each tap and set into the popup, which is built only
                // once at 108 by 200 dp. This way the option listeners below always belong to the
                // content being shown.
                View popContentView = LayoutInflater.from(this).inflate(R.layout.popwindow_search_type, null);
                if (searchTypePopup == null)
                    searchTypePopup = new PopupWindow(popContentView, DensityUtil.dpToPx(108.0F), DensityUtil.dpToPx(200.0F), false);

                // The popup is non-focusable so the input keeps focus. The background drawable
                // together with outside touch lets a tap outside dismiss it.
                searchTypePopup.setFocusable(false);
                searchTypePopup.setBackgroundDrawable(new BitmapDrawable());
                searchTypePopup.setOutsideTouchable(true);
                searchTypePopup.setContentView(popContentView);
                TextView tutorshipLessons= popContentView.findViewById(R.id.tv_tutorship_lesson);//导学课
                TextView publicLessons= popContentView.findViewById(R.id.tv_public_lesson);//公共课
                TextView majorLessons= popContentView.findViewById(R.id.tv_major_lesson);//专业课
                TextView lecturerLessons= popContentView.findViewById(R.id.tv_lecturer_lesson);//名师课
                String tn=binding.searchTypeText.getText().toString();
                // A switch on a null String throws, hence the empty fallback.
                if (tn==null){
                    tn="";
                }
                // Colours the option that matches the current label; for example, label "按行业"
                // colours tutorshipLessons.
                switch (tn){
                    case "按主讲人":
                        publicLessons.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    case "按职称":
                        majorLessons.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    case "按行业":
                        tutorshipLessons.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    case "按课程名称":
                        lecturerLessons.setTextColor(ContextCompat.getColor(activity, R.color.clr_FF4936));
                        break;
                    default:
                }
                // The label tap toggles: a second tap while the popup is showing closes it.
                if (!searchTypePopup.isShowing()) {
                    searchTypePopup.showAsDropDown(binding.searchTypeText, -25, 0,Gravity.BOTTOM);
                } else {
                    searchTypePopup.dismiss();
                }
                // However the popup is closed, the arrow flips back down.
                searchTypePopup.setOnDismissListener(() -> binding.searchTypeArrow.setImageResource(R.drawable.ic_down_search_black));

                // Each option sets the label and hint, then searches right away if the trimmed
                // input is non-blank. performSearch reads the new label, so choosing "按职称" sends
                // type 1.
                publicLessons.setOnClickListener(view -> {
                    if (searchTypePopup.isShowing()) {
                        searchTypePopup.dismiss();
                    }
                    binding.searchTypeText.setText("按主讲人");
                    binding.searchInput.setHint("请输入主讲人");
                    binding.searchTypeArrow.setImageResource(R.drawable.ic_down_search_black);

                    //按照当前搜索类型搜索
                    if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())){
                        performSearch();
                    }
                });
                majorLessons.setOnClickListener(view -> {
                    if (searchTypePopup.isShowing()) {
                        searchTypePopup.dismiss();
                    }
                    binding.searchTypeText.setText("按职称");
                    binding.searchInput.setHint("请输入职称");
                    binding.searchTypeArrow.setImageResource(R.drawable.ic_down_search_black);

                    //按照当前搜索类型搜索
                    if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())){
                        performSearch();
                    }
                });
                tutorshipLessons.setOnClickListener(view -> {
                    if (searchTypePopup.isShowing()) {
                        searchTypePopup.dismiss();
                    }
                    binding.searchTypeText.setText("按行业");
                    binding.searchInput.setHint("请输入行业");
                    binding.searchTypeArrow.setImageResource(R.drawable.ic_down_search_black);

                    //按照当前搜索类型搜索
                    if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())){
                        performSearch();
                    }
                });
                lecturerLessons.setOnClickListener(view -> {
                    if (searchTypePopup.isShowing()) {
                        searchTypePopup.dismiss();
                    }
                    binding.searchTypeText.setText("按课程名称");
                    binding.searchInput.setHint("请输入课程名称");
                    binding.searchTypeArrow.setImageResource(R.drawable.ic_down_search_black);

                    //按照当前搜索类型搜索
                    if (!TextUtils.isEmpty(binding.searchInput.getText().toString().trim())){
                        performSearch();
                    }
                });
                break;
            case R.id.tv_yes:
                binding.resultInfo.resultSuffix.setText("条结果。");
                binding.resultInfo.notFoundHint.setVisibility(View.GONE);
                binding.resultInfo.notFoundText.setVisibility(View.GONE);
                binding.resultInfo.notFoundAction.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 执行搜索
     */
    private void performSearch() {
        // Every typed search starts at page 1, so the callback replaces the list rather than
        // appending to it.
        page =1;
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus()!=null){
            if (getCurrentFocus().getWindowToken()!=null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The untrimmed text is saved, and the history is updated before the request goes out.
        saveHistory(binding.searchInput.getText().toString());
        historyAdapter.setData(historyKeywords);
        historyAdapter.refresh();
        // loadHistory re-reads the preferences just written, so the visibility follows what was
        // saved.
        if (loadHistory() == null || loadHistory().size() == 0) {
            binding.historyTitle.setVisibility(View.GONE);
            binding.deleteHistoryButton.setVisibility(View.GONE);
            binding.historyLayout.setVisibility(View.GONE);
        } else {
            binding.historyTitle.setVisibility(View.VISIBLE);
            binding.deleteHistoryButton.setVisibility(View.VISIBLE);
            binding.historyLayout.setVisibility(View.VISIBLE);
        }
        //按照当前搜索类型搜索
        // type：0主讲人,3课程名称,1职称,2行业
        String tp=binding.searchTypeText.getText().toString();
        switch (tp){
            case "按行业":
                this.searchType=2;//行业
                break;
            case "按职称":
                this.searchType=1;//职称
                break;
            case "按主讲人":
                this.searchType=0;//主讲人
                break;
            case "按课程名称":
                this.searchType=3;//课程名称
                break;
            default:
        }
        Map map = new HashMap<>();
        // The analytics event records the label text as the search type.
        map.put("搜索类型", binding.searchTypeText.getText().toString());
        AnalyticsHelper.logEventWithParams(activity, "home_top_search", map);
        searchCourses(searchType,binding.searchInput.getText().toString(),page);
    }
    /**
     * Refills historyKeywords from the stored JSON and returns that same list. When nothing
     * parses, fromJson gives null and the current list is returned unchanged.
     */
    private List<HotKeyWordSearch> loadHistory() {
        String historyJson = SpHelper.getInstance(historyPrefsName).getString(historyPrefsKey, "");
        Type keyWordToken = new HotKeyListTypeToken(this).getType();
        List<HotKeyWordSearch> storedKeywords = ZJApp.getGson().fromJson(historyJson, keyWordToken);
        if (storedKeywords != null) {
            historyKeywords.clear();
            historyKeywords.addAll(storedKeywords);
        }
        return historyKeywords;
    }
    /**
     * Builds an entry from the keyword and the label's type code, falling back to 0 when the label
     * matches none. It then moves the entry to the front and writes the whole list back.
     */
    private void saveHistory(String keyword) {
        HotKeyWordSearch keywordSearch = null;
        String tp=binding.searchTypeText.getText().toString();
        if (tp==null){
            tp="";
        }
        switch (tp){
            case "按行业":
                keywordSearch=new HotKeyWordSearch(keyword,2);//行业
                break;
            case "按职称":
                keywordSearch=new HotKeyWordSearch(keyword,1);//职称
                break;
            case "按主讲人":
                keywordSearch=new HotKeyWordSearch(keyword,0);//主讲人
                break;
            case "按课程名称":
                keywordSearch=new HotKeyWordSearch(keyword,3);//课程名称
                break;
            default:
                break;
        }
        if (keywordSearch == null) {
            pendingSearch= new HotKeyWordSearch(keyword,0);
        } else {
            pendingSearch = keywordSearch;
        }

        Iterator iterator = historyKeywords.iterator();
        while (iterator.hasNext()) {
            HotKeyWordSearch pre = (HotKeyWordSearch) iterator.next();
            // Entries match by name alone, so an older entry with the same name but a different
            // type is dropped.
            if (pre.getHotName().equals(pendingSearch.getHotName())) {
                iterator.remove();
            }
        }
        // The list is trimmed only when it already holds more than 10 entries, so it settles at
        // 11. For example, with 11 entries and no duplicate, the last entry goes and the new one
        // is inserted, which brings it back to 11.
        if (historyKeywords.size() > 10) {
            historyKeywords.remove(historyKeywords.size() - 1);
            historyKeywords.add(0, pendingSearch);
        } else {
            historyKeywords.add(0, pendingSearch);
        }
        SpHelper.getInstance(historyPrefsName).putString(historyPrefsKey, ZJApp.getGson().toJson(historyKeywords));
    }

    /**
     * Reports the query, hides the keyboard and requests the page. pageNum travels with the
     * callback so that its reply is placed as a fresh list or appended.
     */
    public void searchCourses(int type, String value, int pageNum) {
        EventTracker.reportHomeSearch(value);
        cn.jzvd.KeyBoardUtils.hideSoftInput(activity);
        dataRepository.searchBaseInfo(type,value, pageNum, new SearchResultCallback(this,pageNum));
    }

}
