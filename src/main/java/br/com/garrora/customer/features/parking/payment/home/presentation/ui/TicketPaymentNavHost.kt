/*
 * Hosts the ticket payment flow in one Compose NavHost under a shared toolbar: the card form, two
 * saved-card variants, adding a card and payment by tag. Every route uses the one
 * TicketPaymentViewModel. The paying routes watch its ticketPaymentModel and showError, and the
 * form and saved-card routes pass a successful payment's receipt to navToReceipt with the benefit
 * id. The host keeps the current ticket, so the form's updates reach the other routes.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.garrora.customer.designsystem.viewstate.Status
import br.com.garrora.customer.features.parking.domain.SavedCardDomain
import br.com.garrora.customer.features.parking.domain.TicketDataDomain
import br.com.garrora.customer.features.parking.model.TicketPaymentModel
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.components.FormCreditCard
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.BottomButton
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.CardSelection
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.ParkingDialog
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.ParkingErrorDialog
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.AwaitingPaymentScreenAction
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.TicketPaymentFormContent
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.TicketPaymentHeader
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.TicketPaymentScanCardClick
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.screens.TicketPaymentTagScreenReceiptClick
import br.com.garrora.customer.features.parking.tracking.ParkingTrackingViewModel
import br.com.garrora.customer.model.parking.CreditCard
import br.com.garrora.customer.model.parking.Receipt
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.MallToolbar
import org.koin.androidx.compose.koinViewModel

/** Starts the activity named className for a result with requestCode, after block fills its intent. */
fun openFeatureIntentWithResult(activity: Activity, className: String, requestCode: Int, block: (Intent) -> Unit) {
    // Intent.setClassName(Context, String) takes the package from activity, so className must be
    // an activity in this app's own package.
    val intent = Intent().setClassName(activity, className)
    // block runs before the start, so every extra it puts is on the launched intent. The result
    // comes back to activity with requestCode.
    block(intent)
    activity.startActivityForResult(intent, requestCode)
}

/**
 * The payment flow's screens: the card form, the saved cards (old and new flow), adding a card and
 * the payment by tag. A paid ticket's receipt goes to navToReceipt with its value and the benefit.
 */
