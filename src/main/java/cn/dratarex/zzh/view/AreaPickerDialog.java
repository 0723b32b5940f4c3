/*
 * A dialog for picking a province, then a city, then an area from a three-level AddressBean tree,
 * with one ViewPager page per level and a TabLayout above it. The titles list sets both the tab
 * labels and the page count, so a level's page appears only once its parent is chosen. A tap on a
 * RecyclerView row sets that bean's status, clears the old one and updates the committed indexes
 * provinceIndex, cityIndex and areaIndex. Choosing a row with no children reports one, two or
 * three indexes through AreaSelectListener. titles is created only in setSelection, so that must
 * run before reset or any tap.
 */
package cn.dratarex.zzh.view;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.addressselect.AddressBean;
import cn.dratarex.zzh.addressselect.AreaAdapter;
import cn.dratarex.zzh.addressselect.CityAdapter;
import cn.dratarex.zzh.addressselect.ProvinceAdapter;

import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerDialog extends Dialog {
    private Context context;
    private RTextView resetView;
    private TextView searchView;
    private TextView titleView;
    private ImageView button;

    //tabLayout的title
    private List<String> titles;
    /**
     * One list per level, each inside its own inflated page view, so page position 0, 1 and 2 maps
     * to province, city and area.
     */
    RecyclerView firstRecycler;
    RecyclerView secondRecycler;
    RecyclerView thirdRecycler;
    /**
     * Position of the row last tapped at each level, within the list shown at that level; reset
     * puts them back to -1.
     */
    private int clickedProvince = -1;
    private int clickedCity = -1;
    private int clickedArea = -1;

    /**
     * Committed path: indexes into provinces, that province's children and that city's children,
     * with -1 meaning nothing chosen at that level; handlers use them to clear the status flags of
     * the previous path.
     */
    int provinceIndex = -1;
    int cityIndex = -1;
    int areaIndex = -1;

    /**
     * The three page views in level order; the pager adapter adds and removes them by position.
     */
    private List<View> pageViews;

    /**
     * Null until onCreate has inflated the layout.
     */
    public ImageView getButton() {
        return button;
    }

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The city and area adapters are built over these same list instances, so taps clear and
     * refill them instead of assigning new lists.
     */
    private List<AddressBean.CityBean> cities;       //市级
    private List<AddressBean.CityBean.AreaBean> areas;  //县级
    private List<AddressBean> provinces;                 //省级

    private LinearLayout bottomLine;

    //各级的数据Adapter
    private AreaPagerAdapter pagerAdapter;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;

    private AreaSelectListener callback;
    private int gravity;
    /**
     * Receives one position per level picked, e.g. (3) for a province with no cities, (3, 0) for a
     * city with no areas, (3, 0, 2) for an area.
     */
    public interface AreaSelectListener {
        void onSelected(int... selectedId);
    }

    public void setCallback(AreaSelectListener callback) {
        this.callback = callback;
    }

    /**
     * The provinces list is stored by reference and the dialog writes status flags into its beans,
     * so the selection marks live in the caller's data.
     */
    public AreaPickerDialog(@NonNull Context context, int themeResId, List<AddressBean> provinces, int gravity) {
        super(context, themeResId);
        this.provinces = provinces;
        this.context = context;
        this.gravity = gravity;
    }

    /**
     * Set once onCreate has found the views; reset touches views and adapters only when this is
     * true.
     */
    private boolean ready;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_pickerview);
        Window dialogWindow = getWindow();
        ready = true;
        // The window uses the gravity passed in and spans the full screen width.
        dialogWindow.setGravity(gravity);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.PickerAnim);
        bottomLine = (LinearLayout) findViewById(R.id.bottom_line);
        //reset
        resetView = (RTextView) findViewById(R.id.rest_tv);
        searchView = (TextView) findViewById(R.id.search_tv);
        //title
        titleView = (TextView) findViewById(R.id.title);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        button = (ImageView) findViewById(R.id.iv_btn);
        // The close icon dismisses and then resets, so the next show starts with only the province
        // tab.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                reset();
            }
        });
        //view
        View firstView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View secondView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);
        View thirdView = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null, false);

        firstRecycler = (RecyclerView) firstView.findViewById(R.id.recyclerview);
        secondRecycler = (RecyclerView) secondView.findViewById(R.id.recyclerview);
        thirdRecycler = (RecyclerView) thirdView.findViewById(R.id.recyclerview);

        pageViews = new ArrayList<>();
        pageViews.add(firstView);
        pageViews.add(secondView);
        pageViews.add(thirdView);
        //adapter
        pagerAdapter = new AreaPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds tabs from getPageTitle; the handlers call it again after each
        // change to titles so the labels are read afresh.
        tabLayout.setupWithViewPager(viewPager);

        provinceAdapter = new ProvinceAdapter(R.layout.item_address, provinces);
        firstRecycler.setAdapter(provinceAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        firstRecycler.setLayoutManager(layoutManager);
        // Province tap: mark it, clear the stale path, then either open the city page or, when the
        // province has no cities, report it as the final pick.
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e("AreaPickerView2", provinceIndex + "~~~" + cityIndex + "~~~" + areaIndex);
            cities.clear();
            areas.clear();
            provinces.get(position).setStatus(true);
            this.clickedProvince = position;
            // The old province is cleared only when it differs, since re-tapping the same one
            // would otherwise undo the flag set just above.
            if (provinceIndex != -1 && provinceIndex != clickedProvince) {
                provinces.get(provinceIndex).setStatus(false);
                Log.e("AreaPickerView2", "清空");
            }
            //直接选择其他省
            if (position != provinceIndex) {
                // provinceIndex still holds the previous province here because it is updated only
                // at the end of the handler. Example: path 2/4/1 and a tap on province 5 clears
                // city 4 and area 1 of province 2, then both indexes become -1.
                if (cityIndex != -1) {
                    provinces.get(provinceIndex).getChildren().get(cityIndex).setStatus(false);
                }
                if (areaIndex != -1) {
                    provinces.get(provinceIndex).getChildren().get(cityIndex).getChildren().get(areaIndex).setStatus(false);
                }
                cityIndex = -1;
                areaIndex = -1;
            }
            if (provinces.get(position).getChildren() != null && provinces.get(position).getChildren().size() > 0) {
                cities.addAll(provinces.get(position).getChildren());
                titles.set(0, provinces.get(position).getLabel());
                // A first pick grows titles from one entry to two, opening the city page.
                if (titles.size() == 1) {
                    titles.add("请选择");
                } else if (titles.size() > 1) {
                    if (position != provinceIndex) {        //选择其他省清除第二三级标题
                        titles.set(1, "请选择");
                        if (titles.size() == 3) {
                            titles.remove(2);
                        }
                    }
                }
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                // Tab 1 exists only after notifyDataSetChanged has raised the page count to at
                // least two.
                tabLayout.getTabAt(1).select();
            } else {
                // A province without cities trims titles to its own label, so only one page
                // remains.
                titles.set(0, provinces.get(position).getLabel());
                while (titles.size() > 1) {
                    titles.remove(titles.size() - 1);
                }
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                // The dialog closes before the callback runs.
                if (dismissOnSelect) {
                    dismiss();
                }
                callback.onSelected(clickedProvince);
            }
            // All three adapters are refreshed because flags and list contents may have changed at
            // every level.
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
            // Committed last so the clean-up steps above could still reach the previous province.
            provinceIndex = clickedProvince;
        });

        cities = new ArrayList<>();
        cityAdapter = new CityAdapter(R.layout.item_address, cities);
        LinearLayoutManager secondLayout = new LinearLayoutManager(context);
        secondRecycler.setLayoutManager(secondLayout);
        secondRecycler.setAdapter(cityAdapter);
        // City tap: same pattern one level down, reaching the old flags through provinces, whose
        // chosen province's children are the beans held in cities.
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            areas.clear();
            cities.get(position).setStatus(true);
            this.clickedCity = position;
            //移除之前Status
            if (cityIndex != -1 && cityIndex != clickedCity) {
                provinces.get(provinceIndex).getChildren().get(cityIndex).setStatus(false);
            }
            //直接选择其他市
            if (position != cityIndex) {
                if (areaIndex != -1) {
                    provinces.get(provinceIndex).getChildren().get(cityIndex).getChildren().get(areaIndex).setStatus(false);
                }
                areaIndex = -1;
            }
            // Committed before branching so the callback and later area taps use the new city.
            cityIndex = clickedCity;
            // A city with areas fills the area list, sets titles to three entries ending in the
            // prompt and moves to tab 2.
            if (cities.get(position).getChildren() != null && cities.get(position).getChildren().size() > 0) {
                areas.addAll(cities.get(position).getChildren());
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                titles.set(1, cities.get(position).getLabel());
                if (titles.size() == 2) {
                    titles.add("请选择");
                } else if (titles.size() == 3) {
                    titles.set(2, "请选择");
                }
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(2).select();
            } else {
                // A city without areas drops the third title, so the area page disappears, and
                // reports (provinceIndex, cityIndex).
                areaIndex = -1;
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                titles.set(1, cities.get(position).getLabel());
                if (titles.size() == 3) {
                    titles.remove(2);
                }
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                if (dismissOnSelect) {
                    dismiss();
                }
                callback.onSelected(provinceIndex, cityIndex);
            }
        });

        areas = new ArrayList<>();
        areaAdapter = new AreaAdapter(R.layout.item_address, areas);
        LinearLayoutManager thirdLayout = new LinearLayoutManager(context);
        thirdRecycler.setLayoutManager(thirdLayout);
        thirdRecycler.setAdapter(areaAdapter);
        // Area tap: areas have no children, so every tap here finishes the pick; titles already
        // has three entries because tab 2 exists.
        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            titles.set(2, areas.get(position).getLabel());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            areas.get(position).setStatus(true);
            this.clickedArea = position;
            // areas holds the current city's children, so the old area flag is cleared through
            // that list directly.
            if (areaIndex != -1 && areaIndex != clickedArea) {
                areas.get(areaIndex).setStatus(false);
            }
            areaIndex = clickedArea;
            areaAdapter.notifyDataSetChanged();
            if (dismissOnSelect) {
                dismiss();
            }
            // clickedArea equals areaIndex at this point, so the report matches the committed
            // path.
            callback.onSelected(provinceIndex, cityIndex, clickedArea);
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {    //注册listener
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages scrolls that level's list to its committed row, or to the top
                // when the level has none.
                if (position == 0) {
                    firstRecycler.smoothScrollToPosition(provinceIndex == -1 ? 0 : provinceIndex);
                } else if (position == 1) {
                    secondRecycler.smoothScrollToPosition(cityIndex == -1 ? 0 : cityIndex);
                } else if (position == 2) {
                    thirdRecycler.smoothScrollToPosition(areaIndex == -1 ? 0 : areaIndex);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Replaces titles with a single "请选择" title, so the pager then shows a single tab. Ticks and
     * committed and tapped indexes are cleared.
     */
    public void reset() {
        titles.clear();
        titles.add("请选择");
        // Before onCreate only the titles are set; the views and lists do not exist yet.
        if (ready) {
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(0).select();
            // Flags are cleared while the indexes still point at the old path; setting them to -1
            // first would lose it.
            if (provinceIndex != -1) {
                provinces.get(provinceIndex).setStatus(false);
            }
            if (cityIndex != -1) {
                provinces.get(provinceIndex).getChildren().get(cityIndex).setStatus(false);
            }
            if (areaIndex != -1) {
                provinces.get(provinceIndex).getChildren().get(cityIndex).getChildren().get(areaIndex).setStatus(false);
            }
            provinceIndex = -1;
            cityIndex = -1;
            areaIndex = -1;
            clickedProvince = -1;
            clickedCity = -1;
            clickedArea = -1;
            cities.clear();
            areas.clear();
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * titleView is assigned in onCreate, so this needs the dialog to have been created.
     */
    public void setTitleText(String title) {
        titleView.setText(title);
    }


    /**
     * When true, each final pick dismisses the dialog before calling back.
     */
    private boolean dismissOnSelect = true;
    /**
     * Restores a path from one to three positions, e.g. (3, 0, 2) selects area 2 of city 0 of
     * province 3 and opens tab 2. Non-null input uses the tab layout and lists, so onCreate must
     * have run; null resets instead. Any other length leaves titles empty and the pager without
     * pages.
     */
    public void setSelection(int... selectId) {
        // A new list each call; the pager adapter reads the field on each call, so it sees the
        // replacement.
        titles = new ArrayList<>();
        if (selectId == null){
            reset();
        }else {
            // The old area flag is cleared here, ahead of the branches, which clear the old
            // province and city flags themselves.
            if (areaIndex != -1) {
                provinces.get(provinceIndex).getChildren().get(cityIndex).getChildren().get(areaIndex).setStatus(false);
            }
            if (selectId.length == 3) {
                titles.add(provinces.get(selectId[0]).getLabel());
                titles.add(provinces.get(selectId[0]).getChildren().get(selectId[1]).getLabel());
                titles.add(provinces.get(selectId[0]).getChildren().get(selectId[1]).getChildren().get(selectId[2]).getLabel());
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                // The last title's tab is selected, so the deepest restored level is shown.
                tabLayout.getTabAt(selectId.length - 1).select();
                // Clears the ticks of the committed path before ticking the restored one.
                if (provinceIndex != -1) {
                    provinces.get(provinceIndex).setStatus(false);
                }
                if (cityIndex != -1) {
                    provinces.get(provinceIndex).getChildren().get(cityIndex).setStatus(false);
                }
                provinces.get(selectId[0]).setStatus(true);
                provinces.get(selectId[0]).getChildren().get(selectId[1]).setStatus(true);
                provinces.get(selectId[0]).getChildren().get(selectId[1]).getChildren().get(selectId[2]).setStatus(true);
                cities.clear();
                cities.addAll(provinces.get(selectId[0]).getChildren());
                areas.clear();
                areas.addAll(provinces.get(selectId[0]).getChildren().get(selectId[1]).getChildren());
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                provinceIndex = selectId[0];
                cityIndex = selectId[1];
                areaIndex = selectId[2];
                // scrollToPosition jumps without animation so the restored row is visible when the
                // page opens.
                thirdRecycler.scrollToPosition(areaIndex == -1 ? 0 : areaIndex);
            } else if (selectId.length == 2) {
                titles.add(provinces.get(selectId[0]).getLabel());
                titles.add(provinces.get(selectId[0]).getChildren().get(selectId[1]).getLabel());
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(selectId.length - 1).select();
                if (provinceIndex != -1) {
                    provinces.get(provinceIndex).setStatus(false);
                }
                if (cityIndex != -1) {
                    provinces.get(provinceIndex).getChildren().get(cityIndex).setStatus(false);
                }
                provinces.get(selectId[0]).setStatus(true);
                provinces.get(selectId[0]).getChildren().get(selectId[1]).setStatus(true);
                cities.clear();
                cities.addAll(provinces.get(selectId[0]).getChildren());
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                provinceIndex = selectId[0];
                cityIndex = selectId[1];
                // A two-level path has no area, so areaIndex is set back to -1.
                areaIndex = -1;
                secondRecycler.scrollToPosition(cityIndex == -1 ? 0 : cityIndex);
            } else if (selectId.length == 1) {
                titles.add(provinces.get(selectId[0]).getLabel());
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(selectId.length - 1).select();
                if (provinceIndex != -1) {
                    provinces.get(provinceIndex).setStatus(false);
                }
                if (cityIndex != -1) {
                    provinces.get(provinceIndex).getChildren().get(cityIndex).setStatus(false);
                }
                provinces.get(selectId[0]).setStatus(true);
                provinceAdapter.notifyDataSetChanged();
                provinceIndex = selectId[0];
                cityIndex = -1;
                areaIndex = -1;
                // A one-level path leaves only the province page, scrolled to the restored row.
                firstRecycler.scrollToPosition(provinceIndex == -1 ? 0 : provinceIndex);
            }
        }
    }

    /**
     * Pages come from the fixed pageViews list, but the count follows titles, so pages past the
     * last title are not shown.
     */
    class AreaPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Returns 0 while titles is null or empty, so the pager has nothing to lay out.
            if (titles != null && titles.size() > 0) {
                return titles.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison
            // suffices.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //回收item
            container.removeView(pageViews.get(position));
            Log.e("AreaPickView", "------------destroyItem");
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {    //title初始化加载item
            // Tab labels come straight from titles, e.g. a province label, then the prompt for the
            // next level.
            return titles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            //创建item
            container.addView(pageViews.get(position));
            Log.e("AreaPickView", "------------instantiateItem");
            // The view doubles as the page key checked in isViewFromObject.
            return pageViews.get(position);
        }
    }
}
