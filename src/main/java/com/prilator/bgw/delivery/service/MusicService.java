/*
 * Plays a raw audio resource once. play sends the resource id in an ACTION_PLAY_MUSIC intent, and
 * onHandleIntent forwards it to playRaw. playRaw posts a MusicPlayTask to the main thread. The
 * task creates a MediaPlayer from the application context and frees it when playback completes or
 * fails.
 */
package com.prilator.bgw.delivery.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.prilator.bgw.delivery.App;

/**
 * <p>播放音频的服务</p>
 */
public class MusicService extends IntentService {

    public static final String ACTION_PLAY_MUSIC = "play_music";
    public static final String EXTRA_MUSIC_RES = "music_res";
    /**
     * Marks a missing resource. onHandleIntent uses -1 as the extra's default, and playRaw ignores
     * -1.
     */
    public static final int NO_RES = -1;

    public static void play(@NonNull Context context, @RawRes int resId) {
        Intent intent = new Intent(context, MusicService.class);
        intent.setAction(ACTION_PLAY_MUSIC);
        intent.putExtra(EXTRA_MUSIC_RES, resId);
        context.startService(intent);
    }

    public MusicService() {
        super("MusicService");
    }

    @Override
    public void onHandleIntent(@Nullable final Intent intent) {
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        // Any other action is ignored.
        if (TextUtils.equals(action, ACTION_PLAY_MUSIC)) {
            int res = intent.getIntExtra(EXTRA_MUSIC_RES, -1);
            playRaw(res);
        }
    }

    public void playRaw(@RawRes int resId) {
        if (resId == -1) return;
        final MusicPlayTask task = new MusicPlayTask(resId);
        // Runs on the main looper so the player's callbacks still arrive after this service stops.
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * Static nested class, so it holds no reference to the service and gets its context from
     * App.getInstance().
     */
    public static class MusicPlayTask implements Runnable {

        @RawRes
        public int resId;

        public MusicPlayTask(int resId) {
            this.resId = resId;
        }

        @Override
        public void run() {
            AudioManager audioManager = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                return;
            }
            final int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            final MediaPlayer player = MediaPlayer.create(App.getInstance(), resId);
            player.setVolume(streamVolume, streamVolume);
            player.setLooping(false);
            player.start();
            //回调
            player.setOnCompletionListener(MusicPlayTask::releasePlayer);
            player.setOnErrorListener(MusicPlayTask::releaseOnError);
        }

        /**
         * Stopping, resetting and releasing frees the native player, which must not be used
         * afterwards.
         */
        public static void releasePlayer(MediaPlayer mp) {
            mp.stop();
            mp.reset();
            mp.release();
        }

        /**
         * Returning true marks the error as handled, so MediaPlayer does not also call the
         * completion listener, which would release the player a second time.
         */
        public static boolean releaseOnError(MediaPlayer mp, int what, int extra) {
            mp.stop();
            mp.reset();
            mp.release();
            return true;
        }
    }
}
