package app.callback;

import app.data.NightTurnWristData;

import base.Frame;

/**
 * Frame listener with one callback carrying a NightTurnWristData object.
 */
public interface TurnWristSink extends Frame {
    void onNightTurnWrist(NightTurnWristData nightTurnWrist);
}
