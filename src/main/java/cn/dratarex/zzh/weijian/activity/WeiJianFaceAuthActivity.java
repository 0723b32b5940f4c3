/*
 * Runs a face-capture screen: it gets camera permission, shows the front camera in a SurfaceView
 * and passes every preview frame to the face SDK's detect strategy. When the strategy reports OK,
 * the first cropped face image is written to a file and handed to the presenter with pid, upid and
 * cid. The view callbacks then end the flow: onCourseRefresh on success, or showCourseStatus with
 * a code that picks the error dialog. The camera, the detect strategy and the volatile detectDone
 * flag are shared by lifecycle, surface and camera callbacks. releaseCamera drops both camera and
 * strategy, and the next openCamera and first frame rebuild them.
 */
package cn.dratarex.zzh.weijian.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.IDetectStrategy;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.baidu.idl.face.platform.ui.FaceSDKResSettings;
import com.baidu.idl.face.platform.ui.utils.CameraUtils;
import com.baidu.idl.face.platform.ui.utils.VolumeUtils;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.baidu.idl.face.platform.utils.APIUtils;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.face.platform.utils.BitmapUtils;
import com.baidu.idl.face.platform.utils.CameraPreviewUtils;
import cn.dratarex.app.R;
import cn.dratarex.zzh.card.activity.TestH5Activity;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.permissions.AppSettingsDialog;
import cn.dratarex.zzh.common.permissions.EasyPermissions;
import cn.dratarex.zzh.databinding.ActivityFaceAuthWeijianBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.interceptor.DescriptionPermissionInterceptor;
import cn.dratarex.zzh.weijian.presenter.FileUploadPresenter;
import cn.dratarex.zzh.weijian.view.WeijianCourseView;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.pay.PermissionRequests;

