/*
 * Runs a name search when the keyboard's search action fires. The trimmed text of the search box
 * goes to the common or the professional child fragment, chosen from the type label.
 */
package cn.dratarex.zzh.home.jpkpage;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final JPKTabFragment fragment;

    SearchEditorActionListener(final JPKTabFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // Any other action returns false, so the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The label text decides the tab, and an unknown text leaves tabIndex as it was. If
            // tabIndex is neither 0 nor 1, nothing is searched, but the action is still consumed.
            switch (this.fragment.binding.typeLabel.getText().toString().trim()) {
                case "公共科目": {
                    this.fragment.tabIndex = 0;
                    break;
                }
                case "专业科目": {
                    this.fragment.tabIndex = 1;
                    break;
                }
                default: {
                    break;
                }
            }
            if (this.fragment.tabIndex == 0) {
                this.fragment.commonFragment.searchByName(this.fragment.binding.searchEdit.getText().toString().trim(), false);
            } else if (this.fragment.tabIndex == 1) {
                this.fragment.professionalFragment.searchByName(this.fragment.binding.searchEdit.getText().toString().trim(), false);
            }
            return true;
        }
        return false;
    }
}
