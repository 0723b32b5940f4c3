/*
 * Drives one profile form that serves two modes: registering a new account and editing the
 * signed-in user's data. AccountPrefs.isAccountSigned picks the mode in every handler. A presenter
 * fetches dictionaries, address, title and industry trees, the profile and a server field
 * configuration; callbacks such as showConfigWithEducation, showAddress, showTitles,
 * showDictionary, showUserInfo and showRegistConfig store these in fields and build picker
 * dialogs. validateField runs once per configured field in a display pass, which hides or binds
 * rows, and again on each submit to fill a parameter map for presenter.submitRegister. Photos go
 * from a permission request to camera or album, then through a UCrop crop or a size check, and are
 * uploaded; showMessage files the returned string as a URL according to pickTarget.
 */
package cn.dratarex.zzh.login.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.EventTracker;
import cn.dratarex.app.R;
import cn.dratarex.zzh.activity.H5Activity;
import cn.dratarex.zzh.addressselect.AddressBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.model2.IntCallback;
import cn.dratarex.zzh.common.model.AddressModel;
import cn.dratarex.zzh.common.model.DictionaryModel;
import cn.dratarex.zzh.common.model.RegistConfigModel;
import cn.dratarex.zzh.common.model.TitleModel;
import cn.dratarex.zzh.common.model.UserInfoModel;
import cn.dratarex.zzh.common.model.XueLiModel;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.ButtonStateHelper;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.DateUtil;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.EmptyViewUtil;
import cn.dratarex.zzh.common.util.FileUtils2;
import cn.dratarex.zzh.common.util.NameValidator;
import cn.dratarex.zzh.common.util.StringUtil;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.common.util.ToastUtil;
import cn.dratarex.zzh.data.config.Urls;
import cn.dratarex.zzh.databinding.ActiivtyRegisterEditBinding;
import cn.dratarex.zzh.dialog.RegisterDialog;
import cn.dratarex.zzh.dialog.SexDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.login.RegInfoRegister;
import cn.dratarex.zzh.login.presenter.RegisterPresenter;
import cn.dratarex.zzh.login.view.RegisterEditView;
import cn.dratarex.zzh.interceptor.DescriptionPermissionInterceptor;
import cn.dratarex.zzh.common.util.StringUtil2;
import cn.dratarex.zzh.view.AreaPickerDialog;
import cn.jzvd.KeyBoardUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 注册-编辑信息界面
 */
public class RegisterEditActivity extends BaseActivity<RegisterEditView, RegisterPresenter> implements RegisterEditView {

    /**
     * Chosen source for the next photo: 0 means camera and any other value means album.
     * showPhotoPickDialog sets it before requestPhotoPermission reads it to choose which
     * permission to ask for, and the grant callbacks read it again to open the matching source.
     */
    private int photoSource;
    ActiivtyRegisterEditBinding binding;
    /**
     * One filter instance, built with this activity, shared by the birthplace, university, major
     * and free-text education inputs (editText2, editText9, editText16, editText14).
     */
    InputFilter textFilter = new RegisterEditInputFilter(this);

    /**
     * Unit region ids. They come from the intent extras, or from the profile in showUserInfo when
     * the screen was not opened from unit choice. All three are passed together to
     * presenter.loadLevels.
     */
    int provinceUnitId;
    int cityUnitId;
    int countyUnitId;
    List<String> optionList = new ArrayList<>();
    /**
     * Shared backing list for every option dialog. Each click clears and refills it, and each item
     * callback reads it by index, so its contents must not change while a dialog is open.
     */
    private List<String> options = new ArrayList<>();
    //密码显示隐藏标记
    private boolean passwordVisible = false;
    private boolean confirmPasswordVisible = false;
    /**
     * Read from the "isChooseUnit" extra. Only the value 0, which is also the default when the
     * extra is missing, lets fillUserInfo copy the profile's unit into unitId.
     */
    private int chooseUnitFlag;
    /**
     * True when the intent carried "fromChooseUnit". In that case showUserInfo keeps the region
     * ids from the extras instead of replacing them with the profile's unit region.
     */
    private boolean fromChooseUnit;
    /**
     * Unit id sent as the "unit" parameter. It comes from the extras, from the profile, or from
     * the SelectUnitActivity result under request code 15, whichever was written last.
     */
    private int unitId;
    /**
     * Option lists filled by showConfigWithEducation, one per ConfigCode. Each stays null until
     * its reply arrives. Until then, the matching row shows a "data failed" toast (nation,
     * politics, education, talent type) or an empty dialog (institution and both major rows).
     */
    private List<XueLiModel.DataBean> nationList;
    private List<XueLiModel.DataBean> educationList;
    private List<XueLiModel.DataBean> politicsList;
    private List<XueLiModel.DataBean> institutionList;
    private List<XueLiModel.DataBean> onWorkMajorList;
    private List<XueLiModel.DataBean> talentTypeList;
    /**
     * Three-level title tree built by buildTitleItems. Both the title dialog and
     * selectedTitleValue index into it with the same index paths.
     */
    private List<AddressBean> titleList;
    /**
     * Address tree shown by the address dialog. After showAddress it is the very list object held
     * in addressList, because buildAddressItems assigns that field and returns it.
     */
    private List<AddressBean> addressTree;
    /**
     * Read by the birthplace branch of validateField. While it is null or empty, the profile's
     * stored ids and names are submitted instead of values from the tree.
     */
    private List<AddressBean> addressList;
    private List<AddressBean> dictionaryList;

    /**
     * Built by showTitles. The first- and second-title rows both reuse this one dialog, and
     * isChoosingFirstTitle tells its callback which row and which selection field to fill.
     */
    private AreaPickerDialog titleDialog;
    /**
     * Rebuilt on every showAddress call, so its callback always indexes the newest addressTree.
     */
    private AreaPickerDialog addressDialog;
    /**
     * Index paths (level 0, 1, 2) last picked in the title dialog for the first and second title.
     * They stay null until a pick. They restore the dialog position when it reopens, and
     * selectedTitleValue turns them into an id on submit.
     */
    private int[] firstTitleSelection;
    private int[] secondTitleSelection;
    /**
     * Start selection handed to the address and industry dialogs when no pick has been made yet.
     */
    private int[] defaultAddressSelection;
    /**
     * Holds the profile's province, city and county ids after fillUserInfo. showAddress rewrites
     * each entry to a tree index where an id matches, and a dialog pick replaces the array with
     * indices. validateField reads it as indices when addressList is loaded and as ids otherwise.
     */
    private int[] addressSelection;
    /**
     * Set only by the address dialog callback. Once true, reopening the dialog starts from
     * addressSelection instead of defaultAddressSelection.
     */
    private boolean addressChanged = false;//地址选择
    /**
     * Avatar URL. It is loaded from the profile or set by showMessage while pickTarget is 1, and
     * sent as "headPhoto". The back button clears it for users who are not signed in.
     */
    private String headPhotoUrl;
    /**
     * Certificate photo URL. It is loaded from the profile or set by showMessage while pickTarget
     * is 0, and sent as "header".
     */
    private String headerUrl;
    /**
     * Title ids from the profile. validateField replaces them with the id of a new pick and sends
     * them whenever they are non-zero.
     */
    private int firstTitleId;
    private int secondTitleId;
    /**
     * True while the first-title row opened the shared title dialog and false for the second row;
     * the dialog callback reads it at pick time.
     */
    private boolean isChoosingFirstTitle;
    //行业
    private AreaPickerDialog industryDialog;
    /**
     * Industry tree from buildIndustryItems. The industry row calls presenter.loadCategories while
     * this is null or empty, and opens the dialog otherwise.
     */
    private List<AddressBean> industryList;
    /**
     * Industry ids as strings. A profile value of 0 becomes "0" rather than empty, and a two-level
     * pick sets tindustryId to "0".
     */
    private String industryId;
    private String sindustryId;
    private String tindustryId;
    /**
     * Chosen on-work and transfer majors. Both are stored as the option's value text, not as an
     * id, and both come from onWorkMajorList.
     */
    private String onWorkMajor;
    private String transferWorkMajor;
    /**
     * Talent type id string, set by a pick or copied from the profile.
     */
    private String talentType;
    /**
     * Political and nation ids as strings. On submit a "0" is sent as an empty string.
     */
    private String politicalId;
    private String nationId;
    /**
     * Institution name and id, taken from the same pick or from the profile, and both sent on
     * submit.
     */
    private String institutionName;
    private int institutionId;
    /**
     * Education id string. "0" marks the free-text "其他" entry typed into editText14.
     */
    private String educationId;

    //省市区名称
    private String provinceName;
    /**
     * These names come only from the profile. They are sent in the birthplace branch when the
     * address tree has not been loaded, next to the raw ids in addressSelection.
     */
    private String cityName;
    private String areaName;

    /**
     * Profile kept by fillUserInfo. showRegistConfig reads its tel and email to hide those rows,
     * so it only has an effect when showUserInfo ran before the configuration arrived.
     */
    private UserInfoModel.DataBean userInfo;

    /**
     * Intent extras read once in initListeners. When they are null, every unit id stays 0 and
     * fromChooseUnit stays false.
     */
    private Bundle intentExtras;
    /**
     * Field configuration from the server. It is null until showRegistConfig runs, and every
     * submit path either returns or sends nothing while it is null.
     */
    private List<RegistConfigModel.DataBean.FieldConfsBean> fieldConfigs;
    /**
     * Configuration id. validateField puts it into submitParams as "regConfId" at the start of
     * each submit call, before handling the field itself.
     */
    private int regConfId;
    /**
     * A new map is created for each submit attempt, so values from an earlier failed attempt never
     * carry over.
     */
    private HashMap<String, Object> submitParams;
    /**
     * Result of the last validateField call in a submit loop. The loop breaks at the first failing
     * field, so true after the loop means every field passed.
     */
    private boolean allFieldsValid;
    /**
     * Created in showRegistConfig just before the display pass, which calls addView or addValue on
     * it for each required field.
     */
    private ButtonStateHelper.ButtonStateBinder submitButtonHelper;
    /**
     * Names of form rows, taken from RegInfoRegister. showRegistConfig removes the names the
     * configuration keeps visible and hides each child of linearLayout1 whose tag still matches a
     * listed name.
     */
    List<String> hiddenFieldNames;

    /**
     * Reset to false for every album result. It is set true once the picked path has an allowed
     * extension, and that stops the finally block from checking the same image a second time.
     */
    private boolean imageFormatValid = false;
    /**
     * Path read from the album cursor. Both the extension check in the try block and the checks in
     * the finally block use it.
     */
    private String imagePath;
    /**
     * Size of the file at imagePath in whole MiB, rounded up, computed in the finally branch.
     */
    private long imageSizeMb;
    /**
     * Filter on the name field, combined with a 50-character length limit in initInputListeners.
     */
    private InputFilter usernameFilter = new RegisterEditSpaceFilter(this);
    //1 头像，0 证件照
    private int pickTarget = -1;
    private TimePickerView timePicker;
    /**
     * File of the album image resolved in the 5002 branch. Its size decides whether the background
     * work starts.
     */
    File imageFile;

    /**
     * Shows a one-button dialog about an image's format or size. The leave button is hidden and
     * the confirm button only closes the dialog. Album images that fail the extension check or the
     * 5 MiB limit lead here.
     */
    private void showImageFormatDialog() {
        RegisterDialog registerDialog = new RegisterDialog(RegisterEditActivity.this, -1);
        registerDialog.showSafely();
        registerDialog.setNextText("确定");
        registerDialog.setContent("图片格式或大小不符合，请选择不大于5M的证件" + "\n" +
                "免冠照，支持jpg、jpeg、png格式");

        registerDialog.getLeaveButton().setVisibility(View.GONE);
        registerDialog.getNextButton().setOnClickListener(v -> {
            registerDialog.cancel();
        });
    }

