package app.callback;

/**
 * 计数监听
 */
public interface CountListener {
    /**
     * 返回计数状态
     *
     * @param countStatus 计数状态
     */
    void onStatusChanged(int countStatus);
}
