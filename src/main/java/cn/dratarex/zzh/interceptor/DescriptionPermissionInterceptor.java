/*
 * Adds an explanation of why permissions are needed to XXPermissions requests, and handles
 * refusals. launchPermissionRequest marks a request as running, then either starts it at once and
 * shows a top popup 300 ms later, or first shows a modal "权限说明" dialog that starts it only when
 * the user taps "允许". finishPermissionRequest clears the running flag and closes the popup, which
 * is how the delayed popup knows the request has already ended. Refusals become toasts, or, when
 * "don't ask again" is set, a dialog whose PermissionRequestTask opens the permission settings
 * page.
 */
package cn.dratarex.zzh.interceptor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请权限时显示权限说明的拦截器
 */
public class DescriptionPermissionInterceptor implements IPermissionInterceptor {

    /**
     * Shown as the text of the pre-request dialog and the popup, and used as the prefix of the
     * settings dialog's message.
     */
    private String description;
    /**
     * Set in launchPermissionRequest and cleared in finishPermissionRequest, so a popup still
     * waiting on its 300 ms delay is skipped once the request is over.
     */
    private boolean requesting = false;     //正在请求权限

    /**
     * Created on the first popup, then reused for later requests on this interceptor.
     */
    private PopupWindow popupWindow;

    public DescriptionPermissionInterceptor(String description) {
        this.description = description;
    }

    /**
     * The callback always learns of the refusal first. After that the user gets a toast, unless
     * the permission is permanently refused and is not media location; then the settings dialog is
     * shown.
     */
    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> deniedPermissions, boolean doNotAskAgain, @Nullable OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
        if (!doNotAskAgain) {
            if (deniedPermissions.size() == 1) {
                String permission = deniedPermissions.get(0);
                // For background permissions the system only offers them through a separate
                // option, so the toast names that option's label.
                String name = getBackgroundOptionLabel(activity);
                if (TextUtils.equals(Permission.ACCESS_BACKGROUND_LOCATION, permission)) {
                    ToastUtil.postTextToast("获取后台定位权限失败，\n请选择" + name + "选项");
                    return;
                }else if(TextUtils.equals(Permission.BODY_SENSORS_BACKGROUND, permission)){
                    ToastUtil.postTextToast("获取后台传感器权限失败，\n请选择" + name + "选项");
                    return;
                }
            }
            ToastUtil.postTextToast("获取权限失败，请授予相关权限");
            return;
        }
        // Example: if ACCESS_MEDIA_LOCATION alone is permanently refused, the user is told to
        // clear app data rather than being sent to settings.
        if (deniedPermissions.size() == 1 && TextUtils.equals(Permission.ACCESS_MEDIA_LOCATION, deniedPermissions.get(0))) {
            ToastUtil.postTextToast("获取媒体位置权限失败\n请清除应用数据后重试");
            return;
        }
        showDeniedDialog(activity, allPermissions, deniedPermissions, callback);
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, boolean skipRequest, @Nullable OnPermissionCallback callback) {
        // Clearing the flag before dismissing means a delayed popup task that runs afterwards
        // returns early instead of reappearing.
        requesting = false;
        dismissPopup();
    }

    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> grantedPermissions, boolean allGranted, @Nullable OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, allGranted);
        }
    }

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
        requesting = true;
        // Worked out before any dialog is shown, and passed to the callback only when the user
        // taps "拒绝".
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);

        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();

        // Immediate launch is allowed only in portrait; the loop below can still turn it off.
        boolean immediate = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        for (int i = 0; i < allPermissions.size(); i++) {
            String permission = allPermissions.get(i);
            if (!XXPermissions.isSpecial(permission)) {
                continue;
            }
            if (XXPermissions.isGranted(activity, permission)) {
                continue;
            }
            // Any special permission not yet granted forces the dialog path, except
            // MANAGE_EXTERNAL_STORAGE below Android R. Example: on API 29 that permission keeps
            // immediate true, while on API 30 it sets it false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
                    !TextUtils.equals(Permission.MANAGE_EXTERNAL_STORAGE, permission)) {
                immediate = false;
                break;
            }
        }
        if (immediate) {
            // 发起申请
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
            // The delay lets the system prompt appear first. The popup then sits above it at the
            // top of the screen.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!requesting) {
                    return;
                }
                // isDestroyed exists only from API 17, so older versions check isFinishing alone.
                if (activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                    return;
                }
                showDescriptionPopup(activity, viewGroup, description);
            }, 300);
            return;
        }
        // Not cancelable, so the user must pick "允许" or "拒绝" before anything else happens.
        new AlertDialog.Builder(activity)
                .setTitle("权限说明")
                .setMessage(description)
                .setCancelable(false)
                .setPositiveButton("允许", (dialog, which) -> {
                    dialog.dismiss();
                    //发起申请
                    PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
                })
                .setNegativeButton("拒绝", (dialog, which) -> {
                    dialog.dismiss();
                    // Reports the refusal with doNotAskAgain false, because the system was never
                    // asked.
                    if (callback != null) {
                        callback.onDenied(deniedPermissions, false);
                    }
                }).show();
    }

    /**
     * 权限被永久拒绝后显示前往设置的提示框
     */
    final void showDeniedDialog(Activity activity, List<String> allPermissions, List<String> deniedPermissions, OnPermissionCallback callback) {
        // Skips the dialog when the activity is gone, so a window is never attached to a finishing
        // or destroyed activity.
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        // The task's constructor takes permissions before deniedPermissions, so here the refused
        // list becomes the task's permissions (the ones opened in settings) and allPermissions
        // becomes its deniedPermissions.
        new SimpleTwoClickDialog(activity, description + ",获取权限失败，请授予相关权限", "授权提示", "取消", "去设置", new PermissionRequestTask(this, activity, deniedPermissions, callback, allPermissions)).showSafely();
    }

    private void showDescriptionPopup(Activity activity, ViewGroup viewGroup, String description) {
        if (popupWindow == null) {
            // The decor view is passed only so the layout's parameters resolve; attachToRoot is
            // false because the PopupWindow holds the view.
            View view = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, viewGroup, false);
            popupWindow = new PopupWindow(activity);
            popupWindow.setContentView(view);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.gray_twenty_round_f5));
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
        }
        // The text is set on every show, because the popup is reused while description could
        // differ per show.
        TextView tv_permission_description_message = popupWindow.getContentView().findViewById(R.id.tv_permission_description_message);
        tv_permission_description_message.setText(description);

        popupWindow.showAtLocation(viewGroup, Gravity.TOP, 0, 0);
    }

    /**
     * 关闭气泡弹窗
     */
    private void dismissPopup() {
        // Returns when no popup was ever created or it is already hidden, so finishing a
        // dialog-path request does nothing here.
        if (popupWindow == null) {
            return;
        }
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    private String getBackgroundOptionLabel(Context context) {
        String name = "";
        // The system label exists only from Android R. On older versions, or when it is empty, the
        // fixed "始终允许" text is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            name = context.getPackageManager().getBackgroundPermissionOptionLabel().toString();
        }
        return TextUtils.isEmpty(name) ? "始终允许" : name;
    }
}
