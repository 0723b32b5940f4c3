/*
 * Shows a pop-up, three-level address picker: province, city and area lists sit on the three pages
 * of a ViewPager, and a TabLayout takes its tab titles and page count from labels. Clicking a
 * province fills the city list and opens the city tab. Clicking a city fills the area list and
 * opens the area tab. Each click reports one, two or three indexes to the listener. The selection
 * is kept both as boolean status flags on the AddressBean objects and as index fields that
 * remember which beans were flagged, so a new click can clear the old flags; setSelectedIndexs and
 * reset change the same state from outside.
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

public class AddressPickerView extends PopupWindow {
    private ImageView closeButton;
    private RTextView restView;
    private TextView searchView;
    private TextView titleView;
    private View contentView;

    private LinearLayout bottomLine;
    private RelativeLayout titleLayout;
    /**
     * 当前地址数据
     */
    private List<AddressBean> data;
    private List<AddressBean.CityBean> cityList;
    private List<AddressBean.CityBean.AreaBean> areaList;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;

    RecyclerView provinceRecyclerView;
    RecyclerView cityRecyclerView;
    RecyclerView areaRecyclerView;

    /**
     * Tab titles, one per visible level; AddressPagerAdapter.getCount returns its size, so adding
     * or removing a label adds or removes a page. It starts empty, so the pager shows no page
     * until reset or setSelectedIndexs adds an entry. "请选择" marks the level still to be chosen,
     * e.g. [province name, "请选择"] after a province click.
     */
    private List<String>labels = new ArrayList<>();

    private List<View> pageViews;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private OnAddressSelectedListener listener;
    //选中的省市区下标
    private int selectedProvinceIndex=-1, selectedCityIndex=-1, selectedAreaIndex=-1;
    /**
     * The beans currently flagged: the city and area positions index into the children of
     * previousProvinceIndex, not of selectedProvinceIndex, and each new click uses them to clear
     * the old flags before overwriting them. -1 means nothing is flagged at that level.
     */
    int previousProvinceIndex=-1, selectedCityPosition = -1, selectedAreaPosition = -1;
    private Activity activity;
    private AddressPagerAdapter pagerAdapter;
    private boolean loaded;
    /**
     * Besides hiding bottomLine, true turns the picker into a single-level one: a province click
     * reports its index and dismisses without filling the city list.
     */
    private boolean hideBottomLine = false;

    /**
     * hideBottomLine is stored before bindViews, which reads it, and bindViews must run before
     * initAdapters, which uses the views it finds; the layout inflated without a parent becomes
     * the popup's content in setupPopup.
     */
    public AddressPickerView(@NonNull final Activity activity, List<AddressBean> data, boolean hideBottomLine) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_course_pickerview_jpk, null);
        this.data = data;
        this.activity = activity;
        this.hideBottomLine = hideBottomLine;

        bindViews();
        initAdapters();
        setupPopup();
    }

    private void setupPopup() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Focusable and outside-touchable with a non-null background let a touch outside the
        // popup, or Back, dismiss it; older Android releases need the background for this.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.dailog_anim_enterorout_window_top);
    }

    /**
     * 初始化View
     */
    private void bindViews() {
        // reset returns early after clearing labels while this is false, so it is set as soon as
        // the views are looked up.
        loaded = true;
        bottomLine = contentView.findViewById(R.id.bottom_line);
        titleLayout = contentView.findViewById(R.id.rl_title);
        restView = contentView.findViewById(R.id.rest_tv);
        searchView = contentView.findViewById(R.id.search_tv);
        titleView = contentView.findViewById(R.id.title);
        tabLayout = contentView.findViewById(R.id.tablayout);
        viewPager = contentView.findViewById(R.id.viewpager);
        closeButton = contentView.findViewById(R.id.iv_btn);
        if(hideBottomLine){
            bottomLine.setVisibility(View.GONE);
        }
    }

    public ImageView getCloseButton() {
        return closeButton;
    }
    public RTextView getRestView(){
        return restView;
    }
    public TextView getSearchView(){
        return searchView;
    }

    /**
     * Builds one RecyclerView page per level and wires the three click handlers, which share the
     * index fields and labels. The province handler refers to cityList and areaList, which are
     * assigned further down; that works because handlers run only on clicks, after this method has
     * finished.
     */
    protected void initAdapters() {
        closeButton.setOnClickListener(new DismissClickListener(this));

        View provinceView = LayoutInflater.from(activity).inflate(R.layout.layout_recyclerview, null, false);
        View cityView = LayoutInflater.from(activity).inflate(R.layout.layout_recyclerview, null, false);
        View areaView = LayoutInflater.from(activity).inflate(R.layout.layout_recyclerview, null, false);

        provinceRecyclerView = provinceView.findViewById(R.id.recyclerview);
        cityRecyclerView = cityView.findViewById(R.id.recyclerview);
        areaRecyclerView = areaView.findViewById(R.id.recyclerview);

        pageViews = new ArrayList<>();
        pageViews.add(provinceView);
        pageViews.add(cityView);
        pageViews.add(areaView);

        // pageViews is filled before the adapter is set, since instantiateItem reads it by
        // position.
        pagerAdapter = new AddressPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // 省级数据
        provinceAdapter = new ProvinceAdapter(R.layout.item_address, data);
        // The province adapter works on data itself, while the city and area adapters get lists
        // that this class refills in place and never reassigns.
        provinceRecyclerView.setAdapter(provinceAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        provinceRecyclerView.setLayoutManager(linearLayoutManager);
        // Province click: empty both lower lists and move the province flag; when the province
        // changed, also clear its old city and area flags and reset their positions. E.g. with
        // province 2 and its city 4 flagged, clicking province 5 clears both flags and sets
        // selectedCityPosition to -1.
        provinceAdapter.setOnItemClickListener((adapter, view, provincePosition) -> {
            Log.e("AreaPickerView2",previousProvinceIndex+"~~~"+selectedCityPosition+"~~~"+selectedAreaPosition);
            cityList.clear();
            areaList.clear();
            data.get(provincePosition).setStatus(true);
            selectedProvinceIndex = provincePosition;
            if (previousProvinceIndex != -1&&previousProvinceIndex!=selectedProvinceIndex) {
                data.get(previousProvinceIndex).setStatus(false);
                Log.e("AreaPickerView2","清空");
            }
            // Re-clicking the same province keeps the city and area flags and positions.
            if (provincePosition!=previousProvinceIndex) {
                if(selectedCityPosition!=-1){
                    data.get(previousProvinceIndex).getChildren().get(selectedCityPosition).setStatus(false);
                }
                if(selectedAreaPosition!=-1){
                    data.get(previousProvinceIndex).getChildren().get(selectedCityPosition).getChildren().get(selectedAreaPosition).setStatus(false);
                }
                selectedCityPosition =-1;
                selectedAreaPosition =-1;
                selectedCityIndex = -1;
            }
            // Multi-level mode: refill cities from the clicked province and rebuild the tabs.
            if(!hideBottomLine){
                cityList.addAll(data.get(provincePosition).getChildren());
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                labels.set(0, data.get(provincePosition).getLabel());
                // One label means only the province tab exists, so a city tab is added; with more
                // labels, a changed province resets the city title and drops the area tab, e.g.
                // [p3, c1, a2] becomes [p5, "请选择"].
                if (labels.size() == 1) {
                    labels.add("请选择");
                } else if (labels.size() > 1) {
                    if(provincePosition!=previousProvinceIndex) {
                        labels.set(1, "请选择");
                        if (labels.size() == 3) {
                            labels.remove(2);
                        }
                    }
                }
                // Re-binding the tabs and notifying the pager make both pick up the new label
                // count and titles; tab 1 exists here because labels now has at least two entries.
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(1).select();
                // previousProvinceIndex is updated only after the comparisons above, which need
                // its old value.
                previousProvinceIndex = selectedProvinceIndex;
                listener.onSelected(previousProvinceIndex);
            }else{
                // Single-level mode: report the province and close without filling cities.
                previousProvinceIndex = selectedProvinceIndex;
                listener.onSelected(selectedProvinceIndex);
                dismiss();
            }


        });
        //市级数据
        cityList = new ArrayList<>();
        cityAdapter = new CityAdapter(R.layout.item_address, cityList);
        LinearLayoutManager cityLayoutManager = new LinearLayoutManager(activity);
        cityRecyclerView.setLayoutManager(cityLayoutManager);
        cityRecyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener((adapter, view, cityPosition) -> {
            // City click works like the province click one level down; the old city and area flags
            // are found through previousProvinceIndex, the province whose cities are listed.
            areaList.clear();
            cityList.get(cityPosition).setStatus(true);
            selectedCityIndex = cityPosition;
            if (selectedCityPosition != -1&&selectedCityPosition!=selectedCityIndex) {
                data.get(previousProvinceIndex).getChildren().get(selectedCityPosition).setStatus(false);
            }
            if (cityPosition!=selectedCityPosition) {
                if (selectedAreaPosition != -1) {
                   // The null check skips clearing when the old city has no area list.
                   if(null != data.get(previousProvinceIndex).getChildren().get(selectedCityPosition).getChildren())
                     data.get(previousProvinceIndex).getChildren().get(selectedCityPosition).getChildren().get(selectedAreaPosition).setStatus(false);
                }
                selectedAreaPosition = -1;
            }
            // selectedCityPosition takes the new index only after its old value was used to clear
            // flags.
            selectedCityPosition = selectedCityIndex;
            // A city with children gets an area tab: a third label is added, or an existing one
            // reset to "请选择", and tab 2 is opened.
            if (null != cityList.get(cityPosition).getChildren()) {
                areaList.addAll(cityList.get(cityPosition).getChildren());
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                labels.set(1, cityList.get(cityPosition).getLabel());
                if (labels.size() == 2) {
                    labels.add("请选择");
                } else if (labels.size() == 3) {
                    labels.set(2, "请选择");
                }
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
                tabLayout.getTabAt(2).select();
            } else {
                // A city without children has no area level, so only its title changes and no tab
                // is opened.
                selectedAreaPosition = -1;
                cityAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
                labels.set(1, cityList.get(cityPosition).getLabel());
                tabLayout.setupWithViewPager(viewPager);
                pagerAdapter.notifyDataSetChanged();
            }
            // Reported in both cases as two indexes.
            listener.onSelected(selectedProvinceIndex, selectedCityIndex);
        });
        //县级镇级数据
        areaList = new ArrayList<>();
        areaAdapter = new AreaAdapter(R.layout.item_address, areaList);
        LinearLayoutManager areaLayoutManager = new LinearLayoutManager(activity);
        areaRecyclerView.setLayoutManager(areaLayoutManager);
        areaRecyclerView.setAdapter(areaAdapter);
        // Area click: title tab 2 with the area name, move the flag within areaList and report all
        // three indexes; the popup stays open. labels has three entries here, since areas are
        // listed only once the third tab was added.
        areaAdapter.setOnItemClickListener((adapter, view, areaPosition) -> {
            labels.set(2, areaList.get(areaPosition).getLabel());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            areaList.get(areaPosition).setStatus(true);
            selectedAreaIndex = areaPosition;
            // areaList holds the current city's children, so selectedAreaPosition indexes into it;
            // a city change has already set it to -1.
            if (selectedAreaPosition != -1&&selectedAreaPosition!=areaPosition) {
                areaList.get(selectedAreaPosition).setStatus(false);
            }
            selectedAreaPosition = selectedAreaIndex;
            areaAdapter.notifyDataSetChanged();
            listener.onSelected(selectedProvinceIndex, selectedCityIndex, selectedAreaIndex);
        });

        viewPager.addOnPageChangeListener(new AddressPageChangeListener(this));
    }

    /**
     * 重置选项
     */
    public void reset() {
        // labels goes back to a single placeholder, so the pager shrinks to the province page,
        // which is then selected.
        labels.clear();
        labels.add("请选择");
        if (!loaded)
            return;
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter.notifyDataSetChanged();
        tabLayout.getTabAt(0).select();
        // Both index sets are checked, and each flagged province or city is cleared.
        if (selectedProvinceIndex != -1)
            data.get(selectedProvinceIndex).setStatus(false);
        if (previousProvinceIndex != -1)
            data.get(previousProvinceIndex).setStatus(false);
        if (selectedCityIndex != -1)
            data.get(selectedProvinceIndex).getChildren().get(selectedCityIndex).setStatus(false);
        if (selectedCityPosition != -1)
            data.get(previousProvinceIndex).getChildren().get(selectedCityPosition).setStatus(false);

        // The lists are emptied in place because the city and area adapters were given these same
        // lists.
        cityList.clear();
        areaList.clear();
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
        areaAdapter.notifyDataSetChanged();
    }

    public void hideTitle() {
        titleLayout.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 设置选中项
     *
     * @param indexes 省 [市] [区]下标
     */
    public void setSelectedIndexs(int... indexes) {
        // labels is replaced before the null check, so a null argument reaches reset with a fresh
        // list. Only lengths 1 to 3 fill labels; any other length leaves it empty.
        labels = new ArrayList<>();
        if (indexes == null) {
            reset();
            return;
        }
        // The area flag under the old selection is cleared here; each branch below clears the old
        // province and city flags itself.
        if (selectedAreaPosition != -1)
            data.get(previousProvinceIndex).getChildren().get(selectedCityPosition).getChildren().get(selectedAreaPosition).setStatus(false);
        // The previous area, province and city flags are cleared before the new ones are set. When the
        // same indexes are passed again, their flags therefore still end up true.
        if (indexes.length == 3) {
            labels.add(data.get(indexes[0]).getLabel());
            labels.add(data.get(indexes[0]).getChildren().get(indexes[1]).getLabel());
            labels.add(data.get(indexes[0]).getChildren().get(indexes[1]).getChildren().get(indexes[2]).getLabel());

            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            // indexes.length - 1 is 2 here, the area tab.
            tabLayout.getTabAt(indexes.length - 1).select();
            if (selectedProvinceIndex != -1) {
                data.get(selectedProvinceIndex).setStatus(false);
            }
            if (selectedCityIndex != -1)
                data.get(selectedProvinceIndex).getChildren().get(selectedCityIndex).setStatus(false);

            data.get(indexes[0]).setStatus(true);
            data.get(indexes[0]).getChildren().get(indexes[1]).setStatus(true);
            data.get(indexes[0]).getChildren().get(indexes[1]).getChildren().get(indexes[2]).setStatus(true);

            cityList.clear();
            cityList.addAll(data.get(indexes[0]).getChildren());
            areaList.clear();
            areaList.addAll(data.get(indexes[0]).getChildren().get(indexes[1]).getChildren());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();

            // Both index sets take the new selection, so the next click clears exactly these
            // flags.
            previousProvinceIndex = indexes[0];
            selectedCityPosition = indexes[1];
            selectedAreaPosition = indexes[2];
            selectedProvinceIndex = indexes[0];
            selectedCityIndex = indexes[1];
            areaRecyclerView.scrollToPosition(selectedAreaPosition == -1 ? 0 : selectedAreaPosition);
        }

        // Two indexes: the same steps without the area level; tab 1 is selected and the area
        // position becomes -1.
        if (indexes.length == 2) {
            labels.add(data.get(indexes[0]).getLabel());
            labels.add(data.get(indexes[0]).getChildren().get(indexes[1]).getLabel());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(indexes.length - 1).select();
            if (selectedProvinceIndex != -1)
                data.get(selectedProvinceIndex).setStatus(false);
            if (selectedCityIndex != -1)
                data.get(selectedProvinceIndex).getChildren().get(selectedCityIndex).setStatus(false);

            data.get(indexes[0]).setStatus(true);
            data.get(indexes[0]).getChildren().get(indexes[1]).setStatus(true);

            cityList.clear();
            cityList.addAll(data.get(indexes[0]).getChildren());
            provinceAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();


            previousProvinceIndex = indexes[0];
            selectedCityPosition = indexes[1];
            selectedAreaPosition = -1;
            selectedProvinceIndex = indexes[0];
            selectedCityIndex = indexes[1];
            cityRecyclerView.scrollToPosition(selectedCityPosition == -1 ? 0 : selectedCityPosition);
        }

        // One index: only the province is flagged, cities are refilled when it has any, and the
        // old city flag is cleared through previousProvinceIndex before that field is overwritten.
        if (indexes.length == 1) {
            labels.add(data.get(indexes[0]).getLabel());
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(indexes.length - 1).select();
            if (selectedProvinceIndex != -1)
                data.get(selectedProvinceIndex).setStatus(false);
            data.get(indexes[0]).setStatus(true);
            if(null!=data.get(indexes[0]).getChildren()){
                cityList.clear();
                cityList.addAll(data.get(indexes[0]).getChildren());
                cityAdapter.notifyDataSetChanged();
            }
            provinceAdapter.notifyDataSetChanged();

            if (selectedCityPosition != -1)
                data.get(previousProvinceIndex).getChildren().get(selectedCityPosition).setStatus(false);
            previousProvinceIndex = indexes[0];
            selectedCityPosition = -1;
            selectedAreaPosition = -1;
            selectedProvinceIndex = indexes[0];
            selectedCityIndex = -1;
            cityRecyclerView.scrollToPosition(selectedCityPosition == -1 ? 0 : selectedCityPosition);
            // The province list scrolls to one row above the chosen province: index 4 scrolls to
            // row 3, index 0 to row 0.
            provinceRecyclerView.scrollToPosition(previousProvinceIndex-1 == -1 ? 0 : previousProvinceIndex-1);

        }


    }

    /**
     * Must be called before any item is clicked, since the click handlers call the listener
     * without a null check.
     */
    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnAddressSelectedListener {
        /**
         * 地址选中
         *
         * @param indexes 省市区下标，只会有1个、2个或者3个
         */
        void onSelected(int... indexes);
    }

    /**
     * 地址适配器
     */
    class AddressPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count follows labels, which this class never grows past three entries, so
            // positions stay within pageViews.
            return labels.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page View itself as the key, so identity is the test.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view is only detached; pageViews keeps it, and instantiateItem adds the same
            // view back later.
            container.removeView(pageViews.get(position));
            Log.e("AreaPickView","------------destroyItem");
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            Log.e("AreaPickView","------------instantiateItem");
            return pageViews.get(position);
        }

        /**
         * 返回标签文本
         *
         * @param position 标签位置
         * @return String 标签文本
         */
        @Override
        public @Nullable
        CharSequence getPageTitle(int position) {
            return labels.get(position);
        }
    }

}
