// Stand-in for the AMap 3D map SDK's MapsInitializer, only its privacy statics (the map SDK is not
// served): the app tells the map SDK that the privacy notice was shown and agreed to; the flags
// are kept.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
