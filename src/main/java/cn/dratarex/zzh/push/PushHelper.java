/*
 * Sets up the Umeng push SDK for the app and reacts to incoming pushes. init() configures the SDK,
 * keeps the shared PushAgent in ZJApp.pushAgent, registers the device and stores its token, then
 * installs handlers. pushSetting() first installs handlers that call the SDK defaults and log, and
 * init() then sets its own: a custom-message handler that, for code 7003 while signed in, either
 * adopts the token in the message or broadcasts a MyLogoutEvent and clears stored preferences, and
 * a custom-action click handler that opens LiveDetailsActivity. Login state is read and written
 * through SharedPreferencesManager and SpHelper.
 */
package cn.dratarex.zzh.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.dratarex.app.ZJApp;
import cn.dratarex.zzh.common.MyLogoutEvent;
import cn.dratarex.zzh.common.manager.SharedPreferencesManager;
import cn.dratarex.zzh.common.util.SpHelper;
import cn.dratarex.zzh.live.activity.LiveDetailsActivity;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;

public class PushHelper {

    private static final String TAG = "PushHelper";

    /**
     * Pre-initialises with the app key; init() passes the same key with the push secret.
     */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", "Umeng");
    }

    public static void init(Context context){
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        // The agent lives in a static field of ZJApp because the message handler below reads it
        // later, from a Runnable posted after init() has returned.
        ZJApp.pushAgent = PushAgent.getInstance(context);
        //获取到的Resourceid 填写在使用的的包中
        ZJApp.pushAgent.setResourcePackageName("cn.dratarex.zzh");
        // pushSetting() runs before the handlers at the end of init() are set, so the message and
        // click handlers it installs are the ones those later calls overwrite.
        pushSetting(context);
        //注册推送服务
        ZJApp.pushAgent.register(new IUmengRegisterCallback() {
            // Registration completes asynchronously: the device token is stored only on success,
            // while a failure leaves stored state untouched and is only logged.
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                SharedPreferencesManager.putDeviceToken(deviceToken);
                Log.i(TAG, "deviceToken --> " + deviceToken);
            }
            @Override
            public void onFailure(String code, String desc) {
                Log.e(TAG,"register failure：--> " + "code:" + code + ",desc:" + desc);
            }
        });

        //自定义消息的处理
        UmengMessageHandler messageHandler = new UmengMessageHandler() {

            /**
             * 收到code为7003的退出消息时，处理账号登出
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                Log.i("-----", msg.extra.keySet().toString());
                // All handling is posted to the main looper, so the alias calls, preference
                // changes and EventBus post run on the UI thread whatever thread the SDK delivered
                // the message on.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only an extra code that is exactly the string 7003 is acted on; a
                        // missing code yields null and no match, and any other custom message is
                        // only logged above.
                        if ("7003".equals(msg.extra.get("code"))) {
                            if (SharedPreferencesManager.isSignIn()) {
                                // login_time is compared with System.currentTimeMillis(), so it is
                                // read as epoch milliseconds; if it was never written, the default
                                // 0 makes the gap huge and the else branch is taken.
                                long flagTime = SpHelper.getInstance("LoginTime").getLong("login_time", 0);

                                // The alias bound to the current account sign is removed in both
                                // branches, before either a new alias is set or the stored
                                // preferences are cleared; the result callback is ignored.
                                ZJApp.pushAgent.deleteAlias(SharedPreferencesManager.getAccountSign(), "ZJTX_ANDROID", new UTrack.ICallBack() {
                                    @Override
                                    public void onMessage(boolean success, String message) {

                                    }
                                });
                                Log.i("-----", "推送退出消息到达");
                                //刚登录不到2秒收到的退出消息，改用消息中的新token
                                if (System.currentTimeMillis() - flagTime < 2000) {
                                    // Example: a login stamped at 10,000 ms and a message handled
                                    // at 11,500 ms give 1,500 < 2,000, so the user stays signed
                                    // in, the alias is bound to the message's token and that token
                                    // is stored as both sign-in and account sign.
                                    String token = msg.extra.get("token");
                                    ZJApp.pushAgent.setAlias(token, "ZJTX_ANDROID", (success, message) -> {
                                    });
                                    SharedPreferencesManager.putSignIn(token);
                                    SharedPreferencesManager.putAccountSign(token);

                                } else {
                                    // Otherwise the logout is broadcast with code 7003, GO_HOME
                                    // set and the message's token, leaving navigation to whatever
                                    // subscribes to MyLogoutEvent.
                                    MyLogoutEvent myLogoutEvent = new MyLogoutEvent();
                                    myLogoutEvent.setEventCode(7003);
                                    myLogoutEvent.setGO_HOME(true);
                                    myLogoutEvent.setToken(msg.extra.get("token"));
                                    EventBus.getDefault().post(myLogoutEvent);
                                    // The three tag values from getShengId(), getShiId() and
                                    // getQuId() are read as arguments here, before
                                    // clearSharedPreference() runs on the next line; swapping the
                                    // two lines would read them only after the clear.
                                    ZJApp.pushAgent.getTagManager().deleteTags((b, result) -> {
                                    }, SharedPreferencesManager.getShengId(), SharedPreferencesManager.getShiId(), SharedPreferencesManager.getQuId());
                                    SharedPreferencesManager.clearSharedPreference();

                                }
                            }
                        }
                    }
                });
            }
        };
        //自定义消息的点击处理回调
        UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler() {
            /**
             * 自定义消息的点击处理，是自定义消息，而不是点击通知栏消息
             */
            @Override
            public void dealWithCustomAction(final Context context, final UMessage msg) {
                // Guards against a null message or empty extras, since every lookup below reads
                // from msg.extra.
                if(msg!=null&&msg.extra!=null&&msg.extra.size()>0){
                    if("NOTIFICATION".equals(msg.extra.get("code"))){
                        Log.i("-----", "进入直播间");
                        // Only code NOTIFICATION together with type 1 opens the live course page;
                        // any other type does nothing.
                        if("1".equals(msg.extra.get("type"))){
                            // The activity is started from the application instance rather than
                            // from an activity, which Android permits only with
                            // FLAG_ACTIVITY_NEW_TASK.
                            Intent intent = new Intent(ZJApp.appInstance, LiveDetailsActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // typeId must hold decimal integer text, since it is parsed and passed
                            // on as the int COURSE_ID extra.
                            intent.putExtra("COURSE_ID", Integer.parseInt(msg.extra.get("typeId")));
                            ZJApp.appInstance.startActivity(intent);
                        }
                    }
                }
            }
        };
        //替换pushSetting中设置的处理器
        ZJApp.pushAgent.setNotificationClickHandler(clickHandler);
        ZJApp.pushAgent.setMessageHandler(messageHandler);
    }

    /**
     * Each handler here keeps the SDK's default behaviour by calling super first and then logs the
     * raw message; it uses PushAgent.getInstance(context) rather than the field set in init().
     */
    private static void pushSetting(Context context){
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setDisplayNotificationNumber(0);
        //通知消息与自定义消息的处理
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                Log.i(TAG, "notification receiver:" + msg.getRaw().toString());
            }
            /**
             * 自定义通知栏样式的回调方法
             * */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Returning the super result keeps the SDK's default notification layout.
                return super.getNotification(context, msg);
            }

            /**
             * 自定义消息的处理
             */
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "custom receiver:" + msg.getRaw().toString());
            }
        };

        //通知点击处理回调
        UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.i(TAG, "click openActivity: " + msg.getRaw().toString());

            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Log.i(TAG, "click launchApp: " + msg.getRaw().toString());
            }

            /**
             * 通知被删除时的回调
             */
            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                Log.i(TAG, "click dismissNotification: " + msg.getRaw().toString());
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
        mPushAgent.setNotificationClickHandler(clickHandler);
    }
}
