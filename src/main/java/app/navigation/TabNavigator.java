package app.navigation;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the main screen to select a bottom navigation tab. index is the menu position (0 is the
 * first tab). selectTab, switchTo and switchTab are the names the callers use for the same post.
 */
public class TabNavigator {

    private int index;

    public TabNavigator(int index) {
        this.index = index;
    }

    public static void selectTab(int index) {
        EventBus.getDefault().post(new TabNavigator(index));
    }

    public static void switchTo(int index) {
        EventBus.getDefault().post(new TabNavigator(index));
    }

    public static void switchTab(int index) {
        EventBus.getDefault().post(new TabNavigator(index));
    }

    public int getIndex() {
        return index;
    }
}
