/*
 * Keeps the unit-selection screen in step with the typed text. Each edit compares the text with
 * activity.unitName and sets the confirm button background, the unitNameLoaded flag and the tip to
 * match. It then clears and shows the result list, and asks the presenter for matching units in
 * the chosen province, city and county. When userInfoLoaded is set, that one edit uses up the flag
 * and skips the query.
 */
package cn.dratarex.zzh.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.dratarex.app.R;

class SearchTextWatcher implements TextWatcher {
    final SelectUnitActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        // 检查是否匹配预设的机构选项
        if (!TextUtils.isEmpty(activity.unitName) && activity.unitName.equals(editable.toString())) {
            // Only an exact, non-empty match counts: with unitName "A", the text "A " takes the
            // gray branch.
            activity.binding.confirmButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_orange_gradient));
            activity.unitNameLoaded = true;
            activity.binding.tipView.setVisibility(View.GONE);
        } else {
            activity.binding.tipView.setVisibility(View.VISIBLE);
            activity.unitNameLoaded = false;
            activity.binding.confirmButton.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_gradient));
        }

        // 清空搜索结果容器并显示
        activity.binding.resultLayout.removeAllViews();
        activity.binding.resultLayout.setVisibility(View.VISIBLE);

        // 标记已置位时，清除标记并跳过搜索
        if (activity.userInfoLoaded) {
            // The flag is cleared before returning, so only one edit is skipped and later edits
            // search again.
            activity.userInfoLoaded = false;
            return;
        }

        // 搜索匹配的机构
        activity.presenter.loadUnits(editable.toString(), activity.provinceId, activity.cityId, activity.countyId);
    }

    SearchTextWatcher(SelectUnitActivity selectUnitActivity) {
        activity = selectUnitActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
