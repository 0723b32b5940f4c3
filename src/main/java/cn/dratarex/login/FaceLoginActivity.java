/*
 * Runs a face-recognition login screen: it opens the front camera onto a SurfaceView, passes each
 * preview frame to a detection strategy from the face SDK, shows status tips, and on a successful
 * detection uploads the first cropped face image through the presenter. The presenter answers
 * through onSuccess, which finishes the login, or onFailure, which shows a retry or switch dialog.
 * The camera, detectStrategy and the detectDone gate are shared across the lifecycle callbacks.
 * initViews must run before startPreview. The strategy is built lazily in onPreviewFrame and
 * dropped by releaseCamera, so each preview restart builds a fresh one.
 */
package cn.dratarex.login;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import android.widget.TextView;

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
import cn.dratarex.app.AnalyticsHelper;
import cn.dratarex.app.R;
import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.session.ActivityStack;
import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.databinding.ActivityFaceLoginBinding;
import cn.dratarex.zzh.dialog.LoginWayDialog;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.event.CommentEvent;
import cn.dratarex.zzh.home.HomeActivity;
import cn.dratarex.zzh.interceptor.DescriptionPermissionInterceptor;
import cn.dratarex.zzh.login.activity.LoginActivity;
import cn.dratarex.zzh.login.presenter.ProfilePresenter;
import cn.dratarex.zzh.login.view.VerifyView;

import com.baidu.aip.face.stat.Ast;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 人脸识别登录
 */
public class FaceLoginActivity extends BaseActivity<VerifyView, ProfilePresenter> implements VerifyView, SurfaceHolder.Callback, Camera.PreviewCallback, Camera.ErrorCallback, VolumeUtils.VolumeCallback, IDetectStrategyCallback {

    ActivityFaceLoginBinding binding;

