/*
 * Holds one women-health operation status enum, given at construction and replaceable through its
 * setter; toString prints it.
 */
package app.data;

import com.veepoo.protocol.model.enums.EWomenOprateStatus;

public class WomenData {
    public EWomenOprateStatus oprateStatus;


    public WomenData(EWomenOprateStatus oprateStatus) {
        this.oprateStatus = oprateStatus;
    }

    public void setOprateStatus(EWomenOprateStatus oprateStatus) {
        this.oprateStatus = oprateStatus;
    }

    @Override
    public String toString() {
        return "WomenData{" +
                "oprateStatus=" + oprateStatus +
                '}';
    }
}
