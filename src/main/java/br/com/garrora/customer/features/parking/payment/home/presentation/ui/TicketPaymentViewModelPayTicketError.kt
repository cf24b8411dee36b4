/*
 * Turns a failed request into the error state chosen by classId. Each ErrorMessage takes the code
 * plus the title and message from Errors. The separate message argument is never read.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import br.com.garrora.bifrost.shared.data.Errors
import br.com.garrora.customer.designsystem.viewstate.ErrorMessage

import com.google.firebase.crashlytics.FirebaseCrashlytics


// Shared error callback; classId selects which state receives the failure.
internal class TicketPaymentViewModelPayTicketError(
    private val viewModel: TicketPaymentViewModel,
    private val classId: Int,
) : suspend (Int?, Errors, String?) -> Unit {
    override suspend fun invoke(code: Int?, errors: Errors, message: String?) {
        // Id 1 only sets the create-card state. Ids 2, 4 and 5 also report to Crashlytics. Id 3
        // and any unlisted id fall through to handlePayTicketError.
        when (classId) {
            1 -> {
                viewModel._createCardState.value =
                    errorState(ErrorMessage(code, errors.message, errors.title, null))
            }
            2 -> {
                viewModel._deleteCardState.value =
                    errorState(ErrorMessage(code, errors.message, errors.title, null))
                // The reported text is "code:" plus the code, then " - message:" plus the message.
                // A null code therefore shows as "code:null".
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:" + code + " - message:" + errors.message))
            }
            4 -> {
                viewModel._savedCardState.value =
                    errorState(ErrorMessage(code, errors.message, errors.title, null))
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:" + code + " - message:" + errors.message))
            }
            5 -> {
                viewModel._ticketUpdatedState.value =
                    errorState(ErrorMessage(code, errors.message, errors.title, null))
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("code:" + code + " - message:" + errors.message))
            }
            else -> {
                // This branch hands the raw code and Errors to the view model instead of writing a
                // state here.
                viewModel.handlePayTicketError(code, errors)
            }
        }
    }
}
