/*
 * Generic Frame callback; the type parameter T fixes what onUiData receives.
 */
package app.callback;

import app.listener.Frame;

public interface UiListener<T> extends Frame {
    void onUiData(T t);
}
