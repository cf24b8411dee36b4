/*
 * Private singleton zero-argument function object; calling it has no effect and yields Unit.
 */
package br.com.garrora.customer.features.alllosbenefits.rules.linkrule

private data object AllosBenefitRulesContainerAction2 : () -> Unit {
    override fun invoke() = Unit
}
