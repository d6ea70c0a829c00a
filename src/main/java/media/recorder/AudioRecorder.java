package media.recorder;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Plays one audio clip at a time from a file path or URL. Starting a clip stops the one before;
 * the listener hears onStop when a clip is stopped, ends or cannot be played.
 */
public class AudioRecorder {

    private final Context context;
    private MediaPlayer player;
    private ProgressListener progressListener;

    public AudioRecorder(Context context) {
        this.context = context;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * True from playSource until the clip is stopped, ends or fails, including while it loads.
     */
    public boolean isPlaying() {
        return player != null;
    }

    public void playSource(String source) {
        stopPlayback();
        if (TextUtils.isEmpty(source)) {
            notifyStop();
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            mediaPlayer.setDataSource(context, Uri.parse(source));
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(mp -> stopPlayback());
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                stopPlayback();
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlayback();
        }
    }

    /**
     * Stops and releases the clip being played, if any, and tells the listener.
     */
    public void stopPlayback() {
        MediaPlayer mediaPlayer = player;
        if (mediaPlayer == null) {
            return;
        }
        player = null;
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mediaPlayer.release();
        notifyStop();
    }

    private void notifyStop() {
        if (progressListener != null) {
            progressListener.onStop();
        }
    }
}
