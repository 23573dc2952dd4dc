// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.EMultiAlarmOprate (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum EMultiAlarmOprate {
    ALARM_REPORT,
    ALARM_REPORT_DATE_ERROR,
    CLEAR_FAIL,
    CLEAR_SUCCESS,
    READ_FAIL,
    READ_SUCCESS,
    READ_SUCCESS_NULL,
    READ_SUCCESS_SAME_CRC,
    READ_SUCCESS_SAVE,
    SETTING_FAIL,
    SETTING_SUCCESS,
    UNKONW
}
