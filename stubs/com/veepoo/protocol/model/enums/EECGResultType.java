// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.EECGResultType (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum EECGResultType {
    DATA_FORM_APP,
    DATA_FORM_AUTO,
    DATA_FORM_HANDLER
}
