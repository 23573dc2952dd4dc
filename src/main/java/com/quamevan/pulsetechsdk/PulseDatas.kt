package com.quamevan.pulsetechsdk

/**
 * Equality and hashCode use lastSelect's array reference, not its contents.
 */
data class PulseDatas(
    val _id: String, //PulseData ID
    val first: Boolean,
    val name: String, //脉波量测记录名称
    val niu: String, //脉波数值
    val niu24: String, //脉波图片
    val lastSelect: Array<IntArray>,
    val sampleRate: Int // 采样率
)
