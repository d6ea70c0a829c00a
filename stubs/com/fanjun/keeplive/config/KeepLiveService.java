// Stand-in for the KeepLive library's KeepLiveService callback: the keep-alive started or stopped.
package com.fanjun.keeplive.config;

public interface KeepLiveService {
    void onWorking();

    void onStop();
}
