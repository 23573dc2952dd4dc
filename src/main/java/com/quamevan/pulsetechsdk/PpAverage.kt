/*
 * Same shape as H1Average: two nested Double lists, 女性 and 男性.
 */
package com.quamevan.pulsetechsdk

data class PpAverage(
    val 女性: List<List<Double>>,
    val 男性: List<List<Double>>
)
