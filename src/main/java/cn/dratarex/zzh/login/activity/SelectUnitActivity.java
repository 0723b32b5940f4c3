/*
 * Lets the user pick a province-city-county address and then a unit from the units returned for
 * it, and passes the choice on to RegisterEditActivity or back to a calling activity. At start the
 * presenter loads the area tree; showAddress turns it into AddressBean lists and builds the
 * picker, which is shown only after the address row is tapped. A picker result sets provinceId,
 * cityId and countyId, resets unitId and requests units, which showUnit lists as rows whose tap
 * sets unitId and unitName. For signed-in accounts, showUserInfo prefills the current address and
 * unit and saves the profile into AccountPrefs and UserPrefs. Finally, goNext packs the ids into
 * the shared bundle.
 */
package cn.dratarex.zzh.login.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.zzh.addressselect.AddressBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.model.UnitModel;
import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.AppContextHolder;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.course.data.GsonUtil;
import cn.dratarex.zzh.databinding.ActivitySelectUnitBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.login.presenter.InfoPresenter;
import cn.dratarex.zzh.login.view.UnitSelectView;
import cn.dratarex.zzh.view.AreaPickerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectUnitActivity extends BaseActivity<UnitSelectView, InfoPresenter> implements UnitSelectView {
    ActivitySelectUnitBinding binding;
    /**
     * Static handle to the live instance. It is set in initViews and cleared in onDestroy only
     * while it still refers to this activity.
     */
    public static SelectUnitActivity instance;
    String unitName;
    private Bundle bundle;
    /**
     * Becomes 1 once a row of the unit list has been tapped and is 0 before that. It is sent on as
     * isChooseUnit.
     */
    private int unitChosen = 0;
    private boolean isPicking = false;
    private int unitId;
    private AreaPickerDialog addressDialog;
    private List<AddressBean> addressList;
    private int[] pickerDefaults;
    /**
     * Only showUserInfo sets this. goNext refuses to continue while it is false.
     */
    boolean unitNameLoaded;
    boolean userInfoLoaded;
    /**
     * Unit location ids, filled from either a picker result or the loaded user info. goNext sends
     * them on, and the notice checks in onClick and setLoading compare them with fixed ids.
     */
    int provinceId;
    int cityId;
    int countyId;
    /**
     * Stays empty unless the user info supplies all three location names.
     */
    private String unitAddressText = "";
    private UserInfoModel userInfo;
    /**
     * Written by setLoading. When it is false, the next button may show a notice instead of moving
     * on.
     */
    private boolean regionAvailable = true;
    private boolean unitPicked;
    /**
     * Set by tapping the address row. Until then showAddressPicker builds the dialog without
     * showing it, so the load started in initListeners does not pop the picker up by itself.
     */
    private boolean addressPickerRequested;

    protected int confirmExit() {
        return R.layout.activity_select_unit;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The address load starts at once so the picker can open without waiting. This relies on
        // binding and presenter, which initViews assigns.
        showLoading();
        presenter.loadAddresses();
        binding.unitEt.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickHandler(this);
        bundle = new Bundle();
        // The presenter is created here, so any presenter call has to come after initViews.
        presenter = new InfoPresenter(this);
        // Signed-in accounts get an editable unit field and the edit wording, and their stored
        // info is fetched to prefill it. Other users see a read-only prompt until an address is
        // picked.
        if (AccountPrefs.isAccountSigned()) {
            presenter.loadUserInfo();
            binding.unitEt.setVisibility(View.VISIBLE);
            binding.unitTv.setVisibility(View.GONE);
            binding.titleTv.setText("修改单位");
            binding.currentUnitLabel.setText("现在单位");
            binding.nextTv.setText("修改更多信息");
        } else {
            binding.unitEt.setVisibility(View.GONE);
            binding.unitTv.setVisibility(View.VISIBLE);
        }
        instance = this;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_unit:
                // The request is marked first so that, if the list is still loading, showAddress
                // opens the picker as soon as the list arrives.
                addressPickerRequested = true;
                if (addressList != null && addressList.size() > 0) {
                    showAddressPicker();
                } else {
                    showLoading();
                    presenter.loadAddresses();
                }
                break;
            case R.id.unit_tv:
                showToast("请先选择单位地址");
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.next_tv:
                // A rapid repeat tap is ignored.
                if (ClickUtil.isFastClick()){
                    return;
                }
                // With regionAvailable false, a province id of 19 or a city id of 334 shows a
                // notice and stops here. Any other location goes on to goNext.
                if (!regionAvailable) {
                    if (provinceId == 19) {
                        new SimpleCommonDialog(activity, "学员您好：根据湖南省事业单位工作人员培训管理要求，您需先到湖南省事业单位工作人员培训管理平台进行注册后才能进行选课学习，请先使用电脑浏览器打开 hunan.training.example 进行注册。给您带来不便敬请谅解！", "提示", null).showDialog();
                        return;
                    }
                    if (cityId == 334) {
                        new SimpleCommonDialog(activity, "学员您好：如果您是昭通地区培训学员请到昭通市事业单位工作人员培训管理平台（https://zhaotong.training.example）进行注册。给您带来不便敬请谅解！。","提示", null).showDialog();
                        return;
                    }
                }
                goNext();
                break;
        }
    }

    @Override
    public void onSubmit() {
        // Only a toast is shown; nothing is reloaded here.
        ToastUtil.postTextToast("获取地区失败,请重试");
    }


    @Override
    public void setLoading(boolean loading) {
        // The flag is stored in regionAvailable. When it is false, the notice matching the current
        // location is shown: province 19, province 21 with city 283, or province 26 with city 334.
        // Only the last of these passes finish as the dialog's callback.
        regionAvailable = loading;
        if (!regionAvailable) {
            if (provinceId == 19) {
                new SimpleCommonDialog(activity, "学员您好：根据湖南省事业单位工作人员培训管理要求，您需先到湖南省事业单位工作人员培训管理平台进行注册后才能进行选课学习，请先使用电脑浏览器打开 hunan.training.example 进行注册。给您带来不便敬请谅解！", "提示", null).showDialog();
            } else if (provinceId == 21 && cityId == 283) {
                new SimpleCommonDialog(activity, "学员您好：如果您是柳州地区培训学员请到柳州市事业单位工作人员培训管理平台（https://liuzhou.training.example）进行注册。如您已注册可忽略此提示。", "提示", null).showDialog();
            } else if (this.provinceId == 26 && cityId == 334) {
                new SimpleCommonDialog(activity, "学员您好：如果您是昭通地区培训学员请到昭通市事业单位工作人员培训管理平台（https://zhaotong.training.example）进行注册。给您带来不便敬请谅解！。", "提示", () -> finish()).showDialog();
            }
        }
    }

    /**
     * Proceeds only when unitId is nonzero and unitNameLoaded is set; otherwise it shows a toast
     * and stops. The bundle is a reused field, so keys from an earlier call stay in it unless they
     * are overwritten.
     */
    private void goNext() {
        if (unitId == 0) {
            showToast("请选择单位信息");
            return;
        }
        if (!unitNameLoaded) {
            showToast("请勿修改单位名称");
            return;
        }
        bundle.putInt("unitId", unitId);
        bundle.putInt("isChooseUnit", unitChosen);
        bundle.putInt("provinceUnitId", provinceId);
        bundle.putInt("cityUnitId", cityId);
        bundle.putInt("countyUnitId", countyId);
        bundle.putBoolean("fromChooseUnit", true);
        // The analytics event is logged when no user info has been loaded or the account is not
        // signed in. Otherwise the loaded user data goes along as user_info.
        if (userInfo == null || !AccountPrefs.isAccountSigned()) {
            AnalyticsHelper.logEvent(activity, "register_chose_unit");
        }else{
            bundle.putSerializable("user_info", userInfo.getData());
        }
        // Opened for a result (from RegisterEditActivity's unit row): hand the unit back.
        if (getCallingActivity() != null) {
            bundle.putString("unit", unitName);
            setResult(RESULT_OK, new android.content.Intent().putExtras(bundle));
            finish();
            return;
        }
        // When started normally, this opens RegisterEditActivity with the same bundle and leaves
        // this screen open.
        startActivityWithBundle(RegisterEditActivity.class, bundle);
    }

    /**
     * Puts a backslash before each regex metacharacter, so "a.b" becomes "a\.b". The backslash
     * comes first in the array; if it came later, backslashes added for other characters would be
     * escaped again. Null or empty input is returned unchanged.
     */
    public static String escapeRegex(String source) {
        if (!TextUtils.isEmpty(source)) {
            String[] regex = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String s : regex) {
                if (source.contains(s)) {
                    source = source.replace(s, "\\" + s);
                }
            }
        }
        return source;
    }


    /**
     * Colors every literal occurrence of the keyword in the text. Both strings are escaped, so the
     * contains check compares escaped forms and the compiled pattern matches the keyword's
     * characters as plain text. For example, text "第一中学" with keyword "中" gets one span from index
     * 2 to 3. An empty keyword or no match returns the plain string, and any exception is printed
     * with the unstyled string still returned.
     */
    public static SpannableString highlightKeyword(String text, String userinputKeyword) {
        SpannableString spannableString = new SpannableString(text);
        String keyword = escapeRegex(userinputKeyword);
        boolean isContains = escapeRegex(text).contains(keyword);
        if (isContains && !TextUtils.isEmpty(keyword)) {
            try {
                String regex = keyword;
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(spannableString);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.color_FD6F43));
                    spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spannableString;
    }

    @Override
    public void showUnit(UnitModel dashboundModel) {
        // Old rows are cleared first so each response replaces the list rather than appending to
        // it.
        binding.unitListLayout.removeAllViews();
        if (dashboundModel.getData() != null && dashboundModel.getData().size() > 0) {
            for (int i = 0; i < dashboundModel.getData().size(); i++) {
                ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(SelectUnitActivity.this.activity).inflate(R.layout.chose_unit_item, null
                );
                TextView textView = constraintLayout.findViewById(R.id.unit_name);
                // Each row highlights the text currently in the unit field, showing where the
                // search term matches.
                textView.setText(SelectUnitActivity.highlightKeyword(dashboundModel.getData().get(i).getFull_name(), binding.unitEt.getText().toString()));
                // A final copy of i is needed so the click lambda can capture it.
                int finalI = i;
                // Tapping a row takes that unit and fills the field with its full name, cursor at
                // the end. It then turns the next button orange, marks the unit as chosen and
                // hides the list.
                constraintLayout.setOnClickListener(v -> {
                    unitId = dashboundModel.getData().get(finalI).getId();
                    unitName = dashboundModel.getData().get(finalI).getFull_name();
                    binding.unitEt.setText(dashboundModel.getData().get(finalI).getFull_name());
                    binding.unitEt.setSelection(unitName.length());
                    binding.nextTv.setBackground(getResources().getDrawable(R.drawable.bg_orange_gradient));
                    unitChosen = 1;
                    unitPicked = true;
                    binding.unitListLayout.setVisibility(View.GONE);
                });
                binding.unitListLayout.addView(constraintLayout);
            }
        }
        // With no units, the header is hidden and an empty-state view takes the place of the rows.
        if (dashboundModel.getData() == null || dashboundModel.getData().size() == 0) {
            binding.unitListHeader.setVisibility(View.GONE);
            binding.unitListLayout.addView(EmptyViewUtil.createEmptyView(activity, R.mipmap.no_data_img, "抱歉，该地区下没有匹配到单位信息"));
        }
    }


    @Override
    public void showAddress(AddressModel dashboundModel) {
        // addressList is rebuilt from the response before the picker is built or shown. The picker
        // stays hidden unless the address row was tapped.
        buildAddressList(dashboundModel);
        showAddressPicker();
        dismissLoading();
    }

    private void showAddressPicker() {
        // The dialog is built once, on the first call, using the list that exists at that moment.
        // Later calls only show it again when it was requested.
        if (addressDialog == null) {
            addressDialog = new AreaPickerDialog(this, R.style.Dialog, addressList, Gravity.BOTTOM);
            addressDialog.setCallback(result -> {
                // result holds indexes into addressList: the province, then the city within it,
                // then the county within that city.
                if (result.length == 3) {
                    // For accounts not signed in, the labels are checked. 湖南 shows a notice whose
                    // callback finishes the activity and drops the pick. 柳州 under 广西 shows a
                    // notice but keeps the pick. 昭通 under 云南 shows a notice and drops the pick.
                    if (!AccountPrefs.isAccountSigned()) {
                        if (addressList.get(result[0]).getLabel().contains("湖南")) {
                            new SimpleCommonDialog(activity, "学员您好：根据湖南省事业单位工作人员培训管理要求，您需先到湖南省事业单位工作人员培训管理平台进行注册后才能进行选课学习，请先使用电脑浏览器打开 hunan.training.example 进行注册。给您带来不便敬请谅解！", "提示", () -> {
                                finish();
                            }).showDialog();
                            return;
                        }
                        //拦截广西柳州地区
                        if (addressList.get(result[0]).getLabel().contains("广西") && addressList.get(result[0]).getChildren().get(result[1]).getLabel().contains("柳州")) {
                            new SimpleCommonDialog(activity, "学员您好：如果您是柳州地区培训学员请到柳州市事业单位工作人员培训管理平台（https://liuzhou.training.example）进行注册。如您已注册可忽略此提示。", "提示", null).showDialog();
                        }
                        //拦截云南昭通地区
                        if (addressList.get(result[0]).getLabel().contains("云南") && addressList.get(result[0]).getChildren().get(result[1]).getLabel().contains("昭通")) {
                            new SimpleCommonDialog(activity, "学员您好：如果您是昭通地区培训学员请到昭通市事业单位工作人员培训管理平台（https://zhaotong.training.example）进行注册。给您带来不便敬请谅解！", "提示", null).showDialog();
                            return;
                        }
                    }
                    // For example, result {2, 0, 5} reads the third province, its first city and
                    // that city's sixth county, and shows their labels as "province-city-county".
                    binding.addressTv.setText(addressList.get(result[0]).getLabel() + "-" + addressList.get(result[0]).getChildren().get(result[1]).getLabel() + "-" + addressList.get(result[0]).getChildren().get(result[1]).getChildren().get(result[2]).getLabel());
                    // The values were built from numeric ids in buildAddressList, so parsing them
                    // gives those ids back.
                    provinceId = Integer.parseInt(addressList.get(result[0]).getValue());
                    cityId = Integer.parseInt(addressList.get(result[0]).getChildren().get(result[1]).getValue());
                    countyId = Integer.parseInt(addressList.get(result[0]).getChildren().get(result[1]).getChildren().get(result[2]).getValue());
                    binding.unitTv.setVisibility(View.GONE);
                    binding.unitEt.setVisibility(View.VISIBLE);
                    // A new location clears the previous unit, so goNext fails until a unit from
                    // the new list is tapped.
                    unitId = 0;
                    binding.unitEt.setText("");
                    binding.unitTv.setText("");
                    if (AccountPrefs.isAccountSigned()) {
                        // Signed-in accounts also load sub-units for the province. Every accepted
                        // pick then requests units for the location with an empty search term.
                        presenter.loadSubUnits(provinceId);
                    }
                    presenter.loadUnits("", provinceId, cityId, countyId);
                }
            });
            addressDialog.setSelection(pickerDefaults);
            if (addressPickerRequested) {
                addressDialog.show();
                addressDialog.setTitleText("选择单位地址");
                addressDialog.getButton().setOnClickListener(v -> addressDialog.dismiss());
            }
        } else if (addressPickerRequested) {
            addressDialog.show();
            addressDialog.setTitleText("选择单位地址");
            addressDialog.getButton().setOnClickListener(v -> addressDialog.dismiss());
        }
    }

    /**
     * Converts the three-level area response into provinces, CityBean cities and AreaBean
     * counties, each labelled with its area name and valued with its id as a string. It replaces
     * the addressList field and also returns it. An empty response leaves an empty list, so the
     * next tap on the address row triggers a new load.
     */
    private List<AddressBean> buildAddressList(AddressModel dashboundModel) {
        addressList = new ArrayList<>();
        for (int i = 0; i < dashboundModel.getData().size(); i++) {
            AddressBean address = new AddressBean();
            address.setLabel(dashboundModel.getData().get(i).getAreaname());
            address.setValue(dashboundModel.getData().get(i).getId() + "");
            List<AddressBean.CityBean> cityList = new ArrayList<>();
            for (int j = 0; j < dashboundModel.getData().get(i).getSecond().size(); j++) {
                AddressBean.CityBean cityBean = address.new CityBean();
                cityBean.setLabel(dashboundModel.getData().get(i).getSecond().get(j).getAreaname());
                cityBean.setValue(dashboundModel.getData().get(i).getSecond().get(j).getId() + "");
                cityList.add(cityBean);
                List<AddressBean.CityBean.AreaBean> areaList = new ArrayList<>();
                for (int k = 0; k < dashboundModel.getData().get(i).getSecond().get(j).getThird().size(); k++) {
                    AddressBean.CityBean.AreaBean areaBean = cityBean.new AreaBean();
                    areaBean.setLabel(dashboundModel.getData().get(i).getSecond().get(j).getThird().get(k).getAreaname());
                    areaBean.setValue(dashboundModel.getData().get(i).getSecond().get(j).getThird().get(k).getId() + "");
                    areaList.add(areaBean);
                }
                cityBean.setChildren(areaList);
            }
            address.setChildren(cityList);
            addressList.add(address);
        }
        return addressList;
    }

    @Override
    public void showUserInfo(UserInfoModel dashboundModel) {
        // Keeping the whole model lets goNext send its data as user_info.
        userInfo = dashboundModel;
        userInfoLoaded = true;
        // The unit location ids are copied into the fields used by goNext and by the notice
        // checks.
        provinceId = dashboundModel.getData().getUnitProvince();
        cityId = dashboundModel.getData().getUnitCity();
        countyId = dashboundModel.getData().getUnitArea();
        unitName = dashboundModel.getData().getUnitName();
        // The address text is built only when all three names are non-empty; otherwise the field
        // keeps its earlier value.
        if (!TextUtils.isEmpty(dashboundModel.getData().getUnitProvinceName())
                && !TextUtils.isEmpty(dashboundModel.getData().getUnitCityName()) && !TextUtils.isEmpty(dashboundModel.getData().getUnitAreaName())) {
            unitAddressText = dashboundModel.getData().getUnitProvinceName() + "-" + dashboundModel.getData().getUnitCityName() + "-" + dashboundModel.getData().getUnitAreaName();
        }
        //存储用户基础信息
        AccountPrefs.setAccountUserName(dashboundModel.getData().getUser().getUsername());
        AccountPrefs.setAccountHead(dashboundModel.getData().getUser().getHeadPhoto());
        AccountPrefs.setAccountId(dashboundModel.getData().getUser().getId());
        AccountPrefs.setAccountPhone(dashboundModel.getData().getUser().getTel());
        AccountPrefs.setUserEmail(dashboundModel.getData().getUser().getEmail());
        AccountPrefs.setAccountNumberId(dashboundModel.getData().getUser().getIdnumber());
        AccountPrefs.setAccountData(GsonUtil.getInstance().toJson(dashboundModel));
        AccountPrefs.setZjtxAccountInfo(GsonUtil.getInstance().toJson(dashboundModel));
        //配置登录信息
        UserPrefs.setUserCode(dashboundModel.getData().getUser().getIdnumber());
        UserPrefs.setIdCodeEncryption(dashboundModel.getData().getUser().getIdnumberEncrypt());
        UserPrefs.setUserUnitId(dashboundModel.getData().getUser().getUnit());
        UserPrefs.setUserFaceLogin(dashboundModel.getData().getFaceLogin());
        UserPrefs.setPreUserProvinceId(dashboundModel.getData().getUnitProvince());
        UserPrefs.setPreUserCityId(dashboundModel.getData().getUnitCity());
        //配置地址信息
        AccountPrefs.setShengId(dashboundModel.getData().getUnitProvince() + "");
        AccountPrefs.setShiId(dashboundModel.getData().getUnitCity() + "");
        AccountPrefs.setQuId(dashboundModel.getData().getUnitArea() + "");
        binding.addressTv.setText(unitAddressText);
        binding.unitEt.setText(unitName);
        // unitId and unitNameLoaded are set last. After this, goNext can proceed without a new
        // pick.
        unitId = dashboundModel.getData().getUser().getUnit();
        unitNameLoaded = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This check keeps a newer instance that has already replaced the static field from being
        // cleared.
        if (instance == this) {
            instance = null;
        }
    }
}
