// Stand-in for the Qiyu (NIM) StatusBarNotificationConfig: the status-bar notification settings
// handed to Unicorn.config through YSFOptions; the app sets none of them, so it carries none.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
