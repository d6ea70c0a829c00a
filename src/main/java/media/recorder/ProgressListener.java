package media.recorder;

/**
 * Told when a clip the AudioRecorder plays stops: at its end, on an error, or when stopped.
 */
public interface ProgressListener {
    void onStop();
}
