/*
 * Maps a benefit level to a fixed analytics label; JvmName sets the class name that Java callers
 * use.
 */
@file:JvmName("BenefitLevelIdKt")

package br.com.garrora.customer.model.benefit

fun BenefitLevelId.toAnalyticsString(): String {
    return when(this) {
        BenefitLevelId.LEVEL_ONE -> "cat-1"
        BenefitLevelId.LEVEL_TWO -> "cat-2"
        BenefitLevelId.LEVEL_THREE -> "cat-3"
        else -> "sem-categoria"
    }
}
