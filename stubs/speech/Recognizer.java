// Stand-in for the Baidu speech (ASR) recogniser: its engine is not available here, so it only keeps its state and never hears or reports anything.
package speech;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Recognizer {

    private final RecognizeListener listener;
    private final Map<String, Object> params = new HashMap<>();
    private boolean started;
    private boolean recording;
    private boolean released;

    public Recognizer(Context context, RecognizeListener listener) {
        this.listener = listener;
    }

    public void start(Map<String, Object> params) {
        if (released) throw new IllegalStateException("recogniser released");
        this.params.clear();
        if (params != null) this.params.putAll(params);
        started = true;
    }

    public void startRecording() {
        if (released) throw new IllegalStateException("recogniser released");
        recording = started;
    }

    public void stop() {
        started = false;
        recording = false;
    }

    public void release() {
        stop();
        released = true;
    }
}
