package app.callback;

import app.data.SocialMsgData;

import app.listener.Frame;

/**
 * 状态监听
 */
public interface DeviceStatusListener extends Frame {
    /**
     * 社交消息(设置)
     */
    void onSocialMsgSupport(SocialMsgData data);

    /**
     * 社交消息(状态)
     */
    void onSocialMsgSupportSecondary(SocialMsgData status);
}
