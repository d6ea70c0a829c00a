/*
 * Ties a speech Recognizer to an activity's lifecycle and also requests an OCR access token.
 * Registering as observer in init makes ON_CREATE run initOCR and onCreate, which builds a new
 * Recognizer and its settings. ON_PAUSE stops the recognizer and ON_DESTROY releases it.
 * startRecognize records, and applySettings starts the recognizer with parameters read from
 * default shared preferences. Both need initRecognizer to have run first, or the !! operator
 * throws.
 */
package com.prilator.bgw.delivery.baidu.asr

import speech.AsrEvents
import speech.RecognizeListener
import speech.Recognizer
import speech.RecognizerSettings
import android.preference.PreferenceManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.keepalive.AppPrefs
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken

class BaiduAsrRecognizer(context: AppCompatActivity, baiduRecognizeListener: RecognizeListener) : LifecycleObserver, AsrEvents {

    companion object {
        const val TAG = "ActivityRecog"
    }

    private val activity = context
    private val listener = baiduRecognizeListener

    var recognizer: Recognizer? = null
    /**
     * Becomes 2 in initRecognizer; no other code in this class changes it.
     */
    var state = 0
    var settings: RecognizerSettings? = null

    init {
        // If the activity has already passed ON_CREATE, the lifecycle replays that event to this
        // new observer, so the ON_CREATE methods still run.
        context.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun initOCR() {
        OCR.getInstance(activity.applicationContext).initAccessToken(AccessTokenListener(), activity.applicationContext)
    }

    /**
     * 开始引擎
     */
    fun initRecognizer() {
        // Releases any previous recognizer before replacing it, so a repeated call does not leave
        // the old instance unreleased.
        recognizer?.let {
            it.release()
            recognizer = null
        }
        recognizer = Recognizer(activity, listener)
        settings = RecognizerSettings(activity)
        state = 2
    }

    fun applySettings() {
        val settingsSource = PreferenceManager.getDefaultSharedPreferences(activity)
        val params = settings!!.readParams(settingsSource)
        recognizer!!.start(params)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        initRecognizer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
        recognizer!!.release()
        Log.i(TAG, "onDestory")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopRecognize() {
        recognizer!!.stop()
    }

    fun startRecognize() {
        recognizer!!.startRecording()
    }

    class AccessTokenListener : OnResultListener<AccessToken> {
        override fun onResult(result: AccessToken) {
            // A successful token is stored under KEY_BAIDU_ACCESS_TOKEN in AppPrefs. onError only
            // prints the error and makes no retry.
            AppPrefs.put("KEY_BAIDU_ACCESS_TOKEN", result.accessToken)
        }

        override fun onError(error: OCRError) {
            error.printStackTrace()
        }
    }

}
