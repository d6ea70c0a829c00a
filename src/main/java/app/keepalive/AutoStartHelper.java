/*
 * Helps the app keep running in the background on vendor-customised Android builds, and can later
 * shut all of its processes down. openAutoStartSettings reads Build.BRAND through the brand checks
 * and hands off to one opener. Each opener reaches a vendor settings screen either by an explicit
 * component (startComponent) or by a package's launch intent (launchPackage), and some fall back
 * to alternate targets when a start throws. The battery-optimization pair asks for and checks the
 * API 23+ exemption. startKeepAlive passes the Application to the KeepLive library with a
 * foreground notification, while stopKeepAlive kills this app's processes and exits. Every member
 * is static, and none holds state of its own.
 */
package app.keepalive;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.ocr.ui.R;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;

import java.util.List;

import logging.Logger;

public class AutoStartHelper {

    /**
     * Checks brands in a fixed order and opens only the first matching screen, so a brand that
     * passes two checks gets the earlier opener; with no match nothing is started. Any exception
     * from an opener, such as a missing activity or a null launch intent, is printed and
     * swallowed, so callers cannot tell whether a screen opened.
     */
    public static void openAutoStartSettings(Context context) {
        try {
            if (isHonorOrBlankBrand()) {
                AutoStartHelper.openHuaweiStartupManager(context);
            } else if (isBlankBrand()) {
                AutoStartHelper.openMiuiAutoStart(context);
            } else if (isOppoBrand()) {
                AutoStartHelper.openOppoSafeCenter(context);
            } else if (isVivoBrand()) {
                AutoStartHelper.openVivoSettings(context);
            } else if (isEmptyBrand()) {
                AutoStartHelper.openEmptyBrandSettings(context);
            } else if (isSamsungBrand()) {
                AutoStartHelper.openSamsungDeviceCare(context);
            } else if (isLetvBrand()) {
                AutoStartHelper.openLetvSafeCenter(context);
            } else if (isSmartisanBrand()) {
                AutoStartHelper.openSmartisanSecurity(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openHuaweiStartupManager(Context context) {
        // The first component is tried first; if starting it throws, the second is tried, and a
        // failure there propagates to openAutoStartSettings.
        try {
            startComponent(context, "",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } catch (Exception e) {
            startComponent(context, "",
                    "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
        }
    }

    public static void openMiuiAutoStart(Context context) {
        startComponent(context, "com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity");
    }

    public static void openOppoSafeCenter(Context context) {
        // Tries four packages in sequence, each only after the previous start threw; a failure of
        // the last one is not caught here and reaches the caller's handler.
        try {
            launchPackage(context, "com.coloros.phonemanager");
        } catch (Exception e) {
            try {
                launchPackage(context, "com.oppo.safe");
            } catch (Exception e1) {
                try {
                    launchPackage(context, "com.coloros.oppoguardelf");
                } catch (Exception e2) {
                    launchPackage(context, "com.coloros.safecenter");
                }
            }
        }
    }

    public static void openVivoSettings(Context context) {
        launchPackage(context, "");
    }

    public static void openLetvSafeCenter(Context context) {
        startComponent(context, "com.letv.android.letvsafe",
                "com.letv.android.letvsafe.AutobootManageActivity");
    }

    public static void openSmartisanSecurity(Context context) {
        launchPackage(context, "com.smartisanos.security");
    }

    public static void openSamsungDeviceCare(Context context) {
        // The second package is started only if starting the first one threw; a failure of the
        // second propagates to the caller.
        try {
            launchPackage(context, "com.samsung.android.sm_cn");
        } catch (Exception e) {
            launchPackage(context, "com.samsung.android.sm");
        }
    }

    public static void openEmptyBrandSettings(Context context) {
        launchPackage(context, "");
    }

    public static void requestIgnoreBatteryOptimization(Context context) {
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  // 只有 6.0 才有这一说
                // No new-task flag is added, so the start depends on the caller's context being
                // able to launch activities; every failure is only printed.
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // The package URI tells the system dialog which app the exemption is being
                // requested for.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isIgnoringBatteryOptimization(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Returns false below API 23 or when the power service is unavailable, so false does not
        // by itself mean the exemption was refused; for example, on API 28 with the exemption
        // granted the PowerManager query returns true.
        if (powerManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  // 只有 6.0 才有这一说
            return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return false;
    }

    public static void launchPackage(Context context, @NonNull String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry; the start then fails with an exception, and the fallback chains above
        // rely on that exception to try the next package.
        context.startActivity(
                context.getPackageManager().getLaunchIntentForPackage(packageName));
    }

    public static void startComponent(Context context, @NonNull String packageName, @NonNull String className) {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(packageName, className);
        intent.setComponent(componentName);
        // Required when context is not an Activity, such as the Application, or startActivity
        // throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 是否为乐视
     */
    public static boolean isLetvBrand() {
        return Build.BRAND != null && Build.BRAND.equalsIgnoreCase("letv");
    }

    public static boolean isEmptyBrand() {
        return Build.BRAND != null && Build.BRAND.equalsIgnoreCase("");
    }

    /**
     * 是否为Oppo
     */
    public static boolean isOppoBrand() {
        // Example: a Build.BRAND of "OPPO" passes the null check and equalsIgnoreCase("oppo"), so
        // openAutoStartSettings calls openOppoSafeCenter, provided no earlier check matched.
        return Build.BRAND != null && Build.BRAND.equalsIgnoreCase("oppo");
    }

    /**
     * 是否为三星
     */
    public static boolean isSamsungBrand() {
        return Build.BRAND != null && Build.BRAND.equalsIgnoreCase("samsung");
    }

    /**
     * 是否为锤子
     */
    public static boolean isSmartisanBrand() {
        return Build.BRAND != null && Build.BRAND.equalsIgnoreCase("smartisan");
    }

    /**
     * 是否为Vivo
     */
    public static boolean isVivoBrand() {
        return Build.BRAND != null && Build.BRAND.equalsIgnoreCase("vivo");
    }

    /**
     * 是否为荣耀或空品牌
     */
    public static boolean isHonorOrBlankBrand() {
        // The null guard comes first because calling equalsIgnoreCase on a null brand would throw.
        if (Build.BRAND == null) return false;
        return Build.BRAND.equalsIgnoreCase("") || Build.BRAND.equalsIgnoreCase("honor") ;
    }

    public static boolean isBlankBrand() {
        return Build.BRAND != null && Build.BRAND.equalsIgnoreCase("");
    }


    public static void startKeepAlive(Application application) {
        Logger.e("initKeepAlive");
        // Builds the notification shown while the library holds the app in the foreground; a tap
        // on it is routed through onNotificationClick.
        ForegroundNotification notification = new ForegroundNotification("速达快递端正在运行中", "若被关闭，进入我的->消息订阅设置",
                R.mipmap.ic_launcher, (context, intent) -> AutoStartHelper.onNotificationClick(context,intent));
        // onWorking and onStop both call KeepAliveStarter.start, so the starter runs whether the
        // library reports that its work is running or that it has stopped.
        KeepLive.startWork(application, KeepLive.RunMode.ENERGY, notification, new KeepLiveService() {
            @Override
            public void onWorking() {
                KeepAliveStarter.start(application);

                // 开启推送
                PushServiceFactory.getCloudPushService().turnOnPushChannel(new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });
            }

            @Override
            public void onStop() {
                KeepAliveStarter.start(application);
            }
        });
    }

    public static void onNotificationClick(Context context, Intent intent) {
        MainActivity.launch(context);

    }

    public static void stopKeepAlive(Application application) {
        Logger.e("stopKeepAlive");
        ActivityManager activityManager =
                (ActivityManager)application.getSystemService(Application.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos =
                activityManager.getRunningAppProcesses();
        // Other processes are killed before this one, because killing the current process would
        // end the loop; killProcess only affects processes that share this app's uid.
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
            if (appProcessInfo.pid != Process.myPid()) {
                Process.killProcess(appProcessInfo.pid);
            }
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
