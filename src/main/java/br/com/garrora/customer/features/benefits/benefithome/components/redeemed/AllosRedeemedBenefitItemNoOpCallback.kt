package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

/** Callback that does nothing, for a redeemed benefit item. */
internal object AllosRedeemedBenefitItemNoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
