package app.callback;

import app.data.DataSession;

import java.util.List;

/**
 * 数据会话监听
 */
public interface SessionListener extends DataSessionSink {
    /**
     * 数据会话结果
     *
     * @param dataSessions 数据会话
     */
    void onSessions(List<DataSession> dataSessions);
}
