package app.model;

import com.veepoo.protocol.model.enums.ESocailMsg;

/**
 * A notification to show on the watch: its kind, a title (contact or app title) and its text.
 * The watch's two post numbers (packets in all, packets for the title) are set before encoding.
 */
public class MessageRemind {
    public ESocailMsg remindType;
    public String title;
    public String content;
    /** Packets the watch takes for one message in all. */
    public int messagePostNumber = 4;
    /** Packets of these for the title; 0 means the watch takes title and text as one text. */
    public int nicknamePostNumber = 0;

    public MessageRemind(ESocailMsg remindType, String title, String content) {
        this.remindType = remindType;
        this.title = title == null ? "" : title;
        this.content = content == null ? "" : content;
    }

    public ESocailMsg getRemindType() {
        return remindType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /** The most packets one message may take. */
    public int getRecordCount() {
        return messagePostNumber;
    }

    public void setMessagePostNumber(int messagePostNumber) {
        this.messagePostNumber = messagePostNumber;
    }

    public int getNicknamePostNumber() {
        return nicknamePostNumber;
    }

    public void setNicknamePostNumber(int nicknamePostNumber) {
        this.nicknamePostNumber = nicknamePostNumber;
    }

    @Override
    public String toString() {
        return "MessageRemind{" + remindType + ", title=" + title + ", content=" + content + '}';
    }
}
