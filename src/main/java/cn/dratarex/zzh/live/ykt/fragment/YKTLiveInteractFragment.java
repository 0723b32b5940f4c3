/*
 * Shows a live room's chat feed and sends the viewer's comments over an interact socket session.
 * initData reads the arguments written by newInstance and opens the session; onMessage maps each
 * incoming message type, appends visible entries to the messages list behind the adapter, forwards
 * known types through EventBus and then, on the main thread, either shows the new-message prompt
 * or scrolls to the bottom. submitComment keeps the text in commentText and sends at once or
 * reconnects first, leaving onConnect to send it. The scroll listeners, SendCommentCallback and
 * SendStateRunnable work directly on this fragment's package-private fields.
 */
package cn.dratarex.zzh.live.ykt.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.YKTInteractBean;
import cn.dratarex.zzh.bean.YKTInteractModel;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.KeyboardUtils;
import cn.dratarex.zzh.data.live.LiveRepository;
import cn.dratarex.course.data.InteractSocketManager;
import cn.dratarex.zzh.data.config.ServerConfig;
import cn.dratarex.zzh.databinding.YtkFragmentLiveInteractBinding;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.live.ykt.LiveRoomActivity;
import cn.dratarex.zzh.live.ykt.adapter.YKTLiveInteractAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YKTLiveInteractFragment extends BaseFragment implements InteractSocketManager.InteractCallback {

    private String token;
    private int authentId, classId, coursewareId, userId;
    /**
     * Set and cleared by network CommentEvents; while true, comments are refused and socket
     * connect errors are not retried.
     */
    private boolean netDisconnected = false;
    /**
     * Text of the comment being sent; it stays set after a failed send, so a later onConnect sends
     * it again, and it is cleared by SendCommentCallback on success and by SendStateRunnable.
     */
    String commentText;
    YtkFragmentLiveInteractBinding binding;
    List<YKTInteractBean> messages = new ArrayList<>();
    YKTLiveInteractAdapter messageAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Starts at -1 and is only ever set to 0, after the first online-count message, so first-entry
     * marking happens once and the self-join filter in onMessage applies to every later
     * online-count message.
     */
    private int lastMessageType = -1;
    boolean sending;
    /**
     * Switched off by an upward drag and back on when scrolling stops at the bottom
     * (InteractScrollListener); while on, onMessage scrolls to each new message.
     */
    boolean autoScrollEnabled = true;
    /**
     * Mirrors updateInputState's flags; when true, submitComment accepts empty text.
     */
    private boolean hasInput;
    /**
     * Filled only when userId is not positive: the uname of the first online-count message is
     * taken as the viewer's own name.
     */
    private String selfUname;
    public InteractSocketManager liveSession;
    LiveRoomActivity liveActivity;


    /**
     * Disables the send button until SendCommentCallback re-enables it, then posts commentText for
     * this courseware.
     */
    private void sendComment() {
        sending = true;
        liveActivity.setSendEnabled(false);
        LiveRepository.getInstance().sendMsg(coursewareId, commentText, new SendCommentCallback(this));
    }


    @Override
    public void onConnectError() {
        // Reconnects right after a connect error, unless a network-down event has been received.
        if (!netDisconnected)
            liveSession.socket.connect();
    }

    @Override
    public void onDisconnect() {

    }

    @Override
    protected void initData() {
        super.initData();
        // Reads the keys written by newInstance and opens the interact session at once.
        token = getArguments().getString("token");
        authentId = getArguments().getInt("authentId");
        classId = getArguments().getInt("classId");
        coursewareId = getArguments().getInt("coursewareId");
        userId = getArguments().getInt("userId");
        performLazyInit();
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ytk_fragment_live_interact;
    }


    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        // The host must be a LiveRoomActivity; liveActivity drives the send button, input panel
        // and input state.
        liveActivity = (LiveRoomActivity) getActivity();
        binding.setFragment(this);

        messageAdapter = new YKTLiveInteractAdapter(messages);
        binding.recyclerView.setAdapter(messageAdapter);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // This listener only hides the new-message prompt at the bottom; InteractScrollListener,
        // added below, also drives autoScrollEnabled.
        binding.recyclerView.addOnScrollListener(new InteractScrollStateListener(this));

        // 用户点击屏幕，隐藏软键盘
        setupUI(binding.rootLayout);
        binding.recyclerView.addOnScrollListener(new InteractScrollListener(this));
    }


    /**
     * 评论
     */
    public void submitComment(String text) {
        // The room's send button has already passed ClickUtil.isFastClick; a second check here
        // would always see a fast click and drop every message.
        if (netDisconnected) {
            showToast("网络已断开，请检查网络连接");
            return;
        }
        // Resubmitting the pending text only closes the input panel: if a send of "hi" failed with
        // code 719, commentText still holds "hi", so submitting "hi" again sends nothing.
        if (!TextUtils.isEmpty(commentText) && commentText.equals(text)) {
            liveActivity.hideInputPanel();
            return;
        }
        commentText = text;
        // Empty text passes only when updateInputState has set hasInput.
        if (TextUtils.isEmpty(commentText) && !hasInput) {
            showToast("请先输入内容");
            return;
        }
        // With the socket down, the text waits in commentText while the session reconnects;
        // onConnect then dismisses the loading indicator and sends it.
        if (!liveSession.socket.connected()) {
            showLoading();
            performLazyInit();
        } else {
            sendComment();
        }
    }

    public void performLazyInit() {
        // A new session object is built when none exists or the current one reports not connected;
        // a connected session is asked to connect again with the same url, token and ids.
        if (liveSession == null || !liveSession.connected) {
            liveSession = new InteractSocketManager(ServerConfig.yunkeBaseUrl, token, "" + authentId, "" + coursewareId);
            liveSession.setCallback(this);
        } else {
            liveSession.connect(ServerConfig.yunkeBaseUrl, token, "" + authentId, "" + coursewareId);
        }
    }

    @Override
    public void onConnect() {
        dismissLoading();
        // Any connect callback, including those after network recovery or code 901, sends
        // commentText when it is non-empty.
        if (!TextUtils.isEmpty(commentText)) {
            sendComment();
        }
    }

    /**
     * 底部新消息按钮点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_new_message:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Jumps to the last message and hides the prompt that onMessage shows when the
                // user is far from the bottom.
                binding.recyclerView.smoothScrollToPosition(messageAdapter.getData().size() - 1);
                binding.tvNewMessage.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        liveSession.socket.disconnect();
    }

    @Subscribe
    public void onEventAction(CommentEvent event) {
        // Network loss only sets the flag; recovery drops the old socket and reopens the session
        // through performLazyInit.
        if (event.getType() == CommentEvent.NO_NET_WORK) {
            netDisconnected = true;
        } else if (event.getType() == CommentEvent.IS_NET_WORK) {
            netDisconnected = false;
            if (liveSession != null) {
                liveSession.socket.disconnect();
                performLazyInit();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (liveSession != null && !liveSession.socket.connected()) {
            liveSession.socket.connect();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupUI(View view) {
        // Recursively gives each non-EditText view a touch listener that hides the keyboard;
        // returning false leaves the touch to the view's own handling, so taps still work.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    public static YKTLiveInteractFragment newInstance(String token, int authentId, int classId, int coursewareId, int userId) {
        YKTLiveInteractFragment fragment = new YKTLiveInteractFragment();
        Bundle persionalInfoBundle = new Bundle();
        persionalInfoBundle.putString("token", token);
        persionalInfoBundle.putInt("authentId", authentId);
        persionalInfoBundle.putInt("classId", classId);
        persionalInfoBundle.putInt("coursewareId", coursewareId);
        persionalInfoBundle.putInt("userId", userId);
        fragment.setArguments(persionalInfoBundle);
        return fragment;
    }

    @Override
    public void onMessage(YKTInteractModel stringObjectMap) {
        int messageType;
        // The send time is copied into the content before any branch, so every listed or forwarded
        // item carries it.
        stringObjectMap.getMsgContent().setSendTime(stringObjectMap.getSendTime());
        // Socket message types map to the item types set on the content; unknown types become -1
        // and are neither listed nor forwarded, though the prompt and scroll check below still
        // runs.
        switch (stringObjectMap.getMsgType()) {
            case "onlineNumChange":
                messageType = 0;
                break;
            case "forbidWords":
                messageType = 1;
                break;
            case "chatMsg":
                messageType = 2;
                break;
            case "liveStatus":
                messageType = 3;
                break;
            case "statusMsg":
                messageType = 4;
                break;
            default:
                messageType = -1;
        }
        switch (messageType) {
            case 0:
                stringObjectMap.getMsgContent().setType(0);
                //用户进入消息,首次不过滤
                if (lastMessageType == -1) {
                    stringObjectMap.getMsgContent().setFirstEnter(true);
                }
                if (userId <= 0 && TextUtils.isEmpty(selfUname)) {
                    selfUname = stringObjectMap.getMsgContent().getUname();
                }
                // After the first online-count message, the viewer's own join notices are skipped:
                // with userId 0, if the first notice's uname was "A", a later notice from "A" is
                // not listed, yet it is still forwarded below.
                if (lastMessageType == 0
                        && ((userId > 0 && stringObjectMap.getMsgContent().getStuId().equals(userId + ""))
                        || stringObjectMap.getMsgContent().getUname().equals(selfUname))) {

                } else {
                    // Only entries with online status 1 that are flagged to show, or are the first
                    // entry, reach the list.
                    if (stringObjectMap.getMsgContent().getOnlineStatus() == 1
                            && (stringObjectMap.getMsgContent().isShow() || stringObjectMap.getMsgContent().isFirstEnter())) {
                        messages.add(stringObjectMap.getMsgContent());
                        (new Handler(Looper.getMainLooper())).post(() -> {
                            messageAdapter.notifyDataSetChanged();
                        });

                    }
                }
                EventBus.getDefault().post(new CommentEvent(CommentEvent.LIVE_HU_DONG_MESSAGE, stringObjectMap.getMsgContent()));
                lastMessageType = 0;
                break;
            case 1:
                //消息禁言
                stringObjectMap.getMsgContent().setType(1);
                messages.add(stringObjectMap.getMsgContent());
                (new Handler(Looper.getMainLooper())).post(() -> {
                    messageAdapter.notifyDataSetChanged();
                });
                EventBus.getDefault().post(new CommentEvent(CommentEvent.LIVE_HU_DONG_MESSAGE, stringObjectMap.getMsgContent()));
                break;
            case 2:
                stringObjectMap.getMsgContent().setType(2);
                messages.add(stringObjectMap.getMsgContent());
                (new Handler(Looper.getMainLooper())).post(() -> {
                    messageAdapter.notifyDataSetChanged();
                });
                EventBus.getDefault().post(new CommentEvent(CommentEvent.LIVE_HU_DONG_MESSAGE, stringObjectMap.getMsgContent()));
                break;
            // Live-status and status messages are forwarded through EventBus only and never added
            // to the chat list.
            case 3:
                stringObjectMap.getMsgContent().setType(3);
                EventBus.getDefault().post(new CommentEvent(CommentEvent.LIVE_HU_DONG_MESSAGE, stringObjectMap.getMsgContent()));
                break;
            case 4:
                stringObjectMap.getMsgContent().setType(4);
                EventBus.getDefault().post(new CommentEvent(CommentEvent.LIVE_HU_DONG_MESSAGE, stringObjectMap.getMsgContent()));
                break;
            default:
                break;
        }
        (new Handler(Looper.getMainLooper())).post(() -> {
            if (layoutManager != null && messageAdapter != null) {
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // With 20 messages and the last visible at position 10, the gap is 10, so the
                // prompt shows unless the keyboard is up; at position 18 the gap is 2 and it
                // hides, as it does for any position below 2.
                if (lastVisibleItemPosition < 2 || lastVisibleItemPosition == -1 || messageAdapter.getData().size() - lastVisibleItemPosition <= 2) {
                    binding.tvNewMessage.setVisibility(View.GONE);
                } else {
                    if (!KeyboardUtils.isKeyboardShown(getActivity()))
                        binding.tvNewMessage.setVisibility(View.VISIBLE);
                }

                // Scrolls to the newest message when auto-scroll is on or the keyboard is showing,
                // even if the prompt was just made visible.
                if ((autoScrollEnabled || KeyboardUtils.isKeyboardShown(getActivity())) && messageAdapter.getData().size() > 0) {
                    binding.recyclerView.smoothScrollToPosition(messageAdapter.getData().size() - 1);
                }
            }
        });
    }

    public void updateInputState(boolean b, boolean sendByReplay) {
        // hasInput is true when either flag is set; the input-state change itself is applied on
        // the UI thread by SendStateRunnable.
        if (b || sendByReplay)
            hasInput = true;
        else
            hasInput = false;

        getActivity().runOnUiThread(new SendStateRunnable(this, b, sendByReplay));
    }
}
