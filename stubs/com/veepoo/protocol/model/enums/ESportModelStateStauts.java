// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.ESportModelStateStauts (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum ESportModelStateStauts {
    DEVICE_BUSY,
    DEVICE_FREE,
    DEVICE_HAD_START_BEFORE,
    UNKNOW
}
