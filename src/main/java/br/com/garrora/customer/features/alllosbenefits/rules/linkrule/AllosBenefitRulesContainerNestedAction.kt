/*
 * Private singleton no-argument function that performs no work when invoked and returns Unit.
 */
package br.com.garrora.customer.features.alllosbenefits.rules.linkrule

private data object AllosBenefitRulesContainerNestedAction : () -> Unit {
    override fun invoke() = Unit
}
