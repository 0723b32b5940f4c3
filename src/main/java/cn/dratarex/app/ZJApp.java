/*
 * Application class that sets up TLS defaults, context holders, the video player factory and push
 * pre-init in onCreate, and installs MultiDex in attachBaseContext. Its static members serve the
 * rest of the app: a lazily built shared Gson for JSON round-trip conversions, crash-report and
 * push setup that callers run later, and account checks read from AccountPrefs and UserPrefs.
 * getGson, initCrashReport and initPush all use appInstance, so they must run after onCreate has
 * assigned it.
 */
package cn.dratarex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.dratarex.zzh.common.session.UserPrefs;
import cn.dratarex.zzh.common.util.AgreementChecker;
import cn.dratarex.zzh.common.util.AppContextHolder;
import cn.dratarex.zzh.common.util.AppInitializer;
import cn.dratarex.zzh.common.util.ClickUtil;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.common.util.StringUtil;
import cn.dratarex.zzh.dialog.SimpleCommonDialog;
import cn.dratarex.zzh.push.PushHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class ZJApp extends Application {

    /**
     * Tests the FLAG_DEBUGGABLE bit of the app flags; any exception, a null context included,
     * leaves the result false.
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            debuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {

        }
        return debuggable;
    }

    /**
     * Converts by JSON round trip: src is written with getGson, then parsed as an ArrayList of clz
     * using TypeToken.getParameterized. Whole-number Doubles are written as integers, so 3.0
     * becomes 3.
     */
    public static <T> ArrayList toArrayList(Object src, Class<T> clz) {
        Type listType = TypeToken.getParameterized(ArrayList.class, clz).getType();
        String jsonStr = getGson().toJson(src);
        return getGson().fromJson(jsonStr, listType);
    }


    static {
        //列表底部加载提示文字
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "松手立即加载";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在刷新...";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多数据了";
    }

    public static PushAgent pushAgent;

    public static Gson gson;


    public static <T> T fromJson2(Object src, Class<T> clz) {
        return getGson().fromJson(getGson().toJson(src), clz);
    }


    public static boolean isInitialized = false;

    public static ZJApp appInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        initSsl();
        // Must be set before PushHelper.preInit below receives it, and before the first getGson
        // call, which locks on it.
        appInstance = this;
        AppContextHolder.init(this);
        AppInitializer.init(this);
        //初始化视频播放器
        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        com.shuyu.gsyvideoplayer.utils.GSYVideoType.setShowType(1);
        PushHelper.preInit(appInstance);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, which runs before onCreate, so classes from the
        // secondary dex files can be loaded by the time onCreate runs.
        MultiDex.install(base);
    }

    /**
     * Builds a TLS context from the providers' default key and trust managers and a new
     * SecureRandom, and makes it the process-wide HttpsURLConnection socket factory. Any exception
     * is ignored and startup goes on.
     */
    public static void initSsl() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            // The argument is built before setDefaultHostnameVerifier runs, so it captures the
            // verifier that was the default until this point.
            HttpsURLConnection.setDefaultHostnameVerifier(new SystemHostnameVerifier());
        } catch (Exception ignored) {

        }
    }


    /**
     * Built on the first call and reused afterwards; appInstance serves as the lock, so a call
     * made before onCreate assigns it throws.
     */
    public static Gson getGson() {
        if (gson == null) {
            synchronized (appInstance) {
                gson = new GsonBuilder().registerTypeAdapter(Double.class, new JsonSerializer<Double>() {
                    @Override
                    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
                        // A double is equal to its long value only when it is whole and within
                        // long range: 2.5 stays 2.5, and 1e20 stays a double because its long
                        // value saturates.
                        if (src == src.longValue())
                            return new JsonPrimitive(src.longValue());
                        return new JsonPrimitive(src);
                    }
                }).create();
            }


        }
        return gson;
    }

    public static void initCrashReport() {
        // A random UUID is stored under UUID in the UUID_DEVICES preferences on the first run and
        // read back on later runs, so the crash-report device id stays the same while those
        // preferences exist.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(appInstance);
        String imei = null;
        if (!StringUtil.isEmpty(SpHelper.getInstance("UUID_DEVICES").getString("UUID", null))) {
            imei = SpHelper.getInstance("UUID_DEVICES").getString("UUID", null);
        } else {
            imei = UUID.randomUUID().toString();
            SpHelper.getInstance("UUID_DEVICES").putString("UUID", imei);
        }
        strategy.setDeviceID(imei);
        CrashReport.initCrashReport(appInstance, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public static boolean isCrashReportReady=false;

    public static boolean isPrivacyAgreed = false;

    public static boolean isPushInitialized = false;

    /**
     * Does nothing until the agreement is accepted. In the main process PushHelper.init runs on a
     * new thread through InitPushRunnable; in any other process it runs on the calling thread.
     */
    public static void initPush() {
        if (!AgreementChecker.getInstance(ZJApp.appInstance).isAgreed()){
            return;
        }

        if (UMUtils.isMainProgress(ZJApp.appInstance)) {
            //主进程中在子线程里初始化
            new Thread(new InitPushRunnable()).start();
        } else {
            PushHelper.init(ZJApp.appInstance);
        }
    }

    /**
     * Returns false without a dialog on a fast repeated click. Returns false after showing a
     * dialog when the unit id is zero or less, and that dialog gets SelectUnitCallback, which
     * opens SelectUnitActivity. Otherwise returns true.
     */
    public static boolean checkProfileComplete(Activity activity) {
        if(ClickUtil.isFastClick()){
            return false;
        }
        if(UserPrefs.getUserUnitId()<=0){

            new SimpleCommonDialog(activity,"您的个人资料未填写完成，请前往个人中心进行修改", "完善信息提醒",true,new SelectUnitCallback(activity)).showSafely();

            return false;
        }
        return true;
    }



    /**
     * && short-circuits, so getShengId is parsed only for a signed-in account whose id is not
     * empty.
     */
    public static boolean isRole19() {
        return cn.dratarex.zzh.common.session.AccountPrefs.isAccountSigned()&&!TextUtils.isEmpty(cn.dratarex.zzh.common.session.AccountPrefs.getShengId())&& Integer.valueOf(cn.dratarex.zzh.common.session.AccountPrefs.getShengId())==19;
    }

    /**
     * Same pattern, requiring getShengId to be 21 and getShiId to be 283; each id is parsed only
     * after its own emptiness check passes.
     */
    public static boolean isRole21Sub283() {
        return cn.dratarex.zzh.common.session.AccountPrefs.isAccountSigned()&&!TextUtils.isEmpty(cn.dratarex.zzh.common.session.AccountPrefs.getShengId())&& Integer.valueOf(cn.dratarex.zzh.common.session.AccountPrefs.getShengId())==21&&!TextUtils.isEmpty(cn.dratarex.zzh.common.session.AccountPrefs.getShiId())&& Integer.valueOf(cn.dratarex.zzh.common.session.AccountPrefs.getShiId())==283;
    }

    public static boolean isVerifiedUser(){
        return cn.dratarex.zzh.common.session.AccountPrefs.isAccountSigned()&&cn.dratarex.zzh.common.session.AccountPrefs.getWeijianUser();
    }
}
