/*
 * Sets up the app once, only in the main process: utility libraries, density, toast style,
 * dimensions and preferences, then a StartupManager graph rooted at init, then keep-alive and the
 * crash log folder. TaskProvider turns the names http, retrofit, common and other into StartupTask
 * objects, and each one logs its name before its work. That work is the request queue, the OkHttp
 * settings for ApiClient, or Realm, keep-alive, volume, BLE and the image loader. Models matched
 * by isSpecialDevice skip keep-alive and Realm.
 */
package app.keepalive

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.widget.ImageView
import app.network.ApiClient
import app.network.RequestHelper
import com.clj.fastble.BleManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.prilator.bgw.delivery.App
import app.config.AppBuildConfig as BuildConfig
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.ui.MainActivity
import com.lambda.widget.Density
import com.lambda.widget.GridPicView2
import es.dmoral.toasty.Toasty
import interceptor.RequestInterceptor
import io.realm.Realm
import io.realm.RealmConfiguration
import okhttp3.OkHttpClient
import scheduler.StartupManager
import startup.StartupGraph
import tasks.StartupTask
import tasks.StartupTaskCreator
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * Description: 提供application进行整个初始化
 */

object AppInitializer {

    /**
     * Has an empty body, so calling it from Kotlin or as a Java static has no effect.
     */
    @JvmStatic
    fun prepare() {
    }

    fun init(context: Application) {
        // Returns before any setup in other processes, so they get no startup graph, keep-alive or
        // crash folder.
        if (!ProcessUtils.isMainProcess()) return
        Utils.init(App.instance)
        Density.setDensity(context)
        initToast()
        Dimens.init(context.applicationContext)
        AppPrefs.init(context.applicationContext)
        // The four dependency names must match TaskProvider.createTask, because any other name
        // resolves to OtherInitTask.
        val ctxInit = StartupGraph.Builder("init", ContextInitTask(context))
            .addDependTask("http")
            .addDependTask("retrofit")
            .addDependTask("common")
            .addDependTask("other").create()
        StartupManager.getInstance()
            .debuggable(false)
            .start(ctxInit)

        // Keep-alive is started here and again through KeepAliveStarter in the common task; both
        // paths are skipped on the models isSpecialDevice names.
        if (!isSpecialDevice()) {
            AutoStartHelper.startKeepAlive(context)
        }
        // Crash logs go to a crash folder at the external storage root, the same path
        // CrashShareHelper zips and shares from.
        CrashUtils.init(Environment.getExternalStorageDirectory().toString() + File.separator + "crash")
    }

    /**
     * Compares Build.MODEL exactly, case included, with two model strings; TextUtils.equals treats
     * a null model as unequal instead of throwing.
     */
    fun isSpecialDevice(): Boolean {
        val model = Build.MODEL
        return TextUtils.equals(model, "N5S")
                || TextUtils.equals(model, "IWRIST i7")
    }


    @JvmStatic
    val appContext: Context
        get() = App.instance.applicationContext

    /**
     * deleteRealmIfMigrationNeeded makes Realm delete the stored database on a schema change
     * rather than migrate it, so its data is lost.
     */
    private fun initRealm(context: Context) {
        if (isSpecialDevice()) return
        Realm.init(context)
        val config = RealmConfiguration.Builder()
            .deleteRealmIfMigrationNeeded()
            .build()
        Realm.setDefaultConfiguration(config)

    }

    private fun initToast() {
        Toasty.Config.getInstance().allowQueue(false).setTextSize(16).apply()
    }

    private class ContextInitTask(context: Application) : StartupGraph.Factory(TaskProvider(context))

    private class TaskProvider(mContext: Application) : StartupTaskCreator {
        private val application: Application = mContext

        /**
         * Only http, common and retrofit get dedicated tasks; every other name, including other,
         * yields a new OtherInitTask.
         */
        override fun createTask(taskName: String): StartupTask = when (taskName) {
            "http" -> object : StartupTask("http", false) {
                override fun run(name: String) {
                    logMessage(name)
                    RequestHelper.initQueue(application.applicationContext)
                }
            }

            "common" -> object : StartupTask("common", true) {
                override fun run(name: String) {
                    logMessage(name)
                    initRealm(application)
                    if (!isSpecialDevice()) {
                        KeepAliveStarter.start(application)
                    }
                    adjustVolume()
                    initNetwork()
                    initImageLoader()
                }
            }

            "retrofit" -> object : StartupTask("retrofit", true) {
                override fun run(name: String) {
                    logMessage(name)
                    initOkHttp()
                }
            }

            else -> OtherInitTask()
        }


        /**
         * Configures the shared BleManager with the application first, then turns logging on. It
         * allows one reconnect attempt after 5000 ms and sets a 20000 ms connect timeout and a
         * 5000 ms operation timeout.
         */
        private fun initNetwork() {
            BleManager.getInstance().init(application)
            BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5 * 1_000)
                .setConnectOverTime(20_000)
                .setOperateTimeout(5000)
        }

        private fun initOkHttp() {
            val build = OkHttpClient.Builder()
                .let {
                    // Only release builds, as read from BUILD_TYPE, get Proxy.NO_PROXY, so they
                    // connect directly and ignore a system proxy; other builds keep OkHttp's
                    // default proxy selection.
                    if (TextUtils.equals(BuildConfig.BUILD_TYPE, "release")) {
                        it.proxy(Proxy.NO_PROXY)
                    } else it
                }
                .addInterceptor(RequestInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
            // ApiClient receives the builder itself, not a built client, with 30 s timeouts and
            // automatic retry on connection failure turned off.
            ApiClient.init(build, "https://api.courier.example/PACKAGEK/")
        }

        class OtherInitTask : StartupTask("other", false) {
            override fun run(name: String) {
                logMessage(name)
                // Only instantiates the activity class; nothing is started.
                MainActivity()
            }
        }

        private fun initImageLoader() {
            GridPicView2.setImageLoader { context, model, view -> loadImage(context, model, view)}
        }

        private fun adjustVolume() {
            // Any exception from the audio service below is swallowed.
            if (!ProcessUtils.isMainProcess()) return
            try {
                val am =
                    application.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                val v = am?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
                val max = am?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
                // Uses integer halving: with max 15 the threshold is 7, so volume 6 becomes level
                // 2 and volume 7 stays. A null AudioManager gives 0 and 0, so nothing changes.
                if (v < max / 2) am?.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
            } catch (ignored: Exception) {
            }
        }

        companion object {

            fun loadImage(
                context: Context,
                model: Any?,
                imageView: ImageView
            ) {
                val transformation: BaseRequestOptions<*> = RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(SizeUtils.dp2px(3f))
                )
                // Center-crops, then rounds corners by 3 dp. It caches source and transformed
                // images on disk but skips the memory cache, and shows one logo drawable while
                // loading and on error.
                Glide.with(context).load(model)
                    .apply(transformation)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .placeholder(R.drawable.ico_globalplaceholder_logo_h20)
                    .error(R.drawable.ico_globalplaceholder_logo_h20)
                    .into(imageView)
            }
        }
    }
}
