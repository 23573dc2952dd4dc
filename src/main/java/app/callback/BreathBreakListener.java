/*
 * Frame callback delivering a BreathBreakRemindBean to onBreathBreakRemind, the interface's only
 * method.
 */
package app.callback;

import app.data.BreathBreakRemindBean;

import app.listener.Frame;

//BreathBreak监听
public interface BreathBreakListener extends Frame {
    void onBreathBreakRemind(BreathBreakRemindBean breakRemindSettings);
}
