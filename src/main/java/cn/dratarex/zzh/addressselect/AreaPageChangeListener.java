/*
 * When the user moves between the AreaPickerDialog pages, this scrolls that page's list to its
 * selected item: page 0 is provinces, page 1 is cities and page 2 is areas. The selection indexes
 * are read from the dialog. The dialog keeps no field for the province list, so that list is
 * passed in at construction, while the city and area lists are taken from the dialog.
 */
package cn.dratarex.zzh.addressselect;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

//地址
class AreaPageChangeListener implements ViewPager.OnPageChangeListener {
    final AreaPickerDialog dialog;
    final RecyclerView recyclerView;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int offsetPixels) {
    }

    AreaPageChangeListener(AreaPickerDialog areaPickerDialog, RecyclerView provinceRecycler) {
        this.dialog = areaPickerDialog;
        this.recyclerView = provinceRecycler;
    }

    @Override
    public void onPageSelected(int page) {
        // A level with index -1 scrolls to row 0. For example, selectedCity 5 on page 1 scrolls
        // the city list to row 5. Page numbers above 2 do nothing.
        int position = 0;
        if (page == 0) {
            RecyclerView provinceRecycler = this.recyclerView;
            if (this.dialog.selectedProvince != -1) {
                position = this.dialog.selectedProvince;
            }
            provinceRecycler.scrollToPosition(position);
        } else if (page == 1) {
            RecyclerView cityRecycler = dialog.cityRecycler;
            if (dialog.selectedCity != -1) {
                position = dialog.selectedCity;
            }
            cityRecycler.scrollToPosition(position);
        } else if (page == 2) {
            RecyclerView areaRecycler = dialog.areaRecycler;
            if (dialog.selectedArea != -1) {
                position = dialog.selectedArea;
            }
            areaRecycler.scrollToPosition(position);
        }
    }
}
