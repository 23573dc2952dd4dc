/*
 * Adds nothing to BaseWatchOperation, so it behaves exactly as its base class.
 */
package app.response;

import app.base.BaseWatchOperation;

public class PlaceholderHandler extends BaseWatchOperation{
}
