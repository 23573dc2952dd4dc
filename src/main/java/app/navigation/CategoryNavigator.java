package app.navigation;

import org.greenrobot.eventbus.EventBus;

import event.MerchandiseCategoryEvent;

/**
 * Opens a goods category on the main screen's category tab. It only posts the category; callers
 * select the tab themselves with TabNavigator.
 */
public class CategoryNavigator {

    public static void selectCategory(String categoryId) {
        EventBus.getDefault().post(new MerchandiseCategoryEvent(categoryId));
    }
}
