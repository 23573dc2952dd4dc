// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.ECustomStatus (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum ECustomStatus {
    READ_SUCCESS,
    SETTING_SUCCESS,
    UNKNOW
}
