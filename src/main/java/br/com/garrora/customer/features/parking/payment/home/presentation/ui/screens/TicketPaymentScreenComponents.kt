package br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.designsystem.viewstate.ErrorMessage
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.features.parking.tracking.ParkingTrackingViewModel
import br.com.garrora.customer.model.parking.CreditCard
import br.com.garrora.customer.moocaplaza.R

/** Applies modifier only when condition holds. */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) then(modifier(Modifier)) else this

/**
 * The ticket being paid: number, entry, stay and value, and the link to the price table.
 */
@Composable
fun TicketPaymentHeader(
    ticketPaymentViewModel: TicketPaymentViewModel,
    ticket: TicketDataDomain,
    onClickOpenParkingPriceTable: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        TicketPaymentHeaderItem(stringResource(R.string.parking_receipt_ticket_number_label), ticket.ticket)
        TicketPaymentHeaderItem(stringResource(R.string.parking_receipt_check_in_date_label), "${ticket.inDate} ${ticket.inTime}")
        TicketPaymentHeaderItem(stringResource(R.string.parking_receipt_duration_label), ticket.duration)
        TicketPaymentHeaderItem(stringResource(R.string.parking_receipt_value_label), ticket.totalValueText)
        Text(
            text = "Tabela de preços",
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.padding(top = 8.dp).clickable { onClickOpenParkingPriceTable() }
        )
    }
}

@Composable
private fun TicketPaymentHeaderItem(label: String, value: String) {
    Row(modifier = Modifier.padding(vertical = 2.dp)) {
        Text(text = "$label: ", fontWeight = FontWeight.Bold)
        Text(text = value)
    }
}

/**
 * The pay button: on for a valid ticket while enabled holds (the card form's validity, where the
 * form shows); shows a spinner while buttonLoading holds; a tap runs onClick and asks for the
 * confirmation in the dialog that showDialog opens.
 */
@Composable
fun BottomButton(
    ticket: TicketDataDomain,
    text: String,
    buttonLoading: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        enabled = ticket.valid && enabled && !buttonLoading.value,
        onClick = {
            onClick()
            showDialog.value = true
        }
    ) {
        if (buttonLoading.value) CircularProgressIndicator() else Text(text = text)
    }
}

/** Asks to confirm the payment of the ticket's value; confirming runs listener. */
@Composable
fun ParkingDialog(dialog: MutableState<Boolean>, ticket: TicketDataDomain, listener: () -> Unit) {
    if (!dialog.value) return
    AlertDialog(
        onDismissRequest = { dialog.value = false },
        text = { Text(text = "Confirmar o pagamento de ${ticket.totalValueText}?") },
        confirmButton = {
            TextButton(onClick = {
                dialog.value = false
                listener()
            }) { Text(text = stringResource(R.string.confirm)) }
        },
        dismissButton = {
            TextButton(onClick = { dialog.value = false }) { Text(text = stringResource(R.string.back)) }
        }
    )
}

@Composable
fun ParkingErrorDialog(showError: MutableState<Boolean>, error: ErrorMessage?, onClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = { showError.value = false },
        title = error?.title?.let { { Text(text = it) } },
        text = { Text(text = error?.message ?: "Não foi possível concluir o pagamento.") },
        confirmButton = {
            TextButton(onClick = {
                showError.value = false
                onClick()
            }) { Text(text = stringResource(R.string.ok)) }
        }
    )
}

/** The payment came back without a receipt: the ticket's value changed and is shown again. */
@Composable
fun ParkingUpdateTicketErrorDialog(showError: MutableState<Boolean>, onClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = { showError.value = false },
        text = { Text(text = "O valor do seu ticket foi atualizado. Confira antes de pagar.") },
        confirmButton = {
            TextButton(onClick = {
                showError.value = false
                onClick()
            }) { Text(text = stringResource(R.string.ok)) }
        }
    )
}

/** The pay button's tap: records the CTA and keeps the typed card as the temporary card. */
class TicketPaymentCardScreenCallback(
    private val viewModel: TicketPaymentViewModel,
    private val ticket: TicketDataDomain,
    private val benefitId: String,
    private val parkingTrackingViewModel: ParkingTrackingViewModel,
    private val creditCard: MutableState<CreditCard?>,
) : () -> Unit {
    override fun invoke() {
        parkingTrackingViewModel.clickCTAPayTicket()
        viewModel._temporaryCard.value = creditCard.value
    }
}

/** The confirmation: pays the ticket with the typed card and shows the button's spinner. */
class TicketPaymentCardDialogAction(
    private val buttonLoading: MutableState<Boolean>,
    private val viewModel: TicketPaymentViewModel,
    private val ticket: TicketDataDomain,
    private val benefitId: String,
    private val trackingViewModel: ParkingTrackingViewModel,
    private val creditCard: MutableState<CreditCard?>,
) : () -> Unit {
    override fun invoke() {
        buttonLoading.value = true
        trackingViewModel.tracking.clickCTA("confirmar-pagamento")
        viewModel.payTicket(creditCard.value ?: CreditCard(), ticket, benefitId, false)
    }
}

/** Closing the error returns the payment to its initial state. */
class AwaitingPaymentScreenAction(private val viewModel: TicketPaymentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setTicketPaymentInitial()
    }
}
