package com.ixmero.common.holidays

/** Hebrew months, numbered from Tishri (1) as RoshHashanaExt counts them; ADAR_I exists in leap years only. */
enum class HMonth(val tishriBased: Int) {
    TISHRI(1), HESHVAN(2), KISLEV(3), TEVET(4), SHEVAT(5), ADAR_I(6), ADAR(7),
    NISAN(8), IYAR(9), SIVAN(10), TAMMUZ(11), AV(12), ELUL(13)
}
