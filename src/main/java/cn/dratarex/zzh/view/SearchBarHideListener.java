/*
 * Sets the search bar's state field to 0x8 when the animator it listens to starts and to 0x4 when
 * it ends; it does not redraw the bar.
 */
package cn.dratarex.zzh.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SearchBarHideListener extends AnimatorListenerAdapter {
    final MySearchBarView searchBar;

    SearchBarHideListener(MySearchBarView searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        searchBar.state = 0x4;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        searchBar.state = 0x8;
    }
}