    /**
     * Requests a single permission matching photoSource: camera for 0 and read storage otherwise.
     * The interceptor shows the matching description text, and RegisterPermissionCallback, built
     * with this activity, receives the outcome.
     */
    private void requestPhotoPermission() {
        String description;
        String p;
        if (photoSource == 0) {
            p = "android.permission.CAMERA";
            description = "相机权限用于拍照上传头像、上传证件照功能";
        } else {
            p = "android.permission.READ_EXTERNAL_STORAGE";
            description = "文件权限用于拍照上传头像、上传证件照功能";
        }
        XXPermissions.with(this)
                .permission(p)
                .interceptor(new DescriptionPermissionInterceptor(description))
                .request(new RegisterPermissionCallback(this));
    }

    /** Permission granted: open the camera (photoSource 0, result 5001) or the album (result 5002). */
    void onPermissionGranted(List<String> permissions, boolean all) {
        if (photoSource == 0) {
            FileUtils2.openCamera(this);
        } else {
            FileUtils2.openAlbum(this);
        }
    }

    /**
     * Routes results by request code: 5001 camera, 5002 album, 69 crop (the code UCrop.start
     * uses), 5003, 96, 10 phone change and 15 unit choice. Camera images always go through
     * cropping. Album images are first checked for extension and size and are shown and processed
     * directly. pickTarget decides which preview view and which URL field each image belongs to.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        File file = null;
        Uri uri = null;
        switch (requestCode) {
            case 5001:
                //返回的用户头像
                if (resultCode == RESULT_OK) {
                    // The camera wrote to FileUtils2.imageUriFromCamera, so that URI is cropped. A
                    // cancelled capture does nothing.
                    startCrop(FileUtils2.imageUriFromCamera);
                }
                break;
            case 5002:
                if (resultCode == RESULT_OK) {
                    // Queries the picked content URI. Column 0 is read first, so a cursor with no
                    // row throws inside the try, which leads to the catch and then the finally
                    // block.
                    Uri selectedImage = data.getData();
                    Cursor cursor = getContentResolver().query(selectedImage, null, null,
                            null, null);
                    cursor.moveToFirst();
                    imageFormatValid = false;
                    try {
                        cursor.getString(0);
                        // From Android 11 (API 30, VERSION_CODES.R), the path is read from the
                        // "_data" column by name. On older versions column 1 is tried first, and
                        // "_data" only when that value is empty.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            imagePath = cursor.getString(cursor.getColumnIndex("_data"));
                        } else {
                            imagePath = cursor.getString(1);
                            if (StringUtil.isEmpty(imagePath)) {
                                imagePath = cursor.getString(cursor.getColumnIndex("_data"));
                            }
                        }
                        // The test runs on the lowercased path, so "PHOTO.PNG" passes. Only the
                        // suffix is compared, so any name ending in "jpg", "jpeg" or "png" is
                        // accepted.
                        if (imagePath.toLowerCase().endsWith("jpg") || imagePath.toLowerCase().endsWith("jpeg")
                                || imagePath.toLowerCase().endsWith("png")) {
                            imageFormatValid = true;
                            // The picked image is shown in the target view at once. The view's old
                            // background and bitmap are cleared and the icon next to it is hidden.
                            // loadImageFile also resolves the file used for the size check below.
                            if (pickTarget == 1) {
                                binding.circleImageView1.setBackgroundResource(0);
                                binding.circleImageView1.setBackground(null);
                                binding.circleImageView1.setImageBitmap(null);
                                binding.imageView2.setVisibility(View.GONE);
                                imageFile = loadImageFile(data.getData(), binding.circleImageView1);
                            } else if (pickTarget == 0) {
                                binding.imageView5.setBackgroundResource(0);
                                binding.imageView5.setBackground(null);
                                binding.imageView5.setImageBitmap(null);
                                binding.imageView1.setVisibility(View.GONE);
                                imageFile = loadImageFile(data.getData(), binding.imageView5);
                            }

                            if (imageFile != null) {
                                long length = imageFile.length(); // 获取文件大小
                                // This rounds up to whole MB. A file of 5,767,168 bytes (5.5 MiB)
                                // gives mb = 6 and is rejected; exactly 5 MiB gives 5 and passes.
                                long mb = (length + 1024 * 1024 - 1) / (1024 * 1024); // 转换为 MB
                                if (mb > 5) {
                                    showImageFormatDialog();
                                    return;
                                }
                                try {
                                    // When the image is within 5 MiB, the work runs on a new
                                    // thread built with this activity, not on the UI thread. This
                                    // album path does not go through cropping.
                                    Thread uploadThread = new Thread(new RegisterEditSubmitRunnable(this));
                                    uploadThread.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (TextUtils.isEmpty(imagePath)) {
                            // A path that could not be read shows the dialog here. A non-empty
                            // path with a wrong extension falls through to the finally block,
                            // which shows the dialog there.
                            showImageFormatDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        cursor.close();
                        // The finally block runs after the try, whether it returned early or
                        // threw. It closes the cursor, then crops or shows the dialog only while
                        // imageFormatValid is false and a path was read, and it compares extensions
                        // case-insensitively.
                        if (!imageFormatValid && !TextUtils.isEmpty(imagePath)) {
                            if (imagePath.toLowerCase().endsWith("jpg")
                                    || imagePath.toLowerCase().endsWith("jpeg")
                                    || imagePath.toLowerCase().endsWith("png")) {
                                // Uses the same round-up to MiB as the try block. A file of 5 MiB
                                // plus one byte gives 6 and is refused; anything up to exactly 5
                                // MiB is sent to cropping.
                                imageSizeMb = (new File(imagePath).length() + 1024 * 1024 - 1) / (1024 * 1024);
                                if (imageSizeMb <= 5) {
                                    startCrop(data.getData());
                                } else {
                                    showImageFormatDialog();
                                }
                            } else {
                                showImageFormatDialog();
                            }
                        }
                    }
                }
                break;
            case 5003: {
                // Disk caching is off, so a new image written to the same FileUtils2.corpUri is
                // shown fresh instead of a cached copy. pickTarget 1 loads into the avatar view
                // and 0 into imageView3.
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
                if (pickTarget == 1) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(FileUtils2.corpUri);
                    requestBuilder.apply(requestOptions);
                    requestBuilder.thumbnail(0.5F);
                    requestBuilder.into(binding.circleImageView1);
                } else if (pickTarget == 0) {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(FileUtils2.corpUri);
                    requestBuilder.apply(requestOptions);
                    requestBuilder.thumbnail(0.5F);
                    requestBuilder.into(binding.imageView3);
                }
                break;
            }
            case 96:
                // Reads the crop error from the result intent; nothing else is done for this code.
                UCrop.getError(data);
                break;
            case 69:
                if (resultCode == RESULT_OK) {
                    // UCrop.getOutput returns the destination URI passed in startCrop. It is shown
                    // in the target view, and its resolved file is passed to presenter.uploadHead;
                    // an exception there is only printed.
                    uri = UCrop.getOutput(data);
                    if (pickTarget == 1) {
                        binding.circleImageView1.setBackgroundResource(0);
                        binding.circleImageView1.setBackground(null);
                        binding.circleImageView1.setImageBitmap(null);
                        binding.imageView2.setVisibility(View.GONE);
                        file = loadImageFile(uri, binding.circleImageView1);
                    } else if (pickTarget == 0) {
                        binding.imageView5.setBackgroundResource(0);
                        binding.imageView5.setBackground(null);
                        binding.imageView5.setImageBitmap(null);
                        binding.imageView1.setVisibility(View.GONE);
                        file = loadImageFile(uri, binding.imageView5);
                    }
                    if (file != null) {
                        try {
                            presenter.uploadHead(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (resultCode == 96) {
                    UCrop.getError(data);
                }
                break;

            // Result of ChangePhoneActivity, started from the phone row. The new number only fills
            // textView39, and the tel field reads that text on submit.
            case 10:
                if (resultCode == RESULT_OK && data != null) {
                    String phone = data.getStringExtra("phone");
                    binding.textView39.setText(phone);
                }
                break;
            // Result of SelectUnitActivity, started from the unit row. The unit name fills the
            // row, unitId is replaced, and the keyboard is hidden.
            case 15:
                if (resultCode == RESULT_OK && data != null) {
                    binding.textView66.setText(data.getStringExtra("unit"));
                    // A missing "unitId" extra leaves unitId at 0, which is then submitted.
                    unitId = data.getIntExtra("unitId", 0);
                    KeyBoardUtils.hideSoftInput(this);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows only a toast saying title loading failed; the form and its fields are left as they
     * are.
     */
    @Override
    public void showSubmitting() {
        ToastUtil.postTextToast("获取职称失败,请重试");
    }

    /**
     * Exit dialog for signed-in users. Leave closes SelectUnitActivity's static instance and this
     * screen without saving. Next validates every configured field and saves with mode "2", the
     * same mode the title-bar save button uses.
     */
    public void confirmExit() {
        RegisterDialog registerDialog = new RegisterDialog(RegisterEditActivity.this, -1);
        registerDialog.showSafely();
        registerDialog.getLeaveButton().setOnClickListener(v -> {
            registerDialog.cancel();
            ActivityStack.getInstance().finishActivity(SelectUnitActivity.instance);
            finish();
        });
        registerDialog.getNextButton().setOnClickListener(v -> {
            registerDialog.cancel();
            KeyBoardUtils.hideSoftInput(activity);
            // A new map is created for each attempt. validateField puts regConfId on every call,
            // so a non-empty map means at least one field was handled.
            submitParams = new HashMap<>();
            if (fieldConfigs != null) {
                for (RegistConfigModel.DataBean.FieldConfsBean field : fieldConfigs) {
                    allFieldsValid = validateField(field, true);
                    if (!allFieldsValid) {
                        break;
                    }
                }
            }
            // When fieldConfigs is null, the loop never runs and allFieldsValid keeps its value
            // from an earlier attempt. In that case the size check is what stops a send.
            if (allFieldsValid && submitParams.size() > 0) {
                presenter.submitRegister(submitParams, "2");
            }
        });
    }

