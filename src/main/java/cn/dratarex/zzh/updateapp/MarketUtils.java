package cn.dratarex.zzh.updateapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

public class MarketUtils {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static MarketUtils instance;

    public static MarketUtils getInstance() {
        if (instance == null) {
            instance = new MarketUtils();
        }
        return instance;
    }

    private void launchMarketDetail(Context context, String appPackage, String marketPackage) {

        try {
            Uri uri = Uri.parse("market://details?id=" + appPackage);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With no package set, the system picks any handler for market URIs, possibly via a
            // chooser.
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);//包名
            }
            // Needed because the context may not be an Activity, and starting from a non-activity
            // context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketUtils", "其他错误：" + e.getMessage());
        }

    }

    /**
     * Exceptions are logged and swallowed, so callers get no signal that no store opened.
     */
    public void tryLaunchMarket(Context context, String appPackageName, String marketPackage) {
        try {
            launchMarketDetail(context, appPackageName, marketPackage);
        } catch (ActivityNotFoundException anfe) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketUtils", "其他错误：" + e.getMessage());
        }
    }

    // 判断应用市场是否存在
    private boolean isMarketInstalled(Context context, String marketPackage) {
        return isPackageInstalled(marketPackage, context);
    }

    public void openAppMarket(Context context) {
        // Uses this app's own package name as the page to open.
        launchBrandMarket(context, context.getPackageName());
    }

    private String getBrand() {
        return Build.BRAND;
    }


    // 跳转到不同品牌对应的市场
    public boolean launchBrandMarket(Context context, String appPackage) {

        try {

            // Upper-cased so the lookup ignores case, e.g. "Xiaomi" becomes "XIAOMI"; a null brand
            // throws and ends in the catch below, returning false.
            String brand = getBrand().toUpperCase();

            if (TextUtils.isEmpty(brand)) {
                Log.e("MarketUtils", "没有读取到手机厂商~~");
                return false;
            }

            String marketPackage = getMarketPackage(brand);
            // getMarketPackage returns "" for unknown brands, so only the empty check applies
            // here.
            if (marketPackage == null || "".equals(marketPackage)) {
                // 尝试百度
                if (isMarketInstalled(context, "com.baidu.appsearch")) {
                    tryLaunchMarket(context, appPackage, "com.baidu.appsearch");
                    return true;
                }
                // 尝试应用宝
                if (isMarketInstalled(context, "com.tencent.android.qqdownloader")) {
                    tryLaunchMarket(context, appPackage, "com.tencent.android.qqdownloader");
                    return true;
                }
            }
            // Reached for a known brand, or for an unknown brand with neither fallback installed;
            // in that case marketPackage is "" and the intent is unrestricted. Returns true even
            // if no activity started, because tryLaunchMarket swallows failures.
            tryLaunchMarket(context, appPackage, marketPackage);
            return true;
        } catch (ActivityNotFoundException anfe) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketUtils", "其他错误：" + e.getMessage());
        }
        // Reached only when something inside the try throws.
        return false;
    }


    // 判断应用是否安装

    private boolean isPackageInstalled(@NonNull String packageName, Context context) {
        // An empty name is rejected up front; otherwise a NameNotFoundException leaves packageInfo
        // null, which means not installed.
        if ("".equals(packageName) || packageName.length() <= 0) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Do nothing...
        }
        return packageInfo != null;
    }

    // 获取各个手机对应的市场包名
    private String getMarketPackage(String brand) {
        // Maps an upper-cased brand to a store package; several brands share the same store
        // package, and unmatched brands get "".
        String marketPackage = "";
        if ("HUAWEI".equals(brand)) {
            marketPackage = "com.huawei.appmarket";
        } else if ("OPPO".equals(brand)) {
            marketPackage = "com.heytap.market";
        } else if ("VIVO".equals(brand)) {
            marketPackage = "com.bbk.appstore";
        } else if ("XIAOMI".equals(brand)) {
            marketPackage = "com.xiaomi.market";
        } else if ("LENOVO".equals(brand)) {
            marketPackage = "com.lenovo.leos.appstore";
        } else if ("360".equals(brand)) {
            marketPackage = "com.qihoo.appstore";
        } else if ("MEIZU".equals(brand)) {
            marketPackage = "com.meizu.mstore";
        } else if ("HONOR".equals(brand)) {//荣耀
            marketPackage = "com.huawei.appmarket";
        } else if ("XIAOLAJIAO".equals(brand)) {
            marketPackage = "com.zhuoyi.market";
        } else if ("ZTE".equals(brand)) {
            marketPackage = "zte.com.market";
        } else if ("NUBIA".equals(brand)) {
            marketPackage = "com.nubia.neostore";
        } else if ("ONEPLUS".equals(brand)) {
            marketPackage = "com.heytap.market";
        } else if ("MEITU".equals(brand)) {
            marketPackage = "com.android.mobile.appstore";
        } else if ("SONY".equals(brand)) {
            marketPackage = "com.android.vending";
        } else if ("GOOGLE".equals(brand)) {
            marketPackage = "com.android.vending";
        }

        return marketPackage;
    }


    /**
     * Static variant that does not use the brand: it returns silently for an empty app package and
     * prints, rather than logs, any failure.
     */
    public static void startMarket(Context context, String appPackageName, String marketPackage) {
        try {
            if (TextUtils.isEmpty(appPackageName)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPackageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);//包名
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
