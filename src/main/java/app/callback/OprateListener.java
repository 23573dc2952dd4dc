/*
 * Frame callback receiving an EOprateStauts enum value through onOperateResult, its only method.
 */
package app.callback;

import com.veepoo.protocol.model.enums.EOprateStauts;

import app.listener.Frame;

/**
 * 手表传来的操作指令监听
 */
public interface OprateListener extends Frame {
    void onOperateResult(EOprateStauts data);
}
