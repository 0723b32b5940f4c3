/*
 * Runs a face liveness check with the device camera and uploads the captured face images. The
 * lifecycle methods open and close the camera. Each preview frame goes to a liveness strategy from
 * the face SDK, which reports progress through onLivenessCompletion. That method updates the
 * prompts and, on success, decodes the cropped Base64 images to files and hands them to the upload
 * presenter. The isFinish flag is shared by the frame and completion paths: it stops further
 * frames once a result is accepted, and onFailure clears it so detection can run again.
 */
package cn.dratarex.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.FaceSDKResSettings;
import com.baidu.idl.face.platform.ui.utils.CameraUtils;
import com.baidu.idl.face.platform.ui.utils.VolumeUtils;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.baidu.idl.face.platform.utils.APIUtils;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.face.platform.utils.BitmapUtils;
import com.baidu.idl.face.platform.utils.CameraPreviewUtils;
import cn.dratarex.app.R;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.base.dialog.MyDialog;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.databinding.ActivityFaceLivenessBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.interceptor.DescriptionPermissionInterceptor;
import cn.dratarex.zzh.login.presenter.UploadFilesPresenter;
import cn.dratarex.zzh.login.view.PasswordView;

import com.baidu.aip.face.stat.Ast;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 活体检测主页面
 */
