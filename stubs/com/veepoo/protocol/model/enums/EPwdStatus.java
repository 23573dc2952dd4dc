// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.EPwdStatus (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum EPwdStatus {
    CHECK_AND_TIME_SUCCESS,
    CHECK_FAIL,
    CHECK_SUCCESS,
    READ_FAIL,
    READ_SUCCESS,
    SETTING_FAIL,
    SETTING_SUCCESS,
    UNKNOW
}
