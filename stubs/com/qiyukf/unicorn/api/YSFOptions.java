// Stand-in for Qiyu's YSFOptions: the options handed to Unicorn.config (only the notification
// settings are set by the app).
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
