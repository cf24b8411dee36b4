/*
 * Lays out the credit card entry fields from top to bottom: a title, the card number with a camera
 * button, expiry and CVV side by side, holder name, CPF, then the save-card checkbox or a spacer.
 * Every TextFieldState, mask state and requester comes from the caller, so this composable keeps
 * no field values of its own and only renders the fields and routes keyboard focus between them.
 * The IME action moves through the fields in order, and Done on the CPF field clears focus. When
 * the name or CPF field gains focus, it is scrolled into view.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import br.com.garrora.components.Title4
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.theme.Dimensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * BringIntoViewRequester and its modifier are experimental foundation APIs, hence the opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FormCreditCardFieldsContent(
    creditCard: TextFieldState,
    cvvFormat: State<String>,
    cardMask: State<String>,
    bringIntoViewRequesterCPF: BringIntoViewRequester,
    bringIntoViewRequesterName: BringIntoViewRequester,
    showSaveCardCheckBox: Boolean,
    checkedSaveCard: Boolean,
    onCheckChange: (Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    validateData: TextFieldState,
    cvv: TextFieldState,
    nameValidate: TextFieldState,
    cpfValidate: TextFieldState,
    cameraIconClick: () -> Unit
) {

    // The 16dp horizontal padding applies to every child, so the title and all fields line up.
    Column(
        modifier = Modifier.padding(horizontal = Dimensions.dimen_16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Title4(
            modifier = Modifier.padding(top = Dimensions.dimen_24dp),
            text = stringResource(id = R.string.ticket_payment_data_card),
            fontSize = Dimensions.dimen_18sp
        )

        // Reading cardMask.value here subscribes this composable, so a new mask written into the
        // state recomposes the number field with it. The same string is passed as both mask and
        // maskRegex.
        ParkingInputText(
            modifier = Modifier.padding(top = 24.dp),
            label = stringResource(id = R.string.ticket_payment_number),
            textState = creditCard,
            mask = cardMask.value,
            maskRegex = cardMask.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Next) }
            ),
            trailingIcon = {
                ParkingBenefitReclaimButton(
                    action = cameraIconClick,
                    text = stringResource(id = R.string.camera).uppercase()
                )
            }
        )


        // Expiry and CVV share the row equally, with weight(1f) each.
        Row(
            modifier = Modifier
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // This mask matches the one the expiry validator applies. Next moves focus Right to
            // the CVV field in this row.
            ParkingInputText(
                modifier = Modifier.weight(1f),
                label = stringResource(id = R.string.ticket_payment_validated),
                textState = validateData,
                mask = "##/##",
                maskRegex = "##/##",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Right) }
                )
            )

            // cvvFormat is three or four characters depending on the brand. Next moves Down to the
            // holder name field.
            ParkingInputText(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                label = stringResource(id = R.string.ticket_payment_cvv),
                textState = cvv,
                mask = cvvFormat.value,
                maskRegex = cvvFormat.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                )
            )
        }

        // The requester sits on the padded Box rather than on the field, so bringIntoView scrolls
        // the whole box, padding included, into view.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .bringIntoViewRequester(bringIntoViewRequesterName)
        ) {
            // The filter removes any character that is not a letter or whitespace, so digits and
            // punctuation are dropped from the name input.
            ParkingInputText(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusEvent {
                        // onFocusEvent also fires when focus is lost, so only gaining focus
                        // triggers a scroll.
                        if (it.isFocused) {
                            // bringIntoView is a suspend function, so it runs in the caller's
                            // coroutine scope rather than inside the focus callback.
                            coroutineScope.launch {
                                bringIntoViewRequesterName.bringIntoView()
                            }
                        }
                    },
                label = stringResource(id = R.string.ticket_payment_name),
                textState = nameValidate,
                textFilter = { text: String ->
                    text.filter { char: Char ->
                        char.isLetter() || char.isWhitespace()
                    }
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Next) }
                )
            )
        }

        // The CPF block mirrors the name block: the Box carries the requester, and gaining focus
        // scrolls it into view.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .bringIntoViewRequester(bringIntoViewRequesterCPF)
        ) {
            // The CPF field comes last, so its IME action is Done, which clears focus instead of
            // moving it.
            ParkingInputText(
                modifier = Modifier
                    .onFocusEvent {
                        if (it.isFocused) {
                            coroutineScope.launch {
                                bringIntoViewRequesterCPF.bringIntoView()
                            }
                        }
                    },
                label = stringResource(id = R.string.ticket_payment_cpf),
                textState = cpfValidate,
                mask = "###.###.###-##",
                maskRegex = "###.###.###-##",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                )
            )
        }

        // The checkbox appears only when saving the card is offered; otherwise a spacer keeps a
        // bottom gap after the CPF field.
        if (showSaveCardCheckBox) {
            // remember keyed on onCheckChange keeps the same wrapper lambda across recompositions
            // until the callback itself changes.
            SaveCardCheckBox(
                modifier = Modifier.padding(vertical = Dimensions.dimen_24dp),
                checkedSaveCard = checkedSaveCard,
                onCheckChange = remember(onCheckChange) { { checked: Boolean -> onCheckChange(checked) } }
            )

        } else {
            // With the checkbox there is 24dp above and below it; without it, this single 24dp
            // spacer takes its place.
            Spacer(modifier = Modifier.height(Dimensions.dimen_24dp))
        }
    }
}
