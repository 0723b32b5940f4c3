/*
 * Searches help entries by keyword and keeps a search history in shared preferences. The stored
 * history is read as JSON through HelpSearchTypeToken and shown as wrapping chips. Submitting from
 * the keyboard or tapping a chip sets keyword and page 1, then calls searchHelpList with mode 2.
 * The first response hides the history panel and shows the results, and later pages append. The
 * listener classes in this package share keyword, page, categoryId, binding and presenter with
 * this activity, and categoryId stays -1 throughout.
 */
package cn.dratarex.zzh.helpercenter;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.bean.HelpListBean;
import cn.dratarex.zzh.bean.HelperCenterListModel;
import cn.dratarex.zzh.bean.HotKeyWordSearch;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.databinding.ActivityHelpSearchBinding;
import cn.dratarex.zzh.helpercenter.adapter.HelpAdapter;
import cn.dratarex.zzh.helpercenter.adapter.HelpSearchHistoryAdapter;
import cn.dratarex.zzh.helpercenter.presenter.HelpCenterPresenter;
import cn.dratarex.zzh.helpercenter.view.HelpCenterView;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HelpSearchActivity extends BaseActivity<HelpCenterView, HelpCenterPresenter> implements HelpCenterView {

    /**
     * Package-visible so HelpSearchItemClickListener can set the search field's text.
     */
    ActivityHelpSearchBinding binding;
    private HelpAdapter resultAdapter;
    private HelpSearchHistoryAdapter historyAdapter;
    private HotKeyWordSearch currentSearch;

    /**
     * The last submitted keyword, reused by load-more requests.
     */
    String keyword;

    /**
     * Holds only the page from the latest response, not the accumulated results.
     */
    List<HelpListBean> results = new ArrayList<>();
    /**
     * Newest search first; it is replaced by the stored list when one exists.
     */
    private List<HotKeyWordSearch> history = new ArrayList<>();



    int page = 1;
    int categoryId = -1;

    @Override
    protected void initListeners() {
        // No request is made here, so nothing loads until a search is submitted.
        presenter = new HelpCenterPresenter(this);
    }

    /**
     * Used both as the preference file name and as the key within that file.
     */
    private final String historyKey = "HISTORY_SP_HELP";
    //保存历史记录
    private void saveHistory(String name) {
        currentSearch = new HotKeyWordSearch(name, 0);
        // Removes any earlier entry with the same text, so repeating a search moves it to the
        // front instead of duplicating it. The iterator allows removal while looping.
        for (Iterator it = history.iterator(); it.hasNext(); ) {
            if (((HotKeyWordSearch) it.next()).getHotName().equals(currentSearch.getHotName()))
                it.remove();
        }
        // With more than 20 entries the last one is dropped first: 21 entries plus a new name
        // become 21 again, while 20 entries grow to 21.
        if (history.size() > 20) {
            history.remove(history.size() - 1);
            history.add(0, currentSearch);
        } else
            history.add(0, currentSearch);
        ZJApp.getGson().toJson(history);
        // The whole list is serialised and stored again on every search.
        SpHelper.getInstance(historyKey).putString(historyKey, ZJApp.getGson().toJson(history));
    }

    //读取历史记录
    private List<HotKeyWordSearch> loadHistory() {
        // Defaults to an empty string, for which Gson returns null; this is why initViews checks
        // for null.
        String jsonString = SpHelper.getInstance(historyKey).getString(historyKey, "");
        // The type token lets Gson build HotKeyWordSearch elements.
        Type type = new HelpSearchTypeToken(this).getType();
        return ZJApp.getGson().fromJson(jsonString, type);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClick(this);


        if (loadHistory() != null)
            history = loadHistory();

        historyAdapter = new HelpSearchHistoryAdapter(history);
        binding.rvHistory.setAdapter(historyAdapter);
        //流标布局
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
        // Flexbox constants: direction 0 is a row, wrap 1 lets chips continue on new lines, and
        // justify 0 packs them at the start.
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setJustifyContent(0);

        binding.rvHistory.setLayoutManager(flexboxLayoutManager);
        binding.rvHistory.setAdapter(historyAdapter);

        resultAdapter = new HelpAdapter(results);
        binding.rvResult.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvResult.setAdapter(resultAdapter);
        //空的view
        resultAdapter.setEmptyView(EmptyViewUtil.getEmptyView(activity, R.mipmap.no_data_img, "很抱歉，未查相关数据"));
        historyAdapter.setOnItemClickListener(new HelpSearchItemClickListener(this));

        //搜索监听
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled and consumed. Other actions return
            // false and get default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//如果是搜索事件
                keyword = binding.etSearch.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    page = 1;

                    // The keyboard is hidden only when a focused view with a window token exists.
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        if (HelpSearchActivity.this.getCurrentFocus() != null && HelpSearchActivity.this.getCurrentFocus().getWindowToken() != null) {
                            inputMethodManager.hideSoftInputFromWindow(HelpSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }

                    // History is saved and redrawn before the request is sent.
                    saveHistory(keyword);
                    historyAdapter.notifyDataSetChanged();

                    page = 1;

                    // Mode 2 with the keyword; categoryId is still -1 at this point.
                    presenter.searchHelpList(2, keyword, categoryId, page);

                } else {
                    // An empty field shows a toast, and neither history nor a search request
                    // follows.
                    ToastUtil.postTextToast("请输入关键字");
                }
                return true;
            }
            return false;
        });
        binding.etSearch.addTextChangedListener(new HelpSearchTextWatcher(this));


        resultAdapter.setOnLoadMoreListener(new HelpSearchLoadMoreListener(this),binding.rvResult);
        resultAdapter.setOnItemClickListener(new HelpSearchItemOpenListener(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    @Override
    public void showHelperCenterList(HelperCenterListModel model) {

        results =  model.getData().getList();
        // Page 1 replaces the results and later pages append; loadMoreComplete on both branches
        // lets the next load-more fire.
        if (page == 1) {
            resultAdapter.setNewData(results);
            resultAdapter.loadMoreComplete();
        } else {
            resultAdapter.addData(results);
            resultAdapter.loadMoreComplete();
        }

        // After the last page, further load-more requests stop.
        if (model.getData().isLastPage()) {
            resultAdapter.loadMoreEnd(true);
        }

        // The result list takes the place of the history panel.
        binding.rvResult.setVisibility(View.VISIBLE);
        binding.historyLayout.setVisibility(View.GONE);
    }

    protected int confirmExit() {
        return R.layout.activity_help_search;
    }

    /**
     * Left empty because this screen never requests the category list.
     */
    @Override
    public void showHelpList(ArrayList<HelpListBean> list) {

    }
}