import com.baidu.aip.face.stat.Ast;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WeiJianFaceAuthActivity extends BaseActivity<WeijianCourseView, FileUploadPresenter> implements WeijianCourseView, SurfaceHolder.Callback,
        Camera.PreviewCallback, Camera.ErrorCallback, VolumeUtils.VolumeCallback, IDetectStrategyCallback {

    /**
     * Assigned the current activity in initListeners. Because it is static it stays reachable
     * until a later instance overwrites it.
     */
    public static WeiJianFaceAuthActivity instance;

    public static final String TAG = FaceDetectActivity.class.getSimpleName();
    /**
     * The four ids and courseName are read from the extras written by start. pid, upid and cid go
     * with the upload, while ucid and courseName are passed on to TestH5Activity after success.
     */
    private int pid;
    private int upid;
    private int ucid;
    private int cid;
    private String courseName;
    ActivityFaceAuthWeijianBinding binding;
    private SimpleTwoClickDialog errorDialog;
    protected SurfaceView surfaceView;
    protected SurfaceHolder surfaceHolder;
    protected FaceConfig faceConfig;
    protected IDetectStrategy detectStrategy;
    protected Drawable warningIcon;
    protected Camera camera;
    protected Camera.Parameters cameraParameters;
    protected BroadcastReceiver volumeReceiver;

    protected int cameraId;
    protected int screenWidth = 0;
    protected int screenHeight = 0;
    protected int surfaceWidth = 0;
    protected int surfaceHeight = 0;
    protected int previewWidth;
    protected int previewHeight;
    protected int cameraDegree;
    /**
     * Written by the sound button and by volumeChanged, and pushed into the detect strategy
     * whenever one exists so its voice prompts follow the current setting.
     */
    protected volatile boolean soundEnabled = false;
    protected HashMap<String, String> base64Images = new HashMap<String, String>();
    protected boolean surfaceReady = false;
    /**
     * Becomes true on the first OK result so later frames and completions are ignored.
     * showCourseStatus clears it so a retry can detect again.
     */
    protected volatile boolean detectDone = false;


    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen instead of stacking a
     * second one, and closes anything above it. The extras are read back by initViews under the
     * same keys.
     */
    public static void start(Context context,int pid, int upid, int cid ,int ucid, String name) {
        Intent to = new Intent(context, WeiJianFaceAuthActivity.class);
        to.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Bundle bundle = new Bundle();
        bundle.putInt("pid", pid);
        bundle.putInt("upid",upid);
        bundle.putInt("cid",cid);
        bundle.putInt("ucid",ucid);
        bundle.putString("courseName", name);
        to.putExtras(bundle);

        context.startActivity(to);
    }

    /**
     * The first call places successImage centred on the face round rect and halfway across its top
     * edge, then tags the view so the margins are computed only once. For example, centerX 540 and
     * an image 100 px wide give a left margin of 490. The view must already be measured, or its
     * width and height are zero.
     */
    private void updateTipVisibility(boolean visible) {
        Object mark = binding.successImage.getTag();
        if (mark == null) {
            Rect rect = binding.faceRoundView.getFaceRoundRect();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.successImage.getLayoutParams();
            params.setMargins(rect.centerX() - binding.successImage.getWidth() / 2,
                    rect.top - binding.successImage.getHeight() / 2,
                    0, 0);
            binding.successImage.setLayoutParams(params);
            binding.successImage.setTag("setlayout");
        }
        binding.successImage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image, so
     * callers may receive null.
     */
    public static Bitmap decodeBase64Bitmap(String base64Picture) {
        // 2: no line wrapping
        byte[] bitmapBytes = Base64Utils.decode(base64Picture, 2);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0,
                bitmapBytes.length);
        return bitmap;
    }

    /**
     * Returns null when the device has no cameras. Otherwise it opens the first front-facing
     * camera, or camera 0 if none faces front. It records the chosen id in the cameraId field,
     * which getCameraDisplayOrientation reads afterwards.
     */
    private Camera openFrontCamera() {
        // 获取摄像头数量
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            return null;
        } else {
            int cameraId;
            // If no camera faces front, the loop ends with cameraId equal to numberOfCameras, and
            // that is what sends control to the camera-0 fallback below.
            for (cameraId = 0; cameraId < numberOfCameras; ++cameraId) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    break;
                }
            }
            Camera camera;
            if (cameraId < numberOfCameras) {
                camera = Camera.open(cameraId);
                this.cameraId = cameraId;
            } else {
                camera = Camera.open(0);
                this.cameraId = 0;
            }
            return camera;
        }
    }


    SimpleTwoClickDialog permissionDialog;

    /**
     * The dialog is built once and reused, so repeated denials do not stack dialogs. Confirm asks
     * for the camera again and cancel only closes it.
     */
    private void showCameraPermissionDialog() {
        if (permissionDialog == null) {

            permissionDialog = new SimpleTwoClickDialog(activity, "使用人脸认证，需要您允许相机权限", "提示", "取消", "重新授权", new SimpleTwoClickDialog.OnConfirmCancelListener() {
                @Override
                public void onClick(SimpleTwoClickDialog.DIALOG_CLICK_TYPE clickType) {
                    switch (clickType) {
                        case CANCEL:
                            permissionDialog.dismiss();
                            break;
                        case CONFIRM:
                            permissionDialog.dismiss();
                            PermissionRequests.requestCamera(WeiJianFaceAuthActivity.this);
                            break;
                    }
                }
            });
        }
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
        // Not cancelable, so the user must pick one of the two buttons.
        permissionDialog.setCancelable(false);
        permissionDialog.setCanceledOnTouchOutside(false);
    }
    boolean permissionGranted = false;
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        permissionGranted = true;
        openCamera();
    }
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        permissionGranted = false;
        releaseCamera();
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(activity);
            builder.setTitle("提示");
            builder.setRationale("使用人脸认证，需要您允许相机权限。请打开“应用程序设置”界面修改应用程序权限。");
            builder.build().show();
        } else {
            showCameraPermissionDialog();
        }
    }

    @Override
    protected void initListeners() {
        instance=this;
        presenter= new FileUploadPresenter(this);
        XXPermissions.with(this).permission("android.permission.CAMERA").interceptor(new DescriptionPermissionInterceptor( "使用人脸认证，需要您允许相机权限")).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    openCamera();
                }else{
                    onPermissionsDenied(0,permissions);
                }
            }
        });


    }

    @Override
    public void onCourseRefresh() {
        dismissLoading();
        runOnUiThread(() -> {
            finish();

        });
        ActivityStack.getInstance().finishActivity(WeiJianFaceIdentificationActivity.instance);
        TestH5Activity.startWithCard(activity,courseName,0,ucid,-1);
    }

    @Override
    public void showCourseStatus(String msg, int code) {
        dismissLoading();

        releaseCamera();
        // Cleared so that, after a retry reopens the camera, onPreviewFrame and onDetectCompletion
        // process results again.
        detectDone = false;
        errorDialog = new SimpleTwoClickDialog(activity);
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.setCancelable(false);
        errorDialog.showDialog();
        errorDialog.setFirstButtonText("取消");
        errorDialog.setTitleHtml("提示");
        // Codes 9002, 9003 and 9004 offer a retry: confirm reopens the camera and cancel closes
        // the screen. Only the wording differs between them.
        if (code == 9002 ||code ==9003) {
            errorDialog.setTitleHtml("人脸采集失败");
              errorDialog.setContentHtml("人脸信息采集失败，请重试");
            errorDialog.setSecondButtonText( "重试");
            errorDialog.setOnConfirmCancelListener(new SimpleTwoClickDialog.OnConfirmCancelListener() {
                @Override
                public void onClick(@Nullable SimpleTwoClickDialog.DIALOG_CLICK_TYPE type) {
                    if (type != null) {
                        switch (type) {
                            case CANCEL:
                                errorDialog.dismiss();
                                releaseCamera();
                                finish();
                                break;
                            case CONFIRM:
                            	errorDialog.dismiss();
                                openCamera();
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }else if(code == 9004){
            errorDialog.setTitleHtml("人脸验证失败");
            errorDialog.setContentHtml("人脸信息与认证信息不一致，请确定是本人操作，是否重新认证");
            errorDialog.setSecondButtonText( "重新认证");
            errorDialog.setFirstButtonText("取消");
            errorDialog.setOnConfirmCancelListener(new SimpleTwoClickDialog.OnConfirmCancelListener() {
                @Override
                public void onClick(@Nullable SimpleTwoClickDialog.DIALOG_CLICK_TYPE type) {
                    if (type != null) {
                        switch (type) {
                            case CANCEL:
                            	errorDialog.dismiss();
                                releaseCamera();
                                finish();
                                break;
                            case CONFIRM:
                                errorDialog.dismiss();
                                openCamera();
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }else if(code == 14003){
            // Code 14003, and every other code below, shows the server message as it is, and both
            // buttons close the screen with no retry.
            errorDialog.setContentHtml(msg);
            errorDialog.setSecondButtonText("确定");
            errorDialog.setOnConfirmCancelListener(new SimpleTwoClickDialog.OnConfirmCancelListener() {
                @Override
                public void onClick(@Nullable SimpleTwoClickDialog.DIALOG_CLICK_TYPE type) {
                    if (type != null) {
                        switch (type) {
                            case CANCEL:
                            case CONFIRM:
                                errorDialog.dismiss();
                                releaseCamera();
                                finish();
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        } else {
            errorDialog.setContentHtml(msg);
            errorDialog.setSecondButtonText("确定");
            errorDialog.setOnConfirmCancelListener(new SimpleTwoClickDialog.OnConfirmCancelListener() {
                @Override
                public void onClick(@Nullable SimpleTwoClickDialog.DIALOG_CLICK_TYPE type) {
                    if (type != null) {
                        switch (type) {
                            case CANCEL:
                            case CONFIRM:
                            	errorDialog.dismiss();
                                releaseCamera();
                                finish();
                                break;
                            default:
                                break;
                        }
                    }
                }
            });

        }
    }

    /**
     * Supplies the layout id that initViews inflates through data binding.
     */
    protected int confirmExit() {
        return R.layout.activity_face_auth_weijian;
    }

    @Override
    protected void initViews() {
        // The binding must exist before anything else here, since every view below is reached
        // through it.
        binding= DataBindingUtil.setContentView(activity,confirmExit());
        binding.setActivity(this);
        pid=getIntent().getIntExtra("pid",0);
        upid=getIntent().getIntExtra("upid",0);
        cid=getIntent().getIntExtra("cid",0);
        ucid=getIntent().getIntExtra("ucid",0);
        courseName=getIntent().getStringExtra("courseName");
        // The SDK is initialised before getFaceConfig and getDetectStrategyModule are used, since
        // both are read from the same FaceSDKManager instance.
        FaceSDKManager.getInstance().initialize(this, "YOUR_FACE_LICENSE_ID", "idl-license.face-android");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        FaceSDKResSettings.initializeResId();
        faceConfig = FaceSDKManager.getInstance().getFaceConfig();
        SurfaceView surface=new SurfaceView(this);
        surfaceView = surface;
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setSizeFromLayout();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The preview surface takes 75% of each screen dimension, centred. A 1080x1920 screen
        // gives 810x1440.
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams((int) (screenWidth * 0.75f), (int)(screenHeight * 0.75f), Gravity.CENTER);
        surfaceView.setLayoutParams(layoutParams);
        binding.surfaceLayout.addView(surfaceView);
        binding.topLayout.findViewById(R.id.detect_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detectDone = false;
                finish();
            }
        });
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Sound starts on only if the media stream is audible and the SDK config has sound
        // enabled. At zero volume it starts off whatever the config says.
        soundEnabled = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0 ? faceConfig.isSound : false;
        binding.soundImage.setImageResource(soundEnabled ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
        binding.soundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // While muted the button does not toggle: it shows a hint and raises the media
                // volume one step. The receiver's volumeChanged callback then turns sound on once
                // the volume is above zero.
                if (volume <= 0) {
                    Toast.makeText(activity, "设备已静音，请调节媒体音量至合适大小", Toast.LENGTH_LONG).show();
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                    return;
                }
                soundEnabled = !soundEnabled;
                binding.soundImage.setImageResource(soundEnabled ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
                FaceSDKManager.getInstance().getFaceConfig().setSound(soundEnabled);
                if (detectStrategy != null) {
                    detectStrategy.setDetectStrategySoundEnable(soundEnabled);
                }
            }
        });
        if (base64Images != null) {
            base64Images.clear();
        }
    }

    @Override
    public void finish() {

        super.finish();
    }

    protected void openCamera() {
        // releaseCamera removes this activity as a surface callback, so it is added again on every
        // open.
        if (surfaceView != null) {
            if (surfaceView.getHolder() != null) {
                surfaceHolder = surfaceView.getHolder();
                surfaceHolder.addCallback(this);
            }
        }
        // A camera left open from an earlier call is reused. Open failures are logged, and the
        // null check below then skips the rest.
        if (camera == null) {
            try {
                camera = openFrontCamera();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (camera == null) {
            return;
        }
        // Parameters are fetched only when none are cached, and later opens reuse the cached
        // object.
        if (cameraParameters == null) {
            cameraParameters = camera.getParameters();
        }
        cameraParameters.setPictureFormat(ImageFormat.JPEG);
        // Must run after openFrontCamera, because the orientation calculation reads the cameraId
        // it set.
        int displayDegree = getCameraDisplayOrientation(this);
        camera.setDisplayOrientation(displayDegree);
        // The "rotation" parameter sets the rotation recorded for JPEG pictures, kept equal to the
        // display orientation.
        cameraParameters.set("rotation", displayDegree);
        cameraDegree = displayDegree;
        if(detectStrategy!=null) {
            detectStrategy.setPreviewDegree(displayDegree);
        }
        // The preview size is chosen against the screen size, not the smaller surface size.
        Point previewSize = CameraPreviewUtils.getBestPreview(cameraParameters,
                new Point(screenWidth, screenHeight));
        previewWidth = previewSize.x;
        previewHeight = previewSize.y;
        // Width and height are swapped on purpose, so a 1280x720 preview gives a rect 720 wide and
        // 1280 high. onPreviewFrame passes this rect to the detect strategy.
        previewRect.set(0, 0, previewHeight, previewWidth);
        cameraParameters.setPreviewSize(previewWidth, previewHeight);
        camera.setParameters(cameraParameters);
        try {
            // Preview is stopped before the callbacks are set and restarted, so a camera reused
            // from an earlier call starts clean with this surface.
            camera.setPreviewDisplay(surfaceHolder);
            camera.stopPreview();
            camera.setErrorCallback(this);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (RuntimeException e) {
            e.printStackTrace();
            CameraUtils.releaseCamera(camera);
            camera = null;
        } catch (Exception e) {
            e.printStackTrace();
            CameraUtils.releaseCamera(camera);
            camera = null;
        }
    }

    /**
     * Callbacks are cleared before stopPreview so no frame reaches onPreviewFrame during teardown,
     * and the finally block frees the camera even if stopping throws.
     */
    protected void releaseCamera() {
        if (camera != null) {
            try {
                camera.setErrorCallback(null);
                camera.setPreviewCallback(null);
                camera.stopPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                CameraUtils.releaseCamera(camera);
                camera = null;
            }
        }
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
        }
        // Dropping the strategy makes the next preview frame build a new one with the current
        // degree, sound and rects.
        if (detectStrategy != null) {
            detectStrategy = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 7533 shows the permission dialog again. Code 7534 requests the camera again,
        // but only while permissionGranted is still false.
        if (resultCode == 7533) {
            showCameraPermissionDialog();
        } else if (resultCode == 7534) {
            if (!permissionGranted) {
                PermissionRequests.requestCamera(this);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onClick(View v) {
    }

    @Override
    public void onDetectCompletion(FaceStatusEnum statusEnum, String message, HashMap<String, String> base64ImageCropMap) {
        // Once a success is being uploaded, any later result is dropped.
        if (detectDone) {
            return;
        }
        updateStatusUi(statusEnum, message);
        if (statusEnum == FaceStatusEnum.OK) {
            detectDone = true;
            showLoading();
            // Only the first decoded bitmap is uploaded. HashMap iteration order is unspecified,
            // so which crop comes first is not fixed. An empty map uploads nothing.
            List<Bitmap> list = decodeResultBitmaps(base64ImageCropMap);
            if (list.size() > 0) {
                Bitmap bitmap = list.get(0);
                presenter.uploadCompressedFile(BitmapUtils.bitmapToFile(activity, bitmap, "face_auth"), pid, upid, cid);
            }
        } else if (statusEnum == FaceStatusEnum.Error_DetectTimeout
                || statusEnum == FaceStatusEnum.Error_LivenessTimeout
                || statusEnum == FaceStatusEnum.Error_Timeout) {
            // The camera stops while the timeout dialog is shown. Its confirm action reopens the
            // camera, and cancelling releases it and closes the screen.
            releaseCamera();
            SimpleCommonDialog mDialog = new SimpleCommonDialog(activity, "人脸图像采集超时,请重试", "提示", () -> openCamera());
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    releaseCamera();
                    finish();
                }
            });
            mDialog.showDialog();
        }
        // Reached for every result that was not dropped by the detectDone check above.
        Ast.getInstance().faceHit("detect");
    }

    @Override
    public void onError(int error, Camera camera) {

    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }
    /**
     * Filled by openCamera before preview starts, and read when onPreviewFrame creates the
     * strategy.
     */
    private Rect previewRect = new Rect();
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (detectDone) {
            return;
        }
        // Frames are dropped until the round view reports a positive getRound(). The detect rect
        // is then computed from the screen width and the swapped preview dimensions, matching
        // previewRect.
        if (detectStrategy == null && binding.faceRoundView != null
                && binding.faceRoundView.getRound() > 0) {
            detectStrategy = FaceSDKManager.getInstance().getDetectStrategyModule();
            detectStrategy.setPreviewDegree(cameraDegree);
            detectStrategy.setDetectStrategySoundEnable(soundEnabled);
            Rect detectRect = FaceDetectRoundView.getPreviewDetectRect(
                    screenWidth, previewHeight, previewWidth);
            detectStrategy.setDetectStrategyConfig(previewRect,
                    detectRect, this);
        }
        if (detectStrategy != null) {
            detectStrategy.detectStrategy(data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        if (volumeReceiver == null) {
            volumeReceiver = VolumeUtils.registerVolumeReceiver(this, this);
        }
        if(binding.tipsText!=null){
            binding.tipsText.setText(R.string.detect_face_in);
        }
        // Reopening here while errorDialog is up would restart detection behind the dialog.
        if(errorDialog==null||!errorDialog.isShowing()){
            openCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        VolumeUtils.unRegisterVolumeReceiver(this, volumeReceiver);
        volumeReceiver = null;
        if (detectStrategy != null) {
            detectStrategy.reset();
        }
        releaseCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        if (surfaceHolder.getSurface() == null) {
            return;
        }
        openCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        surfaceReady = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        surfaceReady = false;
    }

    @Override
    public void volumeChanged() {
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                soundEnabled = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
                binding.soundImage.setImageResource(soundEnabled ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
                if (detectStrategy != null) {
                    detectStrategy.setDetectStrategySoundEnable(soundEnabled);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the display rotation into degrees and combines it with the camera's sensor
     * orientation. The first formula only applies where APIUtils.hasGingerbread() is false.
     */
    private int getCameraDisplayOrientation(Context context) {
        int defaultDegree = 0;
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        int orientation = display.getRotation();
        int degrees = 0;
        switch (orientation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result = (defaultDegree - degrees + 360) % 360;
        if (APIUtils.hasGingerbread()) {
            result = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            // Front cameras mirror, so the sum is inverted. A sensor at 270 with display rotation
            // 0 gives (270+0)%360 = 270, then (360-270)%360 = 90. A back sensor at 90 with
            // rotation 90 gives (90-90+360)%360 = 0.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + degrees) % 360;
                result = (360 - result) % 360;
            } else {
                result = (info.orientation - degrees + 360) % 360;
            }
        }
        return result;
    }

    /**
     * Decodes every crop in the map's iteration order. An entry that fails to decode adds a null
     * to the list.
     */
    private List<Bitmap> decodeResultBitmaps(HashMap<String, String> base64ImageCropMap) {
        Set<Map.Entry<String, String>> set = base64ImageCropMap.entrySet();
        List<Bitmap> cropBitmapList = new ArrayList<Bitmap>();
        for (Map.Entry<String, String> temp : set) {
            Bitmap bitmap = decodeBase64Bitmap(temp.getValue());
            cropBitmapList.add(bitmap);
        }
        return cropBitmapList;
    }

    /**
     * OK hides the warning and shows the success marker. The four pitch-out-of-range statuses show
     * a red warning tip and put the message in hintText. All other statuses show the message as a
     * plain tip.
     */
    private void updateStatusUi(FaceStatusEnum statusEnum, String message) {
        switch (statusEnum) {
            case OK:
                showTips(false, message);
                binding.hintText.setText("");
                binding.faceRoundView.processDrawState(false);
                updateTipVisibility(true);
                break;
            case Detect_PitchOutOfUpMaxRange:
            case Detect_PitchOutOfDownMaxRange:
            case Detect_PitchOutOfLeftMaxRange:
            case Detect_PitchOutOfRightMaxRange:
                showTips(true, message);
                binding.hintText.setText(message);
                binding.faceRoundView.processDrawState(true);
                updateTipVisibility(false);
                break;
            default:
                showTips(false, message);
                binding.hintText.setText("");
                binding.faceRoundView.processDrawState(true);
                updateTipVisibility(false);
        }
    }

    /**
     * The warning icon is loaded once and scaled to 70% of its minimum size, so a 40x40 icon draws
     * at 28x28. A red tip always shows the fixed detect_standard text, not the message.
     */
    private void showTips(boolean isRedTips, String message) {

        if (isRedTips) {
            if (warningIcon == null) {
                warningIcon = getResources().getDrawable(R.mipmap.ic_warning);
                warningIcon.setBounds(
                        0,
                        0,
                        (int) (warningIcon.getMinimumWidth() * 0.7f),
                        (int) (warningIcon.getMinimumHeight() * 0.7f));
                binding.tipsText.setCompoundDrawablePadding(15);
            }
            binding.tipsText.setBackgroundResource(R.drawable.bg_tips);
            binding.tipsText.setText(R.string.detect_standard);
            binding.tipsText.setCompoundDrawables(warningIcon, null, null, null);
        } else {
            binding.tipsText.setBackgroundResource(R.drawable.bg_tips_no);
            binding.tipsText.setCompoundDrawables(null, null, null, null);
            // An empty message leaves the previous tip text in place, so only the background and
            // icon change.
            if (!TextUtils.isEmpty(message)) {
                binding.tipsText.setText(message);
            }
        }
    }
}
