/*
 * Mutable holder for a countdown timer report. It keeps whether the operation succeeded, the timer
 * id, separate total durations in seconds for the watch side and the app side, whether the watch
 * UI is shown, which side started the countdown, and a status enum. Setters only assign, with no
 * checks on negative or zero durations. The boolean setters drop the "is" prefix of their fields,
 * so setOpenWatchUI writes isOpenWatchUI. toString prints all seven fields.
 */
package app.data;

import com.veepoo.protocol.model.enums.ECountDownStatus;

public class CountDownData {

    public boolean isOprateSuccess;//:操作是否成功

    public int countDownID;//:计时器ID

    public int countDownSecondWatch;//:设备倒计时总时间（秒）

    public int countDownSecondApp;//:APP倒计时总时间（秒）

    public boolean isOpenWatchUI;//:是否开启手表倒计时UI

    public boolean isCountDownByWatch;//:true:表示表端启动，false:表示App开启的倒计时

    public ECountDownStatus status;//:倒计时状态


    public void setCountDownByWatch(boolean countDownByWatch) {
        isCountDownByWatch = countDownByWatch;
    }

    public void setCountDownID(int countDownID) {
        this.countDownID = countDownID;
    }

    public void setCountDownSecondApp(int countDownSecondApp) {
        this.countDownSecondApp = countDownSecondApp;
    }

    public void setCountDownSecondWatch(int countDownSecondWatch) {
        this.countDownSecondWatch = countDownSecondWatch;
    }

    public void setOpenWatchUI(boolean openWatchUI) {
        isOpenWatchUI = openWatchUI;
    }

    public void setOprateSuccess(boolean oprateSuccess) {
        isOprateSuccess = oprateSuccess;
    }

    public void setStatus(ECountDownStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "CountDownData{" +
                "isOprateSuccess=" + isOprateSuccess +
                ", countDownID=" + countDownID +
                ", countDownSecondWatch=" + countDownSecondWatch +
                ", countDownSecondApp=" + countDownSecondApp +
                ", isOpenWatchUI=" + isOpenWatchUI +
                ", isCountDownByWatch=" + isCountDownByWatch +
                ", status=" + status +
                '}';
    }
}
