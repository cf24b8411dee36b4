/*
 * Builds the ticket payment screen body: a header, an optional credit-card form and a bottom pay
 * button in one column, with the error dialogs and the confirmation dialog placed after it. The
 * caller owns the MutableState holders, and this code both reads and writes them. The card form
 * writes enableButton and the button reads it, while showError, errorReceiptNull and
 * paymentResponseState together pick the error dialog. The actions are callback objects built from
 * the same viewModel, ticket, benefitId, trackingViewModel and creditCard.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.designsystem.viewstate.ViewStates
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.model.TicketPaymentModel
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.features.parking.tracking.ParkingTrackingViewModel
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.components.FormCreditCard
import br.com.garrora.customer.model.parking.CreditCard

import co.callarel.apolo.core.theme.Dimensions

/**
 * showCardInformation is read as a plain value, so the layout switches between its card and
 * no-card modes only when the caller recomposes with a new value.
 */
@Composable
fun TicketPaymentFormContent(
    innerPadding: PaddingValues,
    modifier: Modifier,
    showCardInformation: Boolean,
    scrollState: ScrollState,
    showError: MutableState<Boolean>,
    errorReceiptNull: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    ticket: TicketDataDomain,
    viewModel: TicketPaymentViewModel,
    onClickOpenParkingPriceTable: () -> Unit,
    enableButton: MutableState<Boolean>,
    buttonLoading: MutableState<Boolean>,
    creditCard: MutableState<CreditCard?>,
    openCardIOActivity: () -> Unit,
    trackingViewModel: ParkingTrackingViewModel,
    benefitId: String,
    paymentResponseState: MutableState<ViewStates>,
    updateTicket: (TicketDataDomain) -> Unit
) {
    Column(
        modifier = modifier
            .padding(innerPadding)
            .fillMaxSize()
            .conditional(showCardInformation) {
                // The scroll modifier is added only when the card form is shown; without the form
                // the column does not scroll.
                verticalScroll(state = scrollState)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TicketPaymentHeader(
            ticketPaymentViewModel = viewModel,
            ticket = ticket,
            onClickOpenParkingPriceTable = onClickOpenParkingPriceTable
        )

        // When no card information is needed, the form is left out and the button's enabled rule
        // below ignores enableButton.
        if (showCardInformation) {
            FormCreditCard(
                modifier = Modifier.padding(top = Dimensions.dimen_16dp),
                creditCard = creditCard.value,
                enableParkingTermAndCondition = false,
                ticketPaymentViewModel = viewModel,
                onClickScanCard = TicketPaymentScanCardClick(
                    openCardIOActivity,
                    trackingViewModel
                ),
                // Remembered per enableButton state; forwards the form's validity to the button
                passwordTextState = remember(enableButton) {
                    { isEnabled: Boolean -> enableButton.value = isEnabled }
                }
            )
        }

        // Enabled follows !showCardInformation || enableButton.value: with no card form it is
        // always true; with the form it is true only after the form has reported itself valid
        // through passwordTextState.
        BottomButton(
            ticket = ticket,
            stringResource(TicketPaymentViewModel.getPaymentButtonText(ticket)),
            buttonLoading,
            showDialog,
            enabled = !showCardInformation || enableButton.value,
            onClick = TicketPaymentCardScreenCallback(
                viewModel = viewModel,
                ticket = ticket,
                benefitId = benefitId,
                parkingTrackingViewModel = trackingViewModel,
                creditCard = creditCard
            )
        )
    }

    if (showError.value) {
        // The missing-receipt case is checked first. It needs errorReceiptNull set and no receipt,
        // which also holds when data is null. The cast expects data to be either null or a
        // TicketPaymentModel.
        if (errorReceiptNull.value && (paymentResponseState.value.data as TicketPaymentModel?)?.receipt == null) {
            ParkingUpdateTicketErrorDialog(
                showError,
                TicketPaymentTagScreenTicketUpdate(
                    viewModel,
                    errorReceiptNull,
                    paymentResponseState,
                    updateTicket
                )
            )
        } else if (paymentResponseState.value.status == Status.ERROR) {
            // Reached only when the receipt case does not apply; if showError is true but status
            // is not ERROR, no dialog is drawn.
            ParkingErrorDialog(
                showError = showError,
                error = paymentResponseState.value.error,
                onClick = AwaitingPaymentScreenAction(viewModel)
            )
        }
    }

    // Composed on every pass with showDialog as its state; its listener shares buttonLoading and
    // creditCard with the button's callback.
    ParkingDialog(
        dialog = showDialog,
        ticket = ticket,
        listener = TicketPaymentCardDialogAction(
            buttonLoading = buttonLoading,
            viewModel = viewModel,
            ticket = ticket,
            benefitId = benefitId,
            trackingViewModel = trackingViewModel,
            creditCard = creditCard
        )
    )
}
