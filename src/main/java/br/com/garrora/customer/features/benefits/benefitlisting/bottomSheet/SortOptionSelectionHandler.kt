/*
 * Sort callback that reports the chosen option's text under "ordenar" and then stores it in the
 * shared sort state, synchronously within invoke, unlike the launched filter handlers.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.runtime.MutableState
import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel

class SortOptionSelectionHandler(
    private val tracking: BenefitTrackingViewModel,
    private val sort: MutableState<SortOptions>,
) : (SortOptions) -> Unit {
    override fun invoke(option: SortOptions) {
        tracking.sendClickFilterOption("ordenar", option.text)
        sort.value = option
    }
}
