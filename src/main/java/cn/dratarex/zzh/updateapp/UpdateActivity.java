/*
 * Shows an update prompt for the UpdateBean passed in the intent, then downloads the new APK into
 * app-private storage and installs it. Tapping update posts message 3 to UpdateHandler, which
 * starts an Observable whose DownloadSource calls downloadFull. FullDownloadCallback and
 * RangeDownloadCallback stream the file, falling back to byte-range requests from downloadedBytes,
 * and feed percentages to UpdateObserver. UpdateObserver redraws the button via message 1, and
 * message 2 triggers installApk. The package-private fields are shared state that those helpers
 * read and write, partly from OkHttp callback threads.
 */
package cn.dratarex.zzh.updateapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cn.dratarex.app.R;
import cn.dratarex.zzh.bean.UpdateBean;
import cn.dratarex.zzh.common.BaseActivity;
import cn.dratarex.zzh.common.session.AccountPrefs;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.LogUtil;
import cn.dratarex.zzh.databinding.ActivityUpdate3Binding;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/*
 * 版本升级对话框界面
 */
public class UpdateActivity extends BaseActivity {
    /**
     * Last percentage delivered to UpdateObserver; read by message 1 and by the back-press and
     * exit checks.
     */
    int progress;
    /**
     * Set in UpdateObserver.onSubscribe; disposing it in onDestroy also makes pending range
     * retries stop.
     */
    Disposable disposable;

    /**
     * Filled from updateBean on the update click, before DownloadSource reads it.
     */
    String downloadUrl = "";
    /**
     * Static so the callbacks can reach it; it stays null until the update click sets it.
     */
    static File apkFile;
    ActivityUpdate3Binding binding;
    UpdateBean updateBean;

    /**
     * Set true by message 3 and false by the observer's error or completion; while true, further
     * update clicks are ignored.
     */
    boolean downloading;
    private boolean fromAboutUs;

    /**
     * totalBytes is the first response's content length; downloadedBytes counts bytes on disk and
     * serves as the Range start and the seek offset.
     */
    long totalBytes, downloadedBytes;
    /**
     * Replaced by every full or range request.
     */
    Call downloadCall;


    @SuppressLint("HandlerLeak")
    Handler handler = new UpdateHandler(this);

