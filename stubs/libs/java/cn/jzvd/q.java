// Stand-in for the modified JiaoZiVideoPlayer fork (cn.jzvd; no registry serves it), written from the app's callers.
package cn.jzvd;

import android.app.Activity;
import android.view.View;

/** The short name of {@link KeyBoardUtils}. */
public class q extends KeyBoardUtils {
    /** hideSoftInput */
    public static void a(Activity activity) {
        hideSoftInput(activity);
    }

    /** showSoftInput */
    public static void a(Activity activity, View view) {
        showSoftInput(activity, view);
    }

    /** isSoftInputShown */
    public static boolean b(Activity activity) {
        return isSoftInputShown(activity);
    }
}
