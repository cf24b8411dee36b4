/*
 * Stores the empty-state arguments in a function object that can be called like a composable. When
 * it runs, it passes those arguments to one of two empty-list composables.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import androidx.compose.runtime.Composable
import br.com.garrora.customer.features.benefits.receipt.BenefitHistoryEmptyState

// Re-runs either the screen or its container with the captured arguments.
class EmptyListScreenLambda(
    private val benefitHistoryEmptyState: BenefitHistoryEmptyState,
    private val emptyStateClick: () -> Unit,
    private val isContainer: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // isContainer is set only in the constructor, so a given instance always draws the same
        // composable. Both branches get the same arguments.
        if (isContainer) {
            EmptyListScreenContainer(
                benefitHistoryEmptyState = benefitHistoryEmptyState,
                emptyStateClick = emptyStateClick
            )
        } else {
            EmptyListScreen(
                benefitHistoryEmptyState = benefitHistoryEmptyState,
                emptyStateClick = emptyStateClick
            )
        }
    }
}