    final void startDownload() {

        // Subscribing on io runs downloadFull off the main thread; observing on main lets
        // UpdateObserver touch views.
        Observable.create(new DownloadSource(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateObserver(this));
    }

    /**
     * From API 26, installing an APK needs this app's unknown-sources permission. Without it, a
     * non-cancelable dialog opens the settings screen with request 10086, and onActivityResult
     * checks again on return.
     */
    private void checkInstallPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean installAllowed = getPackageManager().canRequestPackageInstalls();

            if (!installAllowed) {
                SimpleCommonDialog dialog = new SimpleCommonDialog(activity, "安装应用需要打开未知来源权限，请去设置中开启权限", "提示", () -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), 10086);
                    }
                });
                dialog.setCancelable(false);
                dialog.showSafely();
            } else {
                installApk();
            }

        } else {
            installApk();
        }
    }

    @Override
    public boolean shouldConfirmExit() {
        // True only when not opened from the about screen, the update is forced, and no download
        // has shown progress; e.g. forced with progress 40 while downloading gives false.
        return !fromAboutUs && (!downloading || progress <= 0) && updateBean.isForceUpdateFlag();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The intent must carry updateBean, because later code uses it without a null check.
        updateBean = (UpdateBean) getIntent().getSerializableExtra("updateBean");
        fromAboutUs = getIntent().getBooleanExtra("fromAboutUs", false);
        binding.tvVersion.setText("版本：v" + updateBean.getVersion());

        // Breaks lines after ASCII and full-width semicolons, e.g. "a;b" becomes "a;\nb".
        String content = updateBean.getContent().replace(";", ";\n").replace("；", "；\n");

        binding.tvContent.setText(content);
        if (updateBean.isForceUpdateFlag()) {
            binding.ivClose.setVisibility(View.GONE);
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_update3;
    }

    @Override
    protected void initViews() {
        // The window fills the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setClickListener(this);
    }


    public void installApk() {
        try {
            if (!apkFile.exists()) return;
            if (!matchesInstalledSignature(apkFile)) {
                LogUtil.log("---- " + " 安装包校验失败");
                return;
            }
            // 通过Intent安装APK文件
            Intent i = new Intent(Intent.ACTION_VIEW);
            // 对所有要安装的文件进行进行授权
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                String authority = activity.getApplicationContext().getPackageName() + ".fileProvider";
                //临时授予读取权限
                i.setDataAndType(FileProvider.getUriForFile(activity, authority, apkFile), "application/vnd.android.package-archive");
            } else {
                i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            activity.startActivity(i);

            String brand = android.os.Build.BRAND.toUpperCase();
            if (!"OPPO".equals(brand) && !"VIVO".equals(brand)) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } catch (Exception e) {
            LogUtil.log("+" + e.toString());
        }
    }

    @SuppressWarnings("deprecation")
    private boolean matchesInstalledSignature(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // The archive must be readable and must declare this app's own package name.
        if (archive == null || !getPackageName().equals(archive.packageName)) return false;
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] a = archive.signatures;
            Signature[] b = installed.signatures;
            // A missing or empty signature list rejects the file.
            if (a == null || b == null || a.length == 0) return false;
            // Set comparison ignores order and duplicates, so both must hold exactly the same
            // distinct signatures.
            return new HashSet<>(Arrays.asList(a)).equals(new HashSet<>(Arrays.asList(b)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return from the unknown-sources settings request re-runs the permission
        // check.
        if (resultCode == RESULT_OK) {  //确定
            if (requestCode == 10086) {
                checkInstallPermission();
            }
        }
    }

    @Override
    public void onBackPressed() {//按返回键
        // Back is blocked once a download shows progress; a forced update otherwise ignores back
        // entirely.
        if (downloading && progress > 0) {
            showToast("应用下载更新中，请勿关闭或离开");
        } else if (!updateBean.isForceUpdateFlag()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update:


                // Guards against rapid repeat taps and a download already in progress.
                if (ClickUtil.isFastClick()) return;

                if (downloading) return;


                downloadUrl = updateBean.getDownUrl();


                // On this brand, the URL opens in an external viewer and the process ends instead
                // of downloading in-app.
                if (Build.BRAND.toUpperCase().contains("ONEPLUS")) {
                    Uri uri = Uri.parse(downloadUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    android.os.Process.killProcess(android.os.Process.myPid());
                } else {

                    // getFileStreamPath resolves "zzh.apk" in the app's private files directory; a
                    // failed create is only printed.
                    apkFile = activity.getFileStreamPath("zzh.apk");
                    if (!apkFile.exists()) {
                        try {
                            apkFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Routed through the handler so the state change and the download start happen
                    // in handleMessage on the main thread.
                    handler.sendEmptyMessage(3);
                }

                break;

            case R.id.tv_next_update:
                // Stores the offered version code via AccountPrefs before leaving.
                AccountPrefs.setUpdateVersion(updateBean.getVersionCode());
                onBackPressed();
                break;
            case R.id.tv_update_shichang:
                MarketUtils.getInstance().openAppMarket(activity);
                // Closes the prompt after handing off to the store.
                finish();
                break;
            case R.id.iv_close:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // downloadCall holds the latest full or range call, so that is the call cancelled here.
        if (disposable != null) {
            // Disposing first makes any later downloadRange call return early.
            disposable.dispose();
        }
        if (downloadCall != null) {
            downloadCall.cancel();
        }
        super.onDestroy();
    }


    /**
     * Uses a fresh OkHttpClient per request; enqueue returns at once and the callback runs on an
     * OkHttp thread.
     */
    void downloadFull(String url, ObservableEmitter<Integer> emitter) {
        OkHttpClient client = new OkHttpClient();
        final Request.Builder builder = new Request.Builder();
        builder.url(url);

        downloadCall = client.newCall(builder.build());

        downloadCall.enqueue(new FullDownloadCallback(this, url, emitter));
    }

    void downloadRange(String url, ObservableEmitter<Integer> emitter) {
        // A disposed emitter ends the retry chain here.
        if (emitter.isDisposed()) return;

        OkHttpClient client = new OkHttpClient();
        final Request.Builder builder = new Request.Builder();
        builder.url(url);
        // E.g. downloadedBytes 1000 and totalBytes 5000 give "bytes=1000-5000"; servers clamp an
        // end past the last byte to the last byte.
        builder.addHeader("RANGE", "bytes=" + downloadedBytes + "-" + totalBytes);

        downloadCall = client.newCall(builder.build());

        downloadCall.enqueue(new RangeDownloadCallback(this, url, emitter));
    }


}
