// Stand-in for Baidu OCR UI's CameraThreadPool: the repeating autofocus timer.
package com.baidu.ocr.ui.camera;

import java.util.Timer;
import java.util.TimerTask;

public class CameraThreadPool {

    private static final long AUTO_FOCUS_PERIOD = 2_000;
    private static Timer autoFocusTimer;

    /** Runs the task every AUTO_FOCUS_PERIOD ms until cancelAutoFocusTimer; replaces any earlier one. */
    public static synchronized Timer createAutoFocusTimerTask(final Runnable runnable) {
        cancelAutoFocusTimer();
        autoFocusTimer = new Timer("auto-focus", true);
        autoFocusTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runnable.run();
            }
        }, 0, AUTO_FOCUS_PERIOD);
        return autoFocusTimer;
    }

    public static synchronized void cancelAutoFocusTimer() {
        if (autoFocusTimer != null) {
            autoFocusTimer.cancel();
            autoFocusTimer = null;
        }
    }
}
