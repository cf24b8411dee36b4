/*
 * Holds a fixed set of empty-state arguments and offers a composable invoke that forwards them,
 * unchanged and in the same order, to CouponsListEmptyState, so the call can be passed around and
 * made later. The view model may be null.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import br.com.garrora.promotions.implementation.coupons.presentation.viewmodel.CouponsListViewModel

class CouponsListEmptyStateLambda(
    private val viewModel: CouponsListViewModel?,
    private val showInvoiceButton: Boolean,
    private val activity: ComponentActivity,
    private val isRaffle: Boolean,
    private val isLuckyNumber: Boolean,
    private val isPromotionActive: Boolean,
) {
    @Composable
    operator fun invoke() {
        CouponsListEmptyState(
            viewModel,
            showInvoiceButton,
            activity,
            isRaffle,
            isLuckyNumber,
            isPromotionActive,
        )
    }
}
