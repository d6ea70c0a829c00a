package testing;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.printer.ble.BluetoothUtil;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric gives each test a new Application, but AndroidX's LocalBroadcastManager,
 * JobIntentService's work queues and the printer search's BluetoothUtil keep the first one they met:
 * before each test they are dropped, so that receivers and queued work get this test's Application.
 */
public final class FreshSingletons implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            Field queues = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            queues.setAccessible(true);
            ((Map<?, ?>) queues.get(null)).clear();
            Field printerSearch = BluetoothUtil.class.getDeclaredField("instance");
            printerSearch.setAccessible(true);
            printerSearch.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
