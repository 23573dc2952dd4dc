// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.EWatchUIElementPosition (SDK not served);
// carries only the constants and members the project's code names. The code names no constant,
// so the lookup finds none and answers null.
package com.veepoo.protocol.model.enums;

public enum EWatchUIElementPosition {
    ;

    private final int value;

    EWatchUIElementPosition(int value) {
        this.value = value;
    }

    public static EWatchUIElementPosition getWatchUIElementPosition(int value) {
        for (EWatchUIElementPosition type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
