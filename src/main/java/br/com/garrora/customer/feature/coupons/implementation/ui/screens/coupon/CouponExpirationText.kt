package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

/**
 * The coupon's expiry line, from the days it has left.
 */
internal fun getExpirationText(remainingDays: Int): String = when {
    remainingDays <= 0 -> "Expira hoje"
    remainingDays == 1 -> "Expira amanhã"
    else -> "Expira em $remainingDays dias"
}
