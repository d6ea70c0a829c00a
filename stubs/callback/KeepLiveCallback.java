// Stand-in for the KeepLive library's service callback, under the name the app uses: the keep-alive started or stopped.
package callback;

public interface KeepLiveCallback {
    void onWorking();

    void onStop();
}
