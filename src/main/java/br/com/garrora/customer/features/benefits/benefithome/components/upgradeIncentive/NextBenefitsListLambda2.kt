/*
 * A second empty callback; invoking it has no effect.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive

val nextBenefitsListSecondAction: () -> Unit =
    {
    }
