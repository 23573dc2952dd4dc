/*
 * Frame callback passing an ECameraStatus enum value to onCameraStatus, its only method.
 */
package app.callback;

import com.veepoo.protocol.model.enums.ECameraStatus;

import app.listener.Frame;

public interface CameraStatusListener extends Frame {
    void onCameraStatus(ECameraStatus eCameraStatus);
}
