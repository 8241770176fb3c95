package com.solnerex.baselibrary.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Decimal arithmetic on the texts of numbers, rounded half up to the given decimals.
 */
object AppBigDecimal {
    fun round(value: String, scale: Int): Double =
        BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toDouble()

    fun add(value1: String, value2: String, scale: Int): Double =
        BigDecimal(value1).add(BigDecimal(value2)).setScale(scale, RoundingMode.HALF_UP).toDouble()
}
