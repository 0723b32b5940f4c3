/*
 * Shows a pop-up address picker that walks the user through three levels, province, city and area,
 * each on its own ViewPager page holding a RecyclerView, under a TabLayout whose tab titles come
 * from the titles list. A click at one level sets that bean's status flag, clears the flag of the
 * old choice, fills the next level's backing list from the chosen bean's children, rewrites the
 * tab titles and reports the chosen indices to OnAddressSelectedListener. setSelection restores a
 * saved choice and reset clears it, and both keep titles, status flags and selected indices in
 * step. The constructor builds every view, list and adapter, so it must finish before any other
 * call.
 */
package cn.dratarex.zzh.addressselect;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dratarex.app.R;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerPopup extends PopupWindow {

    private LinearLayout bottomLine;

    public RTextView getResetButton() {
        return resetButton;
    }

    private RTextView resetButton;

    public TextView getSearchView() {
        return searchView;
    }

    private TextView searchView;

    public ViewPager getViewPager() {
        return viewPager;
    }

    private ImageView closeButton;
    public ImageView getCloseButton() {
        return closeButton;
    }
    private boolean ready;
    /**
     * Receives the chosen indices in level order, province then city then area, so the array holds
     * one, two or three entries depending on how deep the choice went.
     */
    public interface OnAddressSelectedListener {

        void onSelected(int... positions);
    }

    public void setTitle(String titleStr) {
        titleView.setText(titleStr);
    }

    public void hideTitleLayout() {
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * Serves the three pre-built page views instead of inflating new ones; the page count equals
     * titles.size(), so only as many pages show as there are tab titles, and titles must never
     * hold more than the three entries in pageViews.
     */
    class AddressPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same view object is added and returned as the page key, which is why
            // isViewFromObject can compare by identity; destroyItem only detaches it, so the page
            // keeps its RecyclerView and adapter for reuse.
            container.addView(pageViews.get(position));
            Log.e("AreaPickView", "------------instantiateItem");
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            container.removeView(pageViews.get(position));
            Log.e("AreaPickView", "------------destroyItem");
        }
    }

    /**
     * The province, city and area page views, in tab order at indices 0 to 2.
     */
    private List<View> pageViews;
    /**
     * The caller's list, held by reference; clicks and setSelection write status flags into its
     * beans and their nested children.
     */
    private List<AddressBean> provinces;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;

    RecyclerView cityRecycler;
    RecyclerView areaRecycler;
    private RelativeLayout titleLayout;

    private TabLayout tabLayout;

    /**
     * One tab title per visible page; its size, from 1 to 3, decides how many pages the pager
     * shows.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Backing list of cityAdapter, refilled in place from the chosen province's children so the
     * adapter keeps the same list object; districts works the same way for areaAdapter.
     */
    private List<AddressBean.CityBean> cities;
    private List<AddressBean.CityBean.AreaBean> districts;
    private AddressPagerAdapter pagerAdapter;
    private OnAddressSelectedListener listener;
    private Activity activity;

    private ViewPager viewPager;
    /**
     * The pending indices hold the latest click or selection and are what the listener receives. The selected
     * indices are used on the next click to clear the old status flags.
     */
    private int pendingProvinceIndex = -1;

    private int pendingCityIndex= -1;

    private int pendingAreaIndex = -1;
    private TextView titleView;

    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;

    }

    /**
     * The order matters: bindViews finds the views that setupListeners then wires, and setupPopup
     * installs the inflated content last. isdismiss decides whether a final-level click closes the
     * popup.
     */
    public AddressPickerPopup(@NonNull Activity activity, List<AddressBean> provinces,boolean isdismiss) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_course_pickerview,null);
        this.provinces = provinces;
        this.activity = activity;
        this.isdismiss = isdismiss;
        bindViews();
        setupListeners();
        setupPopup();
    }

    private View contentView;

    /**
     * Indices confirmed by the last click or setSelection, with -1 meaning nothing is chosen at
     * that level; the click handlers read them to find the beans whose status flags must be
     * cleared.
     */
    int selectedProvinceIndex = -1;
    int selectedCityIndex = -1;
    int selectedAreaIndex = -1;

    private boolean isdismiss = true;

    /**
     * Makes a full-width, content-height popup that takes focus and closes on outside touches; the
     * background drawable is set so that outside touches can dismiss it.
     */
    private void setupPopup() {
        setContentView(contentView); //设置View

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        //设置动画
        setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
    }

    private void bindViews() {
        // Marks the views as bound so reset may touch the tabs and adapters.
        ready = true;
        bottomLine = contentView.findViewById(R.id.bottom_line);
        titleLayout = contentView.findViewById(R.id.rl_title);
        resetButton = contentView.findViewById(R.id.rest_tv);
        searchView = contentView.findViewById(R.id.search_tv);
        titleView = contentView.findViewById(R.id.title);
        tabLayout = contentView.findViewById(R.id.tablayout);
        viewPager = contentView.findViewById(R.id.viewpager);
        closeButton = contentView.findViewById(R.id.iv_btn);
    }

    protected void setupListeners() {

        closeButton.setOnClickListener(new PickerDismissListener(this));

        // Each level gets its own copy of the same RecyclerView layout, later found by the same
        // view id.
        View provinceView = LayoutInflater.from(activity).inflate(R.layout.layout_recyclerview, null, false);
        View cityView = LayoutInflater.from(activity).inflate(R.layout.layout_recyclerview, null, false);
        View areaView  = LayoutInflater.from(activity).inflate(R.layout.layout_recyclerview, null, false);

        RecyclerView provinceRecycler = provinceView.findViewById(R.id.recyclerview);
        cityRecycler = cityView.findViewById(R.id.recyclerview);
        areaRecycler = areaView.findViewById(R.id.recyclerview);

        pageViews = new ArrayList<>();
        pageViews.add(provinceView);
        pageViews.add(cityView);
        pageViews.add(areaView);

        pagerAdapter = new AddressPagerAdapter();

        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds tabs from the adapter's page titles, so it is called again
        // after every change to titles.
        tabLayout.setupWithViewPager(viewPager);

        provinceAdapter = new ProvinceAdapter(R.layout.item_address, provinces);
        provinceRecycler.setAdapter(provinceAdapter);
        provinceRecycler.setLayoutManager(new LinearLayoutManager(activity));

        // Example: with province 2, city 5 and area 1 selected, clicking province 4 flags province
        // 4, unflags province 2, unflags city 5 and area 1 under province 2, sets both lower
        // indices to -1, fills cities with province 4's children, sets the tabs to the label of 4
        // and 请选择, selects tab 1 and reports (4).
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e("AreaPickerView2", selectedProvinceIndex + "~~~" + selectedCityIndex + "~~~" + selectedAreaIndex);
            // Both lower lists are emptied first but only cities is refilled here, so the area
            // page stays empty until a city is clicked.
            cities.clear();
            districts.clear();
            provinces.get(position).setStatus(true);
            pendingProvinceIndex = position;
            // Clicking the province that is already selected keeps its flag and skips the clearing
            // below.
            if (selectedProvinceIndex != -1 && selectedProvinceIndex != pendingProvinceIndex) {
                provinces.get(selectedProvinceIndex).setStatus(false);
                Log.e("AreaPickerView2", "清空");
            }
            if (position != selectedProvinceIndex) {
                // These lookups still use the old selectedProvinceIndex, which is why it is
                // updated only at the end of the handler.
                if (selectedCityIndex != -1) {
                    provinces.get(selectedProvinceIndex).getChildren().get(selectedCityIndex).setStatus(false);
                }
                if (selectedAreaIndex != -1) {
                    provinces.get(selectedProvinceIndex).getChildren().get(selectedCityIndex).getChildren().get(selectedAreaIndex).setStatus(false);
                }
                selectedCityIndex = -1;
                selectedAreaIndex = -1;
            }
            cities.addAll(provinces.get(position).getChildren());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
            titles.set(0, provinces.get(position).getLabel());
            // A lone title gets a 请选择 city tab; switching to another province resets the city tab
            // and drops any area tab, while re-clicking the same province changes only the first
            // title.
            if (titles.size() == 1)
                titles.add("请选择");
            else if (titles.size() > 1) {
                if (position != selectedProvinceIndex) {
                    titles.set(1, "请选择");
                    if (titles.size() == 3)
                        titles.remove(2);
                }
            }
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            // Moves straight on to the city page; tab 1 exists because titles now holds at least
            // two entries.
            tabLayout.getTabAt(1).select();

            selectedProvinceIndex = pendingProvinceIndex;
            // setListener must have been called before any click, since every handler calls the
            // listener without a check.
            listener.onSelected(selectedProvinceIndex);
        });

        cities = new ArrayList<>();
        cityAdapter = new CityAdapter(R.layout.item_address, cities);

        LinearLayoutManager cityLayoutManager = new LinearLayoutManager(activity);
        cityRecycler.setLayoutManager(cityLayoutManager);
        cityRecycler.setAdapter(cityAdapter);
        // A city whose children are null is treated as the last level: the area tab is removed,
        // the popup may close and two indices are reported; otherwise its children fill districts
        // and the area tab opens.
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {

            districts.clear();
            cities.get(position).setStatus(true);
            pendingCityIndex = position;
            // Unflags the old city through provinces rather than cities; both reach the same bean
            // because cities was filled from the selected province's children.
            if (selectedCityIndex != -1 && selectedCityIndex != pendingCityIndex) {
                provinces.get(selectedProvinceIndex).getChildren().get(selectedCityIndex).setStatus(false);
            }

            if (position != selectedCityIndex) {
                if (selectedAreaIndex != -1) {
                    // The old city's children are checked for null because a leaf city has no
                    // areas to unflag.
                    if (provinces.get(selectedProvinceIndex).getChildren().get(selectedCityIndex).getChildren() != null)
                        provinces.get(selectedProvinceIndex).getChildren().get(selectedCityIndex).getChildren().get(selectedAreaIndex).setStatus(false);
                }
                selectedAreaIndex = -1;
            }
            // Set before the branch so both paths, and later area clicks, see the new city.
            selectedCityIndex = pendingCityIndex;
            if (cities.get(position).getChildren() != null) {
                districts.addAll(cities.get(position).getChildren());
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                titles.set(1, cities.get(position).getLabel());
                // titles holds two entries after a province click and three after an earlier city
                // click; either way the third tab ends up as 请选择.
                if (titles.size() == 2) {
                    titles.add("请选择");
                } else if (titles.size() == 3) {
                    titles.set(2, "请选择");
                }
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(2).select();

                listener.onSelected(pendingProvinceIndex, pendingCityIndex);
            } else {

                selectedAreaIndex = -1;
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                titles.set(1, cities.get(position).getLabel());
                if (titles.size() == 3)
                    titles.remove(2);
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();

                // With isdismiss false the popup stays open after a leaf city is chosen.
                if (isdismiss) {
                    dismiss();
                }

                listener.onSelected(pendingProvinceIndex, pendingCityIndex);
            }
        });

        districts = new ArrayList<>();
        areaAdapter = new AreaAdapter(R.layout.item_address, districts);

        LinearLayoutManager areaLayoutManager = new LinearLayoutManager(activity);
        areaRecycler.setLayoutManager(areaLayoutManager);
        areaRecycler.setAdapter(areaAdapter);
        // titles.set(2, ...) relies on a city click having made three titles. The old area flag is
        // cleared through districts, which holds the current city's children. Example: with area 1
        // selected, clicking area 3 flags 3, unflags 1, sets selectedAreaIndex to 3 and reports
        // the province, the city and 3.
        areaAdapter.setOnItemClickListener((adapter, view, position) -> {

            titles.set(2, districts.get(position).getLabel());

            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            districts.get(position).setStatus(true);
            pendingAreaIndex = position;
            if (selectedAreaIndex != -1 && selectedAreaIndex != position) {
                districts.get(selectedAreaIndex).setStatus(false);
            }
            selectedAreaIndex = pendingAreaIndex;
            areaAdapter.notifyDataSetChanged();

            if (isdismiss) {
                dismiss();
            }
            // Reports the pending indices, which the province and city handlers or setSelection
            // have already set for the current path.
            listener.onSelected(pendingProvinceIndex, pendingCityIndex, pendingAreaIndex);
        });


        viewPager.addOnPageChangeListener(new PickerPageChangeListener(this, provinceRecycler));

    }

    public void showBottomLine(){

        bottomLine.setVisibility(View.VISIBLE);
    }

    /**
     * Unflags the beans of the current choice, walking down only while the indices are not -1; it
     * must run before the selected indices are overwritten, as setSelection and reset do.
     */
    private void clearSelectedStatus() {
        if (selectedProvinceIndex == -1)
            return;
        provinces.get(selectedProvinceIndex).setStatus(false);
        if (selectedCityIndex != -1)
            provinces.get(selectedProvinceIndex).getChildren().get(selectedCityIndex).setStatus(false);
        if (selectedCityIndex != -1 && selectedAreaIndex != -1)
            provinces.get(selectedProvinceIndex).getChildren().get(selectedCityIndex).getChildren().get(selectedAreaIndex).setStatus(false);
    }

    /**
     * This replaces the tabs with a single "请选择" province tab and clears the current choice.
     */
    public void reset() {
        titles.clear();
        titles.add("请选择");
        // The tab and list work runs only once bindViews has set ready.
        if (ready) {
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(0).select();
            // Flags are cleared before the indices go to -1, because clearSelectedStatus needs
            // them to find the beans.
            clearSelectedStatus();
            selectedProvinceIndex = -1;
            selectedCityIndex = -1;
            selectedAreaIndex = -1;
            cities.clear();
            districts.clear();
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Restores a choice given as province, city and area indices; for example (3, 0, 2) shows
     * three tabs, selects tab 2 and flags province 3, its city 0 and that city's area 2. Null
     * behaves like reset. Each index must exist in the nested lists or get throws
     * IndexOutOfBoundsException; lengths other than 1 to 3 only leave titles as a new empty list.
     */
    public void setSelection(int... positions) {
        // A fresh list replaces titles; the pager adapter reads the field on each call, so it sees
        // the new list.
        titles = new ArrayList<>();
        if (positions == null) {
            reset();
            return;
        }
        if (positions.length == 3) {
            // Titles are built before setupWithViewPager so the rebuilt tabs read the new labels.
            titles.add(provinces.get(positions[0]).getLabel());

            titles.add(provinces.get(positions[0]).getChildren().get(positions[1]).getLabel());
            titles.add(provinces.get(positions[0]).getChildren().get(positions[1]).getChildren().get(positions[2]).getLabel());

            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            // positions.length - 1 picks the deepest given level, so tab 2 opens for three
            // indices.
            tabLayout.getTabAt(positions.length-1).select();


            // Old flags are cleared while the selected indices still name the previous choice.
            clearSelectedStatus();

            provinces.get(positions[0]).setStatus(true);
            provinces.get(positions[0]).getChildren().get(positions[1]).setStatus(true);
            provinces.get(positions[0]).getChildren().get(positions[1]).getChildren().get(positions[2]).setStatus(true);

            cities.clear();
            cities.addAll(provinces.get(positions[0]).getChildren());
            districts.clear();
            // The chosen city's children must be non-null here, unlike in the city click handler,
            // which checks for null.
            districts.addAll(provinces.get(positions[0]).getChildren().get(positions[1]).getChildren());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();


            // Pending and selected indices are set alike so the next click clears the right flags
            // and reports the full path.
            selectedProvinceIndex = pendingProvinceIndex = positions[0];
            selectedCityIndex = pendingCityIndex = positions[1];
            selectedAreaIndex = pendingAreaIndex = positions[2];

            areaRecycler.scrollToPosition(selectedAreaIndex == -1 ? 0 : selectedAreaIndex);
        }
        if (positions.length == 2) {

            titles.add(provinces.get(positions[0]).getLabel());
            titles.add(provinces.get(positions[0]).getChildren().get(positions[1]).getLabel());

            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(positions.length-1).select();

            clearSelectedStatus();
            provinces.get(positions[0]).setStatus(true);
            provinces.get(positions[0]).getChildren().get(positions[1]).setStatus(true);

            cities.clear();
            cities.addAll(provinces.get(positions[0]).getChildren());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();

            selectedProvinceIndex = pendingProvinceIndex = positions[0];
            selectedCityIndex = pendingCityIndex = positions[1];
            // No area is chosen, so the next area click has no old flag to clear.
            selectedAreaIndex = -1;

            // Brings the restored city into view in the city list.
            cityRecycler.scrollToPosition(selectedCityIndex == -1 ? 0 : selectedCityIndex);
        }
        if (positions.length == 1) {
            titles.add(provinces.get(positions[0]).getLabel());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(positions.length-1).select();
            clearSelectedStatus();
            provinces.get(positions[0]).setStatus(true);

            cities.clear();
            cities.addAll(provinces.get(positions[0]).getChildren());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();

            selectedProvinceIndex = pendingProvinceIndex = positions[0];
            selectedCityIndex = -1;
            selectedAreaIndex = -1;

            // Scrolls the city list back to the top, since this branch clears the city
            // choice.
            cityRecycler.scrollToPosition(selectedCityIndex == -1 ? 0 : selectedCityIndex);
        }
    }
}
