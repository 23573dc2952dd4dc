/*
 * Frame callback with four no-argument signals: start, end, pause and resume.
 */
package app.callback;

import app.listener.Frame;

public interface PhaseListener extends Frame {
    void onStart();

    void onEnd();

    void onPause();

    void onResume();
}
