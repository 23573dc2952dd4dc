// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.EFunctionStatus (SDK not served);
// carries only the constants and members the project's code names.
// Order as SettingsWriter.saveFunctionStatusPair reads ordinal(): 0 unsupported, 1 supported,
// 2 supported and open, 3 supported and closed, other unknown.
package com.veepoo.protocol.model.enums;

public enum EFunctionStatus {
    UNSUPPORT,
    SUPPORT,
    SUPPORT_OPEN,
    SUPPORT_CLOSE,
    UNKONW
}
