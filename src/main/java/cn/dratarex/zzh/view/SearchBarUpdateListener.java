/*
 * Copies each frame's animated value into the search bar's animatedValue and requests a redraw;
 * the animator must yield Integer values for the cast.
 */
package cn.dratarex.zzh.view;

class SearchBarUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener {

    final MySearchBarView searchBar;

    SearchBarUpdateListener(MySearchBarView searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void onAnimationUpdate(android.animation.ValueAnimator animation) {
        searchBar.animatedValue = (int) animation.getAnimatedValue();
        searchBar.invalidate();
    }
}
