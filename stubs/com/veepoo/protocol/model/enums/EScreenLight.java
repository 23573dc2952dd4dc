// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.EScreenLight (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum EScreenLight {
    READ_FAIL,
    READ_SUCCESS,
    SETTING_FAIL,
    SETTING_SUCCESS,
    UNKONW
}
