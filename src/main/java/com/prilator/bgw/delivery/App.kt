/*
 * Application subclass that publishes itself as App.instance, runs the app initializer and keeps a
 * list of live activities. The list is filled and emptied by lifecycle callbacks that onCreate
 * registers, so finishAllActivities can close every activity still open. On Android P and later it
 * also sets ActivityThread's hidden API warning flag through reflection.
 */
package com.prilator.bgw.delivery

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import app.keepalive.AppInitializer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import androidx.multidex.MultiDex

class App : Application() {

    /**
     * Holds activities from onActivityCreated until onActivityDestroyed, so it lists only those
     * not yet destroyed.
     */
    val activities = ArrayList<Activity>()

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set
    }

    // Marks the hidden API warning as already shown (Android P and later)
    @SuppressLint("PrivateApi")
    fun disableHiddenApiWarning() {
        // Below P the method returns without any reflection.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            val cls = Class.forName("android.app.ActivityThread")
            val getInstance = cls.getDeclaredMethod("currentActivityThread")
            getInstance.isAccessible = true
            val instance = getInstance.invoke(null)
            val shownWarning = cls.getDeclaredField("mHiddenApiWarningShown")
            shownWarning.isAccessible = true
            // Writes the flag on the current ActivityThread object; if the class, method or field
            // cannot be found, the exception is printed and startup continues.
            shownWarning.setBoolean(instance, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun finishAllActivities() {
        activities.forEach { it.finish() }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by initialization code.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        ProcessUtils.isMainProcess()
        // Assigned before AppInitializer.init so that code reached from it can already read
        // App.instance.
        instance = this
        AppInitializer.init(this)
        // Disable warning
        disableHiddenApiWarning()
        // Pairs add in onActivityCreated with remove in onActivityDestroyed to keep the activities
        // list current.
        ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity) {
                super.onActivityCreated(activity)
                activities.add(activity)
            }
            
            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                activities.remove(activity)
            }
        })
    }
}
