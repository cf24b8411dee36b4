/*
 * Private singleton no-argument function whose invoke does nothing and returns Unit.
 */
package br.com.garrora.customer.features.alllosbenefits.rules.linkrule

private data object AllosBenefitRulesContainerAction1 : () -> Unit {
    override fun invoke() = Unit
}
