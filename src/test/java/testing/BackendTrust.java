package testing;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import backend.Backend;

/**
 * Before each test's application starts (its OkHttp client takes its trust then), the backend
 * stand-in's certificate is made trusted.
 */
public final class BackendTrust implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Backend.trust();
        } catch (Exception e) {
            throw new IllegalStateException("backend certificate not trusted: " + e, e);
        }
    }
}
