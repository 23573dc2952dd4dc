/*
 * Frame callback receiving a list of HistoryRecord values through onHistory, its only method.
 */
package app.callback;

import app.data.HistoryRecord;

import app.listener.Frame;

import java.util.List;

/**
 * 缓存数据列表监听
 */
public interface ItemListListener extends Frame {
    void onHistory(List<HistoryRecord> history);
}
