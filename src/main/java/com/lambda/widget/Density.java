/*
 * Rescales an activity's display metrics so layouts sized for a 375-unit-wide design fill the real
 * screen width, or a 667-unit height when the orientation string is "height". setDensity must run
 * first with the Application. It stores the application's metrics and, on the first call, captures
 * the original density and scaled density and registers a callback that refreshes the scaled
 * density when the font scale changes. setDefault and setOrientation then overwrite density,
 * scaledDensity and densityDpi on the given activity's metrics.
 */
package com.lambda.widget;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Density {

    private static float appDensity;
    private static DisplayMetrics appDisplayMetrics;
    private static float appScaledDensity;

    private static void setAppOrientation(@Nullable Activity activity, String orientation) {
        float targetDensity = 0;

        try {
            Double fitDensity;
            if (orientation.equals("height")) {//以高度为基准！！！
                // 667 is the height of the 375-wide design at 16:9.
                fitDensity = division(appDisplayMetrics.heightPixels, 667);
            } else {//以宽度为基准！！！
                fitDensity = division(appDisplayMetrics.widthPixels, 375);
            }
            // Rounded to two decimals with Locale.US so the separator is a dot that
            // Float.parseFloat accepts; for a 1080-pixel width, 1080 / 375 = 2.88.
            String str = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format(fitDensity);
            targetDensity = Float.parseFloat(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }


        // Keeps the user's font scale. With an original density of 3.0 and a scaled density of 3.3
        // the ratio is 1.1, so 2.88 gives 3.168, and densityDpi becomes (int) 460.8 = 460.
        float targetScaledDensity = targetDensity * (appScaledDensity / appDensity);
        int targetDensityDpi = (int) (160 * targetDensity);

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        dm.density = targetDensity;
        dm.scaledDensity = targetScaledDensity;
        dm.densityDpi = targetDensityDpi;
    }

    public static void setDensity(@NonNull final Application application) {
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        Density.appDisplayMetrics = appDisplayMetrics;

        if (appDensity == 0) {
            appDensity = appDisplayMetrics.density;
            appScaledDensity= appDisplayMetrics.scaledDensity;


            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });

        }
    }

    public static Double division(double v1, double v2) {
        // A zero divisor returns 0.0 instead of infinity or NaN.
        if (v2 != 0) {
            return v1 / v2;
        } else {
            return 0.0;
        }
    }

    public static void setDefault(Activity activity) {
        String mWidthOrHeight = "width";
        setAppOrientation(activity,mWidthOrHeight);
    }

    public static void setOrientation(Activity activity, String orientation) {//orientation==width宽度方向，orientation==height高度方向
        setAppOrientation(activity,orientation);
    }
}
