// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.ECpuType (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum ECpuType {
    NORIC("NORIC");

    private final String value;

    ECpuType(String value) {
        this.value = value;
    }

    // saved as the device's cpu type string (ConnectCallback -> SettingsWriter.saveDeviceInfo)
    public String getValue() {
        return value;
    }
}
