/*
 * Pairs a screen-light status enum with a ScreenSetting, both given at construction and stored as
 * passed. toString prints the setting through its own toString.
 */
package app.data;

import com.veepoo.protocol.model.enums.EScreenLight;
import app.model.ScreenSetting;

public class ScreenLightData {

    public EScreenLight status;

    public ScreenSetting screenSetting;

    public ScreenLightData(EScreenLight status, ScreenSetting screenSetting) {
        this.status = status;
        this.screenSetting = screenSetting;
    }

    @Override
    public String toString() {
        return "ScreenLightData{" +
                "status=" + status +
                ", screenSetting=" + screenSetting +
                '}';
    }
}