@Composable
fun TicketPaymentNavHost(
    navController: NavHostController,
    startRoute: TicketPaymentRoutes,
    ticket: TicketDataDomain?,
    benefitId: String?,
    plateNum: String?,
    viewModel: TicketPaymentViewModel,
    openCardIOActivity: () -> Unit,
    onFinish: () -> Unit,
    navToReceipt: (Receipt, String?, String?) -> Unit,
    onClickOpenParkingPriceTable: () -> Unit,
) {
    // Remembered once for the host's lifetime, so the ticket argument is read only on first
    // composition. Later changes come from the form's updateTicket, not from a new argument.
    val currentTicket = remember { mutableStateOf(ticket) }
    // Binds benefitId here, so each screen passes only the receipt and its value.
    val onReceipt: (Receipt, String?) -> Unit = { receipt, value -> navToReceipt(receipt, value, benefitId) }
    // popBackStack returns false when nothing is left to pop, for example on the start route, and
    // then the whole flow ends through onFinish.
    Scaffold(
        topBar = {
            MallToolbar(
                title = stringResource(R.string.parking_lot),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = { if (!navController.popBackStack()) onFinish() }
            )
        }
    ) { innerPadding ->
        NavHost(navController = navController, startDestination = startRoute.name, modifier = Modifier.padding(innerPadding)) {
            composable(TicketPaymentRoutes.FORM_SCREEN.name) {
                // The form shows only while a ticket is held; with a null ticket the route renders
                // nothing. A missing benefit is passed as an empty string.
                currentTicket.value?.let { TicketPaymentFormScreen(viewModel, it, benefitId.orEmpty(), openCardIOActivity, onClickOpenParkingPriceTable, onReceipt) { updated -> currentTicket.value = updated } }
            }
            composable(TicketPaymentRoutes.CARD_SCREEN.name) {
                // CARD passes newFlow true, so it pays through payTicketByWps. OLD_SAVED_CARD
                // passes false and pays through payTicket. Both send the user to the same add-card
                // route.
                TicketPaymentSavedCardScreen(viewModel, currentTicket.value, benefitId.orEmpty(), plateNum, true, onClickOpenParkingPriceTable, onReceipt) {
                    navController.navigate(TicketPaymentRoutes.ADD_CREDIT_CARD_SCREEN.name, SingleTopNavOptions)
                }
            }
            composable(TicketPaymentRoutes.OLD_SAVED_CARD_SCREEN.name) {
                TicketPaymentSavedCardScreen(viewModel, currentTicket.value, benefitId.orEmpty(), plateNum, false, onClickOpenParkingPriceTable, onReceipt) {
                    navController.navigate(TicketPaymentRoutes.ADD_CREDIT_CARD_SCREEN.name, SingleTopNavOptions)
                }
            }
            composable(TicketPaymentRoutes.ADD_CREDIT_CARD_SCREEN.name) {
                // After a card is created, the add-card screen pops back to the previous route. If
                // add-card was the start route, the flow ends instead.
                TicketPaymentAddCardScreen(viewModel, openCardIOActivity) { if (!navController.popBackStack()) onFinish() }
            }
            composable(TicketPaymentRoutes.TAG_SCREEN.name) {
                // Like the form, this renders only while a ticket is held. A missing plate becomes
                // an empty string, which is shown and sent as it is.
                currentTicket.value?.let { TicketPaymentTagScreen(viewModel, benefitId.orEmpty(), plateNum.orEmpty(), it, onReceipt, onClickOpenParkingPriceTable) }
            }
        }
    }
}

/** Hands a paid ticket's receipt on once, when the payment state turns to success with one. */
@Composable
private fun PaymentReceiptEffect(viewModel: TicketPaymentViewModel, errorReceiptNull: MutableState<Boolean>, onReceipt: (Receipt, String?) -> Unit) {
    // The effect restarts only when this state differs from the one seen at the previous
    // composition. So onReceipt fires once per new success state, not on every recomposition.
    val state = viewModel.ticketPaymentModel.value
    LaunchedEffect(state) {
        if (state.status == Status.SUCCESS) {
            // A success whose data is null, or whose model has no receipt, takes the error branch
            // below.
            val receipt = (state.data as TicketPaymentModel?)?.receipt
            if (receipt != null) {
                onReceipt(receipt, receipt.value)
            } else {
                // Marks the missing receipt on errorReceiptNull and raises the shared showError
                // flag the screens read.
                errorReceiptNull.value = true
                viewModel.showError.value = true
            }
        }
    }
}

/**
 * The card form route. It gives the held ticket and fresh local flags and card to the form
 * content, and hands any changed ticket back through updateTicket.
 */
@Composable
private fun TicketPaymentFormScreen(
    viewModel: TicketPaymentViewModel,
    ticket: TicketDataDomain,
    benefitId: String,
    openCardIOActivity: () -> Unit,
    onClickOpenParkingPriceTable: () -> Unit,
    onReceipt: (Receipt, String?) -> Unit,
    updateTicket: (TicketDataDomain) -> Unit,
) {
    val trackingViewModel = koinViewModel<ParkingTrackingViewModel>()
    val errorReceiptNull = remember { mutableStateOf(false) }
    val buttonLoading = remember { mutableStateOf(false) }
    // Reassigned on every recomposition from the payment status, so the button shows loading while
    // the request is LOADING.
    buttonLoading.value = viewModel.ticketPaymentModel.value.status == Status.LOADING
    PaymentReceiptEffect(viewModel, errorReceiptNull, onReceipt)
    // The remembered dialog flag, enable flag and CreditCard created inline below keep their
    // values across recompositions. They reset only when this route leaves composition.
    TicketPaymentFormContent(
        innerPadding = androidx.compose.foundation.layout.PaddingValues(0.dp),
        modifier = Modifier,
        showCardInformation = true,
        scrollState = rememberScrollState(),
        showError = viewModel.showError,
        errorReceiptNull = errorReceiptNull,
        showDialog = remember { mutableStateOf(false) },
        ticket = ticket,
        viewModel = viewModel,
        onClickOpenParkingPriceTable = onClickOpenParkingPriceTable,
        enableButton = remember { mutableStateOf(false) },
        buttonLoading = buttonLoading,
        creditCard = remember { mutableStateOf(CreditCard()) },
        openCardIOActivity = openCardIOActivity,
        trackingViewModel = trackingViewModel,
        benefitId = benefitId,
        paymentResponseState = viewModel.ticketPaymentModel,
        updateTicket = updateTicket
    )
}

