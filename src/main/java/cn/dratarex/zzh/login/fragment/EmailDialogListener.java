package cn.dratarex.zzh.login.fragment;

import cn.dratarex.zzh.callback.DualCallback;
import cn.dratarex.zzh.login.activity.SelectUnitActivity;
import cn.jzvd.KeyBoardUtils;

/**
 * Handles the unregistered-account dialog. onSuccess opens unit selection, and onFailure hands the
 * ID field to KeyBoardUtils.showSoftInput.
 */
class EmailDialogListener implements DualCallback {
    final EmailFragment fragment;

    EmailDialogListener(EmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        // The host activity is finished first, then SelectUnitActivity is started through the
        // fragment.
        fragment.getActivity().finish();
        fragment.openActivity(SelectUnitActivity.class);
    }

    @Override
    public void onFailure() {
        KeyBoardUtils.showSoftInput(fragment.hostActivity, fragment.binding.idEdit);
    }
}
