package app.model;

/**
 * The screen-light setting of the watch (0xB1 reply bytes 3 to 8): the light level of each of
 * the watch's three periods as theme, space, light and its level, the view shape, whether the
 * automatic light is on, and two more values that longer replies carry.
 */
public class ScreenSetting {
    public int theme;
    public int space;
    public int light;
    public int lightLevel;
    public int viewShape;
    public int isOpen;
    public int extraOne;
    public int extraTwo;

    public ScreenSetting(int theme, int space, int light, int lightLevel, int viewShape, int isOpen) {
        this.theme = theme;
        this.space = space;
        this.light = light;
        this.lightLevel = lightLevel;
        this.viewShape = viewShape;
        this.isOpen = isOpen;
    }

    public void setExtraOne(int extraOne) {
        this.extraOne = extraOne;
    }

    public void setExtraTwo(int extraTwo) {
        this.extraTwo = extraTwo;
    }

    @Override
    public String toString() {
        return "ScreenSetting{theme=" + theme + ", space=" + space + ", light=" + light + ", lightLevel=" + lightLevel
                + ", viewShape=" + viewShape + ", isOpen=" + isOpen + ", extraOne=" + extraOne + ", extraTwo=" + extraTwo + '}';
    }
}
