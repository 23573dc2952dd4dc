/*
 * Plain holder for one alarm with public fields plus getters and setters. Several setters are
 * aliases that write the same field under another name, so setters from either naming scheme fill
 * one object.
 */
package app.alarm;

/**
 * One alarm of the watch's multi-alarm list (0xB9): its slot, time, repeat days ("1010101"
 * Monday first), scene, the date of a one-off alarm and whether it is on, kept per watch address.
 * The key joins the address and the slot.
 */
public class Alarm {
    public String bluetoothAddress;
    public String maFlag;
    public int alarmId;
    public int alarmHour;
    public int alarmMinute;
    public String repeatStatus;
    public int scene;
    public String unRepeatDate;
    public boolean open;

    public Alarm() {
    }

    /**
     * Fills the time, repeat, scene, date and on flag only; the address, key and slot stay null
     * and 0 until their setters run.
     */
    public Alarm(int alarmHour, int alarmMinute, String repeatStatus, int scene, String unRepeatDate, boolean open) {
        this.alarmHour = alarmHour;
        this.alarmMinute = alarmMinute;
        this.repeatStatus = repeatStatus;
        this.scene = scene;
        this.unRepeatDate = unRepeatDate;
        this.open = open;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    /**
     * Alias of setBluetoothAddress: both write bluetoothAddress, so whichever runs last wins.
     */
    public void setMacAddress(String macAddress) {
        this.bluetoothAddress = macAddress;
    }

    public void setMaFlag(String maFlag) {
        this.maFlag = maFlag;
    }

    /**
     * Alias of setMaFlag: both write maFlag, the only field holding the key, which has no getter
     * here.
     */
    public void setUniqueKey(String uniqueKey) {
        this.maFlag = uniqueKey;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    /**
     * Alias of setAlarmId: both write alarmId, the slot that getAlarmId returns.
     */
    public void setAlarmIndex(int alarmIndex) {
        this.alarmId = alarmIndex;
    }

    public int getAlarmHour() {
        return alarmHour;
    }

    public void setAlarmHour(int alarmHour) {
        this.alarmHour = alarmHour;
    }

    public int getAlarmMinute() {
        return alarmMinute;
    }

    public void setAlarmMinute(int alarmMinute) {
        this.alarmMinute = alarmMinute;
    }

    public String getRepeatStatus() {
        return repeatStatus;
    }

    public void setRepeatStatus(String repeatStatus) {
        this.repeatStatus = repeatStatus;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getUnRepeatDate() {
        return unRepeatDate;
    }

    public void setUnRepeatDate(String unRepeatDate) {
        this.unRepeatDate = unRepeatDate;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        // The minute is not zero-padded, so an alarm at 7:05 prints as "7:5".
        return "Alarm{" + maFlag + ", " + alarmHour + ":" + alarmMinute + ", repeat=" + repeatStatus + ", scene=" + scene
                + ", date=" + unRepeatDate + ", open=" + open + '}';
    }
}
