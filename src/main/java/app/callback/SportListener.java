/*
 * Frame callback for sport data: a SportRecord, a list of SportItem details, float progress and a
 * completion signal.
 */
package app.callback;

import app.data.SportItem;
import app.data.SportRecord;

import app.listener.Frame;

import java.util.List;

/**
 * Sport监听
 */
public interface SportListener extends Frame {
    void onComplete();

    void onSportItems(List<SportItem> details);

    void onProgress(float progress);

    void onSportRecord(SportRecord record);
}
