/*
 * Search screen with a typed query, a saved history of at most five recent queries and a
 * search-type picker. The history is kept as one comma-joined string in SpHelper: saveHistory
 * rewrites it, loadHistory parses it, and each list refresh and visibility toggle reads it again.
 * The chosen type is kept in AccountPrefs. The popup picker sets it, and each search reads it to
 * decide whether to open HomeActivity with a class type or TeacherListActivity. initViews creates
 * the binding that initListeners then uses, so initViews must run first.
 */
package cn.dratarex.zzh.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.HotKeyWordSearch;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.databinding.ActivitySearchBinding;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.search.adapter.SearchHistoryAdapter;
import cn.dratarex.zzh.teacher.TeacherListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initViews; every other method reads it, so nothing may use it before initViews
     * has run.
     */
    private ActivitySearchBinding binding;
    /**
     * Shows the history rows, whose data follows historyList in the same order.
     */
    private SearchHistoryAdapter historyAdapter;
    /**
     * Created on the first tap of the type label and reused after that; each tap replaces only its
     * content view.
     */
    private PopupWindow popupWindow;
    /**
     * In-memory copy of the saved history, replaced from loadHistory at start-up and after each
     * search; history row taps index into it.
     */
    private List<String> historyList = new ArrayList<>();
    /**
     * SpHelper store name and key under which the whole history is kept as one string, such as
     * "c,a,b," with a trailing comma.
     */
    private String spName = "history_sp_name";
    private String spKey = "history_sp_key";

    /** 保存历史记录 */
    private void saveHistory(String searchText) {
        // Rebuilds the list from the stored string, moves or inserts searchText at the front,
        // trims the list to five entries and writes it back joined with commas.
        SpHelper sp = SpHelper.getInstance(spName);
        String hsitoryLongString = sp.getString(spKey, "");
        // Split drops trailing empty strings, so "a,b," gives [a, b]. With nothing stored, the
        // default "" gives one empty string, so the first branch still runs: searching x yields
        // [x, ""], which is saved as "x,," and loads back as [x].
        List<String> historyList = new ArrayList<>(Arrays.asList(hsitoryLongString.split(",")));
        // A size of zero arises only when the stored string is made of commas alone, since split
        // then returns no elements; the else branch then stores just the query.
        if (historyList.size() > 0) {

            //如果当前新增的字段已存在于历史列表中则删除
            for (int i = 0; i < historyList.size(); i++) {
                // Removes only the first match, which is enough because each save keeps the
                // entries unique; a repeated query thus moves to the front instead of appearing
                // twice.
                if (searchText.equals(historyList.get(i))) {
                    historyList.remove(i);
                    break;
                }
            }
            // Example: with "a,b,c,d,e," stored, searching "c" gives [c,a,b,d,e] and nothing is
            // trimmed, while searching "f" gives six entries and the trim below drops "e".
            historyList.add(0, searchText); //插到首条
            //只取前5条,超过5条后删除最后一条
            if (historyList.size() > 5)
                historyList.remove(historyList.size() - 1);

            //重新拼接成字符串进行保存
            StringBuilder newHistoryStrings = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                // Every entry, the last included, is followed by a comma, and split on load
                // discards the trailing empty string this leaves. Commas are not escaped, so a
                // query that contains a comma comes back as separate entries.
                newHistoryStrings.append(historyList.get(i) + ",");
            }
            sp.putString(spKey, newHistoryStrings.toString());
        } else
            sp.putString(spKey, searchText + ",");
    }

    /** 加载历史记录 */
    private List<String> loadHistory() {
        SpHelper sp = SpHelper.getInstance(spName);
        String hsitoryLongString = sp.getString(spKey, "");
        // Returns a new mutable list on each call.
        List<String> hsitoryList = new ArrayList<>(Arrays.asList(hsitoryLongString.split(",")));
        // An empty or missing value splits into one empty string; clearing it turns that case into
        // a zero-size list, which the visibility checks rely on.
        if (hsitoryList.size() == 1 && hsitoryList.get(0).equals("")) {
            hsitoryList.clear();
        }
        return hsitoryList;
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // Reads binding, so this depends on initViews having already run.
        historyList = loadHistory();
        List<HotKeyWordSearch> historyWords = new ArrayList<>();
        for (String word : historyList) {
            // Each saved query becomes a HotKeyWordSearch for the adapter, always with 0 as the
            // second argument.
            historyWords.add(new HotKeyWordSearch(word, 0));
        }
        historyAdapter = new SearchHistoryAdapter(historyWords);
        binding.rvSearchHistory.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.rvSearchHistory.setAdapter(historyAdapter);
        //初始化搜索状态
        binding.tvSearchType.setText((AccountPrefs.getSearchType() == null ? "公共科目" : AccountPrefs.getSearchType()));

        //搜索历史每一条点击
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The rows show historyList in its order, so a row's position is its query's index.
            List<String> mLl = historyList;
            // The Bundle carries the query as "content"; the HomeActivity cases also send
            // "position" 10 and a "positionClass" equal to the class type they save.
            Bundle bundle = new Bundle();
            int i;
            // Maps the saved type label to an index. This same mapping is repeated for the
            // keyboard search and the popup, so all three must stay in sync. A null type counts as
            // the default "公共科目". Unknown types give -1, and then a tap does nothing.
            switch (AccountPrefs.getSearchType() == null ? "公共科目" : AccountPrefs.getSearchType()) {
                case "主讲人":
                    i = 3;
                    break;
                case "专业科目":
                    i = 1;
                    break;
                case "公共科目":
                    i = 0;
                    break;
                case "考前辅导":
                    i = 2;
                    break;
                default:
                    i = -1;
                    break;
            }
            // Type indexes 0 to 2 save class type i + 1 and the query to AccountPrefs and open
            // HomeActivity; for example "考前辅导" maps to 2 and so to class type 3. Index 3 opens
            // TeacherListActivity with only the query and finishes this screen, which the
            // HomeActivity cases do not do.
            switch (i) {
                case 0:
                    AccountPrefs.setClassType(1);
                    AccountPrefs.setSearchContent(mLl.get(position));
                    bundle.putInt("position", 10);
                    bundle.putInt("positionClass", 1);
                    bundle.putString("content", mLl.get(position));
                    startActivityWithBundle(HomeActivity.class, bundle);
                    break;
                case 1:
                    AccountPrefs.setClassType(2);
                    AccountPrefs.setSearchContent(mLl.get(position));
                    bundle.putInt("position", 10);
                    bundle.putInt("positionClass", 2);
                    bundle.putString("content", mLl.get(position));
                    startActivityWithBundle(HomeActivity.class, bundle);
                    break;
                case 2:
                    AccountPrefs.setClassType(3);
                    AccountPrefs.setSearchContent(mLl.get(position));
                    bundle.putInt("position", 10);
                    bundle.putInt("positionClass", 3);
                    bundle.putString("content", mLl.get(position));
                    startActivityWithBundle(HomeActivity.class, bundle);
                    break;
                case 3:
                    bundle.putString("content", mLl.get(position));
                    startActivityWithBundle(TeacherListActivity.class, bundle);
                    finish();
                    break;
                default:
                    break;
            }


        });
        //键盘搜索按钮点击
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false for any other action
            // leaves it to the default handling.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // Empty input saves nothing and opens nothing, yet the action is still
                    // reported as consumed.
                    if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                        // loadHistory re-reads the store after the save, so the rows and the layout
                        // visibility reflect the new entry.
                        saveHistory(binding.etSearch.getText().toString());
                        historyList = loadHistory();
                        List<HotKeyWordSearch> savedWords = new ArrayList<>();
                        for (String word : historyList) {
                            savedWords.add(new HotKeyWordSearch(word, 0));
                        }
                        // Replaces the adapter data with new objects built from the reloaded list,
                        // so historyList and the rows stay aligned for later taps.
                        historyAdapter.setNewData(savedWords);
                        // Shows the no-history placeholder, or else the history title and rows;
                        // initViews and the clear-history handler run the same check.
                        if (loadHistory().size() == 0) {
                            binding.layoutNoHistory.setVisibility(View.VISIBLE);
                            binding.layoutHistoryTitle.setVisibility(View.GONE);
                            binding.layoutHistoryContent.setVisibility(View.GONE);
                        } else {
                            binding.layoutNoHistory.setVisibility(View.GONE);
                            binding.layoutHistoryTitle.setVisibility(View.VISIBLE);
                            binding.layoutHistoryContent.setVisibility(View.VISIBLE);
                        }
                        Bundle bundle = new Bundle();
                        int i;
                        // Same type mapping and launches as the history row tap, but with the
                        // typed text as the query.
                        switch (AccountPrefs.getSearchType() == null ? "公共科目" : AccountPrefs.getSearchType()) {
                            case "主讲人":
                                i = 3;
                                break;
                            case "专业科目":
                                i = 1;
                                break;
                            case "公共科目":
                                i = 0;
                                break;
                            case "考前辅导":
                                i = 2;
                                break;
                            default:
                                i = -1;
                                break;
                        }
                        switch (i) {
                            case 0:
                                AccountPrefs.setClassType(1);
                                AccountPrefs.setSearchContent(binding.etSearch.getText().toString());
                                bundle.putInt("position", 10);
                                bundle.putInt("positionClass", 1);
                                bundle.putString("content", binding.etSearch.getText().toString());
                                startActivityWithBundle(HomeActivity.class, bundle);
                                break;
                            case 1:
                                AccountPrefs.setClassType(2);
                                AccountPrefs.setSearchContent(binding.etSearch.getText().toString());
                                bundle.putInt("position", 10);
                                bundle.putInt("positionClass", 2);
                                bundle.putString("content", binding.etSearch.getText().toString());
                                startActivityWithBundle(HomeActivity.class, bundle);
                                break;
                            case 2:
                                AccountPrefs.setClassType(3);
                                AccountPrefs.setSearchContent(binding.etSearch.getText().toString());
                                bundle.putInt("position", 10);
                                bundle.putInt("positionClass", 3);
                                bundle.putString("content", binding.etSearch.getText().toString());
                                startActivityWithBundle(HomeActivity.class, bundle);
                                break;
                            case 3:
                                bundle.putString("content", binding.etSearch.getText().toString());
                                startActivityWithBundle(TeacherListActivity.class, bundle);
                                finish();
                                break;
                            default:
                                break;
                        }


                    }
                    // Returned for every search action, empty input included.
                    return true;
                default:
                    return false;
            }
        });
    }

    /**
     * Supplies the layout resource that initViews inflates through data binding.
     */
    protected int confirmExit() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Inflates and sets the layout in one step and keeps the generated binding; the listener
        // set next sends taps on the bound views to onClick.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);

        //布局延伸到状态栏下并使用浅色状态栏
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        //如果没有搜索历史，隐藏搜索历史等控件
        if (loadHistory().size() == 0) {
            binding.layoutNoHistory.setVisibility(View.VISIBLE);
            binding.layoutHistoryTitle.setVisibility(View.GONE);
            binding.layoutHistoryContent.setVisibility(View.GONE);
        } else {
            binding.layoutNoHistory.setVisibility(View.GONE);
            binding.layoutHistoryTitle.setVisibility(View.VISIBLE);
            binding.layoutHistoryContent.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel closes the screen and then hides the soft keyboard, but only if a focused
            // view with a window token is still there.
            case R.id.tv_cancel_content:
                finish();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case R.id.iv_delete_history:
                // Quick repeated taps are ignored.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Clears the adapter's list in place and then deletes the stored string, so both
                // the rows and the saved history are emptied; the historyList field keeps its old
                // entries until the next search reloads it.
                historyAdapter.getData().clear();
                historyAdapter.notifyDataSetChanged();
                SpHelper mSp = SpHelper.getInstance(spName);
                mSp.remove(spKey);
                // Visibility is worked out again from the store, as after a search.
                if (loadHistory().size() == 0) {
                    binding.layoutNoHistory.setVisibility(View.VISIBLE);
                    binding.layoutHistoryTitle.setVisibility(View.GONE);
                    binding.layoutHistoryContent.setVisibility(View.GONE);
                } else {
                    binding.layoutNoHistory.setVisibility(View.GONE);
                    binding.layoutHistoryTitle.setVisibility(View.VISIBLE);
                    binding.layoutHistoryContent.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_search_type:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The arrow points up while the picker is open; the dismiss listener set below
                // turns it back down.
                binding.ivSearchType.setImageResource(R.drawable.ic_search_black_up);
                // A new content view is inflated on each tap, and the option listeners below are
                // attached to its views, so the popup always shows views wired during this call.
                View contentView = getLayoutInflater().inflate(R.layout.popwindow_search_type, null);
                if (popupWindow == null) {
                    // Created once, not focusable, and sized to its content.
                    popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                }
                popupWindow.setFocusable(false);
                // Touches outside the popup do not dismiss it; it closes through the label toggle
                // below or through one of the options.
                popupWindow.setOutsideTouchable(false);
                //设置弹窗内容视图
                popupWindow.setContentView(contentView);
                TextView publicLessonText = contentView.findViewById(R.id.tv_public_lesson);
                TextView majorLessonText = contentView.findViewById(R.id.tv_major_lesson);
                TextView tutorshipLessonText = contentView.findViewById(R.id.tv_tutorship_lesson);
                TextView lecturerLessonText = contentView.findViewById(R.id.tv_lecturer_lesson);

                //初始化状态
                String searchType = (AccountPrefs.getSearchType() == null ? "" : AccountPrefs.getSearchType());
                int i;
                switch (searchType) {
                    case "主讲人":
                        i = 3;
                        break;
                    case "专业科目":
                        i = 1;
                        break;
                    case "公共科目":
                        i = 0;
                        break;
                    case "考前辅导":
                        i = 2;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Only the current type's option is set to color_333333; the others keep the
                // colour that the newly inflated layout gives them.
                switch (i) {
                    case 0:
                        publicLessonText.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                        break;
                    case 1:
                        majorLessonText.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                        break;
                    case 2:
                        tutorshipLessonText.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                        break;
                    case 3:
                        lecturerLessonText.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                        break;
                    default:
                        publicLessonText.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
                        break;
                }
                //显示或关闭窗口
                if (!popupWindow.isShowing()) {
                    // Anchored below the type label and shifted 25 pixels to the left.
                    popupWindow.showAsDropDown(binding.tvSearchType, -25, 0, Gravity.BOTTOM);
                } else {
                    popupWindow.dismiss();
                }
                //切换图标状态
                popupWindow.setOnDismissListener(() -> binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black));
                //PopupWindow关联弹窗中按钮的单击事件
                publicLessonText.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The saved text must match the case labels in the type switches character for
                    // character, since those switches compare the stored string directly.
                    AccountPrefs.setSearchType("公共科目");
                    binding.tvSearchType.setText("公共科目");
                    binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black);

                });

                majorLessonText.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    AccountPrefs.setSearchType("专业科目");
                    binding.tvSearchType.setText("专业科目");
                    binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black);
                });

                tutorshipLessonText.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    AccountPrefs.setSearchType("考前辅导");
                    binding.tvSearchType.setText("考前辅导");
                    binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black);
                });

                lecturerLessonText.setOnClickListener(view -> {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    AccountPrefs.setSearchType("主讲人");
                    binding.tvSearchType.setText("主讲人");
                    binding.ivSearchType.setImageResource(R.drawable.ic_down_search_black);

                });
                break;
            default:
                break;
        }
    }
}
