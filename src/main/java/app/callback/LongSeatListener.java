/*
 * Frame callback receiving LongSeatData through onLongSeat, the interface's only method.
 */
package app.callback;

import app.data.LongSeatData;

import app.listener.Frame;

/**
 * 长坐监听
 */
public interface LongSeatListener extends Frame {
    void onLongSeat(LongSeatData longSeatData);
}