    /**
     * Wires checks that run on focus changes, ahead of submit: the name filters, password
     * confirmation, ID number format, ID confirmation with birthday fill, and the invite-code
     * watcher built with this activity.
     */
    private void initInputListeners() {
        binding.editText6.setFilters(new InputFilter[]{usernameFilter, new InputFilter.LengthFilter(50)});
        // Runs when the confirm field gains or loses focus. Gaining focus with an empty password
        // sends focus back. The length and format checks then run in both directions, and only
        // losing focus compares the two entries. For example, a password that passes both checks
        // and a confirmation differing by one character gives the mismatch toast when the
        // confirmation loses focus.
        binding.editText12.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && TextUtils.isEmpty(binding.editText10.getText().toString())) {
                ToastUtil.postTextToast("请先输入密码");
                binding.editText10.setFocusable(true);
                binding.editText10.setFocusableInTouchMode(true);
                binding.editText10.requestFocus();
                return;
            }
            String password = binding.editText10.getText().toString();
            // Only lengths below 8 are refused here; the toast text names the whole 8-16 range.
            if (password.length() < 8) {
                binding.editText10.setFocusable(true);
                binding.editText10.setFocusableInTouchMode(true);
                binding.editText10.requestFocus();
                showToast("请设置8-16位密码");
                return;
            }
            if (!StringUtil2.isValidPassword(password)) {
                binding.editText10.setFocusable(true);
                binding.editText10.setFocusableInTouchMode(true);
                binding.editText10.requestFocus();
                showToast("密码格式有误，请输入字母、数字特殊符号（至少包含两项）");
                return;
            }
            if (!hasFocus && !TextUtils.isEmpty(binding.editText10.getText().toString())
                    && !binding.editText10.getText().toString().equals(binding.editText12.getText().toString())) {
                ToastUtil.postTextToast("两次输入密码不一致,请重试");
            }
        });

        //身份证号格式判断
        binding.editText1.setOnFocusChangeListener((v, hasFocus) -> {
            // Both checks run only when the ID field loses focus. A format failure returns early,
            // so the legality toast does not follow it.
            if (!hasFocus) {
                if (!StringUtil2.isIdCardFormat(binding.editText1.getText().toString())) {
                    ToastUtil.postTextToast("身份证号格式不正确");
                    return;
                }
            }
            if (!hasFocus) {
                if (!StringUtil2.isIdCard(binding.editText1.getText().toString())) {
                    ToastUtil.postTextToast("身份证号码不合法");
                }
            }
        });

        // When the confirm-ID field gains focus while the ID is empty, focus moves back to the ID
        // field. When it loses focus, the two entries are compared. On a match, an empty birthday
        // is filled from the ID through StringUtil2.getBirthdayFromIdCard; a birthday already
        // shown is kept.
        binding.editText11.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (TextUtils.isEmpty(binding.editText1.getText().toString())) {
                    ToastUtil.postTextToast("请先输入身份证号");
                    binding.editText1.setFocusable(true);
                    binding.editText1.setFocusableInTouchMode(true);
                    binding.editText1.requestFocus();
                }
            } else {
                if (!TextUtils.isEmpty(binding.editText1.getText().toString())) {
                    if (!binding.editText1.getText().toString().equals(binding.editText11.getText().toString())) {
                        ToastUtil.postTextToast("两次输入身份证号不一致");
                        return;
                    } else {
                        if (TextUtils.isEmpty(binding.textView3.getText().toString())) {
                            binding.textView3.setText(StringUtil2.getBirthdayFromIdCard(binding.editText11.getText().toString()));
                        }
                    }
                }
            }
        });

        // Watcher built with this activity; it reacts to edits of the invite code.
        binding.editText5.addTextChangedListener(new InviteCodeWatcher(this));
    }

    /**
     * Two-item sheet. Index 0 sets photoSource to camera, any other index sets album, and the
     * permission request then opens that source. Callers set pickTarget first, so the later result
     * reaches the right view and URL field.
     */
    private void showPhotoPickDialog() {
        options.clear();
        options.add("拍照");
        options.add("从手机相册选择");
        SexDialog sexDialog = createOptionDialog(options, index -> {
            if (index == 0) {
                photoSource = 0;
            } else {
                photoSource = 1;
            }
            requestPhotoPermission();
        });
        sexDialog.hideSelectLayout();
        sexDialog.showBottomViews();
        sexDialog.getCancelView().setOnClickListener(v -> sexDialog.cancel());
    }

    /**
     * Treats the message as an uploaded image URL and stores it by pickTarget: 1 goes to the
     * avatar and 0 to the certificate photo, while -1, the value before any photo row is tapped,
     * drops it. A later upload for the same target replaces the earlier URL.
     */
    @Override
    public void showMessage(String message) {
        //上传图片
        if (pickTarget == 1) {

            this.headPhotoUrl = message;
        } else if (pickTarget == 0) {

            this.headerUrl = message;
        }
    }

    /**
     * Empty handler for CommentEvent posts. The class enables EventBus below and posts this event
     * type itself in onPrepared.
     */
    @Subscribe
    public void eventBus(CommentEvent event) {

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean shouldConfirmExit() {
        return false;
    }

    protected int getLayoutId() {
        return R.layout.actiivty_register_edit;
    }

    /**
     * Reads the unit extras, attaches text filters and sets up the screen for the current mode.
     * Signed in: loading is shown, four rows and the password eye icons are hidden, and grades are
     * requested. Not signed in: levels are loaded for the region ids from the extras, the save
     * button is hidden, the eye icons are shown and a default avatar is set. binding is used
     * throughout, so initViews must have run first.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        intentExtras = getIntent().getExtras();
        // Without extras, every unit id stays 0, so loadLevels is called with zeros for users who
        // are not signed in.
        if (intentExtras != null) {
            chooseUnitFlag = intentExtras.getInt("isChooseUnit");
            fromChooseUnit = intentExtras.getBoolean("fromChooseUnit", false);
            provinceUnitId = intentExtras.getInt("provinceUnitId");
            cityUnitId = intentExtras.getInt("cityUnitId");
            countyUnitId = intentExtras.getInt("countyUnitId");
            unitId = intentExtras.getInt("unitId");
        }

        binding.editText2.setFilters(new InputFilter[]{textFilter});
        binding.editText9.setFilters(new InputFilter[]{textFilter});
        binding.editText16.setFilters(new InputFilter[]{textFilter});
        binding.editText14.setFilters(new InputFilter[]{textFilter});

        //进入之后判定是否是登录状态
        if (AccountPrefs.isAccountSigned()) {
            //登录状态 请求数据
            showLoading();
            binding.relativeLayout4.setVisibility(View.GONE);
            binding.relativeLayout8.setVisibility(View.GONE);
            binding.relativeLayout15.setVisibility(View.GONE);
            binding.relativeLayout16.setVisibility(View.GONE);
            binding.imageView8.setVisibility(View.GONE);
            binding.imageView7.setVisibility(View.GONE);
            presenter.loadGrades();
        } else {
            presenter.loadLevels(provinceUnitId, cityUnitId, countyUnitId);
            binding.includeMainTitle.tvRight.setVisibility(View.GONE);
            binding.imageView7.setVisibility(View.VISIBLE);
            binding.imageView8.setVisibility(View.VISIBLE);
            binding.circleImageView1.setImageResource(R.mipmap.head_bag);
        }

        initInputListeners();
    }

    /**
     * Creates the binding and the presenter, then requests the six dictionaries. Each reply
     * reaches showConfigWithEducation, which stores it by ConfigCode. hiddenFieldNames starts with
     * the names from RegInfoRegister, and showRegistConfig later removes the ones that stay
     * visible.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // DataBindingUtil.setContentView inflates the layout, sets it as content and returns the
        // binding. setViewModel hands this activity to the layout and to the included title bar.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setViewModel(this);
        binding.includeMainTitle.setViewModel(this);
        presenter = new RegisterPresenter(this, activity);
        binding.includeMainTitle.tvTitle.setText("个人资料");
        binding.includeMainTitle.tvRight.setText("保存");
        hiddenFieldNames = RegInfoRegister.getRegisterFieldNames();

        presenter.verifyConfigCode(ConfigCode.NATION);
        presenter.verifyConfigCode(ConfigCode.POLITICS);
        presenter.verifyConfigCode(ConfigCode.EDUCATION);
        presenter.verifyConfigCode(ConfigCode.SYDWGW);
        presenter.verifyConfigCode(ConfigCode.GWZY);
        presenter.verifyConfigCode(ConfigCode.TALENT_TYPE);

        presenter.loadOptions();

    }

    /**
     * Reports an unfinished-registration event only when no account is signed in, then goes back
     * as usual.
     */
    @Override
    public void onBackPressed() {
        //统计事件
        if (!AccountPrefs.isAccountSigned()) {
            EventTracker.reportEventName("未完成注册");
        }
        super.onBackPressed();
    }

    /**
     * One handler for every clickable row. Register (mode "1") and title-bar save (mode "2") share
     * the same validate-then-submit loop, and register also requires the agreement checkbox.
     * Picker rows open option dialogs or tree dialogs, and load the tree first when it is missing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.register_tv || id == R.id.tvRight) {
            if (id == R.id.register_tv) {
                // ClickUtil.isFastClick ignores rapid repeated taps, so one burst of taps sends at
                // most one submit.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                //判断是否选中注册协议
                if (!binding.checkBox1.isChecked()) {
                    showToast(getString(R.string.register_agreement));
                    return;
                }
                submitParams = new HashMap<>();
                // Before showRegistConfig has run there is nothing to validate, so the tap does
                // nothing beyond creating the empty map.
                if (fieldConfigs == null) {
                    return;
                }
                for (RegistConfigModel.DataBean.FieldConfsBean field : fieldConfigs) {
                    allFieldsValid = validateField(field, true);
                    if (!allFieldsValid) {
                        break;
                    }
                }
                // Sends only when the loop finished without a failure; the first failing field has
                // already shown its own toast.
                if (allFieldsValid) {
                    presenter.submitRegister(submitParams, "1");
                }
            } else if (id == R.id.tvRight) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                KeyBoardUtils.hideSoftInput(activity);
                submitParams = new HashMap<>();
                if (fieldConfigs == null) {
                    return;
                }
                for (RegistConfigModel.DataBean.FieldConfsBean field : fieldConfigs) {
                    allFieldsValid = validateField(field, true);
                    if (!allFieldsValid) {
                        break;
                    }
                }
                //资料提交
                if (allFieldsValid) {
                    presenter.submitRegister(submitParams, "2");
                }
            }
        } else if (id == R.id.ivBack) {
            // Signed-in users get the exit dialog. Others drop an uploaded avatar URL and remove
            // the saved "account_head" value before going back, so an abandoned registration
            // leaves no avatar behind.
            if (AccountPrefs.isAccountSigned()) {
                confirmExit();
            } else {
                if (!TextUtils.isEmpty(headPhotoUrl)) {
                    headPhotoUrl = "";
                    AccountPrefs.removeValue("com.sxtx.zj.PREFERENCE_FILE_KEY", "account_head");
                }
                onBackPressed();
            }
        } else if (id == R.id.add_head_relate) {
            pickTarget = 1;
            showPhotoPickDialog();
        } else if (id == R.id.rl_certificate) {
            pickTarget = 0;
            showPhotoPickDialog();
        } else if (id == R.id.rl_dictionary) {
            // The first tap only starts loadCategories and returns; showDictionary then builds and
            // shows the dialog. Later taps reopen the stored dialog.
            if (industryList == null || industryList.size() == 0) {
                presenter.loadCategories();
                return;
            }
            industryDialog.show();
        } else if (id == R.id.danwei_relate) {
            Intent intent = new Intent(this, SelectUnitActivity.class);
            startActivityForResult(intent, 15);
        } else if (id == R.id.twozc_realte) {
            // titleDialog exists only after showTitles has run. The saved index path reopens the
            // dialog at the earlier pick for this row.
            isChoosingFirstTitle = false;
            titleDialog.setSelection(secondTitleSelection);
            titleDialog.show();
            titleDialog.setTitleText("选择职称");
            titleDialog.getButton().setOnClickListener(view -> titleDialog.dismiss());
        } else if (id == R.id.zc_relate) {
            isChoosingFirstTitle = true;
            titleDialog.setSelection(firstTitleSelection);
            titleDialog.show();
            titleDialog.setTitleText("选择职称");
            titleDialog.getButton().setOnClickListener(view -> titleDialog.dismiss());
        } else if (id == R.id.address_realte) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            // The first tap shows loading and requests the address tree, and showAddress opens the
            // dialog when it arrives. Later taps reopen it at the last pick, or at
            // defaultAddressSelection when no pick was made.
            if (addressTree == null || addressTree.size() <= 0) {
                showLoading();
                presenter.loadAddress();
                return;
            }
            if (!addressChanged) {
                addressDialog.setSelection(defaultAddressSelection);
                addressDialog.show();
            } else {
                addressDialog.setSelection(addressSelection);
                addressDialog.show();
            }
        } else if (id == R.id.prsj_realte) {
            // Passing true gives a full-date picker capped at today. Only the school-time row
            // passes false, which gives a month picker.
            KeyBoardUtils.hideSoftInput(this);
            showDatePicker(binding.textView43, true);
        } else if (id == R.id.birth_realte) {
            KeyBoardUtils.hideSoftInput(this);
            showDatePicker(binding.textView3, true);
        } else if (id == R.id.school_time) {
            KeyBoardUtils.hideSoftInput(this);
            showDatePicker(binding.textView4, false);
        } else if (id == R.id.zgsj_realte) {
            KeyBoardUtils.hideSoftInput(this);
            showDatePicker(binding.textView79, true);
        } else if (id == R.id.sex_realte) {
            // validateField maps these exact labels back to "1" and "2", and fillUserInfo writes
            // the same labels, so the texts must stay in sync.
            options.clear();
            options.add("男");
            options.add("女");
            createOptionDialog(options, index -> binding.textView68.setText(options.get(index)));
        } else if (id == R.id.logon_mode_realte) {
            // The order matches logonMode codes 1, 2 and 3, which fillUserInfo and validateField
            // map to and from these labels.
            options.clear();
            options.add("个人注册");
            options.add("企业注册");
            options.add("机关注册");
            createOptionDialog(options, index -> binding.textView28.setText(options.get(index)));
        } else if (id == R.id.minzu_realte) {
            options.clear();
            // Options are added in list order, so a dialog index is also the index into
            // nationList, which gives the id.
            if (nationList != null && nationList.size() > 0) {
                for (int i = 0; i < nationList.size(); i++) {
                    options.add(nationList.get(i).getValue());
                }
                createOptionDialog(options, index -> {
                    nationId = nationList.get(index).getId() + "";
                    binding.textView35.setText(options.get(index));
                }).setTitle("选择民族");
            } else {
                showToast("获取数据失败，请退出重试");
            }
        } else if (id == R.id.mianmao_realte) {
            options.clear();
            if (politicsList != null && politicsList.size() > 0) {
                for (int i = 0; i < politicsList.size(); i++) {
                    options.add(politicsList.get(i).getValue());
                }
                createOptionDialog(options, index -> {
                    politicalId = politicsList.get(index).getId() + "";
                    binding.textView32.setText(options.get(index));
                }).setTitle("选择政治面貌");
            } else {
                showToast("获取数据失败，请退出重试");
            }
        } else if (id == R.id.xueli_realte) {
            options.clear();
            if (educationList != null) {
                for (int i = 0; i < educationList.size(); i++) {
                    options.add(educationList.get(i).getValue());
                }
                // "其他" is appended last. Picking it shows editText14 for free text and sets
                // educationId to "0"; any other pick hides that field and stores the list id.
                options.add("其他");
                createOptionDialog(options, index -> {
                    if (index == options.size() - 1) { //给一个新的输入法框
                        binding.editText14.setVisibility(View.VISIBLE);
                        binding.editText14.setFocusable(true);
                        binding.editText14.setFocusableInTouchMode(true);
                        binding.editText14.requestFocus();
                        binding.textView73.setText("其他");
                        educationId = "0";
                    } else {
                        educationId = educationList.get(index).getId() + "";
                        binding.textView73.setText(options.get(index));
                        binding.editText14.setVisibility(View.GONE);
                    }
                }).setTitle("选择学历");
            } else {
                showToast("获取数据失败，请退出重试");
            }

        } else if (id == R.id.xieyi_tv) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            H5Activity.start(activity, false, "服务协议", Urls.regDealUrl);
        } else if (id == R.id.yinsi_tv) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            H5Activity.start(activity, false, "", Urls.privacyPolicyUrl);
        } else if (id == R.id.tv_agree) {
            // Tapping the agreement text toggles the checkbox that the register path checks.
            binding.checkBox1.setChecked(!binding.checkBox1.isChecked());
        } else if (id == R.id.phone_view) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            startActivityForResult(new Intent(this, ChangePhoneActivity.class).putExtra("phoneNum", binding.textView39.getText().toString()), 10);
        } else if (id == R.id.zgzt_realte) {
            options.clear();
            options.add("是");
            options.add("否");
            createOnJobDialog(options, index -> binding.textView82.setText(options.get(index)));
        } else if (id == R.id.sydwg_institution) {
            // Unlike the nation row, this opens even when the list is missing or empty; the dialog
            // then has no items, so the callback never runs.
            options.clear();
            if (institutionList != null && institutionList.size() > 0) {
                for (int i = 0; i < institutionList.size(); i++) {
                    options.add(institutionList.get(i).getValue());
                }
            }
            createOptionDialog(options, index -> {
                institutionName = institutionList.get(index).getValue();
                institutionId = institutionList.get(index).getId();
                binding.textView54.setText(options.get(index));
            }).setTitle("选择事业单位岗位");
        } else if (id == R.id.gwzy_institution) {
            // The on-work and transfer rows both draw from onWorkMajorList and store the chosen
            // value text, not an id.
            options.clear();
            if (onWorkMajorList != null && onWorkMajorList.size() > 0) {
                for (int i = 0; i < onWorkMajorList.size(); i++) {
                    options.add(onWorkMajorList.get(i).getValue());
                }
            }
            createOptionDialog(options, index -> {
                onWorkMajor = onWorkMajorList.get(index).getValue();
                binding.textView16.setText(options.get(index));
            }).setTitle("选择在岗专业");
        } else if (id == R.id.zgzy_institution) {
            options.clear();
            if (onWorkMajorList != null && onWorkMajorList.size() > 0) {
                for (int i = 0; i < onWorkMajorList.size(); i++) {
                    options.add(onWorkMajorList.get(i).getValue());
                }
            }
            createOptionDialog(options, index -> {
                transferWorkMajor = onWorkMajorList.get(index).getValue();
                binding.textView85.setText(options.get(index));
            }).setTitle("选择转岗专业");
        } else if (id == R.id.talent_type) {
            options.clear();
            if (talentTypeList != null && talentTypeList.size() > 0) {
                for (int i = 0; i < talentTypeList.size(); i++) {
                    options.add(talentTypeList.get(i).getValue());
                }
                createOptionDialog(options, index -> {
                    talentType = talentTypeList.get(index).getId() + "";
                    binding.textView57.setText(options.get(index));
                }).setTitle("选择人才类型");
            } else {
                showToast("获取数据失败，请退出重试");
            }
        } else if (id == R.id.psw_look) {
            // Toggles between plain and masked text and swaps the eye icon. The selection call
            // puts the cursor back at the end after the transformation changes.
            passwordVisible = !passwordVisible;
            if (passwordVisible) {
                binding.imageView7.setImageResource(R.mipmap.psw_view_yellow);
                binding.editText10.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.imageView7.setImageResource(R.mipmap.psw_view_black);
                binding.editText10.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.editText10.setSelection(binding.editText10.getText().length());
        } else if (id == R.id.sure_psw_look) {
            confirmPasswordVisible = !confirmPasswordVisible;
            if (confirmPasswordVisible) {
                binding.imageView8.setImageResource(R.mipmap.psw_view_yellow);
                binding.editText12.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.imageView8.setImageResource(R.mipmap.psw_view_black);
                binding.editText12.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.editText12.setSelection(binding.editText12.getText().length());
        }
    }

    /**
     * When signed in, back opens the exit dialog and super is skipped, so the default back action
     * does not run and the dialog decides. Otherwise the key goes to the normal handling, which
     * reaches onBackPressed and its event report.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AccountPrefs.isAccountSigned()) {
                confirmExit();
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFinish() {
    }

    /**
     * Shows only a toast saying area loading failed; no state changes.
     */
    @Override
    public void onSubmit() {
        ToastUtil.postTextToast("获取地区失败,请重试");
    }

    /**
     * Ends the flow. RegisterEditAliasRunnable, built with this activity, is posted to the UI
     * thread. Signed-in users then trigger a course refresh event, while new users get loading
     * dismissed and go to HomeActivity. In both cases SelectUnitActivity's instance and this
     * screen are closed.
     */
    @Override
    public void onPrepared() {
        runOnUiThread(new RegisterEditAliasRunnable(this));

        if (AccountPrefs.isAccountSigned()) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_COURSE));
        } else {
            dismissLoading();
            launchActivity(HomeActivity.class);
        }
        ActivityStack.getInstance().finishActivity(SelectUnitActivity.instance);
        finish();
    }

    /**
     * Copies the profile into the form and into the fields that validateField sends when the user
     * picks nothing new. Photos load only when their URLs are present, a known ID number locks the
     * ID field, and an invite code without a base name is shown with a warning text and colour.
     */
    private void fillUserInfo(UserInfoModel.DataBean dataBean) {
        userInfo = dataBean;
        headPhotoUrl = dataBean.getUser().getHeadPhoto();
        headerUrl = dataBean.getUser().getHeader();
        if (!TextUtils.isEmpty(headPhotoUrl)) {
            binding.imageView2.setVisibility(View.GONE);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(headPhotoUrl);
            requestBuilder.thumbnail(0.5F);
            requestBuilder.into(binding.circleImageView1);
        }

        if (!TextUtils.isEmpty(headerUrl)) {
            binding.imageView1.setVisibility(View.GONE);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(headerUrl);
            requestBuilder.thumbnail(0.5F);
            requestBuilder.into(binding.imageView5);
        }
        binding.editText6.setText(dataBean.getUser().getUsername());
        binding.editText6.setSelection(binding.editText6.getText().toString().length());
        // Sex codes 1 and 2, and logon modes 1 to 3, map to the same labels the option dialogs
        // use. Any other code leaves the row unchanged.
        if (dataBean.getUser().getSex() == 1) {
            binding.textView68.setText("男");
        } else if (dataBean.getUser().getSex() == 2) {
            binding.textView68.setText("女");
        }
        if (dataBean.getUser().getLogonMode() == 1) {
            binding.textView28.setText("个人注册");
        } else if (dataBean.getUser().getLogonMode() == 2) {
            binding.textView28.setText("企业注册");
        } else if (dataBean.getUser().getLogonMode() == 3) {
            binding.textView28.setText("机关注册");
        }
        binding.editText1.setText(dataBean.getUser().getIdnumber());
        if (!TextUtils.isEmpty(dataBean.getUser().getIdnumber())) {
            binding.editText1.setEnabled(false);
        }
        binding.editText3.setText(dataBean.getUser().getEmail());
        /**
         * 判断邀请码正误
         */
        if (!TextUtils.isEmpty(dataBean.getBaseName())) {
            binding.editText5.setText(dataBean.getUser().getInviteCode());
            binding.textView65.setText(dataBean.getBaseName());
            binding.textView65.setTextColor(activity.getResources().getColor(R.color.black_66));
        } else {
            if (!TextUtils.isEmpty(dataBean.getUser().getInviteCode())) {
                binding.editText5.setText(dataBean.getUser().getInviteCode());
                binding.textView65.setText("邀请码已失效");
                binding.textView65.setTextColor(activity.getResources().getColor(R.color.color_FF4936));
            }

        }
        //出生日期
        binding.textView3.setText(TextUtils.isEmpty(dataBean.getUser().getBirthday()) ? "" : dataBean.getUser().getBirthday().substring(0, 10));
        //申请单位
        binding.textView66.setText(dataBean.getUnitName());
        // Only when no unit was chosen (flag 0) does the profile's unit replace unitId.
        // showUserInfo may set it again afterwards when fromChooseUnit is false.
        if (chooseUnitFlag == 0) {
            unitId = dataBean.getUser().getUnit();
        }
        binding.editText9.setText(dataBean.getUser().getUniversity());
        binding.editText16.setText(dataBean.getUser().getMajor());
        //毕业时间
        if (dataBean.getUser().getGraduationTime() != null && !TextUtils.isEmpty(dataBean.getUser().getGraduationTime())) {
            // substring(0, 7) keeps the "yyyy-MM" part, the format the month picker writes.
            // validateField appends "-01" to it on submit.
            binding.textView4.setText(dataBean.getUser().getGraduationTime().substring(0, 7));
        }
        //学历
        if (dataBean.getUser().getEid() == 0 && !TextUtils.isEmpty(dataBean.getUser().getEducation())) {
            // An eid of 0 with non-empty text marks free-text education. It is shown as "其他" with
            // the text in editText14, matching what the education dialog produces.
            binding.textView73.setText("其他");
            binding.editText14.setText(dataBean.getUser().getEducation());
            binding.editText14.setVisibility(View.VISIBLE);
            educationId = "0";
        } else {
            binding.textView73.setText(dataBean.getUser().getEducation());
            educationId = dataBean.getUser().getEid() + "";
        }
        //居住地址（省市区id）
        addressSelection = new int[]{dataBean.getUser().getProvince(), dataBean.getUser().getCity(), dataBean.getUser().getCounty()};
        //添加获取到的省市区的名称
        provinceName = dataBean.getUser().getProvinceName();
        cityName = dataBean.getUser().getCityName();
        areaName = dataBean.getUser().getAreaName();
        if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaName)) {
            binding.textView67.setText(provinceName + "-" + cityName + "-" + areaName);
        }
        binding.editText2.setText(dataBean.getUser().getBirthplace());
        //手机
        binding.textView39.setText(dataBean.getUser().getTel());
        // Profile title ids. validateField sends them as they are unless the user picks a new
        // title in this session.
        firstTitleId = dataBean.getUser().getTitlef();
        secondTitleId = dataBean.getUser().getTitles();
        //职称
        if (!TextUtils.isEmpty(dataBean.getUser().getFtitleName()) && !TextUtils.isEmpty(dataBean.getUser().getStitleName()) && !TextUtils.isEmpty(dataBean.getTitlefName())) {
            binding.textView59.setText(dataBean.getUser().getFtitleName() + "-" + dataBean.getUser().getStitleName() + "-" + dataBean.getTitlefName());
        }
        if (!TextUtils.isEmpty(dataBean.getUser().getStitlesName()) && !TextUtils.isEmpty(dataBean.getUser().getFtitlesName()) && !TextUtils.isEmpty(dataBean.getTitlesName())) {
            binding.textView60.setText(dataBean.getUser().getStitlesName() + "-" + dataBean.getUser().getFtitlesName() + "-" + dataBean.getTitlesName());
        }
        // Concatenating with "" turns a 0 id into "0", so industryId is never empty after a
        // profile load.
        industryId = dataBean.getUser().getIndustryId() + "";
        sindustryId = dataBean.getUser().getSindustryId() + "";
        tindustryId = dataBean.getUser().getTindustryId() + "";
        if (!TextUtils.isEmpty(dataBean.getIndustryName()) && !TextUtils.isEmpty(dataBean.getSindustryName()) && !TextUtils.isEmpty(dataBean.getTindustryName())) {
            binding.textView64.setText(dataBean.getIndustryName() + "-" + dataBean.getSindustryName() + "-" + dataBean.getTindustryName());
        } else if (!TextUtils.isEmpty(dataBean.getIndustryName()) && !TextUtils.isEmpty(dataBean.getSindustryName()) && TextUtils.isEmpty(dataBean.getTindustryName())) {
            binding.textView64.setText(dataBean.getIndustryName() + "-" + dataBean.getSindustryName());
        }
        //职务职称
        binding.editText13.setText(dataBean.getUser().getTtitleName());
        //民族
        binding.textView35.setText(dataBean.getUser().getNationName());
        //政治面貌
        binding.textView32.setText(dataBean.getUser().getPoliticalName());
        //行政职务
        binding.editText15.setText(dataBean.getUser().getPosiitonRole());
        //资格时间
        binding.textView79.setText(dataBean.getUser().getQualDate());
        //聘用时间
        binding.textView43.setText(dataBean.getUser().getAppointDate());
        binding.textView54.setText(dataBean.getUser().getInstitution());
        binding.textView16.setText(dataBean.getUser().getOnWorkMajor());
        binding.textView85.setText(dataBean.getUser().getTransferWorkMajor());
        binding.textView57.setText(dataBean.getTalentTypeName());
        binding.editText7.setText(dataBean.getUser().getOrgSource());
        binding.editText4.setText(dataBean.getUser().getFromCompay());
        // Any status other than 1 shows "否", which submits back as "0".
        if (dataBean.getUser().getDutyStatus() == 1) { //在岗状态
            binding.textView82.setText("是");
        } else {
            binding.textView82.setText("否");
        }

        // Same "" + value pattern. A profile nation or political id of 0 becomes "0", which
        // validateField sends as an empty string.
        nationId = dataBean.getUser().getNation() + "";
        politicalId = dataBean.getUser().getPolitical() + "";
        institutionName = dataBean.getUser().getInstitution();
        institutionId = dataBean.getUser().getInstitutionId();
        transferWorkMajor = dataBean.getUser().getTransferWorkMajor();
        onWorkMajor = dataBean.getUser().getOnWorkMajor();
        talentType = dataBean.getUser().getTalentType();
    }

    /**
     * Same branching as onPermissionGranted, but it opens the source from the activity field.
     */
    public void openPickedSource(List resultList, boolean resultCode) {
        if (photoSource == 0) {
            FileUtils2.openCamera(activity);
        } else {
            FileUtils2.openAlbum(activity);
        }
    }

    /**
     * Maps the title model into three levels of AddressBean for AreaPickerDialog, with the label
     * from the name and the value from the id as a string. A null model or null children give
     * empty levels instead of failing. It also dismisses the loading view.
     */
    private List<AddressBean> buildTitleItems(TitleModel model) {
        dismissLoading();
        List<AddressBean> data = new ArrayList<>();
        if (model != null && model.getData() != null && model.getData().size() > 0) {
            for (int i = 0; i < model.getData().size(); i++) {
                AddressBean addressBean = new AddressBean();
                addressBean.setLabel(model.getData().get(i).getName());
                addressBean.setValue(model.getData().get(i).getId() + "");
                List<AddressBean.CityBean> cityBeans = new ArrayList<>();
                if (model.getData().get(i) != null && model.getData().get(i).getCity() != null) {
                    for (int j = 0; j < model.getData().get(i).getCity().size(); j++) {
                        AddressBean.CityBean cityBean = addressBean.new CityBean();
                        cityBean.setLabel(model.getData().get(i).getCity().get(j).getName());
                        cityBean.setValue(model.getData().get(i).getCity().get(j).getId() + "");
                        cityBeans.add(cityBean);
                        List<AddressBean.CityBean.AreaBean> areaBeans = new ArrayList<>();
                        if (model.getData().get(i).getCity().get(j) != null && model.getData().get(i).getCity().get(j).getArea() != null) {
                            for (int k = 0; k < model.getData().get(i).getCity().get(j).getArea().size(); k++) {
                                AddressBean.CityBean.AreaBean areaBean = cityBean.new AreaBean();
                                areaBean.setLabel(model.getData().get(i).getCity().get(j).getArea().get(k).getName());
                                areaBean.setValue(model.getData().get(i).getCity().get(j).getArea().get(k).getId() + "");
                                areaBeans.add(areaBean);
                            }
                        }
                        cityBean.setChildren(areaBeans);
                    }
                }
                addressBean.setChildren(cityBeans);
                data.add(addressBean);
            }
        }
        return data;
    }

    /**
     * Same three-level mapping for areas, but without null checks, so every level's list must be
     * present in the model. The result is stored in addressList as well as returned.
     */
    private List<AddressBean> buildAddressItems(AddressModel model) {
        addressList = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(model.getData().get(i).getAreaname());
            addressBean.setValue(model.getData().get(i).getId() + "");
            List<AddressBean.CityBean> cityBeans = new ArrayList<>();
            for (int j = 0; j < model.getData().get(i).getSecond().size(); j++) {
                AddressBean.CityBean cityBean = addressBean.new CityBean();
                cityBean.setLabel(model.getData().get(i).getSecond().get(j).getAreaname());
                cityBean.setValue(model.getData().get(i).getSecond().get(j).getId() + "");
                cityBeans.add(cityBean);
                List<AddressBean.CityBean.AreaBean> areaBeans = new ArrayList<>();
                for (int k = 0; k < model.getData().get(i).getSecond().get(j).getThird().size(); k++) {
                    AddressBean.CityBean.AreaBean areaBean = cityBean.new AreaBean();
                    areaBean.setLabel(model.getData().get(i).getSecond().get(j).getThird().get(k).getAreaname());
                    areaBean.setValue(model.getData().get(i).getSecond().get(j).getThird().get(k).getId() + "");
                    areaBeans.add(areaBean);
                }
                cityBean.setChildren(areaBeans);
            }
            addressBean.setChildren(cityBeans);
            addressList.add(addressBean);
        }
        return addressList;
    }

    /**
     * Same mapping for industries, following the nested getList() levels. The result is also kept
     * in dictionaryList.
     */
    private List<AddressBean> buildIndustryItems(DictionaryModel model) {
        dictionaryList = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setLabel(model.getData().get(i).getIndustryName());
            addressBean.setValue(model.getData().get(i).getId() + "");
            List<AddressBean.CityBean> cityBeans = new ArrayList<>();
            for (int j = 0; j < model.getData().get(i).getList().size(); j++) {
                AddressBean.CityBean cityBean = addressBean.new CityBean();
                cityBean.setLabel(model.getData().get(i).getList().get(j).getIndustryName());
                cityBean.setValue(model.getData().get(i).getList().get(j).getId() + "");
                cityBeans.add(cityBean);
                List<AddressBean.CityBean.AreaBean> areaBeans = new ArrayList<>();
                for (int k = 0; k < model.getData().get(i).getList().get(j).getList().size(); k++) {
                    AddressBean.CityBean.AreaBean areaBean = cityBean.new AreaBean();
                    areaBean.setLabel(model.getData().get(i).getList().get(j).getList().get(k).getIndustryName());
                    areaBean.setValue(model.getData().get(i).getList().get(j).getList().get(k).getId() + "");
                    areaBeans.add(areaBean);
                }
                cityBean.setChildren(areaBeans);
            }
            addressBean.setChildren(cityBeans);
            dictionaryList.add(addressBean);
        }
        return dictionaryList;
    }

    /**
     * Like createOptionDialog, but titled for on-job state and without the height change for long
     * lists. Each item tap reports its position and closes the sheet.
     */
    private SexDialog createOnJobDialog(List<String> options, IntCallback callback) {
        SexDialog sexDialog = new SexDialog(this, options);
        sexDialog.showSafely();
        sexDialog.setTitle("在岗状态");
        sexDialog.getCloseIcon().setOnClickListener(v -> sexDialog.cancel());
        //item点击事件
        sexDialog.getAdapter().setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            callback.onIndexSelected(position);
            sexDialog.cancel();
        });
        return sexDialog;
    }

    /**
     * 日期选择
     *
     * @param textView
     */
    private void showDatePicker(TextView textView, boolean isContainsAllDate) {
        // A month picker (false) allows the range from January 1 of the year 100 years back to
        // December 31 ten years ahead. A full-date picker (true) allows the range from the first
        // day of 1900 up to today.
        Calendar calendar = Calendar.getInstance();
        Calendar secondDate = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        //当前时间
        now.setTime(new Date());
        if (isContainsAllDate) {
            calendar.set(1900, 0, 1);
            // Calendar months are zero-based, so the "MM" text is parsed and reduced by one: "07"
            // becomes 6, which Calendar reads as July.
            secondDate.set(Integer.parseInt(DateUtil.formatDate(DateUtil.currentDate(), "yyyy")), Integer.parseInt(DateUtil.formatDate(DateUtil.currentDate(), "MM")) - 1,
                    Integer.parseInt(DateUtil.formatDate(DateUtil.currentDate(), "dd")));
        } else {
            calendar.set(Integer.parseInt(DateUtil.formatDate(DateUtil.currentDate(), "yyyy")) - 100, 0, 1);
            secondDate.set(Integer.parseInt(DateUtil.formatDate(DateUtil.currentDate(), "yyyy")) + 10, 11, 31);
        }

        TimePickerBuilder pvTime = new TimePickerBuilder(activity, (date, v) -> {
            //选中事件回调
            if (EmptyViewUtil.isNotEmpty(date)) {
                // The written text follows the picker type: full dates as yyyy-MM-dd and month
                // pickers as yyyy-MM, the formats validateField and fillUserInfo expect.
                if (isContainsAllDate) {
                    textView.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
                } else {
                    textView.setText(DateUtil.formatDate(date, "yyyy-MM"));
                }
            }
        });
        //年月日时分秒 的显示与否，不设置则默认全部显示
        pvTime.setType(new boolean[]{true, true, isContainsAllDate, false, false, false});
        pvTime.setRangDate(calendar, secondDate);
        pvTime.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        // The picker opens on the current date, whatever the field already shows.
        pvTime.setDate(now);
        timePicker = pvTime.build();
        timePicker.show();
    }

    /**
     * 头像裁剪
     */
    private void startCrop(Uri uri) {
        // Names the output after the current time to the second, in the app cache directory, so
        // each crop writes to its own file.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long currentTime = System.currentTimeMillis();
        String formattedDate = dateFormat.format(new Date(currentTime));
        Uri cacheUri = Uri.fromFile(new File(getCacheDir(), formattedDate + ".jpeg"));// 缓存文件

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);
        int toolbarColor = ContextCompat.getColor(this, R.color.black_66);
        options.setToolbarColor(toolbarColor);
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        options.setToolbarTitle("裁剪");
        options.setHideBottomControls(true);
        options.setMaxScaleMultiplier(5.0F);
        options.setImageToCropBoundsAnimDuration(666);

        UCrop uCrop = UCrop.of(uri, cacheUri);
        // Square aspect ratio and a 1000×1000 result cap. UCrop.start returns to onActivityResult
        // with request code 69.
        uCrop.withAspectRatio(1.0F, 1.0F);
        uCrop.withMaxResultSize(1000, 1000);
        uCrop.withOptions(options);
        uCrop.start(this);
    }


    /**
     * Shows the sheet at once and returns it, so callers can set a title afterwards. Each item tap
     * passes its position to the callback and then closes the sheet.
     */
    private SexDialog createOptionDialog(List<String> options, IntCallback callback) {
        SexDialog sexDialog = new SexDialog(this, options);
        sexDialog.showSafely();
        // Lists of more than 10 items get a fixed height of screen height minus 280 dp. If
        // dp2px(280) gives 840 px, a 2000 px screen yields 1160 px.
        if (options != null && options.size() > 10) { //大于十个话就需要大一点
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sexDialog.getRecyclerView().getLayoutParams();
            layoutParams.height = DensityUtil.getScreenHeight() - DensityUtil.dp2px(280);
            sexDialog.getRecyclerView().setLayoutParams(layoutParams);
        }
        sexDialog.getCloseIcon().setOnClickListener(v -> sexDialog.cancel());
        //item点击事件
        sexDialog.getAdapter().setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            callback.onIndexSelected(position);
            sexDialog.cancel();
        });
        return sexDialog;
    }


    /**
     * Builds the address tree and a new dialog, then shows it. Before that, it turns the profile
     * ids in addressSelection into tree indices, because later reads of addressList in
     * validateField expect indices.
     */
    @Override
    public void showAddress(AddressModel model) {
        addressTree = buildAddressItems(model);
        StringBuffer buffer = new StringBuffer();
        if (addressSelection != null && addressSelection.length > 0) {
            // Each level is searched across every branch of the tree. For example, ids {11, 1101,
            // 110101} with province value "11" at position 0 get their first entry rewritten to 0.
            for (int i = 0; i < addressTree.size(); i++) {
                if (Integer.parseInt(addressTree.get(i).getValue()) == addressSelection[0]) {
                    addressSelection[0] = i;
                    buffer.append(addressTree.get(i).getLabel() + "-");
                }
                for (int j = 0; j < addressTree.get(i).getChildren().size(); j++) {
                    if (Integer.parseInt(addressTree.get(i).getChildren().get(j).getValue()) == addressSelection[1]) {
                        addressSelection[1] = j;
                        buffer.append(addressTree.get(i).getChildren().get(j).getLabel() + "-");
                    }
                    for (int k = 0; k < addressTree.get(i).getChildren().get(j).getChildren().size(); k++) {
                        if (Integer.parseInt(addressTree.get(i).getChildren().get(j).getChildren().get(k).getValue()) == addressSelection[2]) {
                            addressSelection[2] = k;
                            buffer.append(addressTree.get(i).getChildren().get(j).getChildren().get(k).getLabel());
                        }
                    }
                }
            }

        }

        //地址dialog
        addressDialog = new AreaPickerDialog(this, R.style.Dialog, addressTree, Gravity.BOTTOM);
        // A pick stores the index path and sets addressChanged. The row then shows two or three
        // labels joined by "-".
        addressDialog.setCallback(selected -> {
            addressChanged = true;
            addressSelection = selected;
            if (selected.length == 3) {
                binding.textView67.setText(addressTree.get(selected[0]).getLabel() + "-"
                        + addressTree.get(selected[0]).getChildren().get(selected[1]).getLabel() + "-"
                        + addressTree.get(selected[0]).getChildren().get(selected[1]).getChildren().get(selected[2]).getLabel());
            } else if (selected.length == 2) {
                binding.textView67.setText(addressTree.get(selected[0]).getLabel() + "-"
                        + addressTree.get(selected[0]).getChildren().get(selected[1]).getLabel());
            }
        });
        addressDialog.setSelection(defaultAddressSelection);
        addressDialog.show();
        addressDialog.getButton().setOnClickListener(v -> addressDialog.dismiss());
    }

    /**
     * Builds the title tree and a new dialog each time it is called. The callback stores the pick
     * as the first or second title according to isChoosingFirstTitle and shows one to three labels
     * joined by "-". The title rows call titleDialog directly, so this must run before they are
     * tapped.
     */
    @Override
    public void showTitles(TitleModel titleModel) {
        titleList = buildTitleItems(titleModel);
        titleDialog = new AreaPickerDialog(this, R.style.Dialog, titleList, Gravity.BOTTOM);
        titleDialog.setCallback(selected -> {
            if (isChoosingFirstTitle) {
                firstTitleSelection = selected;
            } else {
                secondTitleSelection = selected;
            }
            if (selected.length == 3) {
                if (isChoosingFirstTitle) {
                    binding.textView59.setText(titleList.get(selected[0]).getLabel() + "-"
                            + titleList.get(selected[0]).getChildren().get(selected[1]).getLabel() + "-"
                            + titleList.get(selected[0]).getChildren().get(selected[1]).getChildren().get(selected[2]).getLabel());
                } else {

                    binding.textView60.setText(titleList.get(selected[0]).getLabel() + "-"
                            + titleList.get(selected[0]).getChildren().get(selected[1]).getLabel() + "-"
                            + titleList.get(selected[0]).getChildren().get(selected[1]).getChildren().get(selected[2]).getLabel());
                }
            } else if (selected.length == 2) {
                if (isChoosingFirstTitle) {
                    binding.textView59.setText(titleList.get(selected[0]).getLabel() + "-" + titleList.get(selected[0]).getChildren().get(selected[1]).getLabel());
                } else {
                    binding.textView60.setText(titleList.get(selected[0]).getLabel() + "-" + titleList.get(selected[0]).getChildren().get(selected[1]).getLabel());
                }
            } else if (selected.length == 1) {
                if (isChoosingFirstTitle) {
                    binding.textView59.setText(titleList.get(selected[0]).getLabel());
                } else {
                    binding.textView60.setText(titleList.get(selected[0]).getLabel());
                }
            }

        });
    }

    /**
     * Saves the ID number and unit in UserPrefs, fills the form, then loads unit levels. When the
     * screen was not opened from unit choice, the profile's unit region and unit are used;
     * otherwise the ids from the extras are kept.
     */
    @Override
    public void showUserInfo(UserInfoModel model) {
        UserPrefs.setUserCode(model.getData().getUser().getIdnumber());
        UserPrefs.setUserUnitId(model.getData().getUser().getUnit());
        fillUserInfo(model.getData());
        if (!fromChooseUnit) {
            provinceUnitId = model.getData().getUnitProvince();
            cityUnitId = model.getData().getUnitCity();
            countyUnitId = model.getData().getUnitArea();
            unitId = model.getData().getUser().getUnit();
            presenter.loadLevels(provinceUnitId, cityUnitId, countyUnitId);
        } else {
            presenter.loadLevels(provinceUnitId, cityUnitId, countyUnitId);
        }
    }

    /**
     * Applies the server field configuration. A display pass runs over every field: optional ones
     * hide a label view, and required ones bind their view to the submit button helper. Rows still
     * named in hiddenFieldNames are then hidden.
     */
    @Override
    public void showRegistConfig(RegistConfigModel model) {
        dismissLoading();
        regConfId = model.getData().getRegConfId();
        fieldConfigs = model.getData().getFieldConfs();
        // Must exist before the loop below, because the display pass calls addView or addValue on
        // it.
        submitButtonHelper = new ButtonStateHelper.ButtonStateBinder(binding.textView47);
        for (RegistConfigModel.DataBean.FieldConfsBean field : fieldConfigs) {
            validateField(field, false);
            // When not signed in, only required fields are removed from the hidden list. When
            // signed in, every configured field is removed.
            if (!AccountPrefs.isAccountSigned() && field.getRequired() == 1) {
                hiddenFieldNames.remove(field.getName());
            } else if (AccountPrefs.isAccountSigned()) {
                hiddenFieldNames.remove(field.getName());
            }
        }
        // The helper reports whether the bound views are filled. The register button is then
        // enabled with an orange background or disabled with a grey one.
        ButtonStateHelper.setOnStateChangeListener(enabled -> {
            if (enabled) {
                binding.textView47.setEnabled(true);
                binding.textView47.setBackgroundResource(R.drawable.bg_orange_gradient);
            } else {
                binding.textView47.setEnabled(false);
                binding.textView47.setBackgroundResource(R.drawable.bg_gray_gradient);
            }
        });
        for (int i = 0; i < binding.linearLayout1.getChildCount(); i++) {
            for (String name : hiddenFieldNames) {
                if (binding.linearLayout1.getChildAt(i).getTag() != null && binding.linearLayout1.getChildAt(i).getTag().toString().equals(name)) {
                    binding.linearLayout1.getChildAt(i).setVisibility(View.GONE);
                }
                // These checks sit inside the loop over names, so they run only when
                // hiddenFieldNames is not empty. They hide the phone and email rows for a
                // signed-in user who already has a value for them.
                if (binding.linearLayout1.getChildAt(i).getTag() != null && binding.linearLayout1.getChildAt(i).getTag().toString().equals("tel") && AccountPrefs.isAccountSigned() && userInfo != null) {
                    if (!TextUtils.isEmpty(userInfo.getUser().getTel())) {
                        binding.linearLayout1.getChildAt(i).setVisibility(View.GONE);
                    }
                }
                if (binding.linearLayout1.getChildAt(i).getTag() != null && binding.linearLayout1.getChildAt(i).getTag().toString().equals("email") && AccountPrefs.isAccountSigned() && userInfo != null) {
                    if (!TextUtils.isEmpty(userInfo.getUser().getEmail())) {
                        binding.linearLayout1.getChildAt(i).setVisibility(View.GONE);
                    }

                }
            }
        }
    }


    @Override
    public void showConfigCode(ConfigCode code) {

    }

    /**
     * Builds the industry tree. The dialog is created only once, but its callback is replaced on
     * every call, so it always indexes the newest tree. A three-level pick sets all three ids; a
     * two-level pick sets tindustryId to "0".
     */
    @Override
    public void showDictionary(DictionaryModel model) {
        industryList = buildIndustryItems(model);
        if (industryDialog == null) {
            industryDialog = new AreaPickerDialog(this, R.style.Dialog, industryList, Gravity.BOTTOM);
        }
        industryDialog.setCallback(selected -> {
            if (selected.length == 3) {
                binding.textView64.setText(industryList.get(selected[0]).getLabel() + "-"
                        + industryList.get(selected[0]).getChildren().get(selected[1]).getLabel() + "-"
                        + industryList.get(selected[0]).getChildren().get(selected[1]).getChildren().get(selected[2]).getLabel());
                industryId = industryList.get(selected[0]).getValue();
                sindustryId = industryList.get(selected[0]).getChildren().get(selected[1]).getValue();
                tindustryId = industryList.get(selected[0]).getChildren().get(selected[1]).getChildren().get(selected[2]).getValue();
            } else if (selected.length == 2) {
                binding.textView64.setText(industryList.get(selected[0]).getLabel() + "-"
                        + industryList.get(selected[0]).getChildren().get(selected[1]).getLabel());
                industryId = industryList.get(selected[0]).getValue();
                sindustryId = industryList.get(selected[0]).getChildren().get(selected[1]).getValue();
                tindustryId = "0";
            }

        });
        industryDialog.setSelection(defaultAddressSelection);
        industryDialog.show();
        industryDialog.setTitleText("选择行业");
        industryDialog.getButton().setOnClickListener(v -> industryDialog.dismiss());
    }

    @Override
    public void showConfigWithEducation(ConfigCode code, XueLiModel model) {

        // Stores each dictionary under its ConfigCode. The option rows in onClick read these lists
        // when tapped.
        switch (code) {
            case NATION:
                nationList = model.getData();
                break;

            case EDUCATION:
                educationList = model.getData();
                break;

            case POLITICS:
                politicsList = model.getData();
                break;

            case SYDWGW:
                institutionList = model.getData();
                break;
            case GWZY:
                onWorkMajorList = model.getData();
                break;
            case TALENT_TYPE:
                talentTypeList = model.getData();
                break;
        }

    }

    /**
     * isSubmit 为 true 时校验并收集提交参数，否则按配置隐藏非必填项或登记必填项
     */
    private boolean validateField(RegistConfigModel.DataBean.FieldConfsBean field, boolean isSubmit) {
        //无论是否可见，都需要提交 regConfId
        if (isSubmit) {
            submitParams.put("regConfId", regConfId);
        }
        // Cases are keyed by server field names. A name without a case falls through to return
        // true, so an unknown field never blocks a submit.
        switch (field.getName()) {
            case "username":
                if (isSubmit) {
                    String username = binding.editText6.getText().toString().trim();
                    if (TextUtils.isEmpty(username)) {
                        showToast("姓名不能为空");
                        return false;
                    }

                    // For example, a one-character name is refused here, while a name of 2 to 50
                    // characters goes on to NameValidator.
                    if (username.length() < 2 || username.length() > 50) {
                        ToastUtil.postTextToast("姓名为2-50个字符");
                        return false;
                    }

                    if (!NameValidator.isValidName(username)) {
                        showToast("请输入正确格式的姓名");
                        return false;
                    }
                    submitParams.put("username", username);
                } else {
                    // In the display pass, an optional field hides a label view and a required
                    // field binds its input to submitButtonHelper.
                    if (field.getRequired() == 0) {
                        binding.textView69.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.editText6);
                    }
                }
                break;
            case "sex":
                if (isSubmit) {
                    if (field.getRequired() == 1 && TextUtils.isEmpty(binding.textView68.getText().toString().trim())) {
                        showToast("请选择性别");
                        return false;
                    }
                    // An optional sex field left empty sends no "sex" entry at all.
                    if ("男".equals(binding.textView68.getText().toString().trim())) {
                        submitParams.put("sex", "1");
                    } else if ("女".equals(binding.textView68.getText().toString().trim())) {
                        submitParams.put("sex", "2");
                    }
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView50.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView68);
                    }
                }
                break;
            case "logonMode":
                if (isSubmit) {
                    if (field.getRequired() == 1 && TextUtils.isEmpty(binding.textView28.getText().toString().trim())) {
                        showToast("请选择注册方式");
                        return false;
                    }
                    if ("个人注册".equals(binding.textView28.getText().toString().trim())) {
                        submitParams.put("logonMode", "1");
                    } else if ("企业注册".equals(binding.textView28.getText().toString().trim())) {
                        submitParams.put("logonMode", "2");
                    } else if ("机关注册".equals(binding.textView28.getText().toString().trim())) {
                        submitParams.put("logonMode", "3");
                    }
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView26.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView28);
                    }
                }
                break;
            case "idnumber":
                // Signed-in users never send idnumber. On submit they take the else branch, the
                // same one the display pass uses.
                if (isSubmit && !AccountPrefs.isAccountSigned()) {
                    String idnumber = binding.editText1.getText().toString();
                    if (TextUtils.isEmpty(idnumber)) {
                        showToast("请输入身份证号");
                        return false;
                    }
                    if (!StringUtil2.isIdCard(idnumber)) {
                        showToast("请输入正确格式的身份证");
                        return false;
                    }

                    if (!idnumber.equals(binding.editText11.getText().toString().trim())) {
                        showToast("两次输入身份证不一致");
                        return false;
                    }
                    submitParams.put("idnumber", idnumber);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView20.setVisibility(View.GONE);
                        binding.textView21.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.editText1);
                        submitButtonHelper.addView(binding.editText11);
                    }
                }
                break;
            case "email":
                // Email is checked only for new users, or for signed-in users with no saved email.
                // An optional empty email is sent as "".
                if (isSubmit && (!AccountPrefs.isAccountSigned() || TextUtils.isEmpty(AccountPrefs.getUserEmail()))) {
                    String email = binding.editText3.getText().toString().trim();
                    if (field.getRequired() == 1) {
                        if (TextUtils.isEmpty(email)) {
                            showToast("请输入邮箱地址");
                            return false;
                        }
                        if (!StringUtil2.isEmail(email)) {
                            ToastUtil.postTextToast("邮箱格式不符请重新输入");
                            return false;
                        }
                    } else {
                        if (!TextUtils.isEmpty(email) && !StringUtil2.isEmail(email)) {
                            ToastUtil.postTextToast("邮箱格式不符请重新输入");
                            return false;
                        }
                    }
                    submitParams.put("email", email);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView10.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.editText3);
                    }
                }
                break;
            case "inviteCode":
                if (isSubmit) {
                    String inviteCode = binding.editText5.getText().toString().trim();
                    if (field.getRequired() == 1) {
                        if (TextUtils.isEmpty(inviteCode)) {
                            showToast("请输入邀请码");
                            return false;
                        }
                        // For example, a required code of 5 characters is refused. An optional
                        // empty code passes and is sent as "".
                        if (inviteCode.length() < 6) {
                            ToastUtil.postTextToast("邀请码输入错误，请重新输入");
                            return false;
                        }
                    } else {
                        if (!TextUtils.isEmpty(inviteCode) && inviteCode.length() < 6) {
                            ToastUtil.postTextToast("邀请码输入错误，请重新输入");
                            return false;
                        }
                    }
                    submitParams.put("inviteCode", inviteCode);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView22.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.editText5);
                    }
                }
                break;
            case "password":
                // The password is checked and sent only when not signed in; a signed-in submit
                // skips it, with no else branch.
                if (isSubmit && !AccountPrefs.isAccountSigned()) {
                    String password = binding.editText10.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtil.postTextToast("密码不能为空");
                        return false;
                    }
                    if (password.length() < 8) {
                        binding.editText10.setFocusable(true);
                        binding.editText10.setFocusableInTouchMode(true);
                        binding.editText10.requestFocus();
                        showToast("请设置8-16位密码");
                        return false;
                    }
                    if (!StringUtil2.isValidPassword(password)) {
                        binding.editText10.setFocusable(true);
                        binding.editText10.setFocusableInTouchMode(true);
                        binding.editText10.requestFocus();
                        showToast("密码格式有误，请输入字母、数字特殊符号（至少包含两项）");
                        return false;
                    }
                    // Both values are compared untrimmed, so a trailing space on only one of them
                    // makes them differ.
                    if (!binding.editText10.getText().toString().equals(binding.editText12.getText().toString())) {
                        ToastUtil.postTextToast("两次输入密码不一致");
                        return false;
                    }
                    submitParams.put("password", binding.editText10.getText().toString());
                }
                break;
            case "headPhoto":
                if (isSubmit) {
                    // The URL comes from the profile or from showMessage, not from the image view,
                    // so a picked image counts only after its URL has been stored.
                    if (field.getRequired() == 1 && TextUtils.isEmpty(headPhotoUrl)) {
                        showToast("请上传头像");
                        return false;
                    }
                    submitParams.put("headPhoto", headPhotoUrl);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView17.setVisibility(View.GONE);
                    } else {
                        // Registers the URL value as it is at configuration time; a later upload
                        // does not update this entry.
                        submitButtonHelper.addValue(headPhotoUrl);
                    }
                }
                break;
            case "header":
                if (isSubmit) {
                    if (field.getRequired() == 1 && TextUtils.isEmpty(headerUrl)) {
                        showToast("请上传证件头像");
                        return false;
                    }
                    submitParams.put("header", headerUrl);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView6.setVisibility(View.GONE);
                    }
                }
                break;
            case "unit":
                if (isSubmit) {
                    // Always sent when this field is configured, even when unitId is 0.
                    submitParams.put("unit", "" + unitId);
                }
                break;
            case "titlef":
                if (isSubmit) {
                    String reasult = "";
                    // A title picked in this session replaces the id loaded from the profile. The
                    // deepest picked level supplies the id. For
                    // example, with profile titlef 12 and no pick, "12" is sent. With a pick whose
                    // leaf value is "34", firstTitleId becomes 34 and "34" is sent.
                    if (firstTitleSelection != null && firstTitleSelection.length > 0) {
                        reasult = selectedTitleValue(firstTitleSelection);
                        firstTitleId = Integer.parseInt(reasult);
                    }
                    // When there is no profile id and no pick, reasult stays empty: a required
                    // field fails here, and an optional one sends "".
                    if (firstTitleId == 0) {
                        if (field.getRequired() == 1 && (TextUtils.isEmpty(reasult) || TextUtils.isEmpty(binding.textView59.getText().toString().trim()))) {
                            showToast("请选择职称");
                            return false;
                        }
                        submitParams.put("titlef", reasult);
                    } else {
                        submitParams.put("titlef", firstTitleId + "");
                    }
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView87.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView59);
                    }
                }
                break;
            case "titles":
                if (isSubmit) {
                    String reasult = "";
                    if (secondTitleSelection != null && secondTitleSelection.length > 0) {
                        // Same rule as the first title: a pick made in this session overrides the
                        // profile's id.
                        reasult = selectedTitleValue(secondTitleSelection);
                        secondTitleId = Integer.parseInt(reasult);

                    }
                    if (secondTitleId == 0) {
                        if (field.getRequired() == 1 && (TextUtils.isEmpty(reasult) || TextUtils.isEmpty(binding.textView60.getText().toString().trim()))) {
                            showToast("请选择第二职称");
                            return false;
                        }
                        submitParams.put("titles", "" + reasult);
                    } else {
                        submitParams.put("titles", secondTitleId + "");
                    }
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView86.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView60);
                    }
                }
                break;
            case "industryId":
                if (isSubmit) {
                    // After a profile load industryId is "0", never empty, so for a required
                    // industry the label text is usually what fails.
                    if (field.getRequired() == 1 && (TextUtils.isEmpty(industryId) || TextUtils.isEmpty(binding.textView64.getText().toString().trim()))) {
                        showToast("请选择行业");
                        return false;
                    }
                    submitParams.put("industryId", industryId);
                    submitParams.put("sindustryId", sindustryId);
                    submitParams.put("tindustryId", tindustryId);

                } else {
                    if (field.getRequired() == 0) {
                        binding.textView8.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView64);
                    }
                }
                break;
            case "tel":
                // The phone is checked only for new users or accounts with no saved phone. "tel"
                // and "phone" both carry the same number.
                if (isSubmit && (!AccountPrefs.isAccountSigned() || TextUtils.isEmpty(AccountPrefs.getAccountPhone()))) {
                    String phone = binding.textView39.getText().toString();
                    if (field.getRequired() == 1) {
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtil.postTextToast("手机号不能为空");
                            return false;
                        }
                        if (!StringUtil2.isMobile(phone)) {
                            ToastUtil.postTextToast("手机号格式不正确");
                            return false;
                        }
                    }
                    submitParams.put("tel", phone);
                    submitParams.put("phone", phone);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView40.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView39);
                    }
                }
                break;
            case "posiitonRole":
                if (isSubmit) {
                    String posiitonRole = binding.editText15.getText().toString().trim();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(posiitonRole)) {
                        showToast("请填写行政职务");
                        return false;
                    }
                    submitParams.put("posiitonRole", posiitonRole);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView88.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.editText15);
                    }
                }
                break;
            case "ttitleName":
                if (isSubmit) {
                    String ttitleName = binding.editText13.getText().toString().trim();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(ttitleName)) {
                        showToast("职务职称不能为空");
                        return false;
                    }
                    submitParams.put("ttitleName", ttitleName);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView90.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.editText13);
                    }
                }
                break;
            case "orgSource":
                if (isSubmit) {
                    String orgSource = binding.editText7.getText().toString().trim();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(orgSource)) {
                        showToast("请填写来源机构");
                        return false;
                    }
                    submitParams.put("orgSource", orgSource);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView37.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.editText7);
                    }
                }
                break;
            case "fromCompay":
                if (isSubmit) {
                    String company = binding.editText4.getText().toString().trim();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(company)) {
                        showToast("请填写所属企业");
                        return false;
                    }
                    submitParams.put("fromCompay", company);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView12.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.editText4);
                    }
                }
                break;
            case "university":
                if (isSubmit) {
                    String university = binding.editText9.getText().toString().trim();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(university)) {
                        showToast("请填写毕业院校");
                        return false;
                    }
                    submitParams.put("university", university);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView48.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.editText9);
                    }
                }
                break;
            case "major":
                if (isSubmit) {
                    String major = binding.editText16.getText().toString().trim();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(major)) {
                        showToast("请填写所学专业");
                        return false;
                    }
                    submitParams.put("major", major);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView29.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.editText16);
                    }
                }
                break;
            case "onWorkMajor":
                if (isSubmit) {
                    // This local variable shadows the field of the same name. The row text drives
                    // only the required check, and this.onWorkMajor is the value actually sent.
                    String onWorkMajor = binding.textView16.getText().toString();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(onWorkMajor)) {
                        showToast("请选择在岗专业");
                        return false;
                    }
                    submitParams.put("onWorkMajor", this.onWorkMajor);

                } else {
                    if (field.getRequired() == 0) {
                        binding.textView14.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView16);
                    }

                }


                break;
            case "transferWorkMajor":
                if (isSubmit) {
                    // The row text drives only the required check; the sent value is the field set
                    // by the pick or by the profile.
                    String major = binding.textView85.getText().toString();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(major)) {
                        showToast("请选择转岗专业");
                        return false;
                    }
                    submitParams.put("transferWorkMajor", this.transferWorkMajor);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView83.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView85);
                    }

                }
                break;
            case "institutionId":
                if (isSubmit) {
                    // The name and the id come from the same pick or profile load and are sent as
                    // a pair.
                    String institution = binding.textView54.getText().toString();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(institution)) {
                        showToast("请选择事业单位岗位");
                        return false;
                    }
                    submitParams.put("institution", institutionName);
                    submitParams.put("institutionId", institutionId);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView52.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView54);
                    }

                }
                break;
            case "talentType":
                if (isSubmit) {
                    String talentType = binding.textView57.getText().toString();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(talentType)) {
                        showToast("请选择人才类型");
                        return false;
                    }
                    submitParams.put("talentType", this.talentType);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView55.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView57);
                    }

                }
                break;
            case "dutyStatus"://this field is single select
                if (isSubmit) {
                    String dutyStatus = binding.textView82.getText().toString().trim();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(dutyStatus)) {
                        showToast("请选择在岗状态");
                        return false;
                    }
                    // Any text other than "是", including an empty optional choice, sends "0".
                    if (dutyStatus.equals("是")) {
                        submitParams.put("dutyStatus", "1");
                    } else {
                        submitParams.put("dutyStatus", "0");
                    }

                } else {
                    if (field.getRequired() == 0) {
                        binding.textView80.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView82);
                    }
                }
                break;
            case "qualDate":
                if (isSubmit) {
                    String qualDate = binding.textView79.getText().toString().trim();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(qualDate)) {
                        showToast("请选择资格时间");
                        return false;
                    }
                    submitParams.put("qualDate", qualDate);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView77.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView79);
                    }
                }
                break;
            case "appointDate":
                if (isSubmit) {
                    String appointDate = binding.textView43.getText().toString().trim();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(appointDate)) {
                        showToast("请选择聘用时间");
                        return false;
                    }
                    submitParams.put("appointDate", appointDate);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView46.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView43);
                    }
                }
                break;
            case "birthday"://date
                if (isSubmit) {
                    String birthday = binding.textView3.getText().toString().trim();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(birthday)) {
                        showToast("请选择出生日期");
                        return false;
                    }
                    submitParams.put("birthday", birthday);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView1.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView3);
                    }
                }
                break;
            case "birthplace":
                if (isSubmit) {
                    String birthplace = binding.editText2.getText().toString().trim();
                    // Province, city and area are collected only when birthplace is required. An
                    // optional birthplace sends just the text.
                    if (field.getRequired() == 1) {
                        if (TextUtils.isEmpty(birthplace)) {
                            showToast("详细地址不能为空");
                            return false;
                        }
                        //addressList此数据是通过网络请求之后才赋值的
                        if (addressSelection != null && addressSelection.length > 0 && addressList != null && addressList.size() > 0) {
                            if (!TextUtils.isEmpty(addressList.get(addressSelection[0]).getValue())) {
                                submitParams.put("province", addressList.get(addressSelection[0]).getValue());
                            }
                            if (!TextUtils.isEmpty(addressList.get(addressSelection[0]).getChildren().get(addressSelection[1]).getValue())) {
                                submitParams.put("city", addressList.get(addressSelection[0]).getChildren().get(addressSelection[1]).getValue());
                            }
                            if (addressSelection.length > 2 && !TextUtils.isEmpty(addressList.get(addressSelection[0]).getChildren().get(addressSelection[1]).getChildren().get(addressSelection[2]).getValue())) {
                                submitParams.put("area", addressList.get(addressSelection[0]).getChildren().get(addressSelection[1]).getChildren().get(addressSelection[2]).getValue());
                            }
                            if (!TextUtils.isEmpty(addressList.get(addressSelection[0]).getLabel())) {
                                submitParams.put("provinceName", addressList.get(addressSelection[0]).getLabel());
                            }
                            if (!TextUtils.isEmpty(addressList.get(addressSelection[0]).getChildren().get(addressSelection[1]).getLabel())) {
                                submitParams.put("cityName", addressList.get(addressSelection[0]).getChildren().get(addressSelection[1]).getLabel());
                            }
                            if (addressSelection.length > 2 && !TextUtils.isEmpty(addressList.get(addressSelection[0]).getChildren().get(addressSelection[1]).getChildren().get(addressSelection[2]).getLabel())) {
                                submitParams.put("areaName", addressList.get(addressSelection[0]).getChildren().get(addressSelection[1]).getChildren().get(addressSelection[2]).getLabel());
                            }
                        } else {
                            // Without the tree, addressSelection still holds the three profile ids
                            // from fillUserInfo, so they are sent as they are, together with the
                            // profile's names.
                            if (addressSelection != null && addressSelection.length > 0) { //否则的话即使没有把整个地区给更换，也能保持原有
                                submitParams.put("province", addressSelection[0] + "");
                                submitParams.put("city", addressSelection[1] + "");
                                submitParams.put("area", addressSelection[2] + "");
                                submitParams.put("provinceName", provinceName);
                                submitParams.put("cityName", cityName);
                                submitParams.put("areaName", areaName);
                            } else {
                                showToast("请选择籍贯地址");
                                return false;
                            }
                        }
                    }
                    submitParams.put("birthplace", binding.editText2.getText().toString().trim());
                } else {
                    if (field.getRequired() == 0) {
                        binding.birthplaceRow.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView67);
                        submitButtonHelper.addView(binding.editText2);
                    }
                }
                break;
            case "nation":
                if (isSubmit) {
                    String nation = binding.textView35.getText().toString();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(nation)) {
                        showToast("请选择民族");
                        return false;
                    }
                    // A "0" left from a profile with no nation is sent as "". A picked nation
                    // sends its list id.
                    submitParams.put("nation", "0".equals(nationId) ? "" : nationId);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView33.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView35);
                    }
                }
                break;
            case "political":
                if (isSubmit) {
                    String political = binding.textView32.getText().toString();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(political)) {
                        showToast("请选择政治面貌");
                        return false;
                    }
                    submitParams.put("political", "0".equals(politicalId) ? "" : politicalId);
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView30.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView32);
                    }
                }
                break;
            case "education":
                if (isSubmit) {
                    //学历
                    if (field.getRequired() == 1) {
                        // Three checks apply: a label must be chosen, "其他" needs typed text, and
                        // educationId must be set.
                        if (TextUtils.isEmpty(binding.textView73.getText().toString().trim())) {
                            showToast("请完善学历信息");
                            return false;
                        }
                        if ("其他".equals(binding.textView73.getText().toString()) && TextUtils.isEmpty(binding.editText14.getText().toString().trim())) {
                            showToast("请完善学历信息");
                            return false;
                        }
                        if (TextUtils.isEmpty(educationId)) {
                            showToast("请完善学历信息");
                            return false;
                        }
                    }
                    // "其他" sends eid "0" together with the typed text. Any other choice sends the
                    // stored id and the label text.
                    if ("其他".equals(binding.textView73.getText().toString())) {
                        submitParams.put("eid", "0");
                        submitParams.put("education", binding.editText14.getText().toString().trim());
                    } else {
                        submitParams.put("eid", educationId);
                        submitParams.put("education", binding.textView73.getText().toString().trim());
                    }
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView72.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView73);
                    }
                }
                break;
            case "graduationTime":
                if (isSubmit) {
                    String graduationTime = binding.textView4.getText().toString().trim();
                    if (field.getRequired() == 1 && TextUtils.isEmpty(graduationTime)) {
                        showToast("请选择毕业时间");
                        return false;
                    }
                    // The picker writes "yyyy-MM", and appending "-01" turns it into a full date
                    // such as "yyyy-MM-01".
                    submitParams.put("graduationTime", graduationTime + "-01");
                } else {
                    if (field.getRequired() == 0) {
                        binding.textView5.setVisibility(View.GONE);
                    } else {
                        submitButtonHelper.addView(binding.textView4);
                    }

                }
                break;
        }
        // Reached by every passing field and by names that have no case.
        return true;
    }

    /**
     * Returns the value of the deepest level picked in titleList, for one to three levels.
     */
    private String selectedTitleValue(int[] selection) {
        // Returns the value at the deepest index present. For example, {2, 0} gives the value of
        // child 0 under item 2, and {2, 0, 3} goes one level further to grandchild 3.
        AddressBean bean = titleList.get(selection[0]);
        if (selection.length == 1) {
            return bean.getValue();
        }
        AddressBean.CityBean city = bean.getChildren().get(selection[1]);
        if (selection.length == 2) {
            return city.getValue();
        }
        return city.getChildren().get(selection[2]).getValue();
    }

    /**
     * Shows the image through Glide and returns a File built from the path that
     * FileUtils2.getPathFromUri resolves. The image load and the path lookup do not depend on each
     * other.
     */
    private File loadImageFile(Uri imageUri, ImageView imageView) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(imageUri);
        requestBuilder.thumbnail(0.5F);
        requestBuilder.into(imageView);
        String filePath = FileUtils2.getPathFromUri(this, imageUri);
        return new File(filePath);
    }


    /**
     * Kinds of dictionary requested in initViews, each with a code and a display name.
     * showConfigWithEducation switches on the constant to decide which list to fill.
     */
    public enum ConfigCode {
        NATION("nation", "民族"),
        POLITICS("politics", "政治面貌"),
        EDUCATION("education", "学历"),
        SYDWGW("sydwgw", "事业单位岗位"),
        TALENT_TYPE("talent_type", "人才类型"),
        GWZY("gwzy", "在岗专业");

        private String code;
        private String name;

        ConfigCode(String code, String name) {
            this.code = code;
            this.name = name;

        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
