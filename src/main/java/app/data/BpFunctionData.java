/*
 * Records two flags for the blood-pressure function, whether it is supported and whether it is
 * open; both start false until their setters run.
 */
package app.data;

/**
 * 血压功能状态
 */

public class BpFunctionData {
    public boolean isSupport = false;
    public boolean isOpen = false;

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    @Override
    public String toString() {
        return "BpFunctionData{" +
                "isSupport=" + isSupport +
                ",isOpen=" + isOpen +
                '}';
    }
}
