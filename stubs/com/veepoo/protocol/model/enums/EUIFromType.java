// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.EUIFromType (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum EUIFromType {
    CUSTOM,
    DEFAULT,
    SERVER
}
