/*
 * Shows the promotion's error dialog from a shared PromotionActivityErrorDialogState: setting
 * openDialog to true makes it appear, and both dismissing and the close button set it back to
 * false.
 */
package br.com.garrora.customer.features.benefits.promotion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.designsystem.core.general.GarroRaDialog
import br.com.garrora.customer.moocaplaza.R

/**
 * The promotion's error dialog: the title and message that applyError set, and a button that
 * closes it.
 */
@Composable
fun ErrorDialog(state: PromotionActivityErrorDialogState, modifier: Modifier = Modifier) {
    // While the dialog is closed nothing composes, so the Dialog window exists only while
    // openDialog is true.
    if (!state.openDialog.value) return
    androidx.compose.ui.window.Dialog(onDismissRequest = { state.openDialog.value = false }) {
        GarroRaDialog(
            openDialog = state.openDialog,
            title = state.title.value,
            description = state.message.value,
            actionButtonText = stringResource(R.string.close_benefit_details_dialog),
            showActionButton = true,
            actionButtonClick = { state.openDialog.value = false },
        )
    }
}
