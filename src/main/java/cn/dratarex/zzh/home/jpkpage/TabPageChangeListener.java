/*
 * Keeps the fragment's tabIndex and the type label in step with the page shown in the view pager.
 * The label text is what SearchEditorActionListener reads back to pick the tab.
 */
package cn.dratarex.zzh.home.jpkpage;

import androidx.viewpager.widget.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final JPKTabFragment fragment;

    TabPageChangeListener(final JPKTabFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int tabIndex) {
        this.fragment.tabIndex = tabIndex;
        // Any page other than 0 is labelled as the professional subjects tab.
        if (this.fragment.tabIndex == 0) {
            this.fragment.binding.typeLabel.setText("公共科目");
        }
        else {
            this.fragment.binding.typeLabel.setText("专业科目");
        }
    }
}
