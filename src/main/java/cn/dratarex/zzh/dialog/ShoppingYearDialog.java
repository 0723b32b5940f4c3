/*
 * Dialog that lets the user pick one year from a list with radio buttons. initViews sorts the
 * given list in place, newest first, preselects the first entry and adds one RadioButton per year
 * to yearGroup. Clicks on a button update selectedYear, and the sure button passes it to
 * YearSelectListener and closes.
 */
package cn.dratarex.zzh.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.common.base.dialog.BaseDialog;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.databinding.DialogShoppingYearBinding;

import java.util.List;

public class ShoppingYearDialog extends BaseDialog {
    private ShoppingYearDialog.YearSelectListener listener;
    private DialogShoppingYearBinding binding;
    private List<Integer> years;
    /**
     * Holds the year shown as checked until a button click replaces it.
     */
    private int selectedYear;

    public ShoppingYearDialog(@NonNull Activity context, List<Integer> years, ShoppingYearDialog.YearSelectListener listener) {
        super(context);
        this.listener = listener;
        this.years = years;
    }

    @SuppressLint("ResourceType")
    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setListener(this);
        // Sorts the caller's list in place; the returned reference is not needed.
        sortDescending(years);
        // After sorting, index 0 holds the largest year. This needs a non-empty list.
        selectedYear = years.get(0);
        for (Integer year : years) {
            RadioButton radioButton = new RadioButton(activity);
            RadioGroup.LayoutParams radioParams = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DensityUtil.dp2px(20.0F));
            radioParams.setMargins(DensityUtil.dp2px(15.0F), DensityUtil.dp2px(5.0F), DensityUtil.dp2px(15.0F), DensityUtil.dp2px(5.0F));

            radioButton.setButtonDrawable(ContextCompat.getDrawable(activity, R.drawable.selector_shopping_year_check));

            radioButton.setTextColor(activity.getResources().getColorStateList(R.drawable.pop_select_text));
            // The Integer unboxes for the comparison, so only the preselected year starts checked.
            radioButton.setChecked(year == selectedYear);
            radioButton.setPadding(DensityUtil.dp2px(10.0F), 0, 0, 0);
            radioButton.setText(year + "");
            // The year doubles as the view id, so ids stay distinct only if the years do.
            radioButton.setId(year);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setOnClickListener(v -> {

                // The year is read back from the button's text, which was set from the same
                // Integer.
                selectedYear = Integer.parseInt(radioButton.getText().toString().trim());
            });
            binding.yearGroup.addView(radioButton, radioParams);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_sure:
                if (null != listener) {
                    // The listener is optional; the dialog closes either way.
                    listener.onYearSelected(selectedYear);
                }
                closeDialog();
                break;
        }
    }

    /**
     * Bubble sort, largest first; equal values are never swapped. For example, [1, 3, 2] becomes
     * [3, 1, 2] and then [3, 2, 1] in the first pass.
     */
    private static List<Integer> sortDescending(List<Integer> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - i - 1; j++) {
                if (list.get(j) < list.get(j + 1)) {
                    Integer temp = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, temp);
                }
            }
        }
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_shopping_year;
    }

    public interface YearSelectListener {
        void onYearSelected(int year);
    }
}
