/*
 * Shows the coupon code entry and follows the validation's outcome through the view model scoped
 * to the activity. The typed text lives in a remembered TextFieldState. The validate button sends
 * it with the coupon id to viewModel.confirm. The screen then reads stateUiLocal and openDialog on
 * each recomposition. A SUCCESS status swaps the field and button for the activated message and
 * the button that calls navigateToHome. While openDialog is true, a refusal dialog is drawn, and
 * both its dismissal and its button call cancelTimer.
 */
package br.com.garrora.customer.features.benefits.coupon.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import co.callarel.apolo.core.components.viewstate.Status
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryMd
import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading5
import co.callarel.apolo.core.components.toolbar.AllosToolbar
import co.callarel.apolo.core.theme.AllosDimensions
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The store's code for the coupon: the member types it and confirms; a validated coupon offers
 * the way home, a refused code opens the "não validado" dialog.
 */
@Composable
fun CouponValidationScreen(
    couponId: String,
    benefit: Benefit?,
    onBackPressed: () -> Unit,
    navigateToHome: () -> Unit,
) {
    // The context is cast to ComponentActivity, so the screen must be hosted directly by such an
    // activity; any other context throws ClassCastException.
    val context = LocalContext.current
    // remember keeps the lazy delegate across recompositions and .value resolves it; the view
    // model belongs to the activity, so it and its state outlive this composable.
    val viewModel = remember { (context as ComponentActivity).viewModel<CouponValidationViewModel>() }.value
    // Starts empty; the lambda passed here returns null whatever it is given.
    val codeValidate = remember { TextFieldState("") { null } }
    // Reading .value subscribes this composable, so each new CouponValidationUiState from the view
    // model recomposes the screen.
    val state = viewModel.stateUiLocal.value
    // Only SUCCESS counts as validated; loading, error or any other status keeps the entry form.
    val validated = state.couponCodeValidationState.status == Status.SUCCESS

    Scaffold(
        topBar = {
            AllosToolbar(
                title = stringResource(R.string.coupom_code_title),
                mainIconResource = R.drawable.ic_allos_arrow_back,
                mainIconOnPressClick = onBackPressed,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .padding(AllosDimensions.Padding.paddingSm),
            verticalArrangement = Arrangement.spacedBy(AllosDimensions.Padding.paddingSm),
        ) {
            // The title appears only when a benefit was passed; with null the column starts with
            // the form or the activated message.
            benefit?.let { Heading5(text = it.title) }
            if (validated) {
                Heading5(text = stringResource(R.string.label_coupon_is_activated))
                ButtonPrimaryMd(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.benefits_coupon_action_access_now),
                    onClick = navigateToHome,
                )
            } else {
                BodyMedium(text = stringResource(R.string.label_coupon_present_this_code))
                OutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = codeValidate.text,
                    onValueChange = { codeValidate.updateText(it) },
                    label = { Text(stringResource(R.string.coupom_code_title)) },
                    singleLine = true,
                )
                // Enabled is recomputed from the field state on every recomposition. The spinner
                // shows only while trailingIconLoading is true and the dialog is closed, so an
                // open refusal dialog leaves the button idle.
                ButtonPrimaryMd(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.msg_validate_now),
                    enabled = CouponValidationIsCodeValidLambda(codeValidate)(),
                    isLoading = state.trailingIconLoading && !viewModel.openDialog.value,
                    onClick = { viewModel.confirm(couponId, codeValidate.text) },
                )
            }
        }
    }

    // The dialog depends only on openDialog, not on the UI state, so it is drawn over the form
    // that is still shown.
    if (viewModel.openDialog.value) {
        // The screen never writes openDialog itself, so the dialog closes only when the view model
        // clears it, here reached through cancelTimer.
        AlertDialog(
            onDismissRequest = { viewModel.cancelTimer() },
            title = { Text(stringResource(R.string.title_not_validate)) },
            confirmButton = {
                TextButton(onClick = { viewModel.cancelTimer() }) {
                    Text(stringResource(R.string.msg_validate_later))
                }
            },
        )
    }
}
