/*
 * Mutable holder for a screen style enum, an index and a UI source type enum, each filled by its
 * own setter. toString prints style under the label status, type as screenType and index as
 * screenIndex.
 */
package app.data;

import com.veepoo.protocol.model.enums.EScreenStyle;
import com.veepoo.protocol.model.enums.EUIFromType;

public class ScreenStyleData {

    public EScreenStyle style;
    public int index;
    public EUIFromType type;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setType(EUIFromType type) {
        this.type = type;
    }

    public void setStyle(EScreenStyle style) {
        this.style = style;
    }

    @Override
    public String toString() {
        return "ScreenLightData{" +
                "status=" + style +
                ", screenType=" + type +
                ", screenIndex=" + index +
                '}';
    }
}
