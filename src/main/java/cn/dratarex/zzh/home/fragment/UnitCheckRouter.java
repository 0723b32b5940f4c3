/*
 * Once notified that work is done, sends the user to a screen chosen by the unit in the check
 * info: registration editing when a unit is set, unit selection otherwise.
 */
package cn.dratarex.zzh.home.fragment;

import cn.dratarex.zzh.bean.CheckInfoBean;
import cn.dratarex.zzh.callback.SimpleCallback;
import cn.dratarex.zzh.login.activity.RegisterEditActivity;
import cn.dratarex.zzh.login.activity.SelectUnitActivity;

class UnitCheckRouter implements SimpleCallback {
    final HomeFragment fragment;
    final CheckInfoBean checkInfo;

    UnitCheckRouter(HomeFragment fragment, CheckInfoBean checkInfo) {
        this.fragment = fragment;
        this.checkInfo = checkInfo;
    }

    @Override
    public void onDone() {
        // Only a positive unit counts as set; a unit of 0 or a negative value routes to
        // SelectUnitActivity.
        if (checkInfo.getUnit() > 0) {
            fragment.openActivity(RegisterEditActivity.class);
        } else {
            fragment.openActivity(SelectUnitActivity.class);
        }
    }
}
