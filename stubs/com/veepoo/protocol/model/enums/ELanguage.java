// Stand-in for the Veepoo watch SDK enum com.veepoo.protocol.model.enums.ELanguage (SDK not served);
// carries only the constants and members the project's code names.
package com.veepoo.protocol.model.enums;

public enum ELanguage {
    CHINA,
    CHINA_TRADITIONAL,
    CZECH,
    DEUTSCH,
    DUTCH,
    ENGLISH,
    FRENCH,
    ITALIA,
    JAPAN,
    KOREA,
    POLISH,
    PORTUGUESA,
    RUSSIA,
    SPANISH,
    SWEDISH,
    THAI,
    TURKISH,
    UNKONW,
    VIETNAM
}
