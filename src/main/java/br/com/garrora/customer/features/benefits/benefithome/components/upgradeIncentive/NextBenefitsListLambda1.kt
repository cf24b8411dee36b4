/*
 * An empty callback that does nothing when it is invoked.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

val nextBenefitsListFirstAction: () -> Unit =
    {
    }