/**
 * The saved cards: one is picked and the ticket paid with it (through WPS in the new flow);
 * another card can be added.
 */
@Composable
private fun TicketPaymentSavedCardScreen(
    viewModel: TicketPaymentViewModel,
    ticket: TicketDataDomain?,
    benefitId: String,
    plateNum: String?,
    newFlow: Boolean,
    onClickOpenParkingPriceTable: () -> Unit,
    onReceipt: (Receipt, String?) -> Unit,
    onAddCard: () -> Unit,
) {
    // No card is preselected, so a confirm with no card tapped does nothing; see the dialog's
    // early return.
    val selection = remember { mutableStateOf<CardSelection?>(null) }
    val showDialog = remember { mutableStateOf(false) }
    val buttonLoading = remember { mutableStateOf(false) }
    val errorReceiptNull = remember { mutableStateOf(false) }
    // Fetches the saved cards once each time this route enters composition. The list is read from
    // _savedCardState below.
    LaunchedEffect(Unit) { viewModel.getSavedCard() }
    buttonLoading.value = viewModel.ticketPaymentModel.value.status == Status.LOADING
    PaymentReceiptEffect(viewModel, errorReceiptNull, onReceipt)

    // The state's data is cast unchecked to a card list. Null data means no rows, because orEmpty
    // turns it into an empty list.
    @Suppress("UNCHECKED_CAST")
    val cards = viewModel._savedCardState.value.data as List<SavedCardDomain>?
    Column {
        ticket?.let { TicketPaymentHeader(viewModel, it, onClickOpenParkingPriceTable) }
        cards.orEmpty().forEach { card ->
            val id = card.id.orEmpty()
            // Both a tap on the row and a tap on its radio button select the card by its id. A
            // null id is treated as the empty string.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { selection.value = CardSelection.CreditCard(id) }.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = (selection.value as? CardSelection.CreditCard)?.id == id,
                    onClick = { selection.value = CardSelection.CreditCard(id) }
                )
                // Brand and last four digits each fall back to empty. A card with no brand and
                // digits 1234 shows " •••• 1234".
                Text(text = "${card.brand.orEmpty()} •••• ${card.lastFourDigits.orEmpty()}")
            }
        }
        TextButton(onClick = onAddCard, modifier = Modifier.padding(horizontal = 8.dp)) { Text(text = "Adicionar cartão") }
        ticket?.let {
            // The trailing lambda is empty. showDialog is handed to the button, and the dialog
            // below reads the same flag.
            BottomButton(it, stringResource(TicketPaymentViewModel.getPaymentButtonText(it)), buttonLoading, showDialog) { }
            ParkingDialog(showDialog, it) {
                // With no card selected the confirm returns here, and no payment starts.
                val cardId = (selection.value as? CardSelection.CreditCard)?.id ?: return@ParkingDialog
                val card = CreditCard(id = cardId)
                // Only the id is set on the CreditCard. The new flow also sends the plate, and the
                // old one passes null as its last argument.
                if (newFlow) viewModel.payTicketByWps(card, it, plateNum, benefitId) else viewModel.payTicket(card, it, benefitId, null)
            }
        }
    }
    // The error dialog needs both the shared flag and an ERROR status. A flag raised by a success
    // without a receipt does not open it here.
    if (viewModel.showError.value && viewModel.ticketPaymentModel.value.status == Status.ERROR) {
        ParkingErrorDialog(viewModel.showError, viewModel.ticketPaymentModel.value.error, AwaitingPaymentScreenAction(viewModel))
    }
}

