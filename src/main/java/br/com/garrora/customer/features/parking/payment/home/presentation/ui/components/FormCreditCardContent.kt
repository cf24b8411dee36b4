/*
 * Chooses between two credit card form layouts from the newLayout flag. It forwards every argument
 * unchanged to the chosen one, so both layouts get the same card, view model, save-card settings
 * and callbacks.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.customer.features.parking.payment.home.presentation.ui.TicketPaymentViewModel
import br.com.garrora.customer.model.parking.CreditCard

@Composable
fun FormCreditCardContent(
    modifier: Modifier,
    card: CreditCard,
    showSaveCardCheckBox: Boolean,
    checkedSaveCard: Boolean,
    viewModel: TicketPaymentViewModel,
    onCheckChange: ((Boolean) -> Unit)?,
    cameraIconClick: () -> Unit,
    fieldsValidation: (Boolean) -> Unit,
    newLayout: Boolean
) {


    // Both branches take the same named arguments, so a new parameter has to be added to both
    // calls to keep the two layouts in step.
    if (newLayout) {

        FormCreditCardNewLayout(
            modifier = modifier,
            card = card,
            showSaveCardCheckBox = showSaveCardCheckBox,
            checkedSaveCard = checkedSaveCard,
            viewModel = viewModel,
            onCheckChange = onCheckChange,
            cameraIconClick = cameraIconClick,
            fieldsValidation = fieldsValidation
        )

    } else {

        FormCreditCard(
            modifier = modifier,
            card = card,
            showSaveCardCheckBox = showSaveCardCheckBox,
            checkedSaveCard = checkedSaveCard,
            viewModel = viewModel,
            onCheckChange = onCheckChange,
            cameraIconClick = cameraIconClick,
            fieldsValidation = fieldsValidation
        )
    }
}
