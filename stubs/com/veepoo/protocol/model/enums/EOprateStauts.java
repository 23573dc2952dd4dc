// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.EOprateStauts (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum EOprateStauts {
    OPRATE_FAIL,
    OPRATE_SUCCESS,
    UNKNOW
}
