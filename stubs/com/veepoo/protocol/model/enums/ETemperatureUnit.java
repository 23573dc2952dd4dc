// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.ETemperatureUnit (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum ETemperatureUnit {
    NONE(0),
    CELSIUS(1),
    FAHRENHEIT(2);

    private final int value;

    ETemperatureUnit(int value) {
        this.value = value;
    }

    // the unit code of the custom-settings packet (FunctionStatusHandler.temperatureUnit)
    public int getValue() {
        return value;
    }
}
