/*
 * Runs a face-liveness capture screen. Once camera permission is granted, it opens the front
 * camera (or camera 0) and streams preview frames into the face SDK's liveness strategy, and tip
 * text and the face ring follow each status the SDK reports. Preview is started from onResume,
 * surfaceChanged, permission grants and the timeout dialog. It is stopped from onPause, onStop,
 * permission denial, timeouts and upload failure; stopPreview releases any open camera and drops
 * the strategy, so the next frame builds a fresh one. The livenessDone flag stops frame and result
 * handling after a successful capture. The first captured image then goes to the presenter, which
 * answers through showCourseStatus or onCourseRefresh.
 */
package cn.dratarex.zzh.weijian.activity;

import android.Manifest;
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
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import cn.dratarex.zzh.common.permissions.AppSettingsDialog;
import cn.dratarex.zzh.common.permissions.EasyPermissions;
import cn.dratarex.zzh.databinding.ActivityFaceLivenessBinding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.dialog.SimpleTwoClickDialog;
import cn.dratarex.zzh.interceptor.DescriptionPermissionInterceptor;
import cn.dratarex.zzh.pay.PermissionRequests;
import cn.dratarex.zzh.weijian.presenter.FileUploadPresenter;
import cn.dratarex.zzh.weijian.view.WeijianCourseView;

