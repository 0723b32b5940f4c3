/*
 * A dialog for picking a province, then a city, then an area from a nested list. Each level is a
 * page of a ViewPager, and the tabs show the chosen labels. The chosen index for each level is
 * kept in selectedProvince, selectedCity and selectedArea, while each item's status flag drives
 * its highlight in the three adapters. The click handlers keep both in step, fill the next level's
 * list, rewrite tabTitles and report the indexes to the AreaSelectListener. setSelection must run
 * before the dialog is first shown because it creates tabTitles, and a select listener must be set
 * before any item is clicked.
 */
package cn.dratarex.zzh.addressselect;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dratarex.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

//地址 - 省市区选择
public class AreaPickerDialog extends Dialog {
    private LinearLayout bottomLine;
    private Context context;
    /**
     * These hold the last clicked index for their level; the click handlers copy them into the
     * matching selected index.
     */
    private int areaIndex = -1;
    private int cityIndex = -1;
    private AreaAdapter areaAdapter;
    RecyclerView areaRecycler;
    private List<AddressBean.CityBean.AreaBean> areaList;
    private CityAdapter cityAdapter;
    RecyclerView cityRecycler;
    private List<AddressBean.CityBean> cityList;
    private ImageView closeButton;
    /**
     * When true, picking an area, or picking a city that has no areas, closes the dialog.
     */
    private boolean dismissOnSelect = true;
    private int gravity;
    /**
     * The province, city and area page views, in that order. The pager shows only the first
     * tabTitles.size() of them.
     */
    private List<View> pageViews;
    private List<AddressBean> provinces;
    private RTextView restButton;
    private TextView searchText;
    private TabLayout tabLayout;
    /**
     * One title per visible page. The pager's page count is this list's size, so adding or
     * removing an entry adds or removes a page.
     */
    private List<String> tabTitles;
    private TextView titleText;
    private RelativeLayout titleLayout;
    private AreaSelectListener selectListener;
    private ViewPager viewPager;
    private AreaPagerAdapter pagerAdapter;
    /**
     * Set in onCreate; resetSelection and setSelection touch views only after this is true.
     */
    private boolean ready;
    /**
     * Indexes given to setSelection before onCreate; onCreate applies them once the views exist.
     */
    private int[] pendingSelection;
    private ProvinceAdapter provinceAdapter;
    private int provinceIndex = -1;
    /**
     * These are positions in each level's list, with -1 meaning no choice. They are
     * package-private so the page listener can read them.
     */
    int selectedProvince = -1;
    int selectedCity = -1;
    int selectedArea = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_pickerview);
        Window window = getWindow();
        ready = true;
        window.setGravity(this.gravity);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog spans the full window width.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.PickerAnim);
        bottomLine = findViewById(R.id.bottom_line);
        titleLayout = findViewById(R.id.rl_title);
        restButton = findViewById(R.id.rest_tv);
        searchText = findViewById(R.id.search_tv);
        titleText = findViewById(R.id.title);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        closeButton = findViewById(R.id.iv_btn);
        closeButton.setOnClickListener(new AreaDismissListener(this));
        // Three copies of the same list layout become the three pages, and each copy has its own
        // RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(context);
        View provinceView = inflater.inflate(R.layout.layout_recyclerview, null, false);
        View cityView = inflater.inflate(R.layout.layout_recyclerview, null, false);
        View areaView = inflater.inflate(R.layout.layout_recyclerview, null, false);
        RecyclerView provinceRecycler = provinceView.findViewById(R.id.recyclerview);
        cityRecycler = cityView.findViewById(R.id.recyclerview);
        areaRecycler = areaView.findViewById(R.id.recyclerview);
        pageViews = new ArrayList<>();
        pageViews.add(provinceView);
        pageViews.add(cityView);
        pageViews.add(areaView);
        // Page count comes from tabTitles, which is created only in setSelection, so setSelection
        // must run before the dialog is shown. Indexes given then are applied at the end of onCreate.
        pagerAdapter = new AreaPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The adapter shows the caller's province objects, so the status flags set below are
        // written into the caller's data.
        provinceAdapter = new ProvinceAdapter(R.layout.item_address, provinces);
        provinceRecycler.setAdapter(provinceAdapter);
        provinceRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        // A province click empties the city and area lists and highlights the clicked province. It
        // then refills the city list, puts the province label on the first tab and moves the pager
        // to the city page.
        provinceAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            Log.e("AreaPickerView2", this.selectedProvince + "~~~" + this.selectedCity + "~~~" + this.selectedArea);
            // cityList and areaList are created further down in onCreate, so they exist before any
            // click can arrive.
            cityList.clear();
            areaList.clear();
            provinces.get(position).setStatus(true);
            provinceIndex = position;
            // The old province is unhighlighted only when a different one is clicked; clicking the
            // same province again keeps it lit.
            if (selectedProvince != -1 && selectedProvince != provinceIndex) {
                provinces.get(selectedProvince).setStatus(false);
                Log.e("AreaPickerView2", "清空");
            }
            // On a change of province, the old city and area highlights are cleared through the
            // old province's children. This only works because selectedProvince is updated at the
            // end of the handler.
            if (position != selectedProvince) {
                if (selectedCity != -1) {
                    provinces.get(selectedProvince).getChildren().get(selectedCity).setStatus(false);
                }
                if (selectedArea != -1) {
                    provinces.get(selectedProvince).getChildren().get(selectedCity).getChildren().get(selectedArea).setStatus(false);
                }
                selectedCity = -1;
                selectedArea = -1;
            }
            cityList.addAll(provinces.get(position).getChildren());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
            tabTitles.set(0, provinces.get(position).getLabel());
            // With one tab, a placeholder tab for the city level is added, so titles [P] become
            // [P, placeholder]. On a new province with more tabs, tab 1 resets to the placeholder
            // and tab 2 is dropped.
            if (tabTitles.size() == 1) {
                tabTitles.add("请选择");
            } else if (tabTitles.size() > 1 && position != selectedProvince) {
                tabTitles.set(1, "请选择");
                if (tabTitles.size() == 3) {
                    tabTitles.remove(2);
                }
            }
            // Relinking the tabs and notifying the adapter make the pager pick up the new page
            // count and titles before tab 1 is selected.
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(1).select();
            selectedProvince = provinceIndex;
            // The listener gets only the province index here.
            selectListener.onAreaSelected(selectedProvince);
        });
        cityList = new ArrayList<>();
        cityAdapter = new CityAdapter(R.layout.item_address, cityList);
        cityRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        cityRecycler.setAdapter(cityAdapter);
        // A city click refills the area list from the clicked city and highlights that city. If a
        // different city was chosen before, the old city and its area are unhighlighted and
        // selectedArea resets to -1.
        cityAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            areaList.clear();
            cityList.get(position).setStatus(true);
            cityIndex = position;
            if (selectedCity != -1 && selectedCity != cityIndex) {
                provinces.get(selectedProvince).getChildren().get(selectedCity).setStatus(false);
            }
            if (position != selectedCity) {
                // The old area is unhighlighted whenever one was selected.
                if (selectedArea != -1) {
                    provinces.get(selectedProvince).getChildren().get(selectedCity).getChildren().get(selectedArea).setStatus(false);
                }
                selectedArea = -1;
            }
            selectedCity = cityIndex;
            // A city that has areas opens a third page listing them. A city whose children are
            // null ends the choice: any third tab is removed and the dialog may close.
            if (cityList.get(position).getChildren() != null) {
                areaList.addAll(cityList.get(position).getChildren());
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                tabTitles.set(1, cityList.get(position).getLabel());
                // For example, titles [P, C] grow to [P, C, placeholder], and with three tabs the
                // last one resets to the placeholder.
                if (tabTitles.size() == 2) {
                    tabTitles.add("请选择");
                } else if (tabTitles.size() == 3) {
                    tabTitles.set(2, "请选择");
                }
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(2).select();
                // In both branches the listener receives the province and city indexes.
                selectListener.onAreaSelected(selectedProvince, cityIndex);
            } else {
                selectedArea = -1;
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                tabTitles.set(1, cityList.get(position).getLabel());
                if (tabTitles.size() == 3) {
                    tabTitles.remove(2);
                }
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                if (dismissOnSelect) {
                    dismiss();
                }
                selectListener.onAreaSelected(selectedProvince, cityIndex);
            }
        });
        areaList = new ArrayList<>();
        areaAdapter = new AreaAdapter(R.layout.item_address, areaList);
        areaRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        areaRecycler.setAdapter(areaAdapter);
        // An area click puts the area label on the third tab and highlights the area. A previously
        // chosen area is unhighlighted by its position in areaList.
        areaAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            tabTitles.set(2, areaList.get(position).getLabel());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            areaList.get(position).setStatus(true);
            areaIndex = position;
            if (selectedArea != -1 && selectedArea != position) {
                areaList.get(selectedArea).setStatus(false);
            }
            selectedArea = areaIndex;
            areaAdapter.notifyDataSetChanged();
            // The listener is still called after the dialog has been dismissed.
            if (dismissOnSelect) {
                dismiss();
            }
            // All three indexes are reported.
            selectListener.onAreaSelected(selectedProvince, selectedCity, areaIndex);
        });
        // The province RecyclerView is a local variable, so it is handed to the page listener
        // directly.
        viewPager.addOnPageChangeListener(new AreaPageChangeListener(this, provinceRecycler));
        // Indexes stored by an early setSelection are applied now that the views and lists exist.
        // Because ready is now true, that call clears pendingSelection.
        if (pendingSelection != null) {
            setSelection(pendingSelection);
        }
    }

    public ImageView getCloseButton() {
        return this.closeButton;
    }

    public ViewPager getViewPager() {
        return this.viewPager;
    }

    /**
     * This adds a placeholder title to tabTitles, so tabTitles must already exist. Once the views
     * exist, it also shows the province page, unhighlights the selected province and city, and
     * empties the city and area lists.
     */
    public void resetSelection() {
        // setSelection(null) first creates an empty tabTitles, so this leaves a single placeholder
        // tab and one page.
        tabTitles.add("请选择");
        if (ready) {
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(0).select();
            // Highlights are cleared through the selected indexes.
            if (selectedProvince != -1) {
                provinces.get(selectedProvince).setStatus(false);
            }
            if (selectedCity != -1) {
                provinces.get(selectedProvince).getChildren().get(selectedCity).setStatus(false);
            }
            cityList.clear();
            areaList.clear();
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * bottomLine is looked up in onCreate, so this call works only after the dialog has been
     * created.
     */
    public void showBottomLine() {
        bottomLine.setVisibility(View.VISIBLE);
    }

    public TextView getSearchText() {
        return this.searchText;
    }

    public RTextView getRestButton() {
        return this.restButton;
    }

    /**
     * titleText is looked up in onCreate, so this call works only after the dialog has been
     * created.
     */
    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public void setSelectListener(AreaSelectListener areaSelectListener) {
        this.selectListener = areaSelectListener;
    }

    /**
     * tabTitles is rebuilt from scratch. null resets; 1, 2 or 3 indexes select down to province,
     * city or area. Any other length leaves no tabs. Indexes must be in range for the nested
     * lists. Before onCreate the indexes are only kept, and onCreate applies them.
     */
    public void setSelection(int... indexes) {
        tabTitles = new ArrayList<>();
        // Before onCreate the indexes are kept and the method returns early. After onCreate,
        // pendingSelection becomes null, so onCreate's replay of the stored indexes happens at
        // most once.
        pendingSelection = ready ? null : indexes;
        if (indexes == null) {
            resetSelection();
            return;
        }
        if (pendingSelection != null) {
            return;
        }
        // Earlier highlights are cleared through the selected indexes before they are replaced.
        if (selectedProvince != -1) {
            provinces.get(selectedProvince).setStatus(false);
        }
        if (selectedCity != -1) {
            provinces.get(selectedProvince).getChildren().get(selectedCity).setStatus(false);
        }
        if (selectedArea != -1) {
            provinces.get(selectedProvince).getChildren().get(selectedCity).getChildren().get(selectedArea).setStatus(false);
        }
        // For example, indexes {2, 0, 5} give three tabs: province 2, its city 0 and that city's
        // area 5. Tab 2 is selected, all three items are highlighted, and the city and area lists
        // are filled from province 2 and city 0.
        if (indexes.length == 3) {
            tabTitles.add(provinces.get(indexes[0]).getLabel());
            tabTitles.add(provinces.get(indexes[0]).getChildren().get(indexes[1]).getLabel());
            tabTitles.add(provinces.get(indexes[0]).getChildren().get(indexes[1]).getChildren().get(indexes[2]).getLabel());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            // Index count minus one selects the tab of the deepest level given.
            tabLayout.getTabAt(indexes.length - 1).select();
            provinces.get(indexes[0]).setStatus(true);
            provinces.get(indexes[0]).getChildren().get(indexes[1]).setStatus(true);
            provinces.get(indexes[0]).getChildren().get(indexes[1]).getChildren().get(indexes[2]).setStatus(true);
            cityList.clear();
            cityList.addAll(provinces.get(indexes[0]).getChildren());
            areaList.clear();
            areaList.addAll(provinces.get(indexes[0]).getChildren().get(indexes[1]).getChildren());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
            selectedProvince = indexes[0];
            selectedCity = indexes[1];
            selectedArea = indexes[2];
            // The area list scrolls to the chosen area.
            RecyclerView recyclerView = areaRecycler;
            int i = selectedArea;
            if (i == -1) {
                i = 0;
            }
            recyclerView.scrollToPosition(i);
        }
        // Two indexes stop at the city level: two tabs, tab 1 selected, selectedArea set to -1 and
        // the city list scrolled to the chosen city.
        if (indexes.length == 2) {
            tabTitles.add(provinces.get(indexes[0]).getLabel());
            tabTitles.add(provinces.get(indexes[0]).getChildren().get(indexes[1]).getLabel());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(indexes.length - 1).select();
            provinces.get(indexes[0]).setStatus(true);
            provinces.get(indexes[0]).getChildren().get(indexes[1]).setStatus(true);
            cityList.clear();
            cityList.addAll(provinces.get(indexes[0]).getChildren());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            selectedProvince = indexes[0];
            selectedCity = indexes[1];
            selectedArea = -1;
            RecyclerView recyclerView = cityRecycler;
            int i = selectedCity;
            if (i == -1) {
                i = 0;
            }
            recyclerView.scrollToPosition(i);
        }
        // One index selects tab 0 and fills the city list. Because selectedCity is -1, the city
        // list scrolls to row 0.
        if (indexes.length == 1) {
            tabTitles.add(provinces.get(indexes[0]).getLabel());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(indexes.length - 1).select();
            provinces.get(indexes[0]).setStatus(true);
            cityList.clear();
            cityList.addAll(provinces.get(indexes[0]).getChildren());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            selectedProvince = indexes[0];
            selectedCity = -1;
            selectedArea = -1;
            RecyclerView recyclerView = cityRecycler;
            int i = selectedCity;
            if (i == -1) {
                i = 0;
            }
            recyclerView.scrollToPosition(i);
        }
    }

    /**
     * Called with 1, 2 or 3 indexes, in the order province, city, area, each a position within its
     * level's list.
     */
    public interface AreaSelectListener {
        void onAreaSelected(int... indexes);
    }

    /**
     * Only stores the data and options; the views are built in onCreate. gravity is applied to the
     * dialog window.
     */
    public AreaPickerDialog(@NonNull Context context, int themeResId, List<AddressBean> provinces, int gravity, boolean dismissOnSelect) {
        super(context, themeResId);
        this.provinces = provinces;
        this.context = context;
        this.gravity = gravity;
        this.dismissOnSelect = dismissOnSelect;
    }

    //地址 - 省市区分页 - Adapter
    class AreaPagerAdapter extends PagerAdapter {
        AreaPagerAdapter() {
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its own view, so an identity comparison is enough.
            return view == object;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are the same view instances, not new ones: instantiateItem adds an instance
            // and destroyItem removes it.
            container.addView(pageViews.get(position));
            Log.e("AreaPickView", "------------instantiateItem");
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(pageViews.get(position));
            Log.e("AreaPickView", "------------destroyItem");
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
