// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.EWatchUIElementType (SDK not served);
// carries only the constants and members the project's code names. The code names no constant,
// so the lookup finds none and answers null.
package com.veepoo.protocol.model.enums;

public enum EWatchUIElementType {
    ;

    private final int value;

    EWatchUIElementType(int value) {
        this.value = value;
    }

    public static EWatchUIElementType getEWatchUIElementType(int value) {
        for (EWatchUIElementType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