import com.baidu.aip.face.stat.Ast;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyFaceLivenessWeijianActivity extends BaseActivity<WeijianCourseView, FileUploadPresenter> implements SurfaceHolder.Callback, Camera.PreviewCallback, Camera.ErrorCallback, ILivenessStrategyCallback, VolumeUtils.VolumeCallback, WeijianCourseView {

  ActivityFaceLivenessBinding binding;
  /**
   * Set in initViews and cleared in onDestroy only when it still points at this activity, so a
   * newer instance's reference is not wiped by an older one being destroyed.
   */
  public static MyFaceLivenessWeijianActivity instance;
  /**
   * Filled in initViews with three actions (Mouth, HeadDown, Eye) and passed to FaceConfig with
   * random ordering enabled.
   */
  public List<LivenessTypeEnum> livenessTypes = new ArrayList<LivenessTypeEnum>();

  protected FaceConfig faceConfig;
  protected int screenWidth = 0;
  protected int screenHeight = 0;
  protected int surfaceWidth = 0;
  protected int surfaceHeight = 0;

  // 声音开关，默认是开
  protected volatile boolean soundEnabled = true;

  protected SurfaceView surfaceView;
  protected SurfaceHolder surfaceHolder;
  protected Camera.Parameters cameraParameters;
  protected Camera camera;

  protected int cameraId;
  protected int previewWidth;
  protected int previewHeight;
  protected int displayRotation;
  protected ILivenessStrategy livenessStrategy;

  protected HashMap<String, String> pictureMap = new HashMap<String, String>();
  protected Drawable warningDrawable;
  protected boolean surfaceReady = false;
  /**
   * True from a successful OK completion until showCourseStatus resets it; while true,
   * onPreviewFrame and onLivenessCompletion return at once, so no further frames reach the
   * strategy.
   */
  protected boolean livenessDone = false;
  protected BroadcastReceiver volumeReceiver;

  /**
   * Supplies the layout id that initViews inflates through DataBindingUtil.
   */
  protected int confirmExit() {
    return R.layout.activity_face_liveness;
  }

  /**
   * Places successImage only once, tracked by a tag, so that its centre sits on the top edge of
   * the face ring. Example: ring centerX 540, top 300, image 100x100 gives margins left 490 and
   * top 250.
   */
  private void setFaceRoundVisible(boolean show) {
    if (binding.successImage.getTag() == null) {

      Rect faceRoundRect = binding.faceRoundView.getFaceRoundRect();

      int roundHeight = binding.successImage.getHeight();
      int roundWidth = binding.successImage.getWidth();

      RelativeLayout.LayoutParams params =
          (RelativeLayout.LayoutParams) binding.successImage.getLayoutParams();
      params.setMargins(faceRoundRect.centerX() - roundWidth / 2,
          faceRoundRect.top - roundHeight / 2, 0, 0);
      binding.successImage.setLayoutParams(params);

      binding.successImage.setTag("setlayout");
    }

    binding.successImage.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Turns a Base64 string into a Bitmap via the SDK decoder and BitmapFactory; decodeByteArray
   * yields null if the bytes are not a decodable image.
   */
  private static Bitmap decodeBase64Bitmap(String base64) {
    final int flag = 2;
    byte[] array = Base64Utils.decode(base64, flag);
    return BitmapFactory.decodeByteArray(array, 0, array.length);
  }

  /**
   * Combines the display rotation with the chosen camera's mounting angle to get the preview
   * orientation. Front camera, orientation 270, display at 0: (270+0)%360=270, then
   * (360-270)%360=90. Back camera, orientation 90, display at 90: (90-90+360)%360=0.
   */
  private int getCameraRotation(Context context) {
    WindowManager wm =
        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    int rotation = wm.getDefaultDisplay().getRotation();
    int degrees = 0;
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

    // Starting value that is returned as-is unless the Gingerbread check passes and the camera's
    // own info is used.
    int rotate = (0 - degrees + 360) % 360;
    if (APIUtils.hasGingerbread()) {
      Camera.CameraInfo info = new Camera.CameraInfo();
      Camera.getCameraInfo(cameraId, info);
      if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
        rotate = (info.orientation + degrees) % 360;
        rotate = (360 - rotate) % 360;
      } else {
        rotate = (info.orientation - degrees + 360) % 360;
      }
    }
    return rotate;
  }

  /**
   * Decodes every value of the map in its iteration order; the keys are ignored, so the order of
   * the result follows the HashMap, not the capture order.
   */
  private List<Bitmap> decodeFaces(HashMap<String, String> images) {
    Set<Map.Entry<String, String>> entries = images.entrySet();
    List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    for (Map.Entry<String, String> entry : entries) {
      bitmaps.add(decodeBase64Bitmap(entry.getValue()));
    }
    return bitmaps;
  }

  /**
   * Maps SDK status groups to UI: success states show the success image, action prompts hide it
   * without the ring's alert state, pitch-out-of-range states show the warning tip plus message
   * text, and every other state sets the ring's alert state.
   */
  private void updateStatus(FaceStatusEnum status, String message) {
    switch (status) {
      case OK:
      case Liveness_OK:
      case Liveness_Completion:
        showTip(false, message);
        binding.messageText.setText("");
        binding.faceRoundView.processDrawState(false);
        setFaceRoundVisible(true);
        break;
      case Detect_DataNotReady:
      case Liveness_Eye:
      case Liveness_Mouth:
      case Liveness_HeadUp:
      case Liveness_HeadDown:
      case Liveness_HeadLeft:
      case Liveness_HeadRight:
      case Liveness_HeadLeftRight:
        showTip(false, message);
        binding.messageText.setText("");
        binding.faceRoundView.processDrawState(false);
        setFaceRoundVisible(false);
        break;
      case Detect_PitchOutOfUpMaxRange:
      case Detect_PitchOutOfDownMaxRange:
      case Detect_PitchOutOfLeftMaxRange:
      case Detect_PitchOutOfRightMaxRange:
        showTip(true, message);
        binding.messageText.setText(message);
        binding.faceRoundView.processDrawState(true);
        setFaceRoundVisible(false);
        break;
      default:
        // 一般是输出异常提示
        showTip(false, message);
        binding.messageText.setText("");
        binding.faceRoundView.processDrawState(true);
        setFaceRoundVisible(false);
        break;
    }
  }

  // 状态提示信息
  private void showTip(boolean isWarn, String message) {
    // Warn mode ignores message and shows the fixed detect_standard text with a warning icon; the
    // icon is built once and scaled to 70% of its minimum size, e.g. 60x60 becomes 42x42.
    if (isWarn) {
      if (warningDrawable == null) {
        warningDrawable = getResources().getDrawable(R.mipmap.ic_warning);
        warningDrawable.setBounds(0, 0, (int) (warningDrawable.getMinimumWidth() * 0.7f),
            (int) (warningDrawable.getMinimumHeight() * 0.7f));
        binding.tipsText.setCompoundDrawablePadding(15);
      }
      binding.tipsText.setBackgroundResource(R.drawable.bg_tips);
      binding.tipsText.setText(R.string.detect_standard);
      binding.tipsText.setCompoundDrawables(warningDrawable, null, null, null);
      return;
    }
    binding.tipsText.setBackgroundResource(R.drawable.bg_tips_no);
    binding.tipsText.setCompoundDrawables(null, null, null, null);
    // An empty message leaves the previous tip text in place rather than blanking it.
    if (!TextUtils.isEmpty(message)) {
      binding.tipsText.setText(message);
    }
  }

  @Override protected void initListeners() {
    presenter=new FileUploadPresenter(this);
    // Requests only CAMERA here; startPreview is reached from the grant callback and onResume.
    XXPermissions.with(this)
        .permission(Manifest.permission.CAMERA)
        .interceptor(new DescriptionPermissionInterceptor("使用人脸建档，需要您允许相机权限"))
        .request(new FaceLivenessPermissionCallback(this));
  }

  /**
   * Marks permission as denied so onActivityResult will not re-request, and releases the camera
   * before showing either the system-settings dialog (permanent denial) or the retry dialog.
   */
  @Override public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    super.onPermissionsDenied(requestCode, perms);
    permissionDenied = true;
    stopPreview();
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
      builder.setTitle("提示");
      builder.setRationale("使用人脸建档，需要您允许相机及存储权限。请打开“应用程序设置”界面修改应用程序权限。");
      builder.build().show();
    } else {
      showCameraPermissionDialog();
    }
  }

  @Override public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    super.onPermissionsGranted(requestCode, perms);
    permissionDenied = false;
    startPreview();
  }

  boolean permissionDenied = false;
  SimpleTwoClickDialog permissionDialog;

  /**
   * Reuses one dialog instance and shows it only if not already visible, so repeated denials do
   * not stack dialogs.
   */
  private void showCameraPermissionDialog() {
    if (permissionDialog == null) {
      permissionDialog = new SimpleTwoClickDialog(activity,
          "使用人脸建档，需要您允许相机及存储权限",
          "提示", "取消", "重新授权",
          new FaceLivenessCallback(this));
    }
    if (!permissionDialog.isShowing()) {
      permissionDialog.show();
    }
    permissionDialog.setCancelable(false);
    permissionDialog.setCanceledOnTouchOutside(false);
  }

  /**
   * Failure path from the presenter: clears livenessDone so a later preview can run detection
   * again, releases the camera, and shows a non-cancelable dialog with the message and code
   * appended; the dialog's button receives the code.
   */
  @Override public void showCourseStatus(String msg, int code) {
    livenessDone=false;
    dismissLoading();
    stopPreview();
    MyDialog dialog = new MyDialog(activity);
    dialog.showSafely();
    dialog.getSureView().setOnClickListener(new ErrorDialogClickListener(this,dialog,code));
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.getContentView().setGravity(Gravity.CENTER);
    dialog.getContentView().setText(msg+"code:"+code);
  }

  @Override public void onCourseRefresh() {
    finishWithSuccess();
    showToast("人脸建档成功");
  }

  private void finishWithSuccess() {
    // Result code 9001 with an empty Intent is what the caller receives on success.
    setResult(9001,new Intent());
    finish();
  }

  @Override
  protected void initViews() {
    super.initViews();
    // A static reference to the latest instance, cleared when it is destroyed.
    instance = this;
    // Inflation must precede every binding access below and in the other methods, since binding is
    // null until this line.
    binding = DataBindingUtil.setContentView(activity,confirmExit());
    binding.setClick(this);
    // SDK initialization must run before getFaceConfig and getLivenessStrategyModule are used.
    FaceSDKManager.getInstance()
        .initialize(this, "YOUR_LICENSE_ID", "idl-license.face-android");
    // 获取FaceConfig对象
    FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();
    // 设置活体动作
    livenessTypes.add(LivenessTypeEnum.Mouth);
    livenessTypes.add(LivenessTypeEnum.HeadDown);
    livenessTypes.add(LivenessTypeEnum.Eye);
    faceConfig.setLivenessTypeList(livenessTypes);
    // 设置动作活体是否随机
    faceConfig.setLivenessRandom(true);

    // 设置模糊度阈值
    faceConfig.setBlurnessValue(0.5f);
    // 设置光照阈值
    faceConfig.setBrightnessValue(40F);
    // 设置抠图高度
    faceConfig.setCropFaceValue(400);
    // 设置人脸姿态角
    faceConfig.setHeadPitchValue(10);
    faceConfig.setHeadRollValue(10);
    faceConfig.setHeadYawValue(10);
    // 设置最小检测人脸阈值
    faceConfig.setMinFaceSize(200);
    // 设置非人脸阈值
    faceConfig.setNotFaceValue(0.6F);
    // 设置人脸遮挡值
    faceConfig.setOcclusionValue(0.5F);
    // 设置是否进行质量检测
    faceConfig.setCheckFaceQuality(true);
    // 设置线程数
    faceConfig.setFaceDecodeNumberOfThreads(2);
    // 将最新的faceConfig设置到sdk中
    FaceSDKManager.getInstance().setFaceConfig(faceConfig);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    screenWidth = dm.widthPixels;
    screenHeight = dm.heightPixels;

    FaceSDKResSettings.initializeResId();
    this.faceConfig = FaceSDKManager.getInstance().getFaceConfig();
    // Sound starts enabled only when the music stream volume is above zero and the SDK config's
    // isSound is true.
    soundEnabled = ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(
        AudioManager.STREAM_MUSIC) <= 0 ? false : this.faceConfig.isSound;
    surfaceView = new SurfaceView(this);
    surfaceHolder = surfaceView.getHolder();
    surfaceHolder.setSizeFromLayout();
    surfaceHolder.addCallback(this);
    // noinspection deprecation
    surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

    // The preview SurfaceView is 75% of the screen in each dimension and centred, e.g. 1080x1920
    // gives 810x1440.
    int frameLayoutWidth = (int) (0.75f * screenWidth);
    int frameLayoutHeight = (int) (0.75f * screenHeight);
    FrameLayout.LayoutParams frameLayoutParams =
        new FrameLayout.LayoutParams(frameLayoutWidth, frameLayoutHeight, Gravity.CENTER);
    surfaceView.setLayoutParams(frameLayoutParams);
    binding.surfaceLayout.addView(surfaceView);
    binding.volumeButton.setImageResource(
        soundEnabled ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
    binding.volumeButton.setOnClickListener(new SoundToggleListener(this));
    if (pictureMap != null) {
      pictureMap.clear();
    }
  }

  @Override public void finish() {
    super.finish();
  }

  /**
   * Safe to call repeatedly: it reuses an open camera and re-applies orientation and preview size
   * each time. The callback is re-added because stopPreview removed it. Parameters are read once
   * from the first camera opened and then cached.
   */
  protected void startPreview() {

    if (surfaceView != null && surfaceView.getHolder() != null) {
      surfaceHolder = surfaceView.getHolder();
      surfaceHolder.addCallback(this);
    }

    if (camera == null) {

      try {
        camera = this.openCamera();
      } catch (RuntimeException e) {
        e.printStackTrace();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // No camera could be opened (none present or open threw), so preview is skipped without error.
    if (camera == null) {
      return;
    }
    if (cameraParameters == null) {
      cameraParameters = camera.getParameters();
    }

    cameraParameters.setPictureFormat(ImageFormat.JPEG);
    int rotation = getCameraRotation(this);
    camera.setDisplayOrientation(rotation);
    cameraParameters.set("rotation", rotation);
    displayRotation = rotation;
    Point directionSize = new Point(screenWidth, screenHeight);
    // Chooses a supported preview size using the screen dimensions as the target; previewWidth and
    // previewHeight drive both the camera and the detection geometry.
    Point point = CameraPreviewUtils.getBestPreview(cameraParameters, directionSize);
    previewWidth = point.x;
    previewHeight = point.y;
    if (livenessStrategy != null) {
      livenessStrategy.setPreviewDegree(rotation);
    }

    // Stores the preview with height as the rect's width and width as its height; onPreviewFrame
    // passes this rect to the strategy.
    previewRect.set(0, 0, previewHeight, previewWidth);

    cameraParameters.setPreviewSize(previewWidth, previewHeight);

    camera.setParameters(cameraParameters);

    try {
      camera.setPreviewDisplay(surfaceHolder);
      // Stops any running preview before attaching callbacks and restarting, so a repeated call
      // does not start preview twice.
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
   * The finally block releases the camera even if stopping the preview throws. Nulling
   * livenessStrategy makes onPreviewFrame build and configure a new one on the next frame.
   */
  protected void stopPreview() {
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

    if (livenessStrategy != null) {
      livenessStrategy = null;
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Result 7533 reopens the retry dialog; 7534 re-requests the camera only if
    // onPermissionsDenied has not marked permission as denied.
    if (resultCode == 7533) {
      showCameraPermissionDialog();
    } else if (resultCode == 7534 && !permissionDenied) {
      // 有请求的权限进行处理
      PermissionRequests.requestCamera(this);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onClick(View v) {
    int i = v.getId();
    if (i == R.id.liveness_close) {
      onBackPressed();
    }
  }

  @Override
  public void onLivenessCompletion(FaceStatusEnum status, String message,
      HashMap<String, String> base64ImageList) {
    // Ignores late SDK callbacks once a capture has already succeeded.
    if (livenessDone) {
      return;
    }
    updateStatus(status, message);
    if (status == FaceStatusEnum.OK) {
      livenessDone = true;
      showLoading();
      // Every returned image is written to a file named faceCertification plus its index, but only
      // the first file is uploaded.
      List<Bitmap> bitmaps = decodeFaces(base64ImageList);
      List<File> files=new ArrayList<>();
      for (int i = 0; i < bitmaps.size(); i++) {
        files.add(BitmapUtils.bitmapToFile(activity,bitmaps.get(i),"faceCertification"+i));
      }
      presenter.uploadFile(files.get(0));
    } else if (status == FaceStatusEnum.Error_DetectTimeout
        || status == FaceStatusEnum.Error_LivenessTimeout
        || status == FaceStatusEnum.Error_Timeout) {
      // On any of the three timeouts the camera is released; the dialog's confirm action restarts
      // preview, which in turn builds a new strategy on the first frame.
      stopPreview();
      SimpleCommonDialog dialog = new SimpleCommonDialog(activity, "人脸图像采集超时,请重试", "提示", ()->{
        startPreview();
      });
      dialog.setOnCancelListener(new FaceLivenessCancelListener(this));
      dialog.showSafely();
    }
    // Reached for every callback not ignored above, whatever the status.
    Ast.getInstance().faceHit("liveness");
  }

  @Override public void onPause() {
    super.onPause();
    stopPreview();
  }

  @Override public void onPreviewFrame(final byte[] data, final Camera camera) {
    if (livenessDone) {
      return;
    }
    // Builds the strategy lazily on the first frame, because it needs displayRotation, previewRect
    // and the preview size set by startPreview.
    if (livenessStrategy == null) {
      livenessStrategy = FaceSDKManager.getInstance().getLivenessStrategyModule();

      livenessStrategy.setPreviewDegree(displayRotation);

      livenessStrategy.setLivenessStrategySoundEnable(soundEnabled);

      // The detection area is derived from screen width and the rotated preview size (height,
      // width).
      Rect detectRect =
          FaceDetectRoundView.getPreviewDetectRect(screenWidth, previewHeight, previewWidth);
      livenessStrategy.setLivenessStrategyConfig(faceConfig.getLivenessTypeList(), previewRect,
          detectRect, this);
    }
    livenessStrategy.livenessStrategy(data);
  }

  @Override public void onError(int error, Camera camera) {
  }

  @Override public void onResume() {
    super.onResume();
    setVolumeControlStream(AudioManager.STREAM_MUSIC);
    // Registers the volume receiver once per resume; onStop unregisters it and nulls the field so
    // the next resume registers again.
    if (volumeReceiver == null) {
      volumeReceiver = VolumeUtils.registerVolumeReceiver(this, this);
    }
    if (null != binding.tipsText) {
      binding.tipsText.setText(R.string.detect_face_in);
    }
    startPreview();
  }

  @Override public void onStop() {
    if (livenessStrategy != null) {
      livenessStrategy.reset();
    }
    VolumeUtils.unRegisterVolumeReceiver(this, volumeReceiver);
    volumeReceiver = null;
    super.onStop();
    stopPreview();
  }

  /**
   * The first surfaceChanged after the surface is created is what gives startPreview a usable
   * surface; width and height are only stored.
   */
  @Override public void surfaceChanged(SurfaceHolder holder, int format, int width,
      int height) {
    this.surfaceWidth = width;
    this.surfaceHeight = height;

    if (holder.getSurface() == null) {
      return;
    }
    startPreview();
  }

  @Override public void surfaceCreated(SurfaceHolder holder) {
    surfaceReady = true;
  }

  @Override public void surfaceDestroyed(SurfaceHolder holder) {
    surfaceReady = false;
  }

  /**
   * Returns the first front-facing camera by index, falling back to camera 0, or null when the
   * device has none; cameraId records the choice for getCameraRotation. Camera.open may throw,
   * which startPreview catches.
   */
  private Camera openCamera() {
    Camera camera = null;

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

  /**
   * Unlike initViews, this recomputes soundEnabled from the music volume alone, without the
   * config's isSound, and pushes it to any live strategy.
   */
  @Override public void volumeChanged() {
    try {
      AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
      if (audioManager != null) {
        soundEnabled = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
        binding.volumeButton.setImageResource(
            soundEnabled ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
        if (livenessStrategy != null) {
          livenessStrategy.setLivenessStrategySoundEnable(soundEnabled);
        }
      }
    } catch (Exception e) {
      // 异常，忽略
      e.printStackTrace();
    }
  }

  /**
   * Filled in by startPreview and read by onPreviewFrame when the strategy is configured.
   */
  private Rect previewRect = new Rect();

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (instance == this) {
      instance = null;
    }
  }
}
