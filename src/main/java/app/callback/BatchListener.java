/*
 * Plain callback, not a Frame, receiving a whole list of EcgDetectResult values per call.
 */
package app.callback;

import app.data.EcgDetectResult;

import java.util.List;

public interface BatchListener {
    void onEcgResults(List<EcgDetectResult> list);
}
