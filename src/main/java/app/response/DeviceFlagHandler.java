/*
 * Decodes a blood-pressure function frame into support and open flags for the ModeListener passed
 * with the response. Frames that are null, shorter than 20 bytes or lack the expected bytes 2 to 5
 * yield a default BpFunctionData.
 */
package app.response;

import app.base.BaseWatchOperation;

import app.callback.ModeListener;

import app.data.BpFunctionData;

import app.listener.Frame;

public class DeviceFlagHandler extends BaseWatchOperation {


    public byte headerByte2 = 0x55;
    public byte headerByte3 = 0x01;
    public byte headerByte4 = 0x73;
    public byte headerByte5 = 0x40;

    public ModeListener flagCallback;


    @Override
    public void onResponse(byte[] data, Frame callback) {
        super.onResponse(data, callback);
        flagCallback = (ModeListener) callback;

        BpFunctionData bpFunctionData = parseFlags(data);
        flagCallback.onBpFunction(bpFunctionData);
    }

    public final boolean hasHeader(byte[] data) {
        // Indexes bytes 2 to 5 without a length check; parseFlags calls it only after its 20-byte
        // check.
        return data[2] == headerByte2 && data[3] == headerByte3 && data[4] == headerByte4 && data[5] == headerByte5;
    }


    public final BpFunctionData parseFlags(byte[] data) {

        BpFunctionData temp = new BpFunctionData();

        if (data == null || data.length < 20) {
            return temp;
        }
        if (hasHeader(data)) {
            boolean support = (data[6] != 0) ? true : false;
            // A byte 6 of 2 gives support true and open false.
            boolean open = support && data[6] == 1 ? true : false;
            temp.setSupport(support);
            temp.setOpen(open);
        }
        return temp;
    }
}
