package app.health;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import app.model.MessageRemind;
import app.model.OtherRemind;
import app.model.PhoneRemind;
import app.model.SmsRemind;

/**
 * Builds the 0xC1 text packets of a reminder: C1, kind (1 call, 2 SMS, 3 WeChat, 4 QQ, 5 other),
 * packet count, packet number from 1, then 16 bytes of UTF-8 text, zero padded. A character is
 * never split between packets. The older form sends "title:text" as one text in at most
 * getRecordCount() packets; the newer form gives the title its own getNicknamePostNumber()
 * packets and the text the rest.
 */
public class MessageEncoder {
    public static final int TEXT_BYTES = 16;

    public static List<byte[]> encodeSms(SmsRemind remind) throws UnsupportedEncodingException {
        return encodeJoined(remind, 2);
    }

    public static List<byte[]> encodeSmsNew(SmsRemind remind) throws UnsupportedEncodingException {
        return encodeSplit(remind, 2);
    }

    public static List<byte[]> encodePhone(PhoneRemind remind) throws UnsupportedEncodingException {
        return encodeJoined(remind, 1);
    }

    public static List<byte[]> encodePhoneNew(PhoneRemind remind) throws UnsupportedEncodingException {
        return encodeSplit(remind, 1);
    }

    public static List<byte[]> encodeOther(OtherRemind remind) throws UnsupportedEncodingException {
        int kind;
        switch (remind.getRemindType()) {
            case WECHAT:
                kind = 3;
                break;
            case QQ:
                kind = 4;
                break;
            default:
                kind = 5;
                break;
        }
        return remind.getNicknamePostNumber() == 0 ? encodeJoined(remind, kind) : encodeSplit(remind, kind);
    }

    public static List<byte[]> encodeJoined(MessageRemind remind, int kind) throws UnsupportedEncodingException {
        String text = remind.getTitle().isEmpty() ? remind.getContent() : remind.getTitle() + ":" + remind.getContent();
        return toPackets(kind, chunks(text, remind.getRecordCount()));
    }

    public static List<byte[]> encodeSplit(MessageRemind remind, int kind) throws UnsupportedEncodingException {
        int titlePackets = Math.min(remind.getNicknamePostNumber(), remind.getRecordCount());
        List<byte[]> parts = chunks(remind.getTitle(), titlePackets);
        while (parts.size() < titlePackets) {
            parts.add(new byte[0]);
        }
        parts.addAll(chunks(remind.getContent(), remind.getRecordCount() - titlePackets));
        return toPackets(kind, parts);
    }

    /**
     * The text cut into 16-byte pieces, at most maxChunks of them; an empty text gives one empty
     * piece when any is allowed.
     */
    public static List<byte[]> chunks(String text, int maxChunks) throws UnsupportedEncodingException {
        List<byte[]> result = new ArrayList<>();
        byte[] current = new byte[0];
        int i = 0;
        while (i < text.length() && result.size() < maxChunks) {
            int next = text.offsetByCodePoints(i, 1);
            byte[] ch = text.substring(i, next).getBytes("UTF-8");
            if (current.length + ch.length > TEXT_BYTES) {
                result.add(current);
                current = new byte[0];
                continue;
            }
            current = ByteUtil.concat(current, ch);
            i = next;
        }
        if (result.size() < maxChunks && (current.length > 0 || result.isEmpty())) {
            result.add(current);
        }
        return result;
    }

    public static List<byte[]> toPackets(int kind, List<byte[]> parts) {
        List<byte[]> packets = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            byte[] packet = new byte[4 + TEXT_BYTES];
            packet[0] = (byte) 0xC1;
            packet[1] = (byte) kind;
            packet[2] = (byte) parts.size();
            packet[3] = (byte) (i + 1);
            System.arraycopy(parts.get(i), 0, packet, 4, parts.get(i).length);
            packets.add(packet);
        }
        return packets;
    }
}
