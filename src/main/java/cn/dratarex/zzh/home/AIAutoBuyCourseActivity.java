/*
 * Screen where a signed-in user picks a training year and training type, chooses up to five
 * profession rows with class hours, and may add the remaining public hours before submitting an
 * automatic course purchase. StudyPresenter first loads the year list; showSelectedIds then calls
 * loadCourseData, whose replies come back through showMarks and showMapBounds. The selected rows
 * live in the adapter's data, and updateSelectedHours recomputes the profession total after every
 * change to them. Changing the year clears the rows and totals before reloading.
 * submitCourseSelection checks the rows, then either buys at once or asks for confirmation when
 * profession hours fall short.
 */
package cn.dratarex.zzh.home;

import android.annotation.SuppressLint;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.AutoBean;
import cn.dratarex.zzh.bean.AutoBuyCourseParam;
import cn.dratarex.zzh.bean.PickerDataModel;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model.ClassMarkModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.NumberFormatter;
import cn.dratarex.zzh.common.util.StringUtil;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.databinding.ActivityAiAutoBuyCourseBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.home.adapter.AutoSelectAdapter;
import cn.dratarex.zzh.home.presenter.StudyPresenter;
import cn.dratarex.zzh.home.view.ClassMarkView;
import cn.dratarex.zzh.login.activity.LoginActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ruffian.library.widget.RLinearLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AIAutoBuyCourseActivity extends BaseActivity<ClassMarkView, StudyPresenter> implements ClassMarkView {
    /**
     * Static pointer to the newest instance, set in initViews, so outside code can reach this
     * screen.
     */
    public static AIAutoBuyCourseActivity instance = null;
    private ActivityAiAutoBuyCourseBinding binding;

    /**
     * Holds the profession rows; it starts empty, and initViews adds one blank row.
     */
    private AutoSelectAdapter selectedAdapter = new AutoSelectAdapter(null);
    private OptionsPickerView professionPicker;
    private OptionsPickerView hourPicker;
    /**
     * Picker entries built in showMarks, each wrapping a ClassMarkModel.DataBean; cleared by
     * resetSelection.
     */
    private List<PickerDataModel> professionTypes = new ArrayList<>();
    /**
     * Whole-hour column 0 to 99; decimalOptions holds the fraction column for the same index.
     */
    private List<PickerDataModel> hourOptions = new ArrayList<>();
    private List<List<PickerDataModel>> decimalOptions = new ArrayList<>();
    /**
     * Replaced by showSelectedIds and read when the year popup is built.
     */
    private List<Integer> yearOptions = new ArrayList<>();
    private int year = 0, trainType = 2; //1 岗前，2在岗
    private double remainingPublicHour;//剩余公需课
    private double selectedProfessionHour;
    /**
     * Total profession hours minus hours done, compared with the chosen hours at submit.
     */
    private double remainingProfessionHour;
    private double totalPublicHour;//专业课总学时
    /**
     * Footer "add" view; it is greyed out while five rows exist.
     */
    private RLinearLayout addIndustryView;

    @Override
    protected void initListeners() {
        presenter = new StudyPresenter(this);

        // For each whole hour the fraction column offers .0 and .5, but hour 0 offers only .5, so
        // the picker can never produce 0. For example, whole hour 3 gives 3.0 or 3.5.
        for (double i = 0d; i <= 99d; i++) {
            PickerDataModel value = new PickerDataModel(NumberFormatter.formatMoneyTrimmed(i), i);
            hourOptions.add(value);
            List<PickerDataModel> hourValue = new ArrayList<>();
            if (i > 0d) hourValue.add(new PickerDataModel(".0", 0d));
            hourValue.add(new PickerDataModel(".5", 0.5d));
            decimalOptions.add(hourValue);
        }

        // Everything else starts from here: the year reply reaches showSelectedIds, which loads
        // the course data.
        presenter.loadYearList();
    }

    /**
     * Supplies the layout resource that initViews inflates.
     */
    protected int confirmExit() {
        return R.layout.activity_ai_auto_buy_course;
    }

    @Override
    protected void initViews() {
        instance = this;
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickListener(this);


        binding.courseRecycler.setLayoutManager(new LinearLayoutManager(this));
        View footView = getLayoutInflater().inflate(R.layout.add_course_foot_view, null);
        initFootView(footView);
        selectedAdapter.addFooterView(footView);
        binding.courseRecycler.setAdapter(selectedAdapter);
        // A blank row with no name and 0 hours; submit skips rows like this.
        selectedAdapter.addData(new AutoBean("", 0, 0.0d));
        selectedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_name://专业名称
                    showProfessionPicker(selectedAdapter, position);
                    break;
                case R.id.tv_del://删除专业
                    // The check runs before removal, so deleting from a full list of five restores
                    // the footer to full colour.
                    if(selectedAdapter.getData().size()==5){
                        setGrayscale(addIndustryView, 1f);
                    }
                    selectedAdapter.getData().remove(position);
                    // A full refresh is needed because every row after the removed one shifts
                    // position.
                    selectedAdapter.notifyDataSetChanged();
                    updateSelectedHours();
                    break;
                case R.id.tv_class_hour://专业学时
                    showHourPicker(selectedAdapter, position);
                    break;
            }
        });

        // Checking the public course unchecks "skip" and shows the remaining public hours;
        // unchecking it shows 0.
        binding.publicCourseCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.skipPublicCheck.setChecked(false);
                binding.publicHourSelected.setText(getString(R.string.select_ggk_hour, NumberFormatter.formatMoneyTrimmed(remainingPublicHour)));
            } else
                binding.publicHourSelected.setText(getString(R.string.select_ggk_hour, "0"));

        });
        binding.skipPublicCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only unchecks the public box; unchecking skip leaves the public box as it is.
            if (isChecked) binding.publicCourseCheck.setChecked(false);
        });

    }

    /**
     * Draws the view through a hardware layer with a saturation matrix: 0 renders it grey and 1
     * restores normal colour.
     */
    public void setGrayscale(View view, Float saturation) {
        Paint paint = new Paint();

        ColorMatrix cm = new ColorMatrix();
        // 设置饱和度
        cm.setSaturation(saturation);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));

        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    private void initFootView(View view) {
        addIndustryView = view.findViewById(R.id.add_industry);
        addIndustryView.setOnClickListener(v -> {
            // Adds a row while under five; the second check then greys the footer once the count
            // reaches five. For example, 4 rows, a click, then 5 rows and grey. At 5 a click only
            // greys it again.
            if(selectedAdapter.getData().size()<5){
                AutoBean bean = new AutoBean("", 0, 0.0d);
                selectedAdapter.addData(bean);
                setGrayscale(addIndustryView,1f);
            }
            if(selectedAdapter.getData().size()>=5){
                setGrayscale(addIndustryView,0f);
            }
        });
    }

    private void showTrainPopup(int mode) {
        View v = getLayoutInflater().inflate(R.layout.year_train_pop, null);
        RadioGroup group = v.findViewById(R.id.rg_year_train);

        // Mode 1 is the year list, 100dp wide; any other mode is the training type list, 64dp
        // wide.
        PopupWindow pop = new PopupWindow(v, DensityUtil.dp2px(mode == 1 ? 100.0F : 64.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with outside-touchable lets a tap outside dismiss the
        // popup.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.dailog_anim_enterorout_window_top);

        List<RadioButton> list;
        if (mode == 1) {
            list = createYearButtons(pop);
        } else {
            list = createTrainTypeButtons(pop);
        }

        for (RadioButton button : list) group.addView(button);

        // Drops below the matching text view, shifted up 5dp.
        pop.showAsDropDown(mode == 1 ? binding.trainYearText : binding.trainTypeText, 0, -DensityUtil.dp2px(5.0F));
    }

    /**
     * Each button's id is the year value itself, which the lint suppression allows, so the click
     * handler reads the chosen year back from getId.
     */
    @SuppressLint("ResourceType")
    private List<RadioButton> createYearButtons(PopupWindow pop) {
        List<RadioButton> radioList = new ArrayList<>();
        for (Integer y : yearOptions) {
            RadioButton tempButton = new RadioButton(activity);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(DensityUtil.dp2px(86.0F), DensityUtil.dp2px(32.0F));
            tempButton.setButtonDrawable(null);
            tempButton.setTextColor(getResources().getColorStateList(R.drawable.pop_select_text));
            tempButton.setChecked(y == year);
            tempButton.setText(y + "学年");
            tempButton.setId(y);
            tempButton.setGravity(Gravity.CENTER);
            tempButton.setOnClickListener(v -> {
                // A different year throws away all rows, totals and profession types before
                // reloading, because they belong to one year. Picking the same year only closes
                // the popup.
                if (year != tempButton.getId()) {
                    selectedAdapter.getData().clear();
                    selectedAdapter.notifyDataSetChanged();
                    setGrayscale(addIndustryView, 1f);

                    year = tempButton.getId();
                    binding.trainYearText.setText(tempButton.getText().toString());
                    // Runs on the now empty list, so the profession total shown drops to 0.
                    updateSelectedHours();

                    resetSelection();
                    loadCourseData();
                }
                pop.dismiss();
            });

            tempButton.setLayoutParams(params);
            radioList.add(tempButton);
        }

        return radioList;
    }

    @SuppressLint("ResourceType")
    private List<RadioButton> createTrainTypeButtons(PopupWindow pop) {
        List<RadioButton> radioList = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            RadioButton tempButton = new RadioButton(activity);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(DensityUtil.dp2px(50.0F), DensityUtil.dp2px(32.0F));
            tempButton.setButtonDrawable(null);
            tempButton.setTextColor(getResources().getColorStateList(R.drawable.pop_select_text));
            tempButton.setChecked(i == trainType);
            tempButton.setText(i == 2 ? "在岗" : "岗前");
            // Ids 1 and 2 are the trainType values themselves.
            tempButton.setId(i);
            tempButton.setGravity(Gravity.CENTER);
            tempButton.setOnClickListener(v -> {
                // Only the hour totals depend on training type, so a change reloads just those and
                // keeps the rows.
                if (trainType != tempButton.getId()) {
                    trainType = tempButton.getId();
                    binding.trainTypeText.setText(tempButton.getText().toString());
                    presenter.loadGxZyHours(year, trainType);
                }
                pop.dismiss();
            });
            tempButton.setLayoutParams(params);
            radioList.add(tempButton);
        }

        return radioList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            // Back and self-buy both just close this screen.
            case R.id.tv_self_buy:
                finish();
                break;
            case R.id.train_year:
                showTrainPopup(1);
                break;
            case R.id.train_type:
                showTrainPopup(2);
                break;

            case R.id.tv_settlement://提交
                submitCourseSelection();
                break;
        }
    }

    private void submitCourseSelection() {
        boolean needSelectClass = true;
        // When the presenter's postponed flag is false, a notice dialog stops the submission.
        if (!presenter.postponed) {
            new SimpleCommonDialog(activity, year + "年课程仅对延期补训人员开放购买，请确认您的培训年度。", "提示", false, null).showSafely();
            return;
        }

        AutoBuyCourseParam param = new AutoBuyCourseParam();

        List<AutoBuyCourseParam.SelectedProfessions> professionList = new ArrayList<>();
        if (!selectedAdapter.getData().isEmpty()) {
            for (AutoBean item : selectedAdapter.getData()) {
                // A row is incomplete when exactly one of name and hours is set, for example a
                // name with 0 hours, or 2.5 hours with no name. Either case aborts with a toast;
                // rows with neither are skipped.
                if ((item.getName().isEmpty() && item.getClassHour() > 0) || (!item.getName().isEmpty() && item.getClassHour() == 0)) {
                    ToastUtil.postTextToast("请补充专业课选课数据");
                    return;
                }

                if (!item.getName().isEmpty() && item.getClassHour() != 0)
                    professionList.add(new AutoBuyCourseParam.SelectedProfessions(item.getId(), item.getClassHour(), item.getName()));
            }

            // Stays true when no complete profession row exists.
            if (professionList.size() != 0) needSelectClass = false;
        }
        // Submitting needs the public box checked or at least one complete profession row.
        if (!binding.publicCourseCheck.isChecked() && needSelectClass) {
            ToastUtil.postTextToast("还没有选课哦，请完善选课要求");
            return;
        }
        param.setSelectedProfessions(professionList);
        param.setYear(year);
        param.setTrainType(trainType);
        // The public part is always the whole remainder, never a chosen amount.
        param.setSelectedPublicHour(binding.publicCourseCheck.isChecked() ? remainingPublicHour : 0d);
        // Incomplete rows already returned early, so this total equals the hours of the rows in
        // professionList.
        param.setSelectedProfessionHour(selectedProfessionHour);

        // Also stops a submission with the public box checked while its remainder is 0 and no
        // profession hours are chosen.
        if (param.getSelectedProfessionHour() == 0 && param.getSelectedPublicHour() == 0) {
            ToastUtil.postTextToast("还没有选课哦，请完善选课要求");
            return;
        }
        // Fewer chosen hours than remain, for example 10 against 12, opens a warning;
        // AutoBuyCallback gets the param if the user continues. Otherwise the purchase starts at
        // once.
        if (selectedProfessionHour < remainingProfessionHour) {
            new SimpleTwoClickDialog(activity, "您当前选择可能无法满足人社" + NumberFormatter.formatMoneyTrimmed(totalPublicHour) + "专业学时的要求", "提示", "重新选择", "继续结算", new AutoBuyCallback(this, param)).showSafely();
        } else
            presenter.autoBuyCourses(activity, param);

    }

    /**
     * 汇总已选专业课学时
     */
    private void updateSelectedHours() {
        // Starts from zero and adds only positive hours, so blank rows add nothing.
        selectedProfessionHour = 0;
        for (AutoBean bean : selectedAdapter.getData()) {
            if (bean.getClassHour() > 0) selectedProfessionHour += bean.getClassHour();
        }

        binding.professionHourSelected.setText(getString(R.string.select_zyk_hour, NumberFormatter.formatMoneyTrimmed(selectedProfessionHour)));
    }

    private void showHourPicker(AutoSelectAdapter adapter, int position) {
        OptionsPickerBuilder pvCustomOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // The two columns share an index: options1 3 with options2 1 gives 3 + 0.5 = 3.5. For
            // options1 0, index 0 is the only fraction, .5.
            double hour = (Double) hourOptions.get(options1).getModel() + (Double) decimalOptions.get(options1).get(options2).getModel();
            adapter.getData().get(position).setClassHour(hour);
            adapter.notifyItemChanged(position);
            updateSelectedHours();
        }).setLayoutRes(R.layout.layout_picker_auto_select_course, v -> {
            final TextView finishBtn = v.findViewById(R.id.tv_finish);
            final TextView cancelBtn = v.findViewById(R.id.tv_cancel);
            ((TextView) v.findViewById(R.id.tv_title)).setText("专业课学时");
            finishBtn.setOnClickListener(view -> {
                // returnData fires the select listener above before the dismiss; cancel closes
                // without writing anything. The lambda reads the hourPicker field on click, after
                // build has set it.
                hourPicker.returnData();
                hourPicker.dismiss();
            });
            cancelBtn.setOnClickListener(view -> hourPicker.dismiss());
        }).setSelectOptions(0).setOutSideCancelable(false).setLineSpacingMultiplier(1.8f).setItemVisibleCount(11).setLabels("", "", "").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));

        hourPicker = pvCustomOptions.build();
        hourPicker.setPicker(hourOptions, decimalOptions);
        hourPicker.show();
    }

    /**
     * 专业类型
     */
    private void showProfessionPicker(AutoSelectAdapter adapter, int position) {
        // Empty until showMarks has filled the list for the current year.
        if (professionTypes.size() == 0) {
            showToast("很抱歉，数据获取失败，请退出重试");
            return;
        }

        OptionsPickerBuilder pvCustomOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            ClassMarkModel.DataBean bean = (ClassMarkModel.DataBean) professionTypes.get(options1).getModel();
            boolean contained = false;
            // The scan covers every row, including the one being edited, so picking that row's own
            // profession again also shows the "already added" toast.
            for (AutoBean item : adapter.getData())
                if (item.getId() == bean.getId()) contained = true;

            if (contained)
                ToastUtil.postTextToast("当前专业类型已添加");
            else {
                adapter.getData().get(position).setName(bean.getName()); // 设置名称
                adapter.getData().get(position).setId(bean.getId());
                adapter.notifyItemChanged(position);//刷新该Item的UI
            }

        }).setLayoutRes(R.layout.layout_picker_auto_select_course, v -> {
            final TextView finishBtn = v.findViewById(R.id.tv_finish);
            final TextView cancelBtn = v.findViewById(R.id.tv_cancel);
            ((TextView) v.findViewById(R.id.tv_title)).setText("专业类型");
            finishBtn.setOnClickListener(view -> {
                professionPicker.returnData();
                professionPicker.dismiss();
            });
            cancelBtn.setOnClickListener(view -> professionPicker.dismiss());
        }).setSelectOptions(0).setOutSideCancelable(false).setLineSpacingMultiplier(1.8f).setItemVisibleCount(11).setLabels("", "", "").setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        professionPicker = pvCustomOptions.build();
        professionPicker.setPicker(professionTypes);
        professionPicker.show();
    }

    @Override
    public void showMapBounds(double totalHours, double abTotalHours, double doneHours, double abDoneHours) {
        // The first total/done pair is for public hours and the second for profession hours.
        binding.publicHourHint.setVisibility(View.VISIBLE);
        binding.professionHourHint.setVisibility(View.VISIBLE);
        binding.publicHourHint.setText(getString(R.string.hour_buy_hint_info, NumberFormatter.formatMoneyTrimmed(totalHours), NumberFormatter.formatMoneyTrimmed(doneHours)));
        binding.professionHourHint.setText(getString(R.string.hour_buy_hint_info, NumberFormatter.formatMoneyTrimmed(abTotalHours), NumberFormatter.formatMoneyTrimmed(abDoneHours)));
        // Holds the profession total, which the shortfall dialog at submit shows.
        totalPublicHour = abTotalHours;
        // For example, 24 total and 10.5 done leaves 13.5. This is set before the checkbox changes
        // below, so the listener shows the new value.
        remainingPublicHour = new BigDecimal(totalHours).subtract(new BigDecimal(doneHours)).doubleValue();
        remainingProfessionHour = new BigDecimal(abTotalHours).subtract(new BigDecimal(abDoneHours)).doubleValue();
        // With nothing left, the skip option is hidden and the public box is unchecked; otherwise
        // the public box is pre-checked and the skip option shown.
        if (doneHours >= totalHours) {
            binding.skipPublicCheck.setVisibility(View.GONE);
            binding.skipPublicLabel.setVisibility(View.GONE);
            binding.publicCourseCheck.setChecked(false);
            binding.publicHourHint.setText("本年度无需再次购买");
            binding.publicHourSelected.setText(getString(R.string.select_ggk_hour, "0"));
        } else {
            binding.publicCourseCheck.setChecked(true);
            binding.publicHourSelected.setText(getString(R.string.select_ggk_hour, NumberFormatter.formatMoneyTrimmed(remainingPublicHour)));
            binding.skipPublicCheck.setVisibility(View.VISIBLE);
            binding.skipPublicLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String err, int errcode) {
        dismissLoading();
        // Shows a dialog only for a non-empty message with a positive code; otherwise it just
        // hides the loading state.
        if (!StringUtil.isEmpty((CharSequence) err) && errcode > 0) {
            new SimpleCommonDialog(activity, err, "提示", false, null).showSafely();
        }
    }

    @Override
    public void showMarks(List<ClassMarkModel.DataBean> data) {
        dismissLoading();

        professionTypes.clear();
        for (int i = 0; i < data.size(); i++) {
            // Each entry keeps its DataBean as the model, which the profession picker casts back.
            professionTypes.add(new PickerDataModel(data.get(i).getName(), data.get(i)));
        }
    }

    @Override
    public void showSelectedIds(List<Integer> results, int choiceId) {
        // The presenter gives the default year along with the full list.
        this.year = choiceId;
        this.yearOptions = results;
        binding.trainYearText.setText(year + "学年");
        loadCourseData();
    }

    private void loadCourseData() {
        showLoading();
        // Without a signed-in account, the login screen opens instead of loading.
        if (AccountPrefs.isAccountSigned()) {
            presenter.loadClassMarks(year);
            presenter.loadPostpone(year);
            presenter.loadGxZyHours(year, trainType);
        } else {
            dismissLoading();
            launchActivity(LoginActivity.class);
        }
    }

    private void resetSelection() {
        professionTypes.clear();

        remainingPublicHour = 0d;
        selectedProfessionHour = 0d;
        remainingProfessionHour = 0d;
        totalPublicHour = 0d;
        // Unchecking also fires the checkbox listener, which sets the same "0" text.
        binding.publicCourseCheck.setChecked(false);
        binding.publicHourSelected.setText(getString(R.string.select_ggk_hour, "0"));
        binding.professionHourSelected.setText(getString(R.string.select_zyk_hour, "0"));

        // Hidden until showMapBounds fills them in for the new year.
        binding.publicHourHint.setVisibility(View.INVISIBLE);
        binding.professionHourHint.setVisibility(View.INVISIBLE);
    }
}
