package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

/** Callback that does nothing, for the redeemed benefits screen. */
internal object AllosRedeemedBenefitsScreenNoOpCallback : () -> Unit {
    /**
     * A singleton object, so every use shares one instance instead of allocating a lambda.
     */
    override fun invoke() = Unit
}
