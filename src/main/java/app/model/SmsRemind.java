package app.model;

import com.veepoo.protocol.model.enums.ESocailMsg;

/**
 * Reminder for a text message: the sender and the text.
 */
public class SmsRemind extends MessageRemind {
    public SmsRemind(ESocailMsg remindType, String title, String content) {
        super(remindType, title, content);
    }
}
