/*
 * Builds the card form's five field states, each with a validator that receives the shared card,
 * and hands them to FormCreditCardFieldsContent for layout. The number validator also receives the
 * mask, data type and brand states, and the CVV validator receives the brand and CVV format, so
 * those states link the fields together. Every field state is remembered by card, so a different
 * card object starts them empty again. Validity is derived from all five states and reported
 * upward only when it changes.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import br.com.garrora.customer.extensions.DataType
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.model.parking.CreditCard
import co.callarel.apolo.core.components.inputtext.TextFieldState

/**
 * The card form: number (its brand sets the mask), expiry, CVV, holder name and CPF, written into
 * the card as they are accepted. A number read by the card scanner fills the number field.
 * passwordTextState receives whether all five fields are valid.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FormCreditCard(
    modifier: Modifier = Modifier,
    creditCard: CreditCard?,
    enableParkingTermAndCondition: Boolean,
    ticketPaymentViewModel: TicketPaymentViewModel,
    onClickScanCard: () -> Unit,
    passwordTextState: (Boolean) -> Unit,
    showSaveCardCheckBox: Boolean = false,
    checkedSaveCard: MutableState<Boolean> = remember { mutableStateOf(false) },
) {
    // A null card falls back to a single remembered CreditCard, which is kept across
    // recompositions and filled in by the validators.
    val card = creditCard ?: remember { CreditCard() }
    // Starts as 16 digits in four groups; the number validator receives this state together with
    // dataType and cardType.
    val cardMask = remember { mutableStateOf("#### #### #### ####") }
    val dataType = remember { mutableStateOf(DataType.CREDIT_CARD) }
    val cardType = remember { mutableStateOf<String?>(null) }
    // Starts at three digits; this state is shared by the CVV validator and the fields content.
    val cvvFormat = remember { mutableStateOf("###") }

    val number = remember(card) {
        TextFieldState("", FormCreditCardNumberValidator(ticketPaymentViewModel, "Número de cartão inválido", card, cardMask, dataType, cardType))
    }
    val validateData = remember(card) { TextFieldState("", FormCreditCardCpfValidator(card, "Validade inválida", DataType.CARD_EXPIRE_DATE)) }
    val cvv = remember(card) { TextFieldState("", FormCreditCardCvvValidator(card, cardType, cvvFormat, "CVV inválido")) }
    val name = remember(card) { TextFieldState("", FormCreditCardCpfValidator(card, "Nome inválido", DataType.FULL_NAME)) }
    val cpf = remember(card) { TextFieldState("", FormCreditCardCpfValidator(card, "CPF inválido", DataType.CPF)) }

    // Moves a number read by the scanner from the view model into the number field.
    FormCreditCardCardNumberEffect(ticketPaymentViewModel.cardNumber, ticketPaymentViewModel, number)

    // derivedStateOf recomputes only when a field it reads changes. The LaunchedEffect below is
    // keyed on the result, so passwordTextState runs once at the start and then again each time
    // validity flips.
    val validCardDetail = remember(card) { derivedStateOf(FormCreditCardValidCardDetail(number, validateData, cvv, name, cpf)) }
    LaunchedEffect(validCardDetail.value) { passwordTextState(validCardDetail.value) }

    Column(modifier = modifier) {
        // The save-card box shows when either flag is on. The bring-into-view requesters are
        // remembered, so the name and CPF fields keep the same ones across recompositions.
        FormCreditCardFieldsContent(
            creditCard = number,
            cvvFormat = cvvFormat,
            cardMask = cardMask,
            bringIntoViewRequesterCPF = remember { BringIntoViewRequester() },
            bringIntoViewRequesterName = remember { BringIntoViewRequester() },
            showSaveCardCheckBox = showSaveCardCheckBox || enableParkingTermAndCondition,
            checkedSaveCard = checkedSaveCard.value,
            onCheckChange = { checkedSaveCard.value = it },
            coroutineScope = rememberCoroutineScope(),
            focusManager = LocalFocusManager.current,
            validateData = validateData,
            cvv = cvv,
            nameValidate = name,
            cpfValidate = cpf,
            cameraIconClick = onClickScanCard
        )
    }
}
