// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.ECameraStatus (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum ECameraStatus {
    CLOSE_FAIL,
    CLOSE_SUCCESS,
    OPEN_FALI,
    OPEN_SUCCESS,
    TAKEPHOTO_CAN,
    TAKEPHOTO_CAN_NOT,
    UNKONW
}
