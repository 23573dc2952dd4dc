/*
 * Frame callback receiving a UiUpgradeEvent through onUiUpgrade, the interface's only method.
 */
package app.callback;

import app.data.UiUpgradeEvent;

import app.listener.Frame;

public interface UiCallback extends Frame {
    void onUiUpgrade(UiUpgradeEvent event);
}
