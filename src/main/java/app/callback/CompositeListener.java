package app.callback;

/**
 * 复合监听
 */
public interface CompositeListener extends CountListener, EventListener2, ConnectListener, PowerListener, CloseListener {
}
