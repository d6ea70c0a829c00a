package app.keepalive;

import android.app.Application;
import android.content.Intent;

import com.prilator.bgw.delivery.service.NotificationService;

/**
 * Keeps the app's sticky notification service running, so push replies keep a live process.
 * Safe to call again; a start the system refuses (the app in the background) is skipped.
 */
public final class KeepAliveStarter {

    private KeepAliveStarter() {
    }

    public static void start(Application application) {
        try {
            application.startService(new Intent(application, NotificationService.class));
        } catch (IllegalStateException | SecurityException e) {
            e.printStackTrace();
        }
    }
}
