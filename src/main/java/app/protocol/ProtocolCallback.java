package app.protocol;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

/**
 * Result of one write to the watch: 0 when the write went through, another code when it did not.
 * It is handed to the BLE client as its write response.
 */
public interface ProtocolCallback extends BleWriteResponse {

    void onResult(int code);

    @Override
    default void onResponse(int code) {
        onResult(code);
    }
}
