package app.model;

import com.veepoo.protocol.model.enums.ESocailMsg;

/**
 * Reminder for an app notification (WeChat, QQ or another app): its title and text.
 */
public class OtherRemind extends MessageRemind {
    public OtherRemind(ESocailMsg remindType, String title, String content) {
        super(remindType, title, content);
    }
}
