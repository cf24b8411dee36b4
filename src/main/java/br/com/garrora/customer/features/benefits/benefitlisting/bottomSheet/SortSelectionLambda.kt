/*
 * Binds a coroutine scope, a selection callback and one sort option into a no-argument function
 * that launches a coroutine in that scope to pass the option to the callback.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SortSelectionLambda(
    private val scope: CoroutineScope,
    private val onSelect: (SortOptions) -> Unit,
    private val options: SortOptions
    ): () -> Unit{
        /**
         * The trailing let with an empty block discards the launched Job so invoke returns Unit.
         */
        override operator fun invoke() = scope.launch { onSelect(options) }.let {  }
}
