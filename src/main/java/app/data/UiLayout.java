package app.data;

/**
 * The layout of one watch face: its id, header, command, element count, size, background, text and step colours, and check value.
 */
public class UiLayout {
    public int uiId;
    public int head;
    public int cmd;
    public int num;
    public int size;
    public int backColor;
    public int charColor;
    public int stepsColor;
    public int crc;

    public UiLayout(int uiId, int head, int cmd, int num, int size, int backColor, int charColor, int stepsColor, int crc) {
        this.uiId = uiId;
        this.head = head;
        this.cmd = cmd;
        this.num = num;
        this.size = size;
        this.backColor = backColor;
        this.charColor = charColor;
        this.stepsColor = stepsColor;
        this.crc = crc;
    }

    @Override
    public String toString() {
        return "UiLayout{" + "uiId=" + uiId + ", " + "head=" + head + ", " + "cmd=" + cmd + ", " + "num=" + num + ", " + "size=" + size + ", " + "backColor=" + backColor + ", " + "charColor=" + charColor + ", " + "stepsColor=" + stepsColor + ", " + "crc=" + crc + '}';
    }
}
