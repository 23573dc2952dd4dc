// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.ESPO2HStatus (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum ESPO2HStatus {
    CLOSE,
    NOT_SUPPORT,
    OPEN,
    UNKONW
}
