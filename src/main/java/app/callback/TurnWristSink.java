/*
 * Frame callback receiving NightTurnWristData through onNightTurnWrist, the interface's only
 * method.
 */
package app.callback;

import app.data.NightTurnWristData;

import app.listener.Frame;

public interface TurnWristSink extends Frame {
    void onNightTurnWrist(NightTurnWristData nightTurnWrist);
}
