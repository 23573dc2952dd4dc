// Stand-in for CheckVersionLib's CustomVersionDialogListener: the app builds the update dialog.
// Its confirm view has the id versionchecklib_version_dialog_commit and its optional cancel view
// versionchecklib_version_dialog_cancel.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
