/*
 * When the user moves between the AddressPickerPopup pages, this scrolls that page's list to its
 * selected item: page 0 is provinces, page 1 is cities and page 2 is areas. The selection indexes
 * are read from the popup. The province list is passed in at construction, while the city and area
 * lists are taken from the popup.
 */
package cn.dratarex.zzh.addressselect;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

//地址
class PickerPageChangeListener implements ViewPager.OnPageChangeListener {
    final AddressPickerPopup dialog;
    final RecyclerView recyclerView;

    PickerPageChangeListener(AddressPickerPopup addressPickerPopup, RecyclerView provinceRecycler) {
        this.dialog = addressPickerPopup;
        this.recyclerView = provinceRecycler;
    }

    @Override
    public void onPageSelected(int page) {
        // A level with index -1 scrolls to row 0. For example, selectedAreaIndex 3 on page 2
        // scrolls the area list to row 3. Page numbers above 2 do nothing.
        int position = 0;
        if (page == 0) {
            RecyclerView provinceRecycler = this.recyclerView;
            if (this.dialog.selectedProvinceIndex != -1) {
                position = this.dialog.selectedProvinceIndex;
            }
            provinceRecycler.scrollToPosition(position);
        } else if (page == 1) {
            RecyclerView cityRecycler = dialog.cityRecycler;
            if (dialog.selectedCityIndex != -1) {
                position = dialog.selectedCityIndex;
            }
            cityRecycler.scrollToPosition(position);
        } else if (page == 2) {
            RecyclerView areaRecycler = dialog.areaRecycler;
            if (dialog.selectedAreaIndex != -1) {
                position = dialog.selectedAreaIndex;
            }
            areaRecycler.scrollToPosition(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int offsetPixels) {
    }
}
