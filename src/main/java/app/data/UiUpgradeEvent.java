package app.data;

/**
 * A watch-face transfer event: its type, the face id and the value (progress or result) it reports.
 */
public class UiUpgradeEvent {
    public int type;
    public int uiId;
    public int value;

    public UiUpgradeEvent(int type, int uiId, int value) {
        this.type = type;
        this.uiId = uiId;
        this.value = value;
    }

    @Override
    public String toString() {
        return "UiUpgradeEvent{" + "type=" + type + ", " + "uiId=" + uiId + ", " + "value=" + value + '}';
    }
}
