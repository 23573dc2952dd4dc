// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.EWatchUIType (SDK not served);
// carries only the constants and members the project's code names. The code names no constant,
// so the lookup finds none and answers null.
package com.veepoo.protocol.model.enums;

public enum EWatchUIType {
    ;

    private final int value;

    EWatchUIType(int value) {
        this.value = value;
    }

    public static EWatchUIType getEWatchUIType(int value) {
        for (EWatchUIType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
