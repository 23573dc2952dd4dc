package app.navigation;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the main screen to select a bottom navigation tab. The callers number the tabs 0 home,
 * 1 category, 3 cart, 4 mine (2 is never asked for); index is the menu position of the four-item
 * menu. selectTab, switchTo and switchTab are the names the callers use for the same post.
 */
public class TabNavigator {

    private int index;

    public TabNavigator(int index) {
        this.index = index > 2 ? index - 1 : index;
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
