/*
 * Casts the frame to a ModeListener2 and, when byte 1 of the response is 0x05, passes the mode
 * byte at index 2 to it.
 */
package app.response;

import app.base.BaseWatchOperation;
import app.callback.ModeListener2;
import app.listener.Frame;

public class ModeHandler  extends BaseWatchOperation {

    public ModeListener2 modeListener;


    @Override
    public void onResponse(byte[] value, Frame frame) {
        super.onResponse(value, frame);
        modeListener = (ModeListener2) frame;


        // No length check is made, so value must hold at least three bytes.
        if (value[1] == 0x05) {
            byte mode = value[2];
            modeListener.onMode(mode);
        }
    }
}
