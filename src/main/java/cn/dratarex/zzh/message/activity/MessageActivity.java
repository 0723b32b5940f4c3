/*
 * Shows the user's messages in a paged list with pull-to-refresh and load-more. Requests go
 * through MessagePresenter, which answers with showMessage or showMessageFail. The page field is
 * the next page to request: refresh resets it to 1, and each non-empty reply advances it. Tapping
 * a row marks it read through MessageItemClickListener, and showMarkedRead then redraws that row
 * and opens the message in H5Activity.
 */
package cn.dratarex.zzh.message.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.MessageBean;
import cn.dratarex.zzh.common.model.MessageModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.ActivityMessageBinding;
import cn.dratarex.zzh.message.presenter.MessagePresenter;
import cn.dratarex.zzh.message.view.MessageView;
import cn.dratarex.zzh.message.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessageView, MessagePresenter> implements MessageView {

    /**
     * Set by MessageItemClickListener before markAsRead, so showMarkedRead knows which row to
     * redraw.
     */
    int clickedPosition;
    private ActivityMessageBinding binding;
    private MessageAdapter adapter;
    private List<MessageBean> messages = new ArrayList<>();
    /**
     * Starts at 1. showMessage increments it only after a non-empty page, so it always names the
     * next page to fetch.
     */
    int page = 1;

    public static void start(Context context) {
        Intent starter = new Intent(context, MessageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initListeners() {

        // binding is used below, so this method relies on initViews having already set it.
        presenter = new MessagePresenter(this);
        presenter.loadMessageDetail(page);

        binding.refreshLayout.setOnRefreshListener(layout -> {
            // Resetting to 1 makes the reply replace the list instead of appending to it.
            page = 1;
            presenter.loadMessageDetail(page);
            // Asks the layout to end the refresh after 5000 ms as a fallback. showMessage and
            // showMessageFail end it sooner when a reply arrives.
            binding.refreshLayout.finishRefresh(5000);
        });

        adapter = new MessageAdapter(messages);
        adapter.setEmptyView(EmptyViewUtil.createEmptyView(this, R.mipmap.no_message, "暂无消息"));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Load-more requests the current page value, which showMessage has already moved past the
        // last loaded page.
        adapter.setOnLoadMoreListener(new MessageLoadMoreListener(this), binding.recyclerView);
        adapter.setOnItemClickListener(new MessageItemClickListener(this));
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.mainTitleBinding.setListener(this);
        binding.mainTitleBinding.titleView.setText("消息");
        binding.setClickHandler(this);
    }

    /**
     * Layout resource id that initViews inflates.
     */
    protected int confirmExit() {
        return R.layout.activity_message;
    }

    @Override
    public void showMessage(MessageModel.DataBean data) {
        binding.refreshLayout.finishRefresh();
        // With null data or a null list, only the refresh spinner is stopped.
        if (data != null && data.getList() != null) {

            adapter.loadMoreComplete();
            if (data.getList().size() > 0) {

                // For example, refreshing with 10 items calls setNewData and sets page to 2, and a
                // later non-empty reply for page 2 is appended and sets page to 3.
                if (page == 1) {
                    adapter.setNewData(data.getList());
                } else {
                    adapter.addData(data.getList());
                }

                page++;
            } else {
                if (page == 1) {
                    // An empty first page still replaces the old rows, so the adapter's empty view
                    // appears.
                    adapter.setNewData(data.getList());
                }
                adapter.loadMoreEnd();
            }

            // Checked even after appending, so the last page that has items also ends load-more
            // without an extra empty request.
            if (data.isIsLastPage()) {
                adapter.loadMoreEnd();
            }
        }

    }

    /**
     * A failed page leaves page unchanged, so the load-more footer asks for the same page again.
     */
    @Override
    public void showMessageFail() {
        binding.refreshLayout.finishRefresh();
        adapter.loadMoreFail();
    }

    @Override
    public void showMarkedRead(int status) {
        // Redraws the tapped row, whose status the click listener has already set to 1.
        adapter.notifyItemChanged(clickedPosition);
        // The message page URL is built from Urls.messageUrl using the status from the reply and
        // the current account token.
        H5Activity.start(activity, false, "消息", String.format(Urls.messageUrl, status, AccountPrefs.getAccountToken()));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }
}
