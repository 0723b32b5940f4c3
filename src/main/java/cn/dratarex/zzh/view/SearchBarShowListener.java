/*
 * Sets the search bar's state to 0x8 when the animation starts and to 1 when it ends, then
 * invalidates the bar so its next draw sees the final state.
 */
package cn.dratarex.zzh.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SearchBarShowListener extends AnimatorListenerAdapter {

        final MySearchBarView searchBar;

    SearchBarShowListener(MySearchBarView searchBar) {
        this.searchBar = searchBar;
    }

    @Override
        public void onAnimationEnd(Animator animation) {
        searchBar.state = 1;
            searchBar.invalidate();
        }

        @Override
        public void onAnimationStart(Animator animation) {
        searchBar.state = 0x8;
        }
    }
