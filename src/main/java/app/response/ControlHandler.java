/*
 * Turns control notifications into listener calls. A frame longer than 2 bytes whose byte 1 is
 * zero is an acknowledgement that finishes a FinishListener. Operation 0x0A or 0x0B instead drives
 * a PhaseListener through start, pause, resume or end. The base class's onNotify sees every frame
 * first.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.FinishListener;
import app.callback.PhaseListener;
import app.listener.Frame;
import app.util.ErrorReporter;

public final class ControlHandler extends BaseWatchOperation {

    @Override
    public void onResponse(byte[] notify, Frame listener) {
        ErrorReporter.requireNonNull(listener, "listener");
        super.onNotify(notify);
        // An acknowledgement never reaches dispatchControl, even if the listener is also a
        // PhaseListener.
        if (isAckPacket(notify)) {
            if (listener instanceof FinishListener) {
                ((FinishListener) listener).onFinish();
            }
        } else if (listener instanceof PhaseListener) {
            dispatchControl(notify, (PhaseListener) listener);
        }
    }

    public final void dispatchControl(byte[] notify, PhaseListener listener) {
        // Frames of 3 bytes or fewer, or with another operation byte, are ignored.
        if (notify != null && notify.length > 3) {
            byte operation = notify[1];
            if (operation == 0x0A || operation == 0x0B) {
                dispatchOperation(notify, listener);
            }
        }
    }

    public final void dispatchOperation(byte[] notify, PhaseListener listener) {
        // Byte 2 selects the phase; codes above 3 call nothing.
        byte opt = notify[2];
        if (opt == 0x00) {// start
            listener.onStart();
        } else if (opt == 0x01) {// pause
            listener.onPause();
        } else if (opt == 0x02) {// resume
            listener.onResume();
        } else if (opt == 0x03) {// stop
            listener.onEnd();
        }
    }

    public final boolean isAckPacket(byte[] notify) {
        return null != notify
                && notify.length > 2
                && notify[1] == (byte) 0x00;
    }
}
