/*
 * Carries a single EAllSetStatus result, stored through setStatus and printed by toString for
 * logging.
 */
package app.data;

import com.veepoo.protocol.model.enums.EAllSetStatus;

/**
 * 一体设置联动处理
 */
public class AllSetStatusData {

    public EAllSetStatus status;

    public void setStatus(EAllSetStatus status) {
        this.status =status;
    }

    @Override
    public String toString() {
        return "KaaBaData{" +
                "eAllSetStatus=" + status +
                '}';
    }
}
