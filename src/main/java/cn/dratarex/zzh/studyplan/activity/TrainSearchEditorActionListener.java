/*
 * On the keyboard's search action, sends the trimmed search text to one of three fragments. The
 * fragment is chosen by the trimmed label of the search-type view, and the action is consumed.
 */
package cn.dratarex.zzh.studyplan.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Handles search action.
 */
class TrainSearchEditorActionListener implements TextView.OnEditorActionListener {

    private final TrainAddCourseActivity activity;

    TrainSearchEditorActionListener(TrainAddCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String title = activity.binding.tvSearchType.getText().toString().trim();
            // Labels must match exactly. Any other label does nothing yet still returns true, so
            // the action counts as handled.
            switch (title) {
                case "专业科目":
                    activity.zyFragment.search(activity.binding.etSearch.getText().toString().trim());
                    break;
                case "公共科目":
                    // The public-subject fragment only gets its keyword set, while the other two
                    // fragments run search directly.
                    activity.gxFragment.setSearchKeyword(activity.binding.etSearch.getText().toString().trim());
                    break;
                case "已购课":
                    activity.zgkFragment.search(activity.binding.etSearch.getText().toString().trim());
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }
}
