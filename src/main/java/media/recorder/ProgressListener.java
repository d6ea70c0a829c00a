package media.recorder;

/**
 * Told by {@link AudioRecorder} when playback ends: stopped, finished or failed.
 */
public interface ProgressListener {

    void onStop();
}
