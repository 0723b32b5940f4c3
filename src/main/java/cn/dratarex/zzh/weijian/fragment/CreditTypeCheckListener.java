/*
 * Reacts to a choice in the credit-type radio group by storing a type code on the page (-1 for all
 * types, 0 for the one listed class), syncing both buttons and the filter label, then reloading
 * the list and closing the popup.
 */
package cn.dratarex.zzh.weijian.fragment;

import android.widget.RadioGroup;

import cn.dratarex.app.R;

class CreditTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final WeiJianFragment page;

    CreditTypeCheckListener(WeiJianFragment page) {
        this.page = page;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_credit_type_all:
                page.typeId = -1;
                page.allButton.setChecked(true);
                page.oneButton.setChecked(false);
                page.binding.tvCreditType.setText("学科类型");
                break;
            case R.id.rb_credit_type_one:
                page.typeId = 0;
                page.oneButton.setChecked(true);
                page.binding.tvCreditType.setText("省Ⅰ类");
                page.allButton.setChecked(false);
                break;
            default:
                break;
        }
        // This runs for any id, including unmatched ones, so the list is reloaded and the popup
        // closed even when typeId is left unchanged.
        page.refreshList();
        page.creditPopup.dismiss();
    }
}
