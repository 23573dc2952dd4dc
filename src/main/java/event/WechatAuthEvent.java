package event;

/**
 * Result of a WeChat auth request: the auth code and the state tag the request was sent with.
 * Each requesting screen sets that tag to its own simple class name and handles only events
 * that carry it; getSource and getState both return it.
 */
public class WechatAuthEvent {

    private String code;
    private String state;

    public WechatAuthEvent(String code, String state) {
        this.code = code;
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public String getSource() {
        return state;
    }

    public String getState() {
        return state;
    }
}
