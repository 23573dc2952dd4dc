// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.EFindDeviceStatus (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum EFindDeviceStatus {
    CLOSE_FAIL,
    CLOSE_SUCCESS,
    OPEN_FAIL,
    OPEN_SUCCESS,
    READ_FAIL,
    READ_SUCCESS,
    UNKONW
}
