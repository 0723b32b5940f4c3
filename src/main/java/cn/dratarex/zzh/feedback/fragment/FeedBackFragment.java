/*
 * Feedback form fragment: a text field plus a 3-column grid of picked images headed by a single
 * "add" item. Tapping "add" opens a choice between camera and gallery, which sets sourceType and
 * requests the matching permission. The chosen picture comes back in onActivityResult, is checked
 * for type and size, and is handed to a background runnable, while uploadImage sends a file
 * through ApiRepository. imageItems is the same list the adapter displays, so removeImage edits it
 * and then notifies. buildRequest validates the text and joins the image paths for the host to
 * submit.
 */
package cn.dratarex.zzh.feedback.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.dratarex.app.R;
import cn.dratarex.zzh.activity.ImageActivity;
import cn.dratarex.zzh.common.base.fragment.BaseFragment;
import cn.dratarex.zzh.common.model2.IntCallback;
import cn.dratarex.zzh.common.util.DensityUtil;
import cn.dratarex.zzh.common.util.FileUtils2;
import cn.dratarex.zzh.common.util.StringUtil;
import cn.dratarex.course.data.ApiRepository;
import cn.dratarex.zzh.databinding.FragmentFeedBackBinding;
import cn.dratarex.zzh.dialog.SexDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.feedback.FeedBackReqBean;
import cn.dratarex.zzh.feedback.FeedbackImageItemBean;
import cn.dratarex.zzh.feedback.adapter.FeedbackImagesAdapter;
import cn.dratarex.zzh.interceptor.DescriptionPermissionInterceptor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackFragment extends BaseFragment {

    FragmentFeedBackBinding binding;

    FeedbackImagesAdapter imagesAdapter;

    /**
     * 0 means camera and 1 means gallery; the pick dialog sets it before requestPickPermission
     * reads it.
     */
    int sourceType;

    /**
     * 存储sd卡图片地址
     */
    private String imagePath;


    /**
     * The most recently picked file. It is assigned before the background thread starts, in both
     * the camera and gallery branches.
     */
    File imageFile;

    /**
     * The adapter is built over this list instance, so changes here show after
     * notifyDataSetChanged.
     */
    List<FeedbackImageItemBean> imageItems = new ArrayList<>();
    /**
     * The single type-1 sentinel entry; removeImage finds it by identity through contains.
     */
    private FeedbackImageItemBean addImageItem;

    /**
     * 申请拍照/文件读取权限
     */
    private void requestPickPermission() {
        // Camera permission for sourceType 0, storage read permission otherwise. The interceptor
        // shows the tips text, and FeedBackPermissionCallback receives the result.
        String permission;
        String tips;
        if(sourceType==0){
            permission = Permission.CAMERA;
            tips = "相机权限用于用于拍照上传反馈图片功能";
        }else {
            permission = Permission.READ_EXTERNAL_STORAGE;
            tips = "文件权限用于用于选择上传反馈图片功能";
        }
        XXPermissions.with(this)
                .permission(permission)
                .interceptor(new DescriptionPermissionInterceptor(tips))
                .request(new FeedBackPermissionCallback(this));
    }

    private void showPickDialog() {
        List<String> options = new ArrayList<>();
        options.clear();
        options.add("拍照");
        options.add("从手机相册选择");
        // Option 0 ("拍照") selects the camera; any other index selects the gallery.
        final SexDialog sexDialog = createSexDialog(options, index -> {
            if (index == 0) {
                sourceType = 0;
            } else {
                sourceType = 1;
            }
            requestPickPermission();
        });
        sexDialog.hideSelectLayout();
        sexDialog.showBottomViews();
        sexDialog.getCancelView().setOnClickListener(view -> sexDialog.cancel());
    }

    /**
     * At three items with no add button, all three are images. Removing one and re-appending the
     * add button turns [a, b, c] into [b, c, add] when a is removed. Otherwise a plain remove is
     * enough, for example [a, add] becomes [add].
     */
    private void removeImage(int position){

        // at the three-image limit the "add" item was removed, so bring it back
        if(imageItems.size()==3&&!imageItems.contains(addImageItem)){
            imageItems.remove(position);
            imageItems.add(addImageItem);
        }else {
            imageItems.remove(position);
        }

        imagesAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {

        binding = DataBindingUtil.bind(rootView);


        addImageItem = new FeedbackImageItemBean();
        addImageItem.itemType = 1;

        // The list starts with only the add button, so an empty grid still offers a way to pick.
        imageItems.add(addImageItem);

        imagesAdapter = new FeedbackImagesAdapter(imageItems);
        binding.recyclerViewImage.setAdapter(imagesAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, 3);
        binding.recyclerViewImage.setLayoutManager(layoutManager);

        // Image cells are handled by the child-click listener below, so only the add item reacts
        // to a whole-cell tap.
        imagesAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(((FeedbackImageItemBean) adapter.getData().get(position)).itemType==1){
                showPickDialog();
            }
        });

        imagesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId()==R.id.del_image){
                removeImage(position);
            }else if(view.getId()==R.id.imageView){
                FeedbackImageItemBean item = (FeedbackImageItemBean) adapter.getData().get(position);
                Intent intent = new Intent(hostActivity, ImageActivity.class);
                int[] location = new int[2];
                // Passes the thumbnail's on-screen position and size as extras, along with the
                // image path.
                view.findViewById(R.id.imageView).getLocationOnScreen(location);
                intent.putExtra("left", location[0]).
                        putExtra("top", location[1]).
                        putExtra("width", view.findViewById(R.id.imageView).getWidth()).
                        putExtra("height", view.findViewById(R.id.imageView).getHeight()).
                        putExtra("image", item.imagePath);
                startActivity(intent);
                // Passing 0, 0 turns off the default activity transition animation.
                hostActivity.overridePendingTransition(0, 0);
            }
        });

        binding.etFeedBackContent.addTextChangedListener(new FeedBackTextWatcher(FeedBackFragment.this));

        binding.tvImageHint.setText(Html.fromHtml(getString(R.string.upload_image_hint)));
    }

    public FeedBackReqBean buildRequest() {
        FeedBackReqBean feedBackReqBean = new FeedBackReqBean();
        // Whitespace counts toward the length, so nine characters are rejected and ten spaces
        // pass. The returned bean has valid false and no content.
        if (TextUtils.isEmpty(binding.etFeedBackContent.getText().toString()) || binding.etFeedBackContent.getText().toString().length() < 10) {
            showToast("请输入反馈内容，至少十个字符");
            feedBackReqBean.valid = false;
            return feedBackReqBean;
        }
        feedBackReqBean.valid = true;
        // imageUrls is only assigned when the list is non-empty.
        if(imageItems!=null&&imageItems.size()>0){
            StringBuffer stringBuffer = new StringBuffer();
            for (FeedbackImageItemBean itemBean:imageItems){
                if(itemBean.itemType==2){
                    stringBuffer.append(itemBean.imagePath+";");
                }
            }
            feedBackReqBean.imageUrls = stringBuffer.length() > 0 ? stringBuffer.substring(0, stringBuffer.length() - 1) : "";
        }
        feedBackReqBean.content = binding.etFeedBackContent.getText().toString();
        return feedBackReqBean;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5001 is the camera request; the captured photo's Uri is read from FileUtils2.photoUri,
        // not from the Intent.
        if (requestCode == 5001
                && resultCode == Activity.RESULT_OK) {//当调用摄像头拍照时执行该方法

            imageFile = getFileFromUri(FileUtils2.photoUri);
            if (imageFile != null) {
                // Files larger than 10 MB are rejected.
                if (imageFile.length() > 10L * 1024 * 1024) {
                    showToast("图片不可大于10M");
                } else {
                    // Loading is shown on the main thread before the runnable starts on its own
                    // thread.
                    showLoading();
                    try {
                        new Thread(new FeedBackRetryRunnable(FeedBackFragment.this)).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 5002
                && resultCode == Activity.RESULT_OK) {
            //当调用相册选择图片时执行该方法，由于是调用系统相册，所以要区分与拍照的requestCode
            Uri originalUri = data.getData();
            // 5002 is the gallery request. The returned Uri is queried and the first row is read.
            Cursor cursor = getActivity().getContentResolver().query(originalUri, null, null, null, null);
            cursor.moveToFirst();
            // On API 30 and above the path comes from the DATA column found by name. Older
            // versions try column 1 first and fall back to DATA when that is empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            } else {
                imagePath = cursor.getString(1);
                if (StringUtil.isEmpty((CharSequence) imagePath)) {
                    imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                }
            }
            cursor.close();
            // The suffix check ignores case, so "photo.JPG" is accepted.
            String lowerPath = imagePath.toLowerCase(Locale.ROOT);
            // The check runs on the lowercased path, so any path ending in jpg, jpeg, png or bmp
            // passes.
            if (!lowerPath.endsWith("jpg") && !lowerPath.endsWith("jpeg") && !lowerPath.endsWith("png") && !lowerPath.endsWith("bmp")) {
                showToast("图片格式不符，请重新选择图片");
            } else {
                // The file is resolved again from the Uri through FileUtils2, not from imagePath.
                imageFile = new File(FileUtils2.getPath(getActivity(), data.getData()));
                if (imageFile != null) {
                    if (imageFile.length() > 10L * 1024 * 1024) {
                        showToast("图片不可大于10M");
                    } else {
                        showLoading();
                        try {
                            new Thread(new FeedBackLoadRunnable(this)).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed_back;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }



    @Override
    public void onClick(View v) {
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Every CommentEvent delivered on the main thread re-runs the permission request with the
     * current sourceType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPermissionsGranted(CommentEvent event){
        requestPickPermission();
    }

    /**
     * Shows the dialog immediately and wires both close paths. An item tap passes its position to
     * the callback and then cancels the dialog.
     */
    private SexDialog createSexDialog(List<String> list, IntCallback callback){
        SexDialog sexDialog = new SexDialog(getActivity(), list);
        sexDialog.showSafely();
        // With more than 10 options the list height is capped at the screen height minus 280 dp,
        // so the dialog fits on screen.
        if (list != null && list.size() > 10) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sexDialog.getRecyclerView().getLayoutParams();
            layoutParams.height = DensityUtil.getScreenHeight() - DensityUtil.dp2px(280);
            sexDialog.getRecyclerView().setLayoutParams(layoutParams);
        }
        sexDialog.getCloseIcon().setOnClickListener((v -> sexDialog.cancel()));
        sexDialog.getAdapter().setOnItemClickListener((BaseQuickAdapter adapter, View view, int position)-> {
            callback.onIndexSelected(position);
            sexDialog.cancel();
        });
        return sexDialog;
    }


    private File getFileFromUri(Uri uri) {
        return new File(FileUtils2.getPath(getActivity(), uri));
    }

    /**
     * The same file is handed to ImageUploadCallback, so the reply can be matched to the file that
     * was sent.
     */
    public void uploadImage(File imageFile) {
        ApiRepository.getInstance().uploadAvatar(imageFile, new ImageUploadCallback(this, imageFile));
    }
}
