package app.keepalive;

import android.app.Activity;
import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.prilator.bgw.delivery.R;

import java.util.Locale;

/**
 * Speaking push messages aloud (text to speech) and the location-on check at start.
 */
public final class LocationUtils {

    /** Speed 5 is the normal speech rate; each step is a fifth of it. */
    private static final float NORMAL_SPEED = 5f;

    private static TextToSpeech tts;
    private static boolean ready;
    private static String pendingText;
    private static float pendingRate = 1f;

    private LocationUtils() {
    }

    /** Speaks the text at the given speed (5 normal); text asked for before the engine is up is spoken when it is. */
    public static synchronized void speak(String content, int speed) {
        if (content == null) {
            return;
        }
        float rate = Math.max(1, speed) / NORMAL_SPEED;
        if (tts == null) {
            pendingText = content;
            pendingRate = rate;
            tts = new TextToSpeech(Utils.getApp(), LocationUtils::onInit);
            return;
        }
        if (!ready) {
            pendingText = content;
            pendingRate = rate;
            return;
        }
        tts.setSpeechRate(rate);
        tts.speak(content, TextToSpeech.QUEUE_ADD, null, content);
    }

    private static synchronized void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (!ready) {
            return;
        }
        tts.setLanguage(Locale.CHINA);
        if (pendingText != null) {
            tts.setSpeechRate(pendingRate);
            tts.speak(pendingText, TextToSpeech.QUEUE_ADD, null, pendingText);
            pendingText = null;
        }
    }

    /** Asks the courier to turn location on when it is off. */
    public static void checkLocationService(Activity activity) {
        if (!LocationHelper.isLocationEnabled()) {
            ToastUtils.showLong(R.string.open_gps);
        }
    }
}
