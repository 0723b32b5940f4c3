/*
 * Displays a help centre with a category list above a paged list of help entries. initListeners
 * creates the presenter and requests the categories. showHelpList puts an "all" entry first and
 * shows the categories, and only then requests page 1 of entries for the current category.
 * showHelperCenterList replaces or appends entries depending on page. The listener classes in this
 * package read and change page, categoryId, categories and presenter directly. Both view callbacks
 * use adapters created in initViews, so those adapters must exist before any response arrives.
 */
package cn.dratarex.zzh.helpercenter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.EventTracker;
import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.HelpListBean;
import cn.dratarex.zzh.bean.HelperCenterListModel;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.databinding.ActivityHelpBinding;
import cn.dratarex.zzh.helpercenter.adapter.HelpAdapter;
import cn.dratarex.zzh.helpercenter.presenter.HelpCenterPresenter;
import cn.dratarex.zzh.helpercenter.view.HelpCenterView;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity<HelpCenterView, HelpCenterPresenter> implements HelpCenterView {

    private ActivityHelpBinding binding;

    /**
     * Package-visible so HelpItemClickListener can flip check flags and redraw the rows;
     * showHelpList swaps categories for the list it receives.
     */
    HelpAdapter categoryAdapter;
    List<HelpListBean> categories = new ArrayList<>();


    private HelpAdapter helpAdapter;
    private List<HelpListBean> helpItems = new ArrayList<>();

    /**
     * One-based page of help entries. A value of 1 makes the next response replace the list and
     * higher values append. Category taps reset it and load-more increments it.
     */
    int page = 1;
    /**
     * The value -1 matches the id given to the added "all" entry, so the first request covers
     * every category.
     */
    int categoryId = -1;

    @Override
    protected void initListeners() {
        presenter = new HelpCenterPresenter(this);
        presenter.loadHelpList();
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.includeTitle.setClick(this);
        binding.setClick(this);
        binding.includeTitle.tvTitle.setText("帮助中心");
        //展示分类
        categoryAdapter = new HelpAdapter(categories);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvCategory.setAdapter(categoryAdapter);
        //展示帮助列表
        helpAdapter = new HelpAdapter(helpItems);
        binding.rvHelp.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvHelp.setAdapter(helpAdapter);
        categoryAdapter.setOnItemClickListener(new HelpItemClickListener(this));
        helpAdapter.setOnLoadMoreListener(new HelpLoadMoreListener(this), binding.rvHelp);
        helpAdapter.setOnItemClickListener(new HelpItemOpenListener(this));


        EventTracker.reportEventName("帮助中心");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivRightSearch:
                launchActivity(HelpSearchActivity.class);
                break;
        }
    }

    @Override
    public void showHelpList(ArrayList<HelpListBean> list) {
        // Prepends a checked entry with id -1, so categories [A(5), B(7)] become [all(-1), A, B],
        // and every entry then gets type 1; the passed list itself is modified.
        HelpListBean model = new HelpListBean();
        model.setValue("全部分类");
        model.setCheck(true);
        model.setId(-1);
        list.add(0, model);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setType(1);
        }


        // Keeping the field pointed at the displayed list lets the click listener's flag changes
        // show after notifyDataSetChanged.
        categories = list;

        categoryAdapter.setNewData(categories);

        // Entries are requested only after the categories arrive, with mode 0 and an empty
        // keyword.
        presenter.searchHelpList(0, "", categoryId, page);

    }

    protected int confirmExit() {
        return R.layout.activity_help;
    }


    @Override
    public void showHelperCenterList(HelperCenterListModel model) {

        // loadMoreComplete runs on both branches so the adapter can fire the next load-more
        // request.
        if (page == 1) {
            helpAdapter.setNewData(model.getData().getList());
            helpAdapter.loadMoreComplete();
        } else {
            helpAdapter.addData(model.getData().getList());
            helpAdapter.loadMoreComplete();
        }

        // Once the last page has arrived, further load-more requests stop.
        if (model.getData().isLastPage()) {
            helpAdapter.loadMoreEnd(true);
        }

    }
}