/** A new card: the form, then the card is created and the flow goes back to the cards. */
@Composable
private fun TicketPaymentAddCardScreen(viewModel: TicketPaymentViewModel, openCardIOActivity: () -> Unit, onBack: () -> Unit) {
    val trackingViewModel = koinViewModel<ParkingTrackingViewModel>()
    // A plain remembered object with no state wrapper. The same instance is given to the form and
    // then to createCard.
    val card = remember { CreditCard() }
    val valid = remember { mutableStateOf(false) }
    val state = viewModel._createCardState.value
    // Keyed on the status, so the block runs when the status changes. On SUCCESS the create state
    // is reset before going back, so a later visit to this route does not pop at once.
    LaunchedEffect(state.status) {
        if (state.status == Status.SUCCESS) {
            viewModel._createCardState.value = initialState()
            onBack()
        }
    }
    Column {
        FormCreditCard(
            creditCard = card,
            enableParkingTermAndCondition = false,
            ticketPaymentViewModel = viewModel,
            onClickScanCard = TicketPaymentScanCardClick(openCardIOActivity, trackingViewModel),
            passwordTextState = { valid.value = it }
        )
        // Enabled only while the form reports valid through passwordTextState and no creation is
        // loading, which blocks a second submit during the request.
        Button(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            enabled = valid.value && state.status != Status.LOADING,
            onClick = { viewModel.createCard(card) }
        ) { Text(text = stringResource(R.string.confirm)) }
    }
}

/**
 * Payment by the car's tag: the ticket found by plate is paid once confirmed; the paid ticket's
 * receipt can then be opened.
 */
@Composable
fun TicketPaymentTagScreen(
    viewModel: TicketPaymentViewModel,
    benefitId: String,
    plateNum: String,
    ticket: TicketDataDomain,
    navToReceipt: (Receipt, String?) -> Unit,
    onClickOpenParkingPriceTable: () -> Unit,
) {
    val showDialog = remember { mutableStateOf(false) }
    val buttonLoading = remember { mutableStateOf(false) }
    val state = viewModel.ticketPaymentModel
    // Reassigned from the payment status on every recomposition, so the pay button shows loading
    // during the request.
    buttonLoading.value = state.value.status == Status.LOADING
    Column {
        TicketPaymentHeader(viewModel, ticket, onClickOpenParkingPriceTable)
        Text(text = "Placa: $plateNum", modifier = Modifier.padding(horizontal = 16.dp))
        // This screen does not forward the receipt by itself. After a success the pay button is
        // replaced by a receipt button built from the payment state and navToReceipt.
        if (state.value.status == Status.SUCCESS) {
            Button(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = TicketPaymentTagScreenReceiptClick(state, navToReceipt)
            ) { Text(text = "Ver comprovante") }
        } else {
            BottomButton(ticket, stringResource(TicketPaymentViewModel.getPaymentButtonText(ticket)), buttonLoading, showDialog) { }
        }
    }
    // The confirm pays by plate and benefit only; the ticket is shown in the header and dialog but
    // is not sent.
    ParkingDialog(showDialog, ticket) { viewModel.payTicketWithTag(benefitId, plateNum) }
    if (viewModel.showError.value && state.value.status == Status.ERROR) {
        ParkingErrorDialog(viewModel.showError, state.value.error, AwaitingPaymentScreenAction(viewModel))
    }
}
