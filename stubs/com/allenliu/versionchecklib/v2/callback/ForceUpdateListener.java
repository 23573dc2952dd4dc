// Stand-in for CheckVersionLib's ForceUpdateListener: told when the user turns the update down
// (cancels the update or the download) while a forced update is set.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
