// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.EWeatherType (SDK not served);
// carries only the constants and members the project's code names. The code names no constant,
// so the lookup finds none and answers null.
package com.veepoo.protocol.model.enums;

public enum EWeatherType {
    ;

    private final int value;

    EWeatherType(int value) {
        this.value = value;
    }

    public static EWeatherType getWeatherTypeByValue(int value) {
        for (EWeatherType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
