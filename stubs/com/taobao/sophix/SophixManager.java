// Stand-in for Aliyun Sophix's SophixManager (hot-fix patches): queryAndLoadNewPatch asks for a
// new patch; with no patch server there never is one, so nothing is loaded.
package com.taobao.sophix;

public class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
    }
}
