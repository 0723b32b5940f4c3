/*
 * Shows a course-suggestion feedback form whose visible sections depend on the type passed to
 * newInstance. initViews reads that type, may prefill the industry from the signed-in account, and
 * requests course types, which CourseTypeCallback stores in courseTypes. Tapping the industry
 * field while no industries are loaded requests the dictionary, and a success calls
 * onIndustriesLoaded, which turns the three-level tree into picker items. Choices made in the
 * picker and the option dialog fill the id and name fields that buildFeedBackRequest validates and
 * copies into a FeedBackReqBean.
 */
package cn.dratarex.zzh.feedback.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.addressselect.AddressBean;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.model.DictionaryModel;
import cn.dratarex.zzh.common.model.XueLiModel;
import cn.dratarex.zzh.common.model2.IntCallback;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.FragmentTeacherFeedBackBinding;
import cn.dratarex.zzh.dialog.SexDialog;
import cn.dratarex.zzh.feedback.FeedBackReqBean;
import cn.dratarex.zzh.view.AreaPickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * File description:授课建议页面
 */
public class TeacherFeedBackFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the form type and from which initViews reads it
     * back.
     */
    private static String feedBackTypeKey = "feed_back_type";

    private AreaPickerDialog addressPicker;
    /**
     * Industry tree converted for the picker; while it is null or empty, the industry click
     * requests it again instead of showing the picker.
     */
    private List<AddressBean> addressItems;

    FragmentTeacherFeedBackBinding binding;
    /**
     * 0 hides the teacher-name row, 1 makes the teacher name required, and 4 shows only the
     * other-feedback section and skips validation.
     */
    private int feedBackType;
    /**
     * Rebuilt from courseTypes on each course-type click, so index i here matches index i there.
     */
    private List<String> courseTypeNames = new ArrayList<>();
    /**
     * Package-visible so that CourseTypeCallback can fill it; it stays null until that request
     * succeeds.
     */
    List<XueLiModel.DataBean> courseTypes;
    private String courseTypeId;
    /**
     * Id and name of the deepest chosen industry level, set by the account prefill or by the
     * picker, and sent with the request.
     */
    private String courseIndustryId;
    private String courseIndustryName;

    /**
     * Copies the dictionary's three-level industry tree into the picker's nested bean shape, with
     * industry names as labels and ids as string values; null or empty data gives an empty list.
     */
    private List<AddressBean> buildAddressTree(DictionaryModel model) {
        List<AddressBean> addressBeans = new ArrayList<>();
        if (model.getData() == null || model.getData().size() == 0) {
            return addressBeans;
        }
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean parent = new AddressBean();
            parent.setLabel(model.getData().get(i).getIndustryName());
            parent.setValue(model.getData().get(i).getId() + "");

            List<AddressBean.CityBean> cityBeans = new ArrayList<>();
            // A missing second-level list still yields a top entry, with an empty children list.
            if (model.getData().get(i).getList() != null) {
                for (int j = 0; j < model.getData().get(i).getList().size(); j++) {
                    AddressBean.CityBean cityBean =
                            parent.new CityBean();
                    cityBean.setLabel(model.getData().get(i).getList().get(j).getIndustryName());
                    cityBean.setValue(model.getData().get(i).getList().get(j).getId() + "");
                    cityBeans.add(cityBean);

                    List<AddressBean.CityBean.AreaBean> area =
                            new ArrayList<>();
                    // Children are set only when a third-level list exists, so a two-level branch
                    // keeps its CityBean with no children set.
                    if (model.getData().get(i).getList().get(j).getList() != null) {
                        for (int k = 0; k < model.getData().get(i).getList().get(j).getList().size(); k++) {
                            AddressBean.CityBean.AreaBean areaBean =
                                    cityBean.new AreaBean();
                            areaBean.setLabel(model.getData().get(i).getList().get(j).getList().get(k).getIndustryName());
                            areaBean.setValue(model.getData().get(i).getList().get(j).getList().get(k).getId() + "");
                            area.add(areaBean);
                        }
                        cityBean.setChildren(area);
                    }

                }
            }
            parent.setChildren(cityBeans);
            addressBeans.add(parent);
        }
        return addressBeans;
    }

    private void loadCourseTypes(String key) {
        // 加载课程类型
        ApiRepository.getInstance().getEducation(key, new CourseTypeCallback(this));
    }

    /**
     * Puts the type into the arguments bundle, which initViews reads, so the fragment must be
     * created this way.
     */
    public static TeacherFeedBackFragment newInstance(int type) {
        TeacherFeedBackFragment fragment = new TeacherFeedBackFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(feedBackTypeKey, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding = DataBindingUtil.bind(rootView);
        binding.setClick(this);
        // Gives 0 if the key is missing, because Bundle.getInt returns 0 for absent keys.
        feedBackType = getArguments().getInt(feedBackTypeKey);
        if (feedBackType == 0) {
            binding.llTeacherName.setVisibility(View.GONE);
        }
        // Type 4 skips the course sections entirely, so it sets up neither the course-type request
        // nor the suggestion watcher.
        if (feedBackType == 4) {
            binding.llCourseInfo.setVisibility(View.GONE);
            binding.llCourseSuggestion.setVisibility(View.GONE);
            binding.llOtherFeedback.setVisibility(View.VISIBLE);
        } else {
            // 已登录时用账号的行业分类预填
            if (AccountPrefs.isAccountSigned() &&
                    AccountPrefs.getUserInfoData() != null) {
                // When all three account industry names are present, the field shows, for example,
                // "A-B-C" and keeps the third-level id. When only the first two are present, it
                // shows "A-B" and keeps the second-level id. Any other mix leaves the text and id
                // unset here.
                if (!TextUtils.isEmpty(AccountPrefs.getUserInfoData().getIndustryName()) &&
                        !TextUtils.isEmpty(AccountPrefs.getUserInfoData().getSindustryName()) &&
                        !TextUtils.isEmpty(AccountPrefs.getUserInfoData().getTindustryName())) {
                    binding.tvCourseIndustry.setText(AccountPrefs.getUserInfoData().getIndustryName() + "-"
                            + AccountPrefs.getUserInfoData().getSindustryName() + "-"
                            + AccountPrefs.getUserInfoData().getTindustryName());
                    courseIndustryName = AccountPrefs.getUserInfoData().getTindustryName();
                    courseIndustryId = AccountPrefs.getUserInfoData().getUser().getTindustryId() + "";
                } else if (!TextUtils.isEmpty(AccountPrefs.getUserInfoData().getIndustryName()) &&
                        !TextUtils.isEmpty(AccountPrefs.getUserInfoData().getSindustryName()) &&
                        TextUtils.isEmpty(AccountPrefs.getUserInfoData().getTindustryName())) {
                    binding.tvCourseIndustry.setText(AccountPrefs.getUserInfoData().getIndustryName() + "-"
                            + AccountPrefs.getUserInfoData().getSindustryName());
                    courseIndustryName = AccountPrefs.getUserInfoData().getSindustryName();
                    courseIndustryId = AccountPrefs.getUserInfoData().getUser().getSindustryId() + "";
                }
            }
            // The list arrives later through CourseTypeCallback; a course-type tap before then
            // finds it null and asks the user to retry.
            loadCourseTypes("kclx");
            binding.etCourseSuggestion.addTextChangedListener(new SuggestionTextWatcher(this));
        }
    }

    public void performLazyInit() {
        // 加载行业数据
        ApiRepository.getInstance().getDictionary(new IndustryCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_feed_back;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * The checks run in order, and the first failure toasts and returns a bean with valid set to
     * false and no data, so callers must check valid.
     */
    public FeedBackReqBean buildFeedBackRequest() {
        // 校验输入并组装请求
        FeedBackReqBean feedBackReqBean =
                new FeedBackReqBean();

        // The teacher name is required only for type 1, and this check runs before the type 4
        // shortcut.
        if (feedBackType == 1) {
            if (TextUtils.isEmpty(binding.etTeacherName.getText().toString())) {
                showToast("请填写建议授课老师");
                feedBackReqBean.valid = false;
                return feedBackReqBean;
            }
        }

        // Type 4 returns a valid but otherwise empty bean; its other-feedback content is not read
        // here.
        if (feedBackType == 4) {
            feedBackReqBean.valid = true;
            return feedBackReqBean;
        }

        // The checks use the displayed text, so a prefilled or picked industry passes, even though
        // the request sends courseIndustryId.
        if (TextUtils.isEmpty(binding.tvCourseIndustry.getText().toString())) {
            showToast("请选择课程行业分类");
            feedBackReqBean.valid = false;
            return feedBackReqBean;
        }
        if (TextUtils.isEmpty(binding.tvCourseType.getText().toString())) {
            showToast("请选择课程类型");
            feedBackReqBean.valid = false;
            return feedBackReqBean;
        }
        // Suggestions shorter than ten characters fail: 9 characters is rejected and 10 passes.
        if (TextUtils.isEmpty(binding.etCourseSuggestion.getText().toString()) ||
                binding.etCourseSuggestion.getText().toString().length() < 10) {
            showToast("请输入课程建议，至少十个字符");
            feedBackReqBean.valid = false;
            return feedBackReqBean;
        }

        feedBackReqBean.valid = true;
        feedBackReqBean.industry = courseIndustryId;
        // The teacher name is sent for every type that reaches this point, including type 0, where
        // its row is hidden.
        feedBackReqBean.suggestAuthor = binding.etTeacherName.getText().toString();
        feedBackReqBean.dictionId = courseTypeId;
        feedBackReqBean.industryName = courseIndustryName;
        feedBackReqBean.content = binding.etCourseSuggestion.getText().toString();
        return feedBackReqBean;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.course_industry:
                // Industries load on demand, and each IndustryCallback path dismisses the loading
                // shown here.
                if (addressItems == null || addressItems.size() == 0) {
                    showLoading();
                    performLazyInit();
                } else {
                    addressPicker.show();
                }
                break;
            case R.id.course_type:
                courseTypeNames.clear();
                if (courseTypes == null || courseTypes.size() <= 0) {
                    showToast("获取数据失败，请本页重试");
                    return;
                }
                for (int i = 0; i < courseTypes.size(); i++) {
                    courseTypeNames.add(courseTypes.get(i).getValue());
                }
                // The chosen index maps to the same position in courseTypes for the id and in
                // courseTypeNames for the label.
                showOptionsDialog(courseTypeNames, index -> {
                    courseTypeId = courseTypes.get(index).getId() + "";
                    binding.tvCourseType.setText(courseTypeNames.get(index));
                }).setTitle("选择课程类型");
                break;
        }
    }

    /**
     * Shows a list dialog, then caps its list height at the screen height minus 280dp when there
     * are more than ten titles. Tapping an item passes its position to selectAction and closes the
     * dialog. The dialog is returned so that callers can set a title after it is shown.
     */
    private SexDialog showOptionsDialog(List<String> titles, IntCallback selectAction) {
        SexDialog dialog = new SexDialog(getActivity(), titles);
        dialog.showSafely();
        if (titles != null && titles.size() > 10) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialog.getRecyclerView()
                    .getLayoutParams();
            params.height = DensityUtil.getScreenHeight() - DensityUtil.dp2px(280);
            dialog.getRecyclerView().setLayoutParams(params);
        }
        dialog.getCloseIcon().setOnClickListener(v -> dialog.cancel());
        dialog.getAdapter().setOnItemClickListener((baseQuickAdapter, view, position) -> {
            selectAction.onIndexSelected(position);
            dialog.cancel();
        });
        return dialog;
    }

    /**
     * Runs on a successful dictionary reply. It rebuilds addressItems every time and creates the
     * picker only when none exists or the earlier list was null or empty. It then resets the
     * picker's callback, clears its selection and shows it.
     */
    public void onIndustriesLoaded(DictionaryModel model) {
        dismissLoading();
        List<AddressBean> previousItems = addressItems;
        addressItems = buildAddressTree(model);
        if (addressPicker == null || previousItems == null || previousItems.isEmpty()) {
            addressPicker =
                    new AreaPickerDialog(getActivity(), R.style.Dialog, addressItems, Gravity.BOTTOM);
        }

        // Three indices, for example {0,1,2}, show "top-sub-leaf" and store the leaf's id and
        // label, while two indices store the second level, and other lengths change nothing. The
        // indices are read against addressItems at selection time.
        addressPicker.setCallback(indexPaths -> {
            if (indexPaths.length == 3) {
                binding.tvCourseIndustry.setText(addressItems.get(indexPaths[0]).getLabel() + "-"
                        + addressItems.get(indexPaths[0]).getChildren().get(indexPaths[1]).getLabel() + "-"
                        + addressItems.get(indexPaths[0]).getChildren().get(indexPaths[1]).getChildren().get(indexPaths[2]).getLabel());
                courseIndustryId = addressItems.get(indexPaths[0]).getChildren().get(indexPaths[1]).getChildren().get(indexPaths[2]).getValue();
                courseIndustryName = addressItems.get(indexPaths[0]).getChildren().get(indexPaths[1]).getChildren().get(indexPaths[2]).getLabel();
            } else if (indexPaths.length == 2) {
                binding.tvCourseIndustry.setText(addressItems.get(indexPaths[0]).getLabel() + "-"
                        + addressItems.get(indexPaths[0]).getChildren().get(indexPaths[1]).getLabel());
                courseIndustryId = addressItems.get(indexPaths[0]).getChildren().get(indexPaths[1]).getValue();
                courseIndustryName = addressItems.get(indexPaths[0]).getChildren().get(indexPaths[1]).getLabel();
            }
        });
        // Casting null to int[] selects the array overload of setSelection.
        addressPicker.setSelection((int[]) null); //设置选中项
        addressPicker.show();
        addressPicker.setTitleText("选择行业");
        addressPicker.getButton().setOnClickListener(v -> addressPicker.dismiss());
    }
}
