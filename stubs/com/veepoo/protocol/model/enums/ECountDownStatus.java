// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.ECountDownStatus (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum ECountDownStatus {
    COUNT_END,
    COUNT_ING,
    COUNT_READ,
    COUNT_SETTING
}
