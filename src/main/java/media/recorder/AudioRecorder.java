package media.recorder;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * Plays one recorded clip at a time from a path or URL; the progress listener hears when it stops.
 */
public class AudioRecorder {

    private final Context context;
    private MediaPlayer player;
    private ProgressListener progressListener;

    public AudioRecorder(Context context) {
        this.context = context;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * Stops the current clip, if any, and starts this one once it is prepared.
     */
    public void playSource(String source) {
        stopPlayback();
        if (source == null) {
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(mp -> stopPlayback());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            stopPlayback();
            return true;
        });
        try {
            mediaPlayer.setDataSource(context, Uri.parse(source));
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            e.printStackTrace();
            stopPlayback();
        }
    }

    public void stopPlayback() {
        if (player == null) {
            return;
        }
        MediaPlayer mediaPlayer = player;
        player = null;
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mediaPlayer.release();
        if (progressListener != null) {
            progressListener.onStop();
        }
    }
}
