/*
 * Pairs two nested Double lists, 女性 and 男性, compared by value.
 */
package com.quamevan.pulsetechsdk

data class H1Average(
    val 女性: List<List<Double>>,
    val 男性: List<List<Double>>
)
