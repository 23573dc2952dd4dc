package app.callback;

import app.data.SportDetail;
import app.data.SportRecord;

import app.listener.Frame;

import java.util.List;

/**
 * Sport监听
 */
public interface SportListener extends Frame {
    /**
     * onStart and onProgress mirror DataSessionSink without extending it.
     */
    void onStart();

    void onDetails(List<SportDetail> details);

    void onProgress(float progress);

    void onSportRecord(SportRecord record);
}
