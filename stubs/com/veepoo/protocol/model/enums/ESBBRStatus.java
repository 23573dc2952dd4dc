// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.ESBBRStatus (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum ESBBRStatus {
    READ_SUCCESS,
    READ_FAIL,
    SETTING_SUCCESS,
    SETTING_FAIL,
    UNKONW
}