public class MyFaceLivenessActivity extends BaseActivity<PasswordView, UploadFilesPresenter>
        implements SurfaceHolder.Callback, Camera.PreviewCallback, Camera.ErrorCallback, ILivenessStrategyCallback, VolumeUtils.VolumeCallback,PasswordView {
    /**
     * Static handle set to the current activity in initViews, so other code can reach the running
     * screen.
     */
    public static MyFaceLivenessActivity instance;
    protected Camera mCamera;
    protected Camera.Parameters mCameraParam;
    protected SurfaceView mSurfaceView;
    protected SurfaceHolder mSurfaceHolder;
    protected ILivenessStrategy mILivenessDetect;
    protected FaceConfig mGetFaceConfig;
    /**
     * Set by openCamera and read by getDisplayOrientation, so a camera must be opened before the
     * orientation is computed.
     */
    protected int mCameraId;                 // 摄像头Id
    /**
     * Rotation applied to the preview in startCamera and passed to the liveness strategy when it
     * is created.
     */
    protected int mPreviewDegree;            // 预览旋转角度
    protected int mPreviewWidth;
    protected int mPreviewHeight;
    public List<LivenessTypeEnum> livenessList = new ArrayList<>();    // 活体检测组合动作
    /**
     * Frame rectangle handed to the liveness strategy; startCamera sets it with the preview width
     * and height swapped.
     */
    private Rect rectCanvas = new Rect();
    protected int screenWidth = 0;
    protected int screenHeight = 0;
    protected int surfaceWidth = 0;
    protected int surfaceHeight = 0;
    /**
     * Volatile because the sound button, volume callbacks and frame processing all read or write
     * it.
     */
    protected volatile boolean soundFlag = true;         //声音提示
    protected BroadcastReceiver mListener;    // 监听音量键

    protected HashMap<String, String> base64Map = new HashMap<>();     // 活体Base64图片

    protected boolean surfaceCreated = false;
    /**
     * Set once a successful result is accepted, so later frames and completion callbacks are
     * ignored until onFailure clears it.
     */
    protected boolean isFinish = false; // 是否完成活体检测

    ActivityFaceLivenessBinding binding;
    protected Drawable leftDrawable;    // 提示drawable

    /**
     * Supplies the layout resource that initViews binds as the content view.
     */
    protected int confirmExit() {
        return R.layout.activity_face_liveness;
    }

    boolean isInited = false;
    @Override
    protected void initViews() {
        super.initViews();
        instance = this;
        // Binds the layout before anything touches binding fields; every later view access depends
        // on this.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setActivity(this);
        // 初始化SDK
        FaceSDKManager.getInstance().initialize(this, "YOUR_LICENSE_ID", "idl-license.face-android");

        mGetFaceConfig = FaceSDKManager.getInstance().getFaceConfig();

        // Actions are prompted in this list order (mouth, head down, eye) because random ordering
        // is switched off below.
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.HeadDown);
        livenessList.add(LivenessTypeEnum.Eye);
        mGetFaceConfig.setLivenessTypeList(livenessList);
        // 动作顺序不随机
        mGetFaceConfig.setLivenessRandom(false);

        // 模糊度范围 (0-1)
        mGetFaceConfig.setBlurnessValue(0.5F);
        // 光照阈值
        mGetFaceConfig.setBrightnessValue(40.0F);
        // 裁剪人脸大小
        mGetFaceConfig.setCropFaceValue(400);
        // 人脸pitch，人脸上下旋转角度
        mGetFaceConfig.setHeadPitchValue(10);
        // 人脸roll，人脸旋转角度
        mGetFaceConfig.setHeadRollValue(10);
        // 人脸yaw，人脸左右旋转角度
        mGetFaceConfig.setHeadYawValue(10);
        // 最小检测人脸（在图片人脸能够被检测到最小值）
        mGetFaceConfig.setMinFaceSize(200);
        // 人脸置信度 （0-1）
        mGetFaceConfig.setNotFaceValue(0.6F);
        // 人脸遮挡范围 （0-1）
        mGetFaceConfig.setOcclusionValue(0.5F);
        //是否进行质量检测
        mGetFaceConfig.setCheckFaceQuality(true);
        // 人脸检测解码线程数
        mGetFaceConfig.setFaceDecodeNumberOfThreads(2);

        // Writes the tuned config back to the SDK; the re-read a few lines down picks up the same
        // object for the sound and liveness settings.
        FaceSDKManager.getInstance().setFaceConfig(mGetFaceConfig);

        // 保持亮屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        FaceSDKResSettings.initializeResId();
        mGetFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        // 是否开启声音提示
        AudioManager systemService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Sound prompts start enabled only when the music stream volume is above zero and the SDK
        // config also allows sound.
        soundFlag = systemService.getStreamVolume(AudioManager.STREAM_MUSIC) > 0 && mGetFaceConfig.isSound;
        mSurfaceView = new SurfaceView(this);
        mSurfaceHolder = mSurfaceView.getHolder();
        // The holder follows the view's layout size; this activity is registered as its callback
        // so surfaceChanged can start the camera.
        mSurfaceHolder.setSizeFromLayout();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Preview view is centered at 75% of the screen in each dimension, e.g. a 1080x1920 screen
        // gives an 810x1440 view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (0.75f * screenWidth), (int) (0.75f * screenHeight), Gravity.CENTER);
        mSurfaceView.setLayoutParams(params);
        binding.surfaceLayout.addView(mSurfaceView);
        binding.soundView.setImageResource(soundFlag ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
        // Toggling the button flips soundFlag and pushes it to a live strategy; if none exists
        // yet, onPreviewFrame applies the flag when it creates one.
        binding.soundView.setOnClickListener(v -> {
            soundFlag = !soundFlag;
            binding.soundView.setImageResource(soundFlag ?R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
            if (mILivenessDetect != null) {
                mILivenessDetect.setLivenessStrategySoundEnable(soundFlag);
            }
        });
        if (base64Map != null) {
            base64Map.clear();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void initListeners() {
        // Creates the upload presenter before the camera permission request, so uploads have a
        // presenter once detection succeeds.
        presenter = new UploadFilesPresenter(this);
        // Requests the camera permission, with a description interceptor explaining it is for face
        // login; the result goes to LivenessPermissionCallback.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new DescriptionPermissionInterceptor("相机权限用于用于人脸识别登录功能"))
                .request(new LivenessPermissionCallback(this));
    }

    @Override
    public void onError(int error, Camera camera) {

    }

    @Override
    public void onFailure(String code, int errorType) {
        // Clears the finished flag so frames are processed again after a retry, and releases the
        // camera so nothing runs under the dialog.
        isFinish = false;
        dismissLoading();
        releaseCamera();
        MyDialog dialog = new MyDialog(activity);
        dialog.showSafely();
        dialog.getSureView().setOnClickListener(new LivenessDialogClickListener(MyFaceLivenessActivity.this, dialog, errorType));
        // The dialog cannot be dismissed by back or outside taps, so the user has to go through
        // the confirm button, whose listener gets errorType.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getContentView().setGravity(Gravity.CENTER);
        // For errorType 9006 the code string passed in is shown as the message; any other type
        // shows a generic retry message.
        if (errorType == 9006) {
            dialog.getContentView().setText(code);
        } else {
            dialog.getContentView().setText("人脸采集认证失败，请重新认证");
        }
    }


    @Override
    public void onSuccess() {
        // Finishes with result code 9001, then stores the face-login flag as 1 and shows a toast.
        finishWithSuccess();
        UserPrefs.setUserFaceLogin(1);
        showToast("人脸登录已开启");
    }

    private void finishWithSuccess() {
        Intent intent = new Intent();
        setResult(9001, intent);
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // The close control behaves like the back button.
            case R.id.liveness_close:
                onBackPressed();
                break;
                default:
                    break;
        }
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageCropMap) {
        // Drops any completion after a success has been accepted, so the images are decoded and
        // uploaded only once per attempt.
        if (isFinish) {
            return;
        }
        updateStatus(status, message);
        if (status == FaceStatusEnum.OK) {
            // Marked finished before decoding and upload, so frames arriving meanwhile are ignored
            // by onPreviewFrame.
            this.isFinish = true;
            showLoading();

            List<File> list = new ArrayList<>();
            List<Bitmap> bitmaps = decodeBitmaps(base64ImageCropMap);
            for (int i = 0; i < bitmaps.size(); i++) {
                // Each decoded image becomes its own file named faceCertification0,
                // faceCertification1 and so on, in the map's iteration order.
                File file = BitmapUtils.bitmapToFile(activity, bitmaps.get(i), "faceCertification" + i);
                list.add(file);
            }
            presenter.uploadFiles(list);
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout || status == FaceStatusEnum.Error_Timeout) {
            // On any of the three timeout statuses the camera is released; the dialog's confirm
            // action calls startCamera to begin a new attempt.
            releaseCamera();
            SimpleCommonDialog simpleCommonDialog = new SimpleCommonDialog(activity, "人脸图像采集超时,请重试","提示", () -> startCamera());
            simpleCommonDialog.setOnCancelListener(new LivenessCancelListener(this));
            simpleCommonDialog.showSafely();
        }
        // Reported for every completion that gets past the finished guard, whether it succeeded,
        // timed out or is still in progress.
        Ast.getInstance().faceHit("liveness");
    }

    // 开始相机
    protected void startCamera() {
        // Re-adds the holder callback because releaseCamera removes it; without this, surface
        // changes after a release would not restart the camera.
        if (mSurfaceView != null && mSurfaceView.getHolder() != null) {
            mSurfaceHolder = mSurfaceView.getHolder();
            mSurfaceHolder.addCallback(this);
        }
        if (mCamera == null) {
            try {
                // openCamera can throw if the camera is busy or unavailable; the error is logged
                // and the method returns below with no camera.
                mCamera = openCamera();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mCamera == null) {
            return;
        }

        // Parameters are fetched only the first time and the same object is reused on later calls,
        // including after a release and reopen.
        if (mCameraParam == null) {
            mCameraParam = mCamera.getParameters();
        }
        mCameraParam.setPictureFormat(PixelFormat.JPEG);
        // Computed after openCamera so mCameraId refers to the camera just opened.
        final int displayOrientation = getDisplayOrientation(this);
        mCamera.setDisplayOrientation(displayOrientation);
        mCameraParam.set("rotation", displayOrientation);
        mPreviewDegree = displayOrientation;
        // 选择合适的预览尺寸
        Point point = CameraPreviewUtils.getBestPreview(mCameraParam, new Point(screenWidth, screenHeight));
        mPreviewWidth = point.x;
        mPreviewHeight = point.y;
        // A strategy created earlier is updated in place; otherwise onPreviewFrame applies
        // mPreviewDegree when it builds one.
        if (mILivenessDetect != null) {
            mILivenessDetect.setPreviewDegree(displayOrientation);
        }
        // Width and height are swapped: a 1280x720 preview gives a rect 720 wide and 1280 tall.
        rectCanvas.set(0, 0, mPreviewHeight, mPreviewWidth);
        mCameraParam.setPreviewSize(mPreviewWidth, mPreviewHeight);
        mCamera.setParameters(mCameraParam);
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
            // Stops any running preview before the callbacks are attached and it restarts, so a
            // repeat call from onResume or surfaceChanged just restarts the preview.
            mCamera.stopPreview();
            mCamera.setErrorCallback(this);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (RuntimeException e) {
            e.printStackTrace();
            // If setting up or starting the preview fails, the camera is released and nulled so
            // the next startCamera opens it again.
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        } catch (Exception e) {
            e.printStackTrace();
            CameraUtils.releaseCamera(mCamera);
            mCamera = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the activity leaves the foreground; onResume starts it
        // again.
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (isFinish) {
            return;
        }

        // The strategy is created lazily on the first frame and again after each release, because
        // releaseCamera drops it.
        if (mILivenessDetect == null) {
            mILivenessDetect = FaceSDKManager.getInstance().getLivenessStrategyModule();
            mILivenessDetect.setPreviewDegree(mPreviewDegree);
            mILivenessDetect.setLivenessStrategySoundEnable(soundFlag);
            // The detection area comes from the round overlay's geometry for this screen width and
            // the swapped preview size.
            Rect detectRect = FaceDetectRoundView.getPreviewDetectRect(screenWidth, mPreviewHeight, mPreviewWidth);
            mILivenessDetect.setLivenessStrategyConfig(mGetFaceConfig.getLivenessTypeList(), rectCanvas, detectRect, this);
        }
        // Each frame is analysed here; the strategy reports back through onLivenessCompletion on
        // this activity.
        mILivenessDetect.livenessStrategy(data);
    }

    @Override
    public void onResume() {
        super.onResume();
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Registers the volume receiver only once; onStop unregisters it and clears mListener so
        // this runs again on the next resume.
        if (mListener == null) {
            mListener = VolumeUtils.registerVolumeReceiver(this, this); // 注册监听音量
        }
        if (binding.topTips != null) {
            binding.topTips.setText(R.string.detect_face_in);
        }
        // Starts the camera on every resume, pairing with the release in onPause and onStop.
        startCamera();
    }

    @Override
    public void onStop() {
        if (mILivenessDetect != null) {
            // Resets the strategy before the camera is released, then unregisters the volume
            // receiver.
            mILivenessDetect.reset();
        }
        VolumeUtils.unRegisterVolumeReceiver(this, mListener);
        mListener = null;
        super.onStop();
        releaseCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        // Records the new size, but starts the camera only when the holder has a surface to draw
        // on.
        if (holder.getSurface() == null) {
            return;
        }
        startCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceCreated = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
    }

    @Override
    public void volumeChanged() {
        try {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            if (audioManager != null) {
                // Unlike initViews, the flag here depends only on the music volume, not on the SDK
                // sound setting.
                soundFlag = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
                binding.soundView.setImageResource(soundFlag ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
                if (mILivenessDetect != null) {
                    mILivenessDetect.setLivenessStrategySoundEnable(soundFlag);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void releaseCamera() {
        if (mCamera != null) {
            try {
                // Callbacks are cleared before stopping so no further frames or errors reach this
                // activity during release.
                mCamera.setErrorCallback(null);
                mCamera.setPreviewCallback(null);
                // 关闭预览并释放资源
                mCamera.stopPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs in finally so the camera is released and nulled even if stopping the
                // preview throws.
                CameraUtils.releaseCamera(mCamera);
                mCamera = null;
            }
        }
        if (mSurfaceHolder != null) {
            // Detaches from the holder so surface events no longer restart the camera; startCamera
            // adds the callback back.
            mSurfaceHolder.removeCallback(this);
        }
        if (mILivenessDetect != null) {
            mILivenessDetect = null;
        }
    }

    private Camera openCamera() {
        Camera camera;
        // Returns null when the device reports no cameras; startCamera then leaves without a
        // camera.
        int cameraId = 0;
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            return null;
        }
        int index = 0;
        // Scans for the first front-facing camera; if none is found, index ends equal to
        // numCameras.
        while (index < numCameras) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(index, cameraInfo);
            // 优先打开前置
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                break;
            }
            index++;
        }
        // 找到前置则打开前置，否则打开第一个相机
        if (index < numCameras) {
            // Camera.open can throw, for example when another app holds the camera; startCamera
            // catches it.
            camera = Camera.open(index);
            cameraId = index;
        } else {
            camera = Camera.open(0);
            cameraId = 0;
        }

        mCameraId = cameraId;
        return camera;
    }

    // 更新图片提示
    private void updateStatus(FaceStatusEnum status, String message) {
        // Success statuses show the overlay image; action prompts hide it and stop the round
        // view's draw state; pitch range errors add the warning style and echo the message below;
        // other statuses enable the draw state without a warning.
        switch (status) {
            case OK:
            case Liveness_OK:
            case Liveness_Completion: {
                showTips(false, message);
                binding.bottomTips.setText("");
                binding.faceRoundView.processDrawState(false);
                setOverlayVisible(true);
                break;
            }
            case Liveness_Eye:
            case Liveness_Mouth:
            case Liveness_HeadUp:
            case Liveness_HeadDown:
            case Liveness_HeadLeft:
            case Liveness_HeadRight:
            case Liveness_HeadLeftRight:
            case Detect_DataNotReady: {
                showTips(false, message);
                binding.bottomTips.setText("");
                binding.faceRoundView.processDrawState(false);
                setOverlayVisible(false);
                break;
            }
            case Detect_PitchOutOfUpMaxRange:
            case Detect_PitchOutOfDownMaxRange:
            case Detect_PitchOutOfLeftMaxRange:
            case Detect_PitchOutOfRightMaxRange: {
                showTips(true, message);
                // Only the pitch range statuses put the message in the bottom text; every other
                // branch clears it.
                binding.bottomTips.setText(message);
                binding.faceRoundView.processDrawState(true);
                setOverlayVisible(false);
                break;
            }
            default: {
                showTips(false, message);
                binding.bottomTips.setText("");
                binding.faceRoundView.processDrawState(true);
                setOverlayVisible(false);
                break;
            }
        }
    }

    // 根据人脸状态显示输入事件提示
    private void showTips(boolean state, String message) {
        if(state){
            // The warning icon is loaded once and scaled to 70% of its minimum size, e.g. 40x40
            // becomes 28x28.
            if (leftDrawable == null) {
                leftDrawable = getResources().getDrawable(R.mipmap.ic_warning);
                leftDrawable.setBounds(0, 0, (int) (leftDrawable.getMinimumWidth() * 0.7f),
                        (int) (leftDrawable.getMinimumHeight() * 0.7f));
                binding.topTips.setCompoundDrawablePadding(15);
            }
            binding.topTips.setBackgroundResource(R.drawable.bg_tips);
            // In the warning state the top text is replaced by the standard hint, and the message
            // shows only in the bottom text.
            binding.topTips.setText(R.string.detect_standard);
            binding.topTips.setCompoundDrawables(leftDrawable, null, null, null);
        }else{
            binding.topTips.setBackgroundResource(R.drawable.bg_tips_no);
            binding.topTips.setCompoundDrawables(null, null, null, null);
            // An empty message keeps whatever text the top tip already shows.
            if (!TextUtils.isEmpty(message)) {
                binding.topTips.setText(message);
            }
        }
    }

    // 动作显示
    private void setOverlayVisible(boolean state) {
        // The view's tag records that positioning has been done, so margins are computed only the
        // first time.
        boolean isAttached = (binding.successImage.getTag() == null) ? true : false;
        if (isAttached) {
            // 动作的图片居中
            Rect rect = binding.faceRoundView.getFaceRoundRect();
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) binding.successImage.getLayoutParams();
            // Centers the image horizontally on the round area and vertically on its top edge,
            // e.g. centerX 540 and width 100 give a left margin of 490.
            layoutParams.setMargins(rect.centerX() - binding.successImage.getWidth() / 2,
                    rect.top - binding.successImage.getHeight() / 2, 0, 0);
            binding.successImage.setLayoutParams(layoutParams);
            binding.successImage.setTag("setlayout");
        }
        binding.successImage.setVisibility(state ? View.VISIBLE : View.INVISIBLE);
    }

    // Base64转换为图片
    private List<Bitmap> decodeBitmaps(HashMap<String, String> base64Map) {
        // Iterates in HashMap order, so the bitmap order is not tied to the key order.
        Set<Map.Entry<String, String>> sets = base64Map.entrySet();
        List<Bitmap> bitmaps = new ArrayList<>();
        for (Map.Entry<String, String> entry : sets) {
            Bitmap bitmap = decodeBase64Bitmap(entry.getValue());
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }

    private static Bitmap decodeBase64Bitmap(String base64Bitmap) {
        byte[] bitmapData = Base64Utils.decode(base64Bitmap, Base64.NO_WRAP);
        // BitmapFactory returns null for bytes that are not a decodable image, so the list can
        // contain null entries.
        return BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
    }

    // 得到显示方向
    private int getDisplayOrientation(Context mContext) {
        // 返回 0 / 90 / 180 / 270
        int rotation = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        // Display rotation constants map to 0, 90, 180 or 270 degrees; anything else stays 0.
        int screenDegree = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                screenDegree = 0;
                break;
            case Surface.ROTATION_90:
                screenDegree = 90;
                break;
            case Surface.ROTATION_180:
                screenDegree = 180;
                break;
            case Surface.ROTATION_270:
                screenDegree = 270;
                break;
            default:
                break;
        }

        // Fallback result, used only when APIUtils.hasGingerbread is false.
        int displayDegree = (0 - screenDegree + 360) % 360;
        if (APIUtils.hasGingerbread()) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, cameraInfo);
            int result;
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front camera: orientation 270 with rotation 0 gives (270 + 0) % 360 = 270, then
                // (360 - 270) % 360 = 90, compensating for the mirrored preview.
                result = (cameraInfo.orientation + screenDegree) % 360;
                result = (360 - result) % 360;
            } else {
                // Back camera: orientation 90 with rotation 90 gives (90 - 90 + 360) % 360 = 0.
                result = (cameraInfo.orientation - screenDegree + 360) % 360;
            }
            return result;
        }
        return displayDegree;
    }
}
