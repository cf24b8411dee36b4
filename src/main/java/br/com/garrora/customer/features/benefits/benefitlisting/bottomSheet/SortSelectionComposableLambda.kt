/*
 * Wraps a sort option, its expand and select callbacks and a flag into a composable function
 * object that, when invoked, renders either AllosSortSelection or SortSelection.
 */
package br.com.garrora.customer.features.benefits.benefitlisting.bottomSheet

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.benefits.benefitlisting.enums.SortOptions

private class SortSelectionComposableLambda(
    private val sortSelection: SortOptions,
    private val onExpand: () -> Unit,
    private val onSelect: (SortOptions) -> Unit,
    private val isAllos: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke(){
        // The same lambda serves both the default and the Allos sort selection
        if (isAllos) {
            // Both branches receive identical arguments, so the flag changes only which composable
            // draws them.
            AllosSortSelection(sortSelection, onExpand, onSelect)
        } else {
            SortSelection(sortSelection, onExpand, onSelect)
        }

    }
}
