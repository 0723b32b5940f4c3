/*
 * Scrolls the list on a newly selected picker page to its chosen item, using the picker's stored
 * index for that level, or to the top when the index is -1 and nothing is chosen there.
 */
package cn.dratarex.zzh.addressselect;

import androidx.viewpager.widget.ViewPager;

class AddressPageChangeListener implements ViewPager.OnPageChangeListener {

    final AddressPickerView picker;

    AddressPageChangeListener(AddressPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages 0, 1 and 2 map to the province, city and area lists in that order; any other
        // position does nothing.
        switch (position) {

            case 0:
                picker.provinceRecyclerView.scrollToPosition(picker.previousProvinceIndex == -1 ? 0: picker.previousProvinceIndex);
                break;
            case 1:
                picker.cityRecyclerView.scrollToPosition(picker.selectedCityPosition == -1 ? 0: picker.selectedCityPosition);
                break;
            case 2:
                picker.areaRecyclerView.scrollToPosition(picker.selectedAreaPosition == -1 ? 0: picker.selectedAreaPosition );
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
