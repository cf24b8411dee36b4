/*
 * Moves the view model's delete-card state to success with Unit, replacing any loading value.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui


import retrofit2.Response

class DeleteSavedCardSuccess(
    private val viewModel: TicketPaymentViewModel
) {
    suspend fun run(response: Response<*>) {
        viewModel._deleteCardState.value = successState(Unit)
    }
}
