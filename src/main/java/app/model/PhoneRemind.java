package app.model;

import com.veepoo.protocol.model.enums.ESocailMsg;

/**
 * Reminder for an incoming call: the caller's name (may be empty) and number.
 */
public class PhoneRemind extends MessageRemind {
    public PhoneRemind(ESocailMsg remindType, String title, String content) {
        super(remindType, title, content);
    }
}
