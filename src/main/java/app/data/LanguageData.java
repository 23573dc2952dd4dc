/*
 * Carries the outcome of a language operation: an EOprateStauts result and the ELanguage it
 * concerns, filled through setters and printed by toString.
 */
package app.data;

import com.veepoo.protocol.model.enums.ELanguage;
import com.veepoo.protocol.model.enums.EOprateStauts;

/**
 * Present Model of  language resule
 */

public class LanguageData {

    public EOprateStauts status;
    public ELanguage language;

    public void setLanguage(ELanguage language) {
        this.language = language;
    }

    public void setStatus(EOprateStauts status) {
        this.status = status;
    }


    @Override
    public String toString() {
        return "LanguageData{" +
                "stauts=" + status +
                ", language=" + language +
                '}';
    }
}
