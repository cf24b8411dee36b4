/*
 * Private singleton zero-argument function object whose invoke returns Unit without side effects.
 */
package br.com.garrora.customer.features.alllosbenefits.rules.linkrule

private data object AllosBenefitRulesScreenAction : () -> Unit {
    override fun invoke() = Unit
}
