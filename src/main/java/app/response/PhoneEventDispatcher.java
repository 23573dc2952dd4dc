/*
 * Routes an event reply from the watch, named by an event string, to the matching
 * CompositeListener callback. Replies under 20 bytes and unknown event names are ignored. Phone
 * messages map to mute or hang-up, SOS to a mode change, knock notifications to a status change
 * carrying byte 2, and automatic callback events split on byte 1 into call actions or PTT mode
 * changes.
 */
package app.response;

import app.callback.CompositeListener;
import app.health.ByteUtil;
import app.health.LogUtil;

public class PhoneEventDispatcher {

    public void dispatch(String event, byte[] reply, CompositeListener target) {
        // The length guard also covers isEmptyNotify, which reads up to index 19.
        if (reply.length < 20) {
            return;
        }

        switch(event) {
            case  "pnone_message" :
                // Byte 1 equal to 2 with bytes 2 to 19 all zero means mute; byte 1 equal to 3
                // means hang up, and other phone messages do nothing.
                if (isEmptyNotify(reply)) {
                    target.onMute();
                } else if (isCancelNotify(reply)) {
                    target.onHangUp();
                }
                break;
            case "sos_oprate":
                // Fires on byte 1 = 1 with byte 2 = 1, or on byte 1 = 4 alone.
                if (isSosTrigger(reply)) {
                    target.onModeChanged();
                }
                break;
            case "knock_notify_oprate":
                if (isKnockNotify(reply)) {
                    int[] data = ByteUtil.toIntArray(reply);
                    target.onStatusChanged(data[2]);
                }
                break;
            case "auto_callback_oprate":
                int[] val = ByteUtil.toIntArray(reply);
                switch (val[1]) {
                    case 1:
                        handleCallAction(target, val);
                        break;
                    case 2:
                        dispatchPtt(target, val);
                        break;
                    default:
                        break;
                }
                break;
            default:
        }
    }

    public boolean isCallAccepted(int[] response) {
        int status = response[2];
        int state = response[3];

        return (status == 1 && state == 1);
    }

    public final void handleCallAction(CompositeListener target, int[] response) {
        // With byte 2 = 1, byte 3 selects: 1 mutes, 2 or 4 hang up; any other combination does
        // nothing.
        if (isCallAccepted(response)) {
            target.onMute();
        } else if (isCallHangup(response)) {
            target.onHangUp();
        } else if (isCallRejected(response)) {
            target.onHangUp();
        }
    }

    public boolean isCallRejected(int[] response) {
        int status = response[2];
        int state = response[3];

        return (status == 1 && state == 2);
    }

    public boolean isCallHangup(int[] response) {
        int status = response[2];
        int state = response[3];

        return (status == 1 && state == 4);
    }

    public boolean isEmptyNotify(byte[] reply) {
        if (reply[1] == (byte)0x02) {
            boolean allZero = true; //是否全零
            for (int i=2; i<=19; i++) {
                if (reply[i] != 0) {
                    allZero = false;
                }
            }
            return allZero;
        } else {
            return false;
        }
    }

    public boolean isCancelNotify(byte[] reply) {
        return reply[1] == (byte)0x03;
    }

    public boolean isSosTrigger(byte[] val) {
        return (val[1]==(byte)0x01 && val[2]==(byte)0x01) || val[1]==(byte)0x04;
    }

    public boolean isKnockNotify(byte[] reply) {
        return (reply[1] == (byte)0x01);
    }

    public final void dispatchPtt(CompositeListener target, int[] reply) {
        LogUtil.debug("handlerPtt");
        // Byte 3 of 1 enters PTT mode and 2 exits it; other values are ignored.
        if (reply[3] == (byte)1) {
            target.onEnterPttModel();
        } else if(reply[3] == (byte)2) {
            target.onExitPttModel();
        }
    }
}
