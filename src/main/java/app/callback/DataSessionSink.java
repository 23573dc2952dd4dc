package app.callback;

/**
 * 数据会话监听基类
 */
public interface DataSessionSink {
    /**
     * DataSession开始
     */
    void onFinish();

    /**
     * DataSession中
     */
    void onDayStart(int year, String month, int day, int daySn);

    /**
     * DataSession进度
     *
     * @param progress 当前进度
     */
    void onProgress(float progress);
}
