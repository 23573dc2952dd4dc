/*
 * Frame callback receiving WomenData through onWomen, the interface's only method.
 */
package app.callback;

import app.data.WomenData;

import app.listener.Frame;

public interface WomenSink extends Frame {
    void onWomen(WomenData womenData);
}
