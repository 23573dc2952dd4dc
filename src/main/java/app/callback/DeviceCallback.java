/*
 * Frame callback with three ECG deliveries, each its own method: start info, wave data and a
 * detection result.
 */
package app.callback;

import app.data.EcgDetectResult;
import app.data.EcgStartInfo;
import app.data.EcgWaveData;

import app.listener.Frame;

public interface DeviceCallback extends Frame {
    void onEcgDetectResult(EcgDetectResult detectResult);

    void onEcgStart(EcgStartInfo startInfo);

    void onEcgWave(EcgWaveData ecgWaveData);
}
