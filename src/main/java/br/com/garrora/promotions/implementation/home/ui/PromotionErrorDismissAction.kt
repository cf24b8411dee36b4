/*
 * Handles dismissal of the opt-in error modal. It records the click using the modal's button
 * label, clears the view model's error flag and resets the post-opt-in state to INITIAL with both
 * remaining values null.
 */
package br.com.garrora.promotions.implementation.home.ui

import android.content.Context
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.viewstate.ViewStates

class PromotionErrorDismissAction(
    private val tracking: PromotionTrackingViewModel,
    private val context: Context,
    private val viewModel: PromotionViewModel
) : () -> Unit {

    /**
     * Registra o clique no modal de erro de opt-in e reinicia o estado.
     */
    override fun invoke() {
        // The tracked text comes from a string resource, so it follows the device locale.
        tracking.clickModal(context.getString(R.string.campaign_promotion_opt_in_error_modal_button_label))
        viewModel._error.value = false
        viewModel._postOptInState.value = ViewStates(Status.INITIAL, null, null)
    }
}