    /**
     * Starts LoginActivity with FROM_LIVE set to true; FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context make this call.
     */
    public static void launchLoginActivity(Context mContext) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("FROM_LIVE", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Built on the first showLoginWayDialog call and reused afterwards.
     */
    private LoginWayDialog loginWayDialog;

    /**
     * Read from the FROM_LIVE extra in initViews; when true, switching to password login goes
     * through LoginActivity.startFromLive.
     */
    private boolean fromLive;
    /**
     * Read from the is_Activity extra; when true, onSuccess posts one extra event.
     */
    private boolean fromActivity; //是否是年终答题

    // 预览宽
    protected int previewWidth;
    // 预览高
    protected int previewHeight;
    // 显示角度
    protected int displayDegree;

    // 控件宽
    protected int screenWidth = 0;
    // 控件高
    protected int screenHeight = 0;
    /**
     * Recorded by surfaceChanged.
     */
    protected int surfaceWidth = 0;
    protected int surfaceHeight = 0;

    /**
     * Null whenever the camera is closed; startPreview opens it and releaseCamera releases it and
     * sets it back to null.
     */
    protected Camera camera;

    /**
     * Set by openFrontCamera and read by getDisplayOrientation, so the camera must be opened
     * before the orientation is computed.
     */
    protected int cameraId;
    // 检测到人时播放提示音
    protected volatile boolean soundEnabled = false;

    /**
     * Fetched from the camera once, then reused and changed on every later startPreview.
     */
    protected Camera.Parameters cameraParameters;

    protected HashMap<String, String> faceImages = new HashMap<>();

    protected SurfaceView surfaceView;
    protected SurfaceHolder surfaceHolder;
    protected BroadcastReceiver volumeReceiver;

    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed.
     */
    protected boolean surfaceReady = false;
    // 标记是否已经完成检测
    protected volatile boolean detectDone = false;

    /**
     * Null until onPreviewFrame creates it, and set back to null by releaseCamera.
     */
    protected IDetectStrategy detectStrategy;
    protected FaceConfig faceConfig;

    public static final String TAG = FaceDetectActivity.class.getSimpleName();

    boolean pendingFlag = false;
    // 预览图像区域
    private Rect previewRect = new Rect();

    // 警告图标
    protected Drawable warningIcon;
    /**
     * While this failure dialog is showing, onResume does not restart the preview.
     */
    private SimpleTwoClickDialog twoClickDialog;

    /**
     * Works out the camera display rotation from the screen rotation and the sensor orientation.
     * Example with a front camera: sensor 270 and screen rotation 0 give (270+0)%360=270, mirrored
     * to (360-270)%360=90. Example with a back camera: sensor 90 and screen rotation 90 give
     * (90-90+360)%360=0.
     */
    private int getDisplayOrientation(Context context) {
        int degrees = 0;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕的方向
        int rotation = windowManager.getDefaultDisplay().getRotation();
        switch (rotation) {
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

        // Fallback used when the camera info branch below is skipped.
        int result = (0 - degrees + 360) % 360;

        if (APIUtils.hasGingerbread()) {
            Camera.CameraInfo info = new Camera.CameraInfo();

            Camera.getCameraInfo(cameraId, info);

            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                /**
                 * Android前置摄像头显示图像需要考虑镜像情况
                 */
                // 纠正显示方向
                result = (info.orientation + degrees) % 360;
                // Mirrors the angle, because the front camera preview is shown flipped.
                result = (360 - result) % 360;
            } else {
                result = (info.orientation - degrees + 360) % 360;
            }
        }

        return result;
    }

    /**
     * Places the check image only once, using the tag as a marker: it is centred horizontally on
     * the face circle and centred vertically on its top edge. For example, a rect centerX of 540
     * and an image width of 100 give a left margin of 490.
     */
    private void setOverlayVisible(boolean visible) {
        if (binding.successImage.getTag() == null) {
            // 设置勾的位置与检测框的位置在一个中线上
            Rect rect = binding.faceRoundView.getFaceRoundRect();

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.successImage.getLayoutParams();
            layoutParams.setMargins(rect.centerX() - binding.successImage.getWidth() / 2, rect.top - binding.successImage.getHeight() / 2, 0, 0);
            binding.successImage.setLayoutParams(layoutParams);
            binding.successImage.setTag("setlayout");
        }
        binding.successImage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Decodes NO_WRAP Base64 into bytes, then into a Bitmap; BitmapFactory returns null when the
     * bytes are not a decodable image.
     */
    public static Bitmap decodeBase64Bitmap(String base64Str) {
        byte[] decode = Base64Utils.decode(base64Str, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onClick(View v) {
        // Only the login-way button is handled here.
        if (v.getId() == R.id.login_way) {
            showLoginWayDialog();
        }
    }

    /**
     * 切换登录方式dialog
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    final void showLoginWayDialog() {
        // Releases the camera before the dialog appears, so no frames reach detection while the
        // user is choosing.
        releaseCamera();//释放相机
        if (loginWayDialog == null) {
            // Type 0 logs an event and opens password login, type 1 (face) does nothing, and type
            // 2 clears the account and user preferences before opening LoginActivity. Types 0 and
            // 2 then close the dialog and finish this screen.
            loginWayDialog = new LoginWayDialog(activity, type -> {
                switch (type) {
                    case 0://密码登录
                        Map<String, Object> map = AnalyticsHelper.getEventParams();
                        map.put("key_change_way", "密码登录");
                        AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "change_login_way", map);

                        if (fromLive) {
                            LoginActivity.startFromLive(activity);
                        } else {
                            launchActivity(LoginActivity.class);
                        }
                        loginWayDialog.closeDialog();
                        finish();
                        break;
                    case 1:// 人脸登录
                        break;
                    case 2: //切换账号
                        map = AnalyticsHelper.getEventParams();
                        map.put("key_change_key", "切换账号");
                        AnalyticsHelper.logEventWithParams(ZJApp.appInstance, "change_login_way", map);
                        // Both preference stores are cleared, so LoginActivity opens without the
                        // saved account.
                        AccountPrefs.clearAll();
                        UserPrefs.clearAll();
                        loginWayDialog.closeDialog();
                        launchActivity(LoginActivity.class);
                        finish();
                        break;
                }
            });
        }
        // The dismiss listener is attached again each time the dialog is shown.
        loginWayDialog.setOnDismissListener(new FaceLoginDismissListener(this));
        if (!loginWayDialog.isShowing()) {
            loginWayDialog.showSafely();
        }
        // Runs after every show, even when the dialog was already showing.
        loginWayDialog.hideFirstOptions();
    }

    /**
     * open front camera
     */
    private Camera openFrontCamera() {
        // Scans the cameras for the first front-facing one and opens it. Example: with 2 cameras
        // and only index 1 front-facing, it opens 1. If none is front-facing, the index ends equal
        // to the count and camera 0 is opened. It returns null when there are no cameras.
        // Camera.open can throw, and startPreview catches that.
        Camera camera;
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            return null;
        }

        int index = 0;
        while (index < numberOfCameras) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(index, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                break;
            }
            index++;
        }
        if (index < numberOfCameras) {
            camera = Camera.open(index);
            cameraId = index;
        } else {
            camera = Camera.open(0);
            cameraId = 0;
        }
        return camera;
    }

    @Override
    protected void initListeners() {
        // The presenter exists before the camera permission request, so its callback can already
        // use it.
        presenter = new ProfilePresenter(this);

        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new DescriptionPermissionInterceptor("相机权限用于用于人脸识别登录功能"))
                .request(new FaceLoginPermissionCallback(this));
    }

    @Override
    protected void initViews() {
        // The layout comes from confirmExit, so a subclass can swap it.
        binding = DataBindingUtil.setContentView(activity, confirmExit());
        binding.setClickHandler(this);

        Intent intent = getIntent();
        fromLive = intent.getBooleanExtra("FROM_LIVE", false);
        fromActivity = getIntent().getBooleanExtra("is_Activity", false);

        FaceSDKManager.getInstance().initialize(this, "YOUR_FACE_LICENSE_ID", "idl-license.face-android");

        // 保证常亮状态
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 控件宽高
        DisplayMetrics displayMetrics = new DisplayMetrics();
        (this).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        FaceSDKResSettings.initializeResId();

        // Read after FaceSDKManager.initialize above; the sound setting below depends on it.
        faceConfig = FaceSDKManager.getInstance().getFaceConfig();

        surfaceView = new SurfaceView(this);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setSizeFromLayout();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The surface takes 75% of each screen dimension and is centred; a 1080×1920 screen gives
        // 810×1440.
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams((int) (screenWidth * 0.75f), (int) (screenHeight * 0.75f), Gravity.CENTER);

        surfaceView.setLayoutParams(layoutParams);
        binding.surfaceLayout.addView(surfaceView);

        binding.headerLayout.findViewById(R.id.detect_close).setOnClickListener(new FaceLoginBackListener(this));

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int volumeValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Sound is on only when the music stream is audible and the SDK config enables sound.
        soundEnabled = (volumeValue > 0) && faceConfig.isSound;

        binding.soundButton.setImageResource(soundEnabled ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);

        binding.soundButton.setOnClickListener(new FaceLoginSoundToggleListener(this));

        binding.greetingText.setText(UserPrefs.getUserCode() + "    您好");
        if (faceImages != null) {
            faceImages.clear();
        }
    }


    /**
     * Returns the layout id that initViews inflates.
     */
    protected int confirmExit() {
        return R.layout.activity_face_login;
    }

    @Override
    public void finish() {
        super.finish();

    }

    // 开启预览
    protected void startPreview() {
        // Adds the holder callback again, because releaseCamera removes it.
        if (surfaceView != null && surfaceView.getHolder() != null) {
            surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(this);
        }
        // Opens the camera only when it is not already open; if opening fails or throws, camera
        // stays null and the method returns early.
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
        if (cameraParameters == null) {
            cameraParameters = camera.getParameters();
        }
        cameraParameters.setPictureFormat(ImageFormat.JPEG);

        // Must run after the camera is opened, because it reads cameraId.
        int displayOrientation = getDisplayOrientation(this);

        camera.setDisplayOrientation(displayOrientation);
        // Sets the JPEG rotation parameter to the same angle as the display.
        cameraParameters.set("rotation", displayOrientation);
        displayDegree = displayOrientation;
        // An existing strategy is updated here; a new one gets displayDegree when onPreviewFrame
        // creates it.
        if (detectStrategy != null) {
            detectStrategy.setPreviewDegree(displayOrientation);
        }

        // Picks a supported preview size that fits the screen. previewRect swaps its sides, so a
        // 1280×720 preview gives a 720-wide, 1280-high rect.
        Point point = CameraPreviewUtils.getBestPreview(cameraParameters, new Point(screenWidth, screenHeight));
        previewWidth = point.x;
        previewHeight = point.y;
        previewRect.set(0, 0, previewHeight, previewWidth);
        // 设置最终的参数输出(preview尺寸)
        cameraParameters.setPreviewSize(previewWidth, previewHeight);
        // 使变更生效
        camera.setParameters(cameraParameters);
        try {
            // 设定前置摄像头预览流的显示
            camera.setPreviewDisplay(surfaceHolder);
            // Stops any running preview before the callbacks are attached and the preview is
            // restarted.
            camera.stopPreview();
            // set Error Callback
            camera.setErrorCallback(this);
            //设定预览流数据返回函数
            camera.setPreviewCallback(this);
            //启动预览
            camera.startPreview();

        } catch (RuntimeException e) {
            // On any failure the camera is released and set to null, so the next startPreview
            // opens it again.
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
     * Clears the callbacks before stopPreview so no further frames arrive; the finally block
     * releases the camera even if stopping throws. It also removes the surface callback and drops
     * the strategy, so the next preview builds a new one.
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
        if (detectStrategy != null) {
            detectStrategy = null;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onSuccess() {
        // Called after the face upload is accepted: it loads the profile, stores the login time,
        // opens HomeActivity unless one is already on the activity stack, posts refresh events,
        // and finishes LoginActivity and this screen.
        ZJApp.isCrashReportReady = true;
        cn.jzvd.KeyBoardUtils.hideSoftInput(this);
        presenter.loadProfile();
        dismissLoading();
        showToast("登录成功");
        // 更新登录时间
        SpHelper.getInstance("LoginTime").put("login_time", System.currentTimeMillis());
        boolean currentIndex = false;
        // Scans the whole stack; finding HomeActivity prevents launching a second copy.
        List<Activity> activities = ActivityStack.getInstance().getActivities();
        for (Activity item : activities) {
            String activityName = ActivityStack.getInstance().getActivityName(item);
            if (activityName.equals("cn.dratarex.zzh.home.HomeActivity")) {
                currentIndex = true;
            }
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));//登录成功
        if (fromActivity)
            org.greenrobot.eventbus.EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ACTIVITY_YEAR_EDN_LOGIN_SUCCESS));//登录成功
        if (!currentIndex) {
            launchActivity(HomeActivity.class);
        }
        ActivityStack.getInstance().finishActivity(LoginActivity.instance);
        finish();
    }

    @Override
    public void onError(int err, Camera camera) {
    }

    @Override
    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageCropMap) {

        // Once detection is done, further callbacks are ignored until onFailure resets the flag.
        if (detectDone) {
            return;
        }

        // The tips are updated for every status before the switch below.
        updateFaceStatus(status, message);

        switch (status) {
            case OK:
                // Set before the upload, so frames that arrive during the network call are
                // dropped.
                detectDone = true;
                showLoading();//人脸识别登录验证
                // Uploads only the first bitmap in the map's iteration order, written to a file
                // named face_login; an empty map skips the upload.
                if (decodeFacePictures(base64ImageCropMap).size() > 0) {
                    File faceFile = BitmapUtils.bitmapToFile(activity, decodeFacePictures(base64ImageCropMap).get(0), "face_login");
                    presenter.uploadAvatar("FACE", faceFile);
                }

                break;
            // All three timeouts release the camera; confirming the dialog restarts the preview.
            case Error_DetectTimeout:
            case Error_LivenessTimeout:
            case Error_Timeout:
                releaseCamera();
                //超时就弹出提示框
                SimpleCommonDialog dialog = new SimpleCommonDialog(activity, "人脸图像采集超时,请重试", "提示", () -> {
                    startPreview();
                });
                dialog.setOnCancelListener(new FaceLoginCancelListener(this));
                dialog.showSafely();
                break;
        }
        // Reported for every callback that passes the detectDone gate.
        Ast.getInstance().faceHit("detect");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground always frees the camera.
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames are ignored after a successful detection.
        if (detectDone) {
            return;
        }
        // The strategy is built only once the round view reports a radius greater than 0; until
        // then, frames are dropped. The detect rect is computed from the screen width and the
        // preview size.
        if (detectStrategy == null) {

            FaceDetectRoundView faceDetectRoundView = binding.faceRoundView;

            if (null != faceDetectRoundView) {
                float round = faceDetectRoundView.getRound();
                if (round > 0) {
                    detectStrategy = FaceSDKManager.getInstance().getDetectStrategyModule();
                    detectStrategy.setPreviewDegree(displayDegree);
                    detectStrategy.setDetectStrategySoundEnable(soundEnabled);
                    // 活体检测框 炫彩检测框
                    Rect detectRect = FaceDetectRoundView.getPreviewDetectRect(screenWidth, previewHeight, previewWidth);

                    detectStrategy.setDetectStrategyConfig(previewRect, detectRect, this);
                }
            }
        }
        if (detectStrategy != null) {
            detectStrategy.detectStrategy(data);
        }

    }


