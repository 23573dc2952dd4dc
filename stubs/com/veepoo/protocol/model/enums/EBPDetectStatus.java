// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.EBPDetectStatus (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum EBPDetectStatus {
    STATE_BP_BUSY,
    STATE_BP_NORMAL
}
