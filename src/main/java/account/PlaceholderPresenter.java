/*
 * Declares no members and uses Object as its view type.
 */
package account;

import mvp.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<Object> {
}