    @Override
    public void onResume() {
        // Registers the volume receiver once and resets the top tip.
        super.onResume();
        // 监听音量变化
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        if (volumeReceiver == null) {
            volumeReceiver = VolumeUtils.registerVolumeReceiver(this, this);
        }
        TextView textTips = binding.topTips;
        if (textTips != null) {
            textTips.setText(R.string.detect_face_in);
        }
        //防止调用相机关闭，页面重新加载，相机再次打开
        if (twoClickDialog == null || !twoClickDialog.isShowing()) {
            // Both this call and surfaceChanged can start the preview; startPreview keeps an
            // already-open camera and only restarts its preview.
            startPreview();
        }
    }

    @Override
    public void onStop() {
        // Unregisters the volume receiver, resets any strategy, then releases the camera,
        // mirroring onResume.
        super.onStop();
        // 取消监听音量
        VolumeUtils.unRegisterVolumeReceiver(this, volumeReceiver);
        volumeReceiver = null;
        if (detectStrategy != null) {
            detectStrategy.reset();
        }
        releaseCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Records the new size; if there is no surface yet, the preview is not started.
        surfaceWidth = width;
        surfaceHeight = height;

        if (holder.getSurface() == null) {
            return;
        }
        startPreview();
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    @Override
    public void volumeChanged() {
        // 音量变化
        try {
            // Here the sound state follows only the music volume, and it is passed on to any live
            // strategy.
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                int volumeValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                soundEnabled = volumeValue > 0;
                binding.soundButton.setImageResource(soundEnabled ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
                if (detectStrategy != null) {
                    detectStrategy.setDetectStrategySoundEnable(soundEnabled);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Opens this screen as a new task, carrying the is_Activity flag that onSuccess reads.
     */
    public static void launchFaceLogin(Context mContext, boolean isActivity) {
        Intent intent = new Intent(mContext, FaceLoginActivity.class);
        intent.putExtra("is_Activity", isActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 上传失败
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onFailure(String msg, int errorCode) {
        // Clears detectDone so detection can run again once the preview restarts. It shows a
        // dialog that cannot be cancelled and releases the camera; onResume will not restart the
        // camera while this dialog is visible.
        dismissLoading();
        detectDone = false;
        twoClickDialog = new SimpleTwoClickDialog(activity);
        twoClickDialog.setCanceledOnTouchOutside(false);
        twoClickDialog.setCancelable(false);
        twoClickDialog.showSafely();
        twoClickDialog.setFirstButtonText("取消");
        twoClickDialog.setTitleHtml("提示");

        releaseCamera();

        // Codes 9002 and 9003 share a retry dialog, 9004 and 9005 offer other choices, and any
        // other code shows msg with confirm and exit buttons.
        switch (errorCode) {
            case 9002:
            case 9003:
                twoClickDialog.setTitleHtml("人脸采集失败");
                twoClickDialog.setContentHtml("人脸信息采集失败，请重试");
                twoClickDialog.setSecondButtonText("重试");
                twoClickDialog.setOnConfirmCancelListener(new FaceLoginFinishCallback(this));
                break;
            case 9004: // 人脸信息与认证信息不一致
                twoClickDialog.setTitleHtml("人脸验证失败");
                twoClickDialog.setContentHtml("人脸信息与认证信息不一致，请确定是本人操作，是否重新认证登录");
                twoClickDialog.setSecondButtonText("重新登录");
                twoClickDialog.setFirstButtonText("切换登录");
                twoClickDialog.setOnConfirmCancelListener(new FaceLoginRetryCallback(this));
                break;
            case 9005://未开启人脸登录  提示切换登录方式
                twoClickDialog.setSecondButtonText("切换登录");
                twoClickDialog.setContentHtml("人脸登录未开启，请使用其他方式登录成功后，在【安全中心】进行人脸认证");
                twoClickDialog.setOnConfirmCancelListener(new FaceLoginFailCallback(this));
                break;
            default:
                twoClickDialog.setSecondButtonText("确定");
                twoClickDialog.setFirstButtonText("退出");
                twoClickDialog.setContentHtml(msg);
                twoClickDialog.setOnConfirmCancelListener(new FaceLoginErrorCallback(this));
        }

    }

    /**
     * base64 转 bitmap
     */
    private List<Bitmap> decodeFacePictures(HashMap<String, String> imagesMap) {
        // Builds one bitmap per map entry and ignores the keys; an empty map gives an empty list.
        Set<Map.Entry<String, String>> entries = imagesMap.entrySet();
        List<Bitmap> bitmaps = new ArrayList<>();
        for (Map.Entry<String, String> entry : entries) {
            bitmaps.add(decodeBase64Bitmap(entry.getValue()));
        }
        return bitmaps;
    }

    /**
     * 更新人脸状态提示
     */
    private void updateFaceStatus(FaceStatusEnum status, String message) {
        // OK hides alerts and shows the check mark. The four pitch-out-of-range statuses show an
        // alert with a bottom message. Every other status shows its message plainly.
        switch (status) {
            case OK:
                //人脸状态正常 ,隐藏提示
                showTips(false, message);
                binding.bottomTips.setText("");
                binding.faceRoundView.processDrawState(false);
                setOverlayVisible(true);

                break;
            case Detect_PitchOutOfUpMaxRange:
            case Detect_PitchOutOfDownMaxRange:
            case Detect_PitchOutOfLeftMaxRange:
            case Detect_PitchOutOfRightMaxRange:
                showTips(true, message);
                binding.bottomTips.setText(message);
                binding.faceRoundView.processDrawState(true);
                setOverlayVisible(false);
                break;
            default:
                showTips(false, message);
                binding.bottomTips.setText("");
                binding.faceRoundView.processDrawState(true);
                setOverlayVisible(false);

                break;
        }
    }

    /**
     * 在界面上方显示提示信息
     */
    private void showTips(boolean isAlert, String message) {
        // The warning icon is loaded once and scaled to 70%, so a 40-pixel icon becomes 28 pixels.
        if (isAlert) {
            if (warningIcon == null) {
                warningIcon = getResources().getDrawable(R.mipmap.ic_warning);
                warningIcon.setBounds(0, 0, (int) (warningIcon.getMinimumWidth() * 0.7f),
                        (int) (warningIcon.getMinimumHeight() * 0.7f));
                binding.topTips.setCompoundDrawablePadding(15);
            }
            binding.topTips.setBackgroundResource(R.drawable.bg_tips);
            binding.topTips.setText(R.string.detect_standard);
            binding.topTips.setCompoundDrawables(warningIcon, null, null, null);

        } else {
            binding.topTips.setBackgroundResource(R.drawable.bg_tips_no);
            binding.topTips.setCompoundDrawables(null, null, null, null);
            // An empty message leaves the previous tip text in place.
            if (!TextUtils.isEmpty(message)) {
                binding.topTips.setText(message);
            }
        }
    }
}
