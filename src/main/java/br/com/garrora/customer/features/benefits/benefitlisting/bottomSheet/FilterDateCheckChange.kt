/*
 * Turns a two-argument check callback into a one-argument Boolean callback by binding one fixed
 * date item to it.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import br.com.garrora.customer.features.benefits.benefitlisting.domain.FilterItemDomain

class FilterDateCheckChange(
    private val onCheckChange: (FilterItemDomain, Boolean) -> Unit,
    private val item: FilterItemDomain,
) : (Boolean) -> Unit {
    override fun invoke(check: Boolean) {
        onCheckChange(item, check)
    }
}
