/*
 * Frame callback receiving a FunctionList value through onFunctionList, its only method.
 */
package app.callback;

import app.data.FunctionList;

import app.listener.Frame;

public interface SettingListener extends Frame {
    void onFunctionList(FunctionList lists);
}
