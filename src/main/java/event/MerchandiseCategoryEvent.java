package event;

/**
 * Asks the main screen's category tab to show one goods category. Posted by
 * app.navigation.CategoryNavigator.
 */
public class MerchandiseCategoryEvent {

    private String categoryId;

    public MerchandiseCategoryEvent(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
