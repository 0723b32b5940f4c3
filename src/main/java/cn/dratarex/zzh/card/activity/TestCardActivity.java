/*
 * Lists the user's test cards page by page and acts on per-card buttons. TestCardListPresenter
 * delivers each page to showTestCardList. pageIndex and keyword are shared with
 * TestCardLoadMoreListener, which advances the page on scroll, while a search or a
 * REFRESH_TEST_CARD or FINISH_TEST_CARD_H5 event resets to page 1. initData attaches listeners to
 * the binding and adapter that initViews creates. Card actions open an order screen, submit a
 * certificate application, open a PDF, or show a dialog, and the tapped position is kept so
 * onSubmitSuccess can update that row.
 */
package cn.dratarex.zzh.card.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.card.adapter.TestCardAdapter;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.TestCardListModel;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.databinding.ActivityTestCardBinding;
import cn.dratarex.zzh.dialog.RegisterDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.pay.PermissionRequests;
import cn.dratarex.zzh.shopping.activity.ShoppingOrderActivity;
import cn.dratarex.zzh.mvp.presenter.TestCardListPresenter;
import cn.dratarex.zzh.mvp.view.TestCardListView;
import cn.jzvd.KeyBoardUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TestCardActivity extends BaseActivity<TestCardListView, TestCardListPresenter>
        implements TestCardListView {

    private ActivityTestCardBinding binding;
    private TestCardAdapter adapter;
    /**
     * Last search text, read by TestCardLoadMoreListener so later pages use the same filter. It is
     * null until the first editor action, so a refresh event arriving before any search passes
     * null.
     */
    String keyword;
    /**
     * One-based page of the most recent request. showTestCardList reads it to choose between
     * replacing and appending rows, so it must be set before each load call.
     */
    int pageIndex;
    /**
     * Adapter position of the card whose action fired last; onSubmitSuccess updates that row.
     */
    private int selectedPosition;

    /**
     * Created at field initialisation with this activity, and registered with the adapter in
     * initViews.
     */
    private BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new TestCardLoadMoreListener(this);

    protected int confirmExit() {
        return R.layout.activity_test_card;
    }

    /**
     * Used for action 5 when the card has no message of its own. Cancel just closes the dialog;
     * the other button requests the call-phone permission and then closes it.
     */
    private void showCertFailDialog() {
        RegisterDialog dialog = new RegisterDialog(activity, -1);
        dialog.showSafely();
        dialog.setTitleText(getString(R.string.notice));
        dialog.setContent(getString(R.string.apply_certificate_fail));
        dialog.setLeaveText(getString(R.string.text_cancel));
        dialog.setNextText(getString(R.string.call));
        dialog.hideCloseIcon();
        dialog.getLeaveButton().setOnClickListener(view -> dialog.closeDialog());
        dialog.getNextButton().setOnClickListener(view -> {
            PermissionRequests.requestCallPhone(activity);
            dialog.closeDialog();
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter is created here, and the first load asks for page 1 with an empty keyword.
        presenter = new TestCardListPresenter(this);
        pageIndex = 1;
        presenter.loadTestCardList(pageIndex, "");
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe
    public void commentEvent(CommentEvent event) {
        // Both event types reload from page 1 with the current keyword. ActivationCallback posts
        // REFRESH_TEST_CARD after a successful activation, so a newly activated card appears on
        // return.
        if (event.getType() == CommentEvent.REFRESH_TEST_CARD || event.getType() == CommentEvent.FINISH_TEST_CARD_H5) {
            pageIndex = 1;
            presenter.loadTestCardList(pageIndex, keyword);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        binding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // The keyword is captured on every editor action, not only on search, so load-more
            // pages use whatever text was in the box at that moment.
            keyword = binding.etSearch.getText().toString().trim();
            // Only the IME search action reloads page 1 and consumes the event; returning false
            // for other actions leaves them to the default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtils.hideSoftInput(activity);
                pageIndex = 1;
                presenter.loadTestCardList(pageIndex, keyword);
                return true;
            }
            return false;
        });
        adapter.setActionListener((position, action, card) -> {
            selectedPosition = position;
            switch (action) {
                case 0:
                case 1:
                    // Actions 0 and 1 behave alike. They open the order screen only for a card
                    // with plan id 0, restudy 1 and remain at or below 0; otherwise nothing
                    // happens.
                    if (card.getPlanId() == 0 && card.getRestudy() == 1 && card.getRemain() <= 0) {
                        ShoppingOrderActivity.startWithoutPlan(activity,
                                ShoppingOrderActivity.TYPE_TEST_CARD, 0, card.getId(),
                                0, card.getCardId(), card.getRestudy(), 1, null, null);
                    }
                    break;
                case 2:
                    // Applying needs cert id above 0, plan id 0 and isDownload 1. Confirming the
                    // dialog calls submitTestCard with the card id and an empty string; other
                    // cards get a refusal toast.
                    if (card.getCertId() > 0 && card.getPlanId() == 0 && card.getIsDownload() == 1) {
                        new SimpleCommonDialog(activity, getString(R.string.apply_certificate_info), getString(R.string.notice),
                                () -> presenter.submitTestCard(card.getId(), ""))
                                .show();
                    } else {
                        ToastUtil.postTextToast("不允许学员申请证书");
                    }
                    break;
                case 4:
                    // Only certificate URLs ending in .pdf, in any letter case (for example
                    // "cert.PDF"), go to an ACTION_VIEW intent. A missing, empty or other URL gets
                    // an explanatory dialog.
                    if (EmptyViewUtil.isNotEmpty(card.getCertUrl()) && card.getCertUrl().toLowerCase().endsWith(".pdf")) {
                        Uri uri = Uri.parse(card.getCertUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else {
                        new SimpleCommonDialog(activity, "很抱歉，此证书不可下载。\n如有疑问，请联系客服4001-234-567", "提示", null).show();
                    }
                    break;
                case 5:
                    // A showError of 1 displays the card's own error message; any other value
                    // falls back to showCertFailDialog.
                    if (card.getShowError() == 1) {
                        new SimpleCommonDialog(activity, card.getErrorMessage(), getString(R.string.notice), null)
                                .showSafely();
                    } else {
                        showCertFailDialog();
                    }
                    break;
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setOnClick(this);
        binding.title.setOnClick(this);
        binding.title.tvTitle.setText(getString(R.string.test_card));
        // Created here because initData attaches its action listener to this adapter.
        adapter = new TestCardAdapter();
        adapter.setOnLoadMoreListener(loadMoreListener, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void onSubmitSuccess() {
        // Sets status 3 on the remembered row and redraws only that row instead of reloading the
        // list.
        adapter.getData().get(selectedPosition).setStatus(3);
        adapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.rl_active) {
            launchActivity(ActivationTestCardActivity.class);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(activity);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> deniedPermissions) {
        // When the call permission is denied, the dialer opens with the number filled in;
        // ACTION_DIAL does not need that permission, and the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "4001234567");
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> grantedPermissions) {
        super.onPermissionsGranted(requestCode, grantedPermissions);
    }

    @Override
    public void showTestCardList(TestCardListModel model) {
        // A null model is ignored. With a total above 0, page 1 replaces the rows and scrolls to
        // the top while later pages append; loadMoreComplete ends the current load, and on the
        // last page loadMoreEnd(true) stops further requests. With a total of 0 the rows are
        // replaced and the empty view is shown.
        if (model != null) {
            if (model.getTotal() > 0) {
                if (pageIndex == 1) {
                    binding.recyclerView.scrollToPosition(0);
                    adapter.setNewData(model.getList());
                } else {
                    adapter.addData(model.getList());
                }
                adapter.loadMoreComplete();
                if (model.isLastPage()) adapter.loadMoreEnd(true);
            } else {
                adapter.setNewData(model.getList());
                adapter.setEmptyView(EmptyViewUtil.createEmptyView(activity, R.mipmap.no_data_img, "没有数据"));
            }
        }
    }
}
