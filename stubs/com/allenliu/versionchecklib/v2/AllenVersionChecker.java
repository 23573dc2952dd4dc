// Stand-in for CheckVersionLib's AllenVersionChecker: downloadOnly starts a builder for an update
// whose version was checked by the app itself; cancelAllMission drops every running update
// (dialogs and downloads).
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData versionBundle) {
        return new DownloadBuilder(versionBundle);
    }

    public void cancelAllMission() {
        DownloadBuilder.cancelAll();
    }
}
