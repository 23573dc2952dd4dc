/*
 * Frame callback receiving CheckWearData through onCheckWear, the interface's only method.
 */
package app.callback;

import app.data.CheckWearData;

import app.listener.Frame;

//开关状态 检测佩戴
public interface ToggleListener extends Frame {
    void onCheckWear(CheckWearData checkWearData);
}
